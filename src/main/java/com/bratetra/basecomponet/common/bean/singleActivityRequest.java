/*
 * Two string fields, type and version_code; version_code is text, so comparing versions
 * numerically needs parsing first.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class singleActivityRequest implements Serializable {
    private String type;
    private String version_code;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}

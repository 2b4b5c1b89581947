/*
 * Wraps one code string as a serializable value. The constructor requires it, and a setter can
 * replace it later.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CodeBody implements Serializable {
    private String code;

    public CodeBody(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

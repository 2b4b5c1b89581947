/*
 * Wraps a single base64 text string, held exactly as set with no decoding or validation.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class DownloadBase64Image implements Serializable {
    private String base64;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}

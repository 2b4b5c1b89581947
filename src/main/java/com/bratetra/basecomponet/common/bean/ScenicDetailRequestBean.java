/*
 * Holds the three values of a scenic detail request as plain mutable fields with no checks: an
 * access token, an int marker and a params string.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicDetailRequestBean implements Serializable {
    private String access_token;
    /**
     * As a primitive int, marker reads 0 until set and can never be null.
     */
    private int marker;
    private String params;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getMarker() {
        return marker;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}

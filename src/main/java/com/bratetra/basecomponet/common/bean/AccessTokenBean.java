/*
 * Serializable holder for a single access token string, null until set, so it can be passed as an
 * Intent extra.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}

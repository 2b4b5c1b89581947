/*
 * Holds three session strings, access_token, login_token and uid, which are set and read
 * independently. None is derived from another, each reads null until set, and uid is a string
 * rather than a number.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleBean implements Serializable {
    private String access_token;
    private String login_token;
    private String uid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

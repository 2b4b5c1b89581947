package com.calberel.smy_basemodule.im;

import java.io.Serializable;

/**
 * The IM sign-in the server gives (v3/im/sign): the app key, the user's token and id, and the socket address to connect to.
 */
public class ImSignBean implements Serializable {
    private String app_key;
    private String token;
    private String user_id;
    private String ws_url;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWs_url() {
        return ws_url;
    }

    public void setWs_url(String ws_url) {
        this.ws_url = ws_url;
    }
}

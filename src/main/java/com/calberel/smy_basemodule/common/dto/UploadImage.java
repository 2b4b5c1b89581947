package com.calberel.smy_basemodule.common.dto;

import java.io.Serializable;

/**
 * One file as the upload interface answers it: its address and the name the server saved it under.
 */
public class UploadImage implements Serializable {
    private String url;
    private String save_name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSave_name() {
        return save_name;
    }

    public void setSave_name(String save_name) {
        this.save_name = save_name;
    }

    @Override
    public String toString() {
        return "UploadImage{url='" + url + "', save_name='" + save_name + "'}";
    }
}

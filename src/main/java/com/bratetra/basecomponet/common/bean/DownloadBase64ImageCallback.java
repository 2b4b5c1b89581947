package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * Holds a callback name and a success flag; success defaults to false until it is set, so an
 * unfilled bean reads as failed.
 */
public class DownloadBase64ImageCallback implements Serializable {
    private String callback;
    private boolean success;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

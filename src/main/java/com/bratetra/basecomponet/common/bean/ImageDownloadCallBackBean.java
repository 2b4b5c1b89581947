/*
 * Pairs an image address with a callback string; both are plain serializable fields with getters
 * and setters and no logic linking them.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ImageDownloadCallBackBean implements Serializable {
    private String callback;
    private String url;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

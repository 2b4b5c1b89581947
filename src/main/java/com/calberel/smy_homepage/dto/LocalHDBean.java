/*
 * Records, per item id, whether a high-definition image is present and the localImg string for the
 * local copy. HD defaults to false and localImg to null.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 已下载到本地的高清图（按 id）
 */
public class LocalHDBean implements Serializable {
    private String id;
    private boolean HD;
    private String localImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The boolean getter follows the isX pattern as isHD, paired with setHD.
     */
    public boolean isHD() {
        return HD;
    }

    public void setHD(boolean HD) {
        this.HD = HD;
    }

    public String getLocalImg() {
        return localImg;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }
}

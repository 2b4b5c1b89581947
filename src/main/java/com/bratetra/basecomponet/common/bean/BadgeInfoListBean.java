/*
 * Two int fields and an image URL string, held as a plain serializable value with getters and
 * setters and no logic; a new instance reads 0, 0 and null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class BadgeInfoListBean implements Serializable {

    private int show_badge;
    /**
     * Kept as an int rather than a boolean, so callers test it against a number.
     */
    private int isClock;
    private String img_url;

    public int getShow_badge() {
        return show_badge;
    }

    public void setShow_badge(int show_badge) {
        this.show_badge = show_badge;
    }

    public int getIsClock() {
        return isClock;
    }

    public void setIsClock(int isClock) {
        this.isClock = isClock;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

/*
 * Holds one set of sharing data as six plain strings with getters and setters. Nothing is
 * validated, so the URL fields may hold any text, and all of them read null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ShareApp implements Serializable {
    /**
     * after_open_url and share_url are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String after_open_url;
    private String logo;
    private String share_content;
    private String share_title;
    private String share_url;
    /**
     * type is a string here, unlike the int flags in ShareBean, so comparing it needs string
     * equality rather than ==.
     */
    private String type;

    public String getAfter_open_url() {
        return after_open_url;
    }

    public void setAfter_open_url(String after_open_url) {
        this.after_open_url = after_open_url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Serializable holder for one video entry, with six String fields: pic_url, vod_url, name, brief,
 * author and avatar_url. It has no logic; each field is read and written only through its matching
 * getter and setter, and every field stays null until set.
 */
package com.bratetra.basecomponet.showBigPhoto;

import java.io.Serializable;

/**
 * 大图浏览中的视频
 */
public class VideoBean implements Serializable {

    private String pic_url;
    /**
     * Because every field is a String, the whole object can be put into a Bundle or Intent through
     * Serializable as is.
     */
    private String vod_url;
    private String name;
    private String brief;
    private String author;
    private String avatar_url;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}

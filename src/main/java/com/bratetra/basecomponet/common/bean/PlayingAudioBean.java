/*
 * Holds an audio entry's ids, type, title, audio and image URLs and two int flags, with no logic
 * beyond accessors, so int fields left unset read as 0 and strings as null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 播放列表中的一条音频
 */
public class PlayingAudioBean implements Serializable {

    private int id;
    private int parentId;
    private int type;
    private String title;
    private String audioUrl;
    private String img_url;
    /**
     * is_listen and is_cultrue_package are ints, not booleans; this class gives no meaning to
     * their values, so callers decide which numbers count as set.
     */
    private int is_listen;
    private int is_cultrue_package;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_listen() {
        return is_listen;
    }

    public void setIs_listen(int is_listen) {
        this.is_listen = is_listen;
    }

    public int getIs_cultrue_package() {
        return is_cultrue_package;
    }

    public void setIs_cultrue_package(int is_cultrue_package) {
        this.is_cultrue_package = is_cultrue_package;
    }
}

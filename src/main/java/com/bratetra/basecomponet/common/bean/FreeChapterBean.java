/*
 * Describes one audio entry with its album id and album name, audio id, image url and title, all
 * Strings stored as set. Each entry carries its own album fields, so nothing here makes entries of
 * one album agree on album_name.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class FreeChapterBean implements Serializable {
    /**
     * album_id and audio_id are both Strings; no numeric format is enforced.
     */
    private String album_id;
    private String album_name;
    private String audio_id;
    private String img_url;
    private String title;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Serializable value object for an audio item, holding an id, a display name and a url, with
 * getters, setters and a readable toString.
 */
package com.jalvino.thailandtong.manager;

import java.io.Serializable;

public class BaseAudioBean implements Serializable{


    /**
     * These fields are protected so subclasses can set them directly without going through the
     * setters.
     */
    protected int id;
    protected String audioName;
    protected String url;

    public int getId() {
        return id;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getUrl() {
        return url;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "BaseAudioBean{" +
                "id=" + id +
                ", audioName='" + audioName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}

/*
 * Holds the data and play state of one audio entry, kept Serializable. Several values have two
 * accessor names over one field: getLable/getLabel and setLable/setLabel share lable, and the
 * is_playing, is_played and is_alert flags each have both an isIs_ form and a bare form.
 * getAudio_url replaces a null URL with an empty string, and toString prints only the label, URL
 * and count.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private String title;
    private int id;
    private int audio_id;
    private int duration;
    private int position;
    /**
     * imageUrl starts as an empty string while img_url starts null; they are separate fields with
     * separate accessors.
     */
    private String imageUrl = "";
    private String img_url;
    private String audio_url="";
    private String audio_count;
    private String clicks_str;
    /**
     * is_played and is_alert start false explicitly, and is_playing starts false by default.
     */
    private boolean is_played = false;
    private boolean is_playing;//正在播放
    private boolean is_alert = false;
    private String lable;
    private int playStatus;

    public String getClicks_str() {
        return clicks_str;
    }

    public void setClicks_str(String clicks_str) {
        this.clicks_str = clicks_str;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Returns the same field as getLabel.
     */
    public String getLable() {
        return lable;
    }

    /**
     * Returns the same flag as is_playing(); likewise isIs_played matches is_played() and
     * isIs_alert matches is_alert().
     */
    public boolean isIs_playing() {
        return is_playing;
    }

    public boolean isIs_played() {
        return is_played;
    }

    public boolean isIs_alert() {
        return is_alert;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public String getLabel() {
        return lable;
    }

    public boolean is_alert() {
        return is_alert;
    }

    public void setIs_alert(boolean is_alert) {
        this.is_alert = is_alert;
    }

    public String getAudio_url() {
        // A null value, for example after setAudio_url(null), is replaced with "" and stored back,
        // so this getter changes the field and callers never receive null.
        if (audio_url == null) {
            audio_url = "";
        }
        return audio_url;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public void setLabel(String lable) {
        this.lable = lable;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }

    public boolean is_playing() {
        return is_playing;
    }

    public void setIs_played(boolean is_played) {
        this.is_played = is_played;
    }

    public boolean is_played() {
        return is_played;
    }

    public void setIs_playing(boolean is_playing) {
        this.is_playing = is_playing;
    }

    @Override
    public String toString() {
        // Reads audio_url directly rather than through getAudio_url, so it prints null if the
        // field was set to null and the getter has not run since.
        return "AudioBean{" +
                "label='" + lable + '\'' +
                ", audio_url='" + audio_url + '\'' +
                ", audio_count='" + audio_count + '\'' +
                '}';
    }
}

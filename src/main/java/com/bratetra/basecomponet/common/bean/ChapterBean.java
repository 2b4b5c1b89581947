/*
 * One chapter entry: identifiers, a title and brief, a media type and URL, a list of images and a
 * selected flag. Duration is held twice, as text in duration and as a float in duration_seconds.
 * Nothing here keeps the two in sync, so setting one leaves the other unchanged. is_trial is a
 * String rather than a boolean, so checks on it compare text.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterBean implements Serializable {
    /**
     * Numeric form of the length, for arithmetic; separate from the duration string.
     */
    private float duration_seconds;
    private String audio_id;
    private String brief;
    private String duration;
    private String id;
    /**
     * getImgs returns this same list, so changes made through it are seen by the bean; it is null
     * until set.
     */
    private List<ImageBean> imgs;
    private String is_trial;
    private String media_type;
    private String media_url;
    /**
     * A mutable marker, false by default, not tied to any other field.
     */
    private boolean selected;
    private String title;

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getDuration_seconds() {
        return duration_seconds;
    }

    public void setDuration_seconds(float duration_seconds) {
        this.duration_seconds = duration_seconds;
    }
}

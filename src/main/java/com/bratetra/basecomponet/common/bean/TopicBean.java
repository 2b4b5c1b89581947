/*
 * Holds one topic record as plain serializable fields with getters and setters and no logic of its
 * own. Counts such as clicks and like_count are kept as strings, so sorting or summing them needs
 * parsing first.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {
    private String clicks;
    private String horizontal_img;
    private String id;
    private String like_count;
    private String subtitle;
    /**
     * The getter returns this same list reference and the setter stores the caller's list, so
     * changes made through either side show up in this bean; serializing the bean needs the
     * runtime list object to be serializable.
     */
    private List<String> tags;
    private String title;

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getHorizontal_img() {
        return horizontal_img;
    }

    public void setHorizontal_img(String horizontal_img) {
        this.horizontal_img = horizontal_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

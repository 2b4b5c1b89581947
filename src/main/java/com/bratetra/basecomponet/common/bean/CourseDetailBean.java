package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CourseDetailBean implements Serializable {
    private String cover_img;
    private String has_groupon;
    private String id;
    private String[] tags;
    private String title;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

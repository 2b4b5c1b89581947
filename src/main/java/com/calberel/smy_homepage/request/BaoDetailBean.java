/*
 * Plain serializable holder for a category introduction: a title, a text body and an image
 * location, each a string that stays null until set and is read by
 * PaintingListResponse.Result.detail.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;

/**
 * 宝藏分类的介绍
 */
public class BaoDetailBean implements Serializable {

    private String title;
    private String content;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

/*
 * A Serializable holder for one image URL, read and written through a single getter and setter.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 公益讲解头部轮播图
 */
public class CommonwealHeaderBanner implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

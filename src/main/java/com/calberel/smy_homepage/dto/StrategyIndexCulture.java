/*
 * Describes one culture album on the strategy home as an int id, a title, an image URL string,
 * audio count text and a list of StrategyIndexCate categories.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 攻略首页的文化专辑
 */
public class StrategyIndexCulture implements Serializable {
    /**
     * The id is an int here, unlike CultureElderBean's String id, so the two album types need
     * separate handling.
     */
    private int id;
    private String title;
    private String img_url;
    /**
     * audio_count is stored as a String and is never parsed here.
     */
    private String audio_count;
    private List<StrategyIndexCate> cate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }

    public List<StrategyIndexCate> getCate() {
        return cate;
    }

    public void setCate(List<StrategyIndexCate> cate) {
        this.cate = cate;
    }
}

/*
 * Holds the strategy home header: a picture URL, a title, a subtitle and the description in two
 * forms, a single string and a list of strings.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 攻略首页头图
 */
public class StrategyIndexHeader implements Serializable {
    private String pic_url;
    private String title;
    private String sub_title;
    /**
     * desc and desc_arr are independent fields with nothing keeping them in step. A caller that
     * shows one should not assume the other matches it.
     */
    private String desc;
    private List<String> desc_arr;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getDesc_arr() {
        return desc_arr;
    }

    public void setDesc_arr(List<String> desc_arr) {
        this.desc_arr = desc_arr;
    }
}

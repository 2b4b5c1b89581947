package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MenuBean implements Serializable {
    private String pic_url;
    private int sort_num;
    private String title;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

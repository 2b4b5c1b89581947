/*
 * Pairs a key string with a title and subtitle for one section heading on the strategy home. All
 * three are stored as given and default to null.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 攻略首页栏目标题
 */
public class StrategyIndexMenuTitle implements Serializable {
    private String key;
    private String title;
    private String sub_title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
}

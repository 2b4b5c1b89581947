/*
 * Holds a single category title and serves as the element type of StrategyIndexCulture.cate.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 攻略文化专辑的分类
 */
public class StrategyIndexCate implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

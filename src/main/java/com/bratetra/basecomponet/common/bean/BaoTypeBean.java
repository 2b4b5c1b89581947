/*
 * A serializable pair of strings, an id and a title, with plain accessors; both start as null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 每日一宝的分类
 */
public class BaoTypeBean implements Serializable {

    /**
     * Stored as text, so any numeric use needs parsing by the caller.
     */
    private String tag_id;
    private String title;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * One note category with an id, a title and a selection flag. select defaults to false, so a
 * freshly parsed list has nothing selected until setSelect(true) is called.
 */
package com.calberel.smy_destination.dto;

import java.io.Serializable;

/**
 * 笔记分类
 */
public class NoteCateDto implements Serializable {
    private int id;
    private String title;
    /**
     * 分类弹窗里当前选中的一项
     */
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

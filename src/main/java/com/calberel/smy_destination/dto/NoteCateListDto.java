/*
 * Wraps the note category list. items is null until set, so callers must check it before
 * iterating.
 */
package com.calberel.smy_destination.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记分类列表
 */
public class NoteCateListDto implements Serializable {
    private List<NoteCateDto> items;

    public List<NoteCateDto> getItems() {
        return items;
    }

    public void setItems(List<NoteCateDto> items) {
        this.items = items;
    }
}

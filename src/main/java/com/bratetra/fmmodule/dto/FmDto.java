/*
 * Holds one page of radio list items as a list of Promote_album_list entries, null until set.
 */
package com.bratetra.fmmodule.dto;

import com.calberel.smy_basemodule.entity.Promote_album_list;

import java.util.List;

/**
 * 电台列表的一页（专辑、节目、文化、故事共用）
 */
public class FmDto {
    private List<Promote_album_list> items;

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }
}

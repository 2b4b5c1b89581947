/*
 * Holds one page of items plus an optional menu list; both are null until set, and the getters
 * return the stored lists themselves.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.io.Serializable;
import java.util.List;

/**
 * 节目、视频的分页列表；menu_list 为第一页带的节目分类（旧 FM 页读取）
 */
public class HomeFmPagingEntity implements Serializable {
    /**
     * items uses the same element type as HomeFmEntity.items.
     */
    private List<Promote_album_list> items;
    private List<Menu_list> menu_list;

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }
}

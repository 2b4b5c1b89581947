package com.calberel.smy_basemodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 节目、视频的分页列表
 */
public class HomeFmPagingEntity implements Serializable {
    private List<Promote_album_list> items;

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }
}

/*
 * Holds one page of city impression comments as CommentBean items. items stays null until set, and
 * setItems keeps the caller's list reference rather than copying it.
 */
package com.calberel.smy_destination.dto;

import com.bratetra.basecomponet.common.bean.CommentBean;
import java.io.Serializable;
import java.util.List;

/**
 * 城市印象列表（一页）
 */
public class CommentListDto implements Serializable {
    private List<CommentBean> items;

    public List<CommentBean> getItems() {
        return items;
    }

    public void setItems(List<CommentBean> items) {
        this.items = items;
    }
}

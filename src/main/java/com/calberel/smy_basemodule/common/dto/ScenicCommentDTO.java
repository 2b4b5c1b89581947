/*
 * Holds one page of comments and the paging data for that page, and is Serializable so it can be
 * passed between components as one object.
 */
package com.calberel.smy_basemodule.common.dto;

import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmPagination;
import java.io.Serializable;
import java.util.List;

/**
 * 评价列表：景区评价接口给 list，导游、产品评价接口给 items
 */
public class ScenicCommentDTO implements Serializable {
    /**
     * Both list and items hold the same element type, so code that shows comments can take
     * whichever of the two is non-null and render it the same way.
     */
    private List<CommentBean> list;
    private List<CommentBean> items;
    private FmPagination pagination;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public List<CommentBean> getItems() {
        return items;
    }

    public void setItems(List<CommentBean> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }
}

/*
 * Event holding only the first point of a marker that groups several explanation points; the field
 * is package-visible and null until set.
 */
package com.bratetra.basecomponet.common;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

/**
 * 一个标记下有多个讲解点时，带第一个点
 */
public class MoreMarkerClickEvent {
    BroadCastPointBean firstBean;

    public BroadCastPointBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(BroadCastPointBean firstBean) {
        this.firstBean = firstBean;
    }
}

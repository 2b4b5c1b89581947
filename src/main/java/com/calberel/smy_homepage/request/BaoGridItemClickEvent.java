/*
 * Serializable message for one tap in a grid, carrying the tapped BaoBean, the list it came from
 * and an int type. All three are filled through setters after construction.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

import java.io.Serializable;

/**
 * 宝藏 / 画说网格里点了一项（from：哪个列表，见 PaintingStaggerItem.FROM_*）
 */
public class BaoGridItemClickEvent implements Serializable {

    /**
     * type and from are bare ints with no range check here; if a setter is never called, a reader
     * sees the default 0.
     */
    private int type;
    private int from;
    private BaoBean baoBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public BaoBean getBaoBean() {
        return baoBean;
    }

    public void setBaoBean(BaoBean baoBean) {
        this.baoBean = baoBean;
    }
}

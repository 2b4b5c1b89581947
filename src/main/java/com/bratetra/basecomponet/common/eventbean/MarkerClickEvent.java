/*
 * Pairs a list position with the ScenicSpotsBean it refers to.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

/**
 * 点击地图上的景点标记
 */
public class MarkerClickEvent {
    /**
     * Reads 0 when unset, which is also a valid first index, so a receiver cannot tell an unset
     * position from the first one.
     */
    private int position;
    private ScenicSpotsBean scenicSpotsBean;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }
}

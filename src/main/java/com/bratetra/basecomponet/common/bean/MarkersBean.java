package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class MarkersBean implements Serializable {

    private List<ScenicSpotsBean> spots;
    private List<BroadCastPointBean> pois;

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    public List<BroadCastPointBean> getPois() {
        return pois;
    }

    public void setPois(List<BroadCastPointBean> pois) {
        this.pois = pois;
    }
}

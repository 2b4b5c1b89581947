package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class CenterPointBean implements Serializable {

    private String center_lat;
    private String center_lng;

    public String getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(String center_lat) {
        this.center_lat = center_lat;
    }

    public String getCenter_lng() {
        return center_lng;
    }

    public void setCenter_lng(String center_lng) {
        this.center_lng = center_lng;
    }
}

/*
 * Wraps a latitude and longitude pair in double precision; both are set in the constructor and can
 * be changed later through setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 经纬度
 */
public class Location implements Serializable {

    private double lat;
    private double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

/*
 * Describes a scenic area by city name, name, string id, an integer count, a centre point as
 * latitude and longitude, and a radius.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MoreClockScenicBean implements Serializable {
    private String city_name;
    private int count;
    private String name;
    private double lat;
    private double lng;
    /**
     * radius, lat and lng default to 0.0 when unset, so an unset centre reads as 0,0 rather than
     * as missing.
     */
    private double radius;
    /**
     * scenic_id is a String, unlike the int ids used in some other beans.
     */
    private String scenic_id;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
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

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}

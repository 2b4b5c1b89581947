/*
 * Holds a center latitude, longitude and radius as doubles, in a plain serializable value with
 * accessors. All three read 0.0 until set, so an unset bean looks the same as one placed at 0,0
 * with no radius.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class CenterPointBean implements Serializable {

    private double center_lat;
    private double center_lng;
    /**
     * This class does not fix the radius unit; callers must agree on it.
     */
    private double location_radius;

    public double getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(double center_lat) {
        this.center_lat = center_lat;
    }

    public double getCenter_lng() {
        return center_lng;
    }

    public void setCenter_lng(double center_lng) {
        this.center_lng = center_lng;
    }

    public double getLocation_radius() {
        return location_radius;
    }

    public void setLocation_radius(double location_radius) {
        this.location_radius = location_radius;
    }
}

/*
 * Bundles an avatar string, a ClassComponentBean, a latitude/longitude pair and a string type into
 * one serializable message object.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MessageStringBean implements Serializable {
    private String avatar;
    /**
     * bean is held by reference; because the outer class is Serializable, writing this object with
     * a non-null bean throws NotSerializableException unless ClassComponentBean is serializable
     * too.
     */
    private ClassComponentBean bean;
    private double lat;
    private double lng;
    private String type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

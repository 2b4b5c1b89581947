/*
 * Pairs a city id String with an int is_destination flag; both are stored as given, and the flag's
 * accepted values are not checked.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class DestSelectBean implements Serializable {
    private String city_id;
    private int is_destination;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }
}

/*
 * Describes one object inside an order: names, price, picture id, map type, city and object ids,
 * and coordinates.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class OrderDetailObjInfosBean implements Serializable {
    private String name;
    private String country_name;
    private String city_name;
    /**
     * Price is a string here, while OrderBean keeps its amounts as floats.
     */
    private String price;
    private String intro_pic_id;
    private String map_type;
    /**
     * lat and lng are doubles that default to 0.0, so a missing position reads as 0,0 rather than
     * null.
     */
    private double lat;
    private int city_id;
    private int obj_id;
    private double lng;

    public String getName() {
        return name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getPrice() {
        return price;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getMap_type() {
        return map_type;
    }

    public double getLat() {
        return lat;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getObj_id() {
        return obj_id;
    }

    public double getLng() {
        return lng;
    }
}

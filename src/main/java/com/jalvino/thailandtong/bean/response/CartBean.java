/*
 * One cart line: picture id, price, country, city, name and object id, all stored as strings.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CartBean implements Serializable {
    private String intro_pic_id;
    private String price;
    private String country_name;
    private String city_name;
    private String name;
    private String obj_id;

    /**
     * Parses price on every call, so "12.5" gives 12.5f; a null price throws NullPointerException
     * and non-numeric text throws NumberFormatException.
     */
    public float getFloatPrice() {
        return Float.parseFloat(price);
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getPrice() {
        return price;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getName() {
        return name;
    }

    public String getObj_id() {
        return obj_id;
    }
}

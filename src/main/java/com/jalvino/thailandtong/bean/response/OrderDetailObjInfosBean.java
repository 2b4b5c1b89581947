package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class OrderDetailObjInfosBean implements Serializable {
    private String name;
    private String country_name;
    private String city_name;
    private String price;
    private String intro_pic_id;
    private String map_type;
    private String lat;
    private String city_id;
    private String obj_id;
    private String lng;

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

    public String getLat() {
        return lat;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getLng() {
        return lng;
    }
}

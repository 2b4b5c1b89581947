/*
 * Describes a city with its level, city and province names, a description, a picture url and an
 * in_china int flag.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class GeoInfo implements Serializable {
    /**
     * city_level is an int that defaults to 0 when unset; no range is checked.
     */
    private int city_level;
    private String city_name;
    private String desc;
    /**
     * in_china is an int, not a boolean; the values it may take are not defined here.
     */
    private int in_china;
    private String pic_url;
    private String province_name;

    public int getCity_level() {
        return city_level;
    }

    public void setCity_level(int city_level) {
        this.city_level = city_level;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIn_china() {
        return in_china;
    }

    public void setIn_china(int in_china) {
        this.in_china = in_china;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}

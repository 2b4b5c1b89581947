/*
 * Stores a longitude, latitude and city name given to the constructor and turns them into a
 * parameter string in toParams.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class Reverse_GeoRequest extends BaseRequestBean {

    private String lng;
    private String lat;
    private String city_name;

    public Reverse_GeoRequest(String lng, String lat, String city_name) {
        this.lng = lng;
        this.lat = lat;
        this.city_name = city_name;
    }

    /**
     * Puts the three values into a HashMap, whose iteration order is unspecified, then leaves
     * formatting to TextUtil.mapToString; null constructor arguments are stored as null values,
     * and how they appear depends on that utility.
     */
    @Override
    public String toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("city_name", city_name);
        return TextUtil.mapToString(params);
    }
}

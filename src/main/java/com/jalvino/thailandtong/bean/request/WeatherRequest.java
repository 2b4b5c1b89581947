/*
 * Asks for weather for one city by name, putting the single city_name entry into a map that
 * TextUtil.mapToString renders.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class WeatherRequest extends BaseRequestBean {

    private String city_name;

    public WeatherRequest(String city_name) {
        this.city_name = city_name;
    }

    public String getCityName() {
        return city_name;
    }

    /**
     * The setter uses a camel-case name, while the key sent stays city_name.
     */
    public void setCityName(String cityName) {
        this.city_name = cityName;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("city_name", city_name);
        return TextUtil.mapToString(params);
    }

}

package com.jalvino.thailandtong.model.bean.request;

import java.io.Serializable;

public class ImpressionRequest implements Serializable {
    private String city_id;
    private String destination_city_id;

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }
}

package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class SingleCountryBean implements Serializable {
    private int continent;
    private String name;
    private String level;
    private int is_destination;
    private int id;

    public int getContinent() {
        return continent;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

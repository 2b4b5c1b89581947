/*
 * Holds one city entry for the public-welfare guide header as a serializable int id and name pair,
 * with plain accessors and no checks.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 公益讲解的城市
 */
public class CommonwealHeaderCity implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

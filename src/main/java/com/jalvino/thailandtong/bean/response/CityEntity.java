/*
 * City with a name and an int id.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private String name;
    private int id;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    /**
     * Parses the id text, so "42" gives 42; null or non-digit text throws NumberFormatException.
     * The other two constructors leave id at 0.
     */
    public CityEntity(String name, String id) {
        this.name = name;
        this.id = Integer.parseInt(id);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

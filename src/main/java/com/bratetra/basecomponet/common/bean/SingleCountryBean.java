/*
 * Holds one country as an int id, a name, a status string and an int continent. The ints read 0
 * until set, and status is free text, so no fixed set of values is enforced here.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class SingleCountryBean implements Serializable {

    private int id;
    private String status;
    private int continent;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getContinent() {
        return continent;
    }

    public void setContinent(int continent) {
        this.continent = continent;
    }
}

/*
 * Country record: int id, continent and is_destination, plus name, picture URL, English name,
 * status and level strings.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class SingleCountryBean implements Serializable {
    private int id;
    private String name;
    private int continent;
    private String pic_url;
    private String en_name;
    private String status;
    private String level;
    /**
     * Int, 0 when unset.
     */
    private int is_destination;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getContinent() {
        return continent;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getEn_name() {
        return en_name;
    }

    /**
     * The only setter in the class, so id is the only field that can change through a method after
     * the object is populated.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public int getIs_destination() {
        return is_destination;
    }
}

/*
 * Country entry of int id and name, as listed in ViableCountryBean's hot countries.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class HotCountryBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

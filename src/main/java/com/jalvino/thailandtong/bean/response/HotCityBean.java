/*
 * City entry with int id and pid, a name, and a nested Country that carries only its name.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class HotCityBean implements Serializable {
    /**
     * Can be null, so getCountry().getName() needs a null check first.
     */
    private Country country;
    private int id;
    private int pid;
    private String name;

    public Country getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public static class Country implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}

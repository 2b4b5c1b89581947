package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class HotCityBean implements Serializable {
    private Country country;
    private String id;
    private String pid;
    private String name;

    public Country getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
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

/*
 * Holds a city-selection result and a separate CityBean item type. The outer bean offers only a
 * getter, and Result has only getters. Within this code, result and its fields therefore stay null
 * unless something writes the fields directly.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市选择
 */
public class CityInfoBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    /** 城市所属的国家（pid）和省份 */
    public static class Result implements Serializable {
        private String pid;
        private String province_id;

        public String getPid() {
            return pid;
        }

        public String getProvince_id() {
            return province_id;
        }
    }

    /**
     * Independent of Result and of the outer bean. It has setters for id, name and the city flag,
     * so it can be built by hand; city is false until set.
     */
    public static class CityBean implements Serializable {
        private String id;
        private String name;
        /** 城市（true）还是省、国家 */
        private boolean city;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCity() {
            return city;
        }

        public void setCity(boolean city) {
            this.city = city;
        }
    }
}

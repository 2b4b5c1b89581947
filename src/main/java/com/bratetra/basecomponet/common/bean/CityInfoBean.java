package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市选择
 */
public class CityInfoBean implements Serializable {

    public static class CityBean implements Serializable {
        private String id;
        private String name;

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
    }
}

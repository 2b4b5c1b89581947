/*
 * Wraps the weekly recommended scenic spots as one list of nested Items. Each item has a numeric
 * id, Chinese and English names, a picture id, a listen count and country and city names.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 首页一周推荐的景区
 */
public class HomeRecommendScenicDto implements Serializable {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Items is static, so it needs no outer instance and holds no hidden reference to one. It is
     * Serializable, so serializing the outer object does not fail on its elements.
     */
    public static class Items implements Serializable {
        /**
         * The id is an int and reads as 0 when unset.
         */
        private int id;
        private String name;
        private String en_name;
        private String intro_pic_id;
        /**
         * listen_count is text, so sorting or arithmetic on it needs parsing first.
         */
        private String listen_count;
        private String country_name;
        private String city_name;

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

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getIntro_pic_id() {
            return intro_pic_id;
        }

        public void setIntro_pic_id(String intro_pic_id) {
            this.intro_pic_id = intro_pic_id;
        }

        public String getListen_count() {
            return listen_count;
        }

        public void setListen_count(String listen_count) {
            this.listen_count = listen_count;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}

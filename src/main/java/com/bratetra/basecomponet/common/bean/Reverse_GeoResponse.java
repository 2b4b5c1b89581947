/*
 * Wraps one Data record under result. Data holds a place's ids, names, title, coordinates and
 * city, province and country fields as strings, plus a level and three int flags, each behind a
 * plain getter and setter pair with no conversion.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class Reverse_GeoResponse implements Serializable {
    private Data result;

    public Data getResult() {
        return result;
    }

    public void setResult(Data result) {
        this.result = result;
    }

    /**
     * Static nested and Serializable, so Data can be created and serialized without an enclosing
     * Reverse_GeoResponse.
     */
    public static class Data implements Serializable {
        private String id;
        private String name;
        private String title;
        /**
         * lat and lng are strings here, as in Reverse_GeoRequest, so they can be passed back
         * without conversion; numeric use requires parsing and handling of null.
         */
        private String lat;
        private String lng;
        /**
         * All id fields are strings, so comparing them needs equals rather than ==.
         */
        private String city_id;
        private String city_name;
        private String country_id;
        private String country_name;
        private String province_id;
        /**
         * level and the three flags read as 0 when absent; the class assigns no meaning to their
         * values, so callers decide which numbers count as true.
         */
        private int level;
        private int is_destination;
        private int is_location_destination;
        private int in_china;

        /**
         * The in_china accessors come first, out of declaration order; their position has no
         * effect on behaviour.
         */
        public int getIn_china() {
            return in_china;
        }

        public void setIn_china(int in_china) {
            this.in_china = in_china;
        }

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(int is_destination) {
            this.is_destination = is_destination;
        }

        public int getIs_location_destination() {
            return is_location_destination;
        }

        public void setIs_location_destination(int is_location_destination) {
            this.is_location_destination = is_location_destination;
        }
    }
}

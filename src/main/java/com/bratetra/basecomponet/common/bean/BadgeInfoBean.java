/*
 * Bean wrapping a single Data object for a badge and check-in point: badge image and name,
 * check-in count and id, whether checked in, a point name, and a location as lat, lng and radius.
 * Every value except is_clock is a String, so numeric use needs parsing.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class BadgeInfoBean implements Serializable {
    private BadgeInfoBean.Data data;

    public BadgeInfoBean.Data getData() {
        return data;
    }

    public void setData(BadgeInfoBean.Data data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it is serialized along with the outer bean.
     */
    public static class Data implements Serializable {
        private String badgeImg;
        private String badgeName;
        private String clockNum;
        private String clock_id;
        /**
         * Primitive int, which reads 0 when never set, so 0 and a missing value look the same.
         */
        private int is_clock;
        /**
         * Coordinates and radius are text: Double.parseDouble throws NullPointerException on null
         * and NumberFormatException on malformed values, so callers must handle both before using
         * them as numbers.
         */
        private String lat;
        private String lng;
        private String mood_id;
        private String name;
        private String radius;

        public String getBadgeImg() {
            return badgeImg;
        }

        public void setBadgeImg(String badgeImg) {
            this.badgeImg = badgeImg;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public void setBadgeName(String badgeName) {
            this.badgeName = badgeName;
        }

        public String getClockNum() {
            return clockNum;
        }

        public void setClockNum(String clockNum) {
            this.clockNum = clockNum;
        }

        public String getClock_id() {
            return clock_id;
        }

        public void setClock_id(String clock_id) {
            this.clock_id = clock_id;
        }

        public int getIs_clock() {
            return is_clock;
        }

        public void setIs_clock(int is_clock) {
            this.is_clock = is_clock;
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

        public String getMood_id() {
            return mood_id;
        }

        public void setMood_id(String mood_id) {
            this.mood_id = mood_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}

/*
 * Holds one set of jump parameters where each field is null until set, so a reader must check that
 * the fields it needs are present. The nested Poi keeps a destination's coordinates and address
 * together in one object.
 */
package com.calberel.smy_basemodule.entity;

/**
 * H5 页面发来的跳转参数：导航目的地、小程序或站内链接
 */
public class JumpTypeBean {
    private String url;
    /**
     * appid and gh_appid are two separate ids; nothing here links them or requires both.
     */
    private String appid;
    private String gh_appid;
    private String path;
    private Poi poi;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getGh_appid() {
        return gh_appid;
    }

    public void setGh_appid(String gh_appid) {
        this.gh_appid = gh_appid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Poi getPoi() {
        return poi;
    }

    public void setPoi(Poi poi) {
        this.poi = poi;
    }

    /**
     * 导航目的地
     */
    public static class Poi {
        /**
         * lat and lng are strings, so they must be parsed before use as coordinates, and no range
         * is checked here.
         */
        private String lat;
        private String lng;
        private String address;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

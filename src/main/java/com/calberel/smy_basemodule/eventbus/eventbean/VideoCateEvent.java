/*
 * Bundles six int filter values, all set through one constructor and readable or replaceable by
 * plain accessors. Nothing here validates them.
 */
package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * 视频分类页的筛选条件：type 0 专辑、1 视频，地区、分类、标签和排序
 */
public class VideoCateEvent {
    /**
     * type takes any int; nothing limits it to the 0 and 1 named in the class comment.
     */
    private int type;
    private int country_id;
    private int city_id;
    private int pcid;
    private int scid;
    private int sort;

    /**
     * All six parameters are ints in the order type, country_id, city_id, pcid, scid, sort, so
     * swapped arguments compile and go unnoticed.
     */
    public VideoCateEvent(int type, int country_id, int city_id, int pcid, int scid, int sort) {
        this.type = type;
        this.country_id = country_id;
        this.city_id = city_id;
        this.pcid = pcid;
        this.scid = scid;
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getPcid() {
        return pcid;
    }

    public void setPcid(int pcid) {
        this.pcid = pcid;
    }

    public int getScid() {
        return scid;
    }

    public void setScid(int scid) {
        this.scid = scid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

/*
 * Holds one scenic spot, museum or exhibition as a mutable bean, so a single multi-item list and
 * the distribution map can carry all three kinds in one type. getItemType hands the stored type
 * straight to the list, so the same number picks both the row layout and the kind of place. Being
 * Serializable, a whole instance can go into a Bundle or Intent; every field, the two tag arrays
 * included, must therefore stay serializable.
 */
package com.calberel.smy_destination.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * 景点、博物馆或展览（地图分布和必游列表共用）；type 是列表的条目类型：5 景点，6 博物馆，7 展览
 */
public class ScenicMuseumExhibitionDto implements MultiItemEntity, Serializable {
    /**
     * Read by both getType and getItemType; if it is never set it stays at Java's default 0, so
     * set it before the item reaches the adapter.
     */
    private int type;
    private int id;
    private String name;
    private String en_name;
    private String img_url;
    private String main_pic;
    private String show_destination_title;
    /**
     * Counts such as this one and clicks are kept as strings, so they are shown exactly as
     * received and must be parsed before any arithmetic.
     */
    private String bpots_cnt;
    private String clicks;
    /**
     * tags and tag are separate fields with their own accessors; neither is filled from the other,
     * and either may be null.
     */
    private String[] tags;
    private String[] tag;
    private String start_time;
    private String end_time;
    private String time_tag;
    private String address;
    private String distance_str;
    /**
     * Coordinates are primitives, so an item whose position was never set reads as 0.0, 0.0 rather
     * than null.
     */
    private double lat;
    private double lng;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same field as getType, so a call to setType also changes the list's view type.
     */
    @Override
    public int getItemType() {
        return type;
    }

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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String[] getTag() {
        return tag;
    }

    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTime_tag() {
        return time_tag;
    }

    public void setTime_tag(String time_tag) {
        this.time_tag = time_tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance_str() {
        return distance_str;
    }

    public void setDistance_str(String distance_str) {
        this.distance_str = distance_str;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

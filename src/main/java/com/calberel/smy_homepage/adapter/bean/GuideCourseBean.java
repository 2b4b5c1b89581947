/*
 * Carries one course as String fields plus a list of tags, each read and written through its own
 * accessor. It is Serializable, so whole instances can travel in Intents or Bundles.
 */
package com.calberel.smy_homepage.adapter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页导游学院的一门课程
 */
public class GuideCourseBean implements Serializable {
    /**
     * Every scalar field is a String that stays null until set, so callers that compare or parse a
     * value must handle null first.
     */
    private String id;
    /**
     * title and short_brief are the two texts GuideCourseAdapter shows beside the cover.
     */
    private String title;
    /** 为 "1" 时需要导游认证 */
    private String is_certification;
    private String short_brief;
    private String cover_img;
    private String album_id;
    private String has_groupon;
    private String total_course;
    /**
     * May be null when never set. getTag returns the stored list itself.
     */
    private List<String> tag;
    private String price_type;
    private String price;
    private String history_buyer_total;
    /**
     * GuideCourseAdapter loads this, not cover_img, as the row's cover.
     */
    private String vertical_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This accessor and set_certification are not named getIs_certification and
     * setIs_certification. Code that looks accessors up by the usual bean names will not find
     * them.
     */
    public String is_certification() {
        return is_certification;
    }

    public void set_certification(String is_certification) {
        this.is_certification = is_certification;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getTotal_course() {
        return total_course;
    }

    public void setTotal_course(String total_course) {
        this.total_course = total_course;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(String history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }
}

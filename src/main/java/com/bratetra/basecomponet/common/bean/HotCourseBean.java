/*
 * Serializable bean describing a course: identity and title, cover and vertical images, a short
 * brief, an editor profile, tags, price fields, course counts, a list of new entries and several
 * int flags. It only stores values through getters and setters. GuiderInfoBean can hold a list of
 * these and writes that list with Java serialization when parcelled. Every field here must
 * therefore stay serializable, including the editor and the new_course entries.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class HotCourseBean implements Serializable {

    private String id;
    private String title;
    private String cover_img;
    private String vertical_img;
    private String short_brief;
    /**
     * The editor profile is a full GuiderInfoBean, which may in turn hold its own list of
     * HotCourseBean.
     */
    private GuiderInfoBean editor;
    /**
     * The array is stored and returned as is, so edits made through the getter's result change
     * this bean's tags.
     */
    private String[] tags;
    /**
     * Price and its type are both strings; no parsing or currency handling happens here.
     */
    private String price;
    private String price_type;
    /**
     * A count kept as a string, like history_buyer_total.
     */
    private String total_course;
    private List<RankBean.TitleBean> new_course;
    private String updated;
    private String history_buyer_total;
    /**
     * map_type, is_certification and type are ints that default to 0 when never set;
     * is_museum_online is a string, as in GuiderBean.
     */
    private int map_type;
    private String is_museum_online;
    private int is_certification;
    private int type;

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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getVertical_img() {
        return vertical_img;
    }

    public void setVertical_img(String vertical_img) {
        this.vertical_img = vertical_img;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public GuiderInfoBean getEditor() {
        return editor;
    }

    public void setEditor(GuiderInfoBean editor) {
        this.editor = editor;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getTotal_course() {
        return total_course;
    }

    public void setTotal_course(String total_course) {
        this.total_course = total_course;
    }

    public List<RankBean.TitleBean> getNew_course() {
        return new_course;
    }

    public void setNew_course(List<RankBean.TitleBean> new_course) {
        this.new_course = new_course;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(String history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public void setIs_certification(int is_certification) {
        this.is_certification = is_certification;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

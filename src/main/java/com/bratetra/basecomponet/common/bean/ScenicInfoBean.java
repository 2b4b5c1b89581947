/*
 * Carries the display data for a scenic spot as ten strings and one int flag, each with a plain
 * getter and setter. Nothing is computed, validated or copied, so each getter returns exactly what
 * the matching setter last stored, and unset strings read null. Field names keep their snake_case
 * form, and the accessor names follow it, as in getRoad_card_pic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicInfoBean implements Serializable {

    /**
     * road_card_pic and road_card_map_pic are two separate picture strings, and setting one does
     * not touch the other.
     */
    private String road_card_pic;
    private String road_card_map_pic;
    private String road_audio_id;
    /**
     * business_time and recommend_play_time are free text strings, not parsed times, so any format
     * the caller sets is kept as is.
     */
    private String business_time;
    private String recommend_play_time;
    private String traffic_line;
    private String tips;
    private String tel;
    private String website;
    private String popup_content;
    /**
     * is_popup is a primitive int, so it reads 0 until set, and popup_content is stored
     * independently of it.
     */
    private int is_popup;

    public String getRoad_card_pic() {
        return road_card_pic;
    }

    public void setRoad_card_pic(String road_card_pic) {
        this.road_card_pic = road_card_pic;
    }

    public String getRoad_card_map_pic() {
        return road_card_map_pic;
    }

    public void setRoad_card_map_pic(String road_card_map_pic) {
        this.road_card_map_pic = road_card_map_pic;
    }

    public String getRoad_audio_id() {
        return road_audio_id;
    }

    public void setRoad_audio_id(String road_audio_id) {
        this.road_audio_id = road_audio_id;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    public String getTraffic_line() {
        return traffic_line;
    }

    public void setTraffic_line(String traffic_line) {
        this.traffic_line = traffic_line;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPopup_content() {
        return popup_content;
    }

    public void setPopup_content(String popup_content) {
        this.popup_content = popup_content;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }
}

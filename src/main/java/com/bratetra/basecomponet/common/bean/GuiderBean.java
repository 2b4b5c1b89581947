/*
 * Serializable data holder for a guide entry: its id and name, a nested GuiderInfoBean with the
 * guide's profile, a GoodInfo carrying the sell price, counters, display strings and a list of
 * broadcast points. It has no logic; each field is read and written only through its matching
 * getter and setter. Nothing is copied, so a returned list or nested bean is the same object this
 * bean holds, and changes made to it show through here.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class GuiderBean implements Serializable {

    private String id;
    private String name;
    /**
     * Nested profile; it is serialized along with this bean, which works because GuiderInfoBean
     * implements Serializable.
     */
    private GuiderInfoBean guider_info;
    /**
     * Price block; only the sell price string is held in it.
     */
    private GoodInfo product_info;
    /**
     * Counts are kept as strings, so they come back exactly as set, and any arithmetic needs the
     * caller to parse them first.
     */
    private String bpots_cnt;
    private String listen_cnt;
    private String recommend_play_time;
    private String angle_mark_name;
    private String angle_mark_url;
    /**
     * These int flags default to 0 when never set, so a 0 cannot be told apart from an absent
     * value.
     */
    private int is_smy_en;
    private int is_official;
    private int share_status;
    private String share_card_url;
    private String short_intro;
    /**
     * Stays null, not an empty list, until setBroadCastPointBeans is called.
     */
    private List<BroadCastPointBean> broadCastPointBeans;
    /**
     * Held as a string, while map_type beside it is an int.
     */
    private String is_museum_online;
    private int map_type;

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

    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }

    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    public String getAngle_mark_name() {
        return angle_mark_name;
    }

    public void setAngle_mark_name(String angle_mark_name) {
        this.angle_mark_name = angle_mark_name;
    }

    public String getAngle_mark_url() {
        return angle_mark_url;
    }

    public void setAngle_mark_url(String angle_mark_url) {
        this.angle_mark_url = angle_mark_url;
    }

    public int getIs_smy_en() {
        return is_smy_en;
    }

    public void setIs_smy_en(int is_smy_en) {
        this.is_smy_en = is_smy_en;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public int getShare_status() {
        return share_status;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }
}

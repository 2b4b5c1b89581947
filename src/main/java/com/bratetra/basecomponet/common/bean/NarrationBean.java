/*
 * Plain Serializable holder for one narration entry's scenic spot data: ids, names, listen count,
 * place, share card URL, museum flag and map type. Every value except map_type is a String kept
 * exactly as assigned, and the getters and setters only read and write the fields.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * description：语音讲解bean
 */

public class NarrationBean implements Serializable {

    String scenic_id;
    String name;
    String intro_pic_id;
    /**
     * listen_cnt is a String, so any numeric use or formatting of the count happens in callers.
     */
    String listen_cnt;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    String place;

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    String share_card_url;

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    String scenic_name;
    /**
     * map_type is an int and stays 0 until setMap_type is called.
     */
    private int map_type;

    /**
     * is_museum_online is a String flag, not a boolean, and its values are not checked here.
     */
    String is_museum_online;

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

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }
}

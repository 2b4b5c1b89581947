/*
 * Holds a scenic spot's id, names, place, intro picture id and three count values, all as strings
 * with plain accessors and no checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicClockBean implements Serializable {
    /**
     * badge_num, clock_num and my_clock_num are strings, so comparing or adding them needs
     * parsing, and the caller must handle a null or non-numeric value.
     */
    private String badge_num;
    private String clock_num;
    private String en_name;
    private String intro_pic_id;
    private String my_clock_num;
    private String name;
    private String place;
    private String scenic_id;

    public String getBadge_num() {
        return badge_num;
    }

    public void setBadge_num(String badge_num) {
        this.badge_num = badge_num;
    }

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getMy_clock_num() {
        return my_clock_num;
    }

    public void setMy_clock_num(String my_clock_num) {
        this.my_clock_num = my_clock_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}

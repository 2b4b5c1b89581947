/*
 * Describes one day entirely as display strings: day, week, lunar and solar text, plus current,
 * previous and next day values, with no parsing.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class DateBean implements Serializable {

    private String day;
    private String week;
    private String lunar;
    private String solar;
    /**
     * current_day, pre_day and next_day are plain Strings and no date arithmetic happens here, so
     * neighbouring days come only from these stored values; each is null until set.
     */
    private String current_day;
    private String pre_day;
    private String next_day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public String getCurrent_day() {
        return current_day;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public String getPre_day() {
        return pre_day;
    }

    public void setPre_day(String pre_day) {
        this.pre_day = pre_day;
    }

    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }
}

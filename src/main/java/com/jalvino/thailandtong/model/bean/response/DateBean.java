/*
 * Holds seven day-related string values, including values for the previous and next day. None of
 * them is parsed or assigned in the class, so each may be null and any format checking is left to
 * callers.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class DateBean implements Serializable {
    private String current_day;
    private String lunar;
    private String day;
    private String solar;
    private String week;
    private String pre_day;
    private String next_day;

    public String getCurrent_day() {
        return current_day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getDay() {
        return day;
    }

    public String getSolar() {
        return solar;
    }

    public String getWeek() {
        return week;
    }

    public String getPre_day() {
        return pre_day;
    }

    public String getNext_day() {
        return next_day;
    }
}

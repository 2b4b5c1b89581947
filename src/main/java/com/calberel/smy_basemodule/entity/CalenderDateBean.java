/*
 * Describes one cell of a calendar list shown by a multi-type adapter. getItemType returns
 * itemType, which is one of the three item_type constants and picks the cell layout. Day cells
 * also carry a selection state from the ITEM_STATE constants, the date split into year, month and
 * day strings, flags for today, weekend and availability, and the booking status and price.
 */
package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.Date;

/**
 * 预约日历的一格：月份标题、星期行或某一天；itemState 为选择状态，status、price 为当天的预约信息
 */
public class CalenderDateBean implements MultiItemEntity {
    private int itemType;
    private int itemState;
    /**
     * Both a Date and separate year, month and day strings are kept, and the setters do not keep
     * them in step, so whoever builds a cell sets each one.
     */
    private Date date;
    private String year;
    private String month;
    private String day;
    private String monthStr;
    /**
     * curYear, curMonth and curDay are ints beside the string fields, and this class does no
     * conversion between the two forms.
     */
    private int curYear;
    private int curMonth;
    private int curDay;
    private boolean currentDay;
    private boolean weekend;
    private boolean available;
    /**
     * Only stored here; no method in this class derives it from the begin and end states.
     */
    private boolean startEqualEnd;
    private int status;
    private String price;

    /**
     * With itemType left at its default 0, a new cell counts as a day cell, and itemState 0
     * likewise means ITEM_STATE_NORMAL.
     */
    public static final int item_type_day = 0;
    public static final int item_type_month = 1;
    public static final int item_type_week = 2;
    
    /**
     * itemState is a plain int, so nothing here rejects a value outside 0 to 3; callers set only
     * these constants.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public int getCurYear() {
        return curYear;
    }

    public void setCurYear(int curYear) {
        this.curYear = curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setCurMonth(int curMonth) {
        this.curMonth = curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isWeekend() {
        return weekend;
    }

    public void setWeekend(boolean weekend) {
        this.weekend = weekend;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isStartEqualEnd() {
        return startEqualEnd;
    }

    public void setStartEqualEnd(boolean startEqualEnd) {
        this.startEqualEnd = startEqualEnd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

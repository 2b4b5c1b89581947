/*
 * Holds one calendar cell as a multi-type list item. getItemType returns itemType, which picks the
 * cell layout, and the other fields are plain state that the calendar fills in and reads back.
 * date and day start as empty strings rather than null. The trip fields stay null, false or zero
 * until a trip is set.
 */
package com.calberel.smy_user.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 日历的一格：date 为 yyyy-MM-dd（月初前的空格为空串），day 为显示的日；
 * 有行程时带上行程的日期、状态、时段、备注与审核说明。
 * itemType 1 为五行的月，2 为六行的月（格子矮一些）。
 */
public class DateEntity implements MultiItemEntity {

    private String date = "";
    private String day = "";
    private boolean today;
    /**
     * selected and today are independent flags, so one cell can be both today and selected.
     */
    private boolean selected;
    private boolean tripHasPlan;
    /**
     * Kept apart from date and stays null on cells with no trip attached.
     */
    private String tripDate;
    private boolean trip_is_today;
    /**
     * appointment_id, time_type and status default to 0 on cells without a trip, so a 0 here alone
     * does not show that a trip exists; check tripHasPlan.
     */
    private int appointment_id;
    private int time_type;
    private int status;
    private String mark;
    private String audit_desc;
    /**
     * Defaults to 1, so a cell whose type is never set uses the five-row month layout.
     */
    private int itemType = 1;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTripHasPlan() {
        return tripHasPlan;
    }

    public void setTripHasPlan(boolean tripHasPlan) {
        this.tripHasPlan = tripHasPlan;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public boolean getTrip_is_today() {
        return trip_is_today;
    }

    public void setTrip_is_today(boolean trip_is_today) {
        this.trip_is_today = trip_is_today;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getAudit_desc() {
        return audit_desc;
    }

    public void setAudit_desc(String audit_desc) {
        this.audit_desc = audit_desc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

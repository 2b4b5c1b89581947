/*
 * Holds a set of status values (explain hours and times, collection and start times, a text, share
 * status and count, and a travel detail status) as a Serializable object with one get/set pair per
 * field. The time-like fields are longs except explain_hour and txt_ahead_time, which are strings,
 * and nothing converts between them. All fields except travel_detail_status have no access
 * modifier, so same-package code can set them without the setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SignStatusEntity implements Serializable {
    String explain_hour;
    /**
     * The long and int fields default to 0 when never set, so a reader cannot tell an unset value
     * from a real 0.
     */
    long explain_end_time;
    long explain_start_time;
    long collection_time;
    long can_start_time;
    String txt_ahead_time;
    /**
     * scenic_share_status and has_share_count are separate. Setting the count leaves the status
     * unchanged.
     */
    int scenic_share_status;
    int has_share_count;
    private int travel_detail_status;

    public int getHas_share_count() {
        return has_share_count;
    }

    public void setHas_share_count(int has_share_count) {
        this.has_share_count = has_share_count;
    }

    public int getScenic_share_status() {
        return scenic_share_status;
    }

    public void setScenic_share_status(int scenic_share_status) {
        this.scenic_share_status = scenic_share_status;
    }

    public int getTravel_detail_status() {
        return travel_detail_status;
    }

    public void setTravel_detail_status(int travel_detail_status) {
        this.travel_detail_status = travel_detail_status;
    }

    public long getExplain_end_time() {
        return explain_end_time;
    }

    public void setExplain_end_time(long explain_end_time) {
        this.explain_end_time = explain_end_time;
    }

    public long getExplain_start_time() {
        return explain_start_time;
    }

    public void setExplain_start_time(long explain_start_time) {
        this.explain_start_time = explain_start_time;
    }

    public String getExplain_hour() {
        return explain_hour;
    }

    public void setExplain_hour(String explain_hour) {
        this.explain_hour = explain_hour;
    }

    public long getCollection_time() {
        return collection_time;
    }

    public void setCollection_time(long collection_time) {
        this.collection_time = collection_time;
    }

    public long getCan_start_time() {
        return can_start_time;
    }

    public void setCan_start_time(long can_start_time) {
        this.can_start_time = can_start_time;
    }

    public String getTxt_ahead_time() {
        return txt_ahead_time;
    }

    public void setTxt_ahead_time(String txt_ahead_time) {
        this.txt_ahead_time = txt_ahead_time;
    }
}

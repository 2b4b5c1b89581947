/*
 * Holds a flat set of request values filled through one of four constructors, each setting a
 * different subset. Any field the chosen constructor skips keeps its default, 0 for the ints and
 * null for the Strings, until a setter changes it. There is no no-argument constructor.
 */
package com.calberel.smy_basemodule.entity;

public class GoldLogRequest {
    private int scenic_id;
    private int platform;
    private String link;
    private int event_id;
    private String group_id;
    private String remark;

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getLink() {
        return link;
    }

    /**
     * Sets scenic_id, platform and link; event_id stays 0, and group_id and remark stay null.
     */
    public GoldLogRequest(int scenic_id, int platform, String link) {
        this.scenic_id = scenic_id;
        this.platform = platform;
        this.link = link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * scenic_id and platform stay 0, and link stays null.
     */
    public GoldLogRequest(int event_id, String group_id, String remark) {
        this.event_id = event_id;
        this.group_id = group_id;
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    /**
     * Same as the three-argument event form, with remark left null.
     */
    public GoldLogRequest(int event_id, String group_id) {
        this.event_id = event_id;
        this.group_id = group_id;
    }

    /**
     * Only group_id is set, and every int field reads 0.
     */
    public GoldLogRequest(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}

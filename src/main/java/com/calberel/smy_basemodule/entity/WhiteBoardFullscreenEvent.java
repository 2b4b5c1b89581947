/*
 * Carries a whiteboard session's identifiers as strings, a source_type int, a nullable online flag
 * and a ClassComponentBean, all set and read through plain accessors. It implements no
 * serialization interface and holds no logic, so every getter returns exactly what was set, or
 * null and 0 when unset.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ClassComponentBean;

/**
 * 悬浮白板点了全屏：带上课堂信息重新打开讲解页
 */
public class WhiteBoardFullscreenEvent {
    private String scenic_id;
    private String schedule_id;
    private String room_id;
    private String owner_id;
    /**
     * Reads 0 when never set.
     */
    private int source_type;
    /**
     * A boxed Boolean can be null, which is neither true nor false, and unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean online;
    private String courseware_id;
    private ClassComponentBean bean;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public String getCourseware_id() {
        return courseware_id;
    }

    public void setCourseware_id(String courseware_id) {
        this.courseware_id = courseware_id;
    }

    public ClassComponentBean getBean() {
        return bean;
    }

    public void setBean(ClassComponentBean bean) {
        this.bean = bean;
    }
}

/*
 * Progress record for one item keyed by id, holding a float schedule value and an int second
 * count, both stored as given.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CourseSchedule implements Serializable {
    private String id;
    /**
     * No range is enforced on schedule, so callers must agree on its scale.
     */
    private float schedule;
    private int second;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getSchedule() {
        return schedule;
    }

    public void setSchedule(float schedule) {
        this.schedule = schedule;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}

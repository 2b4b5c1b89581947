/*
 * Describes a photo by path, name, two long date values, float coordinates and a check flag, with
 * plain accessors and no logic. The days list holds further PhotoInfoBean objects, so instances
 * can nest inside one another.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoInfoBean implements Serializable {
    private boolean check;
    /**
     * date and dateAdded are separate longs; neither is derived from the other, and both read as 0
     * when never set.
     */
    private long date;
    private long dateAdded;
    /**
     * Starts as an empty ArrayList, so getDays on a new instance returns a list callers can add
     * to; setDays replaces the reference and can make it null.
     */
    private List<PhotoInfoBean> days = new ArrayList<>();
    /**
     * Coordinates are floats that default to 0.0 when never set, which cannot be told apart from a
     * real zero position.
     */
    private float latitude;
    private float longitude;
    private String name;
    private String path;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public List<PhotoInfoBean> getDays() {
        return days;
    }

    public void setDays(List<PhotoInfoBean> days) {
        this.days = days;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

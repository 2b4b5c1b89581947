/*
 * Describes one photo stored on the device by its name, file path, two timestamps and a
 * latitude/longitude pair, kept as plain mutable fields behind getters and setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class LocalPhotoBean implements Serializable {
    private long dateAdded;
    private long date_taken;
    /**
     * Coordinates are stored as float, so they keep about seven significant digits, coarser than
     * the double used by Location; values left unset read as 0.
     */
    private float latitude;
    private float longitude;
    private String name;
    private String path;

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDate_taken() {
        return date_taken;
    }

    public void setDate_taken(long date_taken) {
        this.date_taken = date_taken;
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

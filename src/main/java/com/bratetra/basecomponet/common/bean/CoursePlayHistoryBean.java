/*
 * Records one played item as an album id, an item id, a display name and a long timestamp, with
 * plain accessors and no validation.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CoursePlayHistoryBean implements Serializable {
    private String album_id;
    private String id;
    private String name;
    /**
     * timeStamp is camelCase while the other fields are snake_case; Java serialization keys on
     * field names, so renaming it changes the serialized form. Its unit is not fixed by this
     * class.
     */
    private long timeStamp;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

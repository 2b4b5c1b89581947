/*
 * Wraps a list of VideoEntity items; getItems returns the stored reference, which is null until
 * setItems is called.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;
import java.io.Serializable;

public class VideoListEntity implements Serializable {
    private List<VideoEntity> items;

    public List<VideoEntity> getItems() {
        return items;
    }

    public void setItems(List<VideoEntity> items) {
        this.items = items;
    }
}

/*
 * Serializable holder for a list of ScenicZip entries; the list is null until setZips is called.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;
import java.util.List;

public class AreaZip implements Serializable {
    private List<ScenicZip> zips;

    public List<ScenicZip> getZips() {
        return zips;
    }

    public void setZips(List<ScenicZip> zips) {
        this.zips = zips;
    }
}

/*
 * Holds the list of ScenicZip items carried in a DownloadBean's result.
 */
package com.bratetra.basecomponet.download.bean;

import java.util.List;

public class ScenicZipBean {

    private List<ScenicZip> items;

    public List<ScenicZip> getItems() {
        return items;
    }

    public void setItems(List<ScenicZip> items) {
        this.items = items;
    }
}

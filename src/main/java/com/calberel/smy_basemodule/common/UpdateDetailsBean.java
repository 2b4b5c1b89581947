/*
 * Bean holding a list of UpdateDetailsItem entries; the setter stores the given list reference
 * without copying.
 */
package com.calberel.smy_basemodule.common;

import java.util.List;

public class UpdateDetailsBean {
    private List<UpdateDetailsItem> items;

    public List<UpdateDetailsItem> getItems() {
        return items;
    }

    public void setItems(List<UpdateDetailsItem> items) {
        this.items = items;
    }
}

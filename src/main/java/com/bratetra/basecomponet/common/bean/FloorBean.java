/*
 * Pairs an int scenic_id with a display name. FreeNarrationBean.ListItemBean holds scenic_id as a
 * String, so matching the two needs a conversion.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class FloorBean implements Serializable {

    private int scenic_id;
    private String name;

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Carries a single scenic_id string, kept as text and read back unchanged; it is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class pushToScenicBean implements Serializable {
    private String scenic_id;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}

/*
 * Pairs a scenic id with a valid end date, both kept as strings. The date is not parsed or
 * checked, so any text that is set is returned unchanged.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicMyDataBean implements Serializable {
    private String scenic_id;
    private String valid_end_date;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }
}

/*
 * Three string fields, title, desc and value_label, held with plain getters and setters; each
 * reads null until it is set, and nothing here checks or formats them.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class VipRightItem implements Serializable {
    private String desc;
    private String title;
    private String value_label;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue_label() {
        return value_label;
    }

    public void setValue_label(String value_label) {
        this.value_label = value_label;
    }
}

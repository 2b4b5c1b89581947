/*
 * Serializable holder for one guide card, with a name, a label and a description behind plain
 * getters and setters.
 */
package com.calberel.smy_goldsay.bean;

import java.io.Serializable;

/**
 * 金牌导游（金牌说频道的导游卡片）
 */
public class GoldGuideBean implements Serializable {
    /**
     * All three fields stay null until their setters run; nothing here checks them or gives
     * defaults.
     */
    private String name;
    private String labelName;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

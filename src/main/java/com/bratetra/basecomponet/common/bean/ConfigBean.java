/*
 * A serializable holder of a single icon URL string with a getter and setter; null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ConfigBean implements Serializable {
    private String ai_icon;

    public String getAi_icon() {
        return ai_icon;
    }

    public void setAi_icon(String ai_icon) {
        this.ai_icon = ai_icon;
    }
}

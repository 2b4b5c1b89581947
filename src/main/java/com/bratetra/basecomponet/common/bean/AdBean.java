package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class AdBean implements Serializable {

    private String adv_config;
    private int sub_type;

    public String getAdv_config() {
        return adv_config;
    }

    public void setAdv_config(String adv_config) {
        this.adv_config = adv_config;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }
}

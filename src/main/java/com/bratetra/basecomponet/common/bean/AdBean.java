package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class AdBean implements Serializable {

    private String adv_config;
    private String url;
    private String mini_program_name;
    private int jump_type;
    private int url_type;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }
}

package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicInfoBean implements Serializable {

    private String road_card_pic;
    private String road_card_map_pic;
    private String road_audio_id;

    public String getRoad_card_pic() {
        return road_card_pic;
    }

    public void setRoad_card_pic(String road_card_pic) {
        this.road_card_pic = road_card_pic;
    }

    public String getRoad_card_map_pic() {
        return road_card_map_pic;
    }

    public void setRoad_card_map_pic(String road_card_map_pic) {
        this.road_card_map_pic = road_card_map_pic;
    }

    public String getRoad_audio_id() {
        return road_audio_id;
    }

    public void setRoad_audio_id(String road_audio_id) {
        this.road_audio_id = road_audio_id;
    }
}

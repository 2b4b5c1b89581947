/*
 * Holds one record of six strings and two int flags, reachable only through paired getters and
 * setters that store and return values as given with no checks. Being Serializable, the whole
 * record can be written and restored by Java serialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class VRBean implements Serializable {

    String name;
    String en_name;
    String id;
    String place;
    String intro_pic_id;
    String qj_url;
    /**
     * The two int flags default to 0 when never set, so a bean that was never filled reads 0 for
     * both rather than null.
     */
    int vr_can_read;
    int is_nav;

    public int getVr_can_read() {
        return vr_can_read;
    }

    public void setVr_can_read(int vr_can_read) {
        this.vr_can_read = vr_can_read;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_nav() {
        return is_nav;
    }

    public void setIs_nav(int is_nav) {
        this.is_nav = is_nav;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }
}

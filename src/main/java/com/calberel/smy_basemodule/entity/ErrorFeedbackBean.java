/*
 * Collects one error report so it can be kept and later resent as a unit. Implementing
 * Serializable lets the whole report be written out in one piece, including the image list when
 * that list is a serializable implementation such as ArrayList. Every field is plain data with a
 * getter and a setter and no checks, so any field may be null.
 */
package com.calberel.smy_basemodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 纠错内容：没有网络时存进 MainMMKV "feedback_error"，联网后由主页重新提交
 */
public class ErrorFeedbackBean implements Serializable {
    private String source;
    private String spot;
    private String tips;
    private String selectedSpotIds;
    private String errors;
    private String detail;
    private String scenicid;
    private String scenicname;
    private String phone;
    /**
     * imgs stores the list reference given to the setter, so later changes to that list show in
     * this bean.
     */
    private List<String> imgs;
    private String audio;
    private String exhibiton_num;
    /**
     * lat and lng are strings, so no numeric range is checked here.
     */
    private String lat;
    private String lng;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getSelectedSpotIds() {
        return selectedSpotIds;
    }

    public void setSelectedSpotIds(String selectedSpotIds) {
        this.selectedSpotIds = selectedSpotIds;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getScenicid() {
        return scenicid;
    }

    public void setScenicid(String scenicid) {
        this.scenicid = scenicid;
    }

    public String getScenicname() {
        return scenicname;
    }

    public void setScenicname(String scenicname) {
        this.scenicname = scenicname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getExhibiton_num() {
        return exhibiton_num;
    }

    public void setExhibiton_num(String exhibiton_num) {
        this.exhibiton_num = exhibiton_num;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

/*
 * Holds one recognition result as a Serializable data object: descriptive texts, an audio link
 * with time and size strings, scenic and spot ids, purchase and museum flags, a picture list and
 * share info. Everything is read and written through plain getters and setters. Four id getters
 * substitute "-1" when the stored id is null or empty, so callers reading those ids never get null
 * or a blank string. Most fields are private, but is_museum_online and share_info are public and
 * position is package-private, so code in reach can change them without going through their
 * setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable with no transient fields, so every field, including the picture list and
 * share info, is part of the serialized form.
 */
public class RecognizeResultBean implements Serializable {
    private int id;
    private String short_intro;
    private String audio_url;
    private String weibo_short_intro;
    private String name;
    private String extend_spot_id;
    private String biz_code;
    private String scenic_id;
    private String scenic_name;
    private String preview_url;
    private String audio_time_str;
    private String audio_size;
    private String audio_size_str;
    private String extend_scenic_id;
    private String scenic_spot_id;
    private String scenic_bspot_id;
    private String is_purchased;
    private String intro;
    public String is_museum_online;
    /**
     * Starts as an empty list rather than null, but setPics stores whatever it is given, null
     * included, and getPics then returns that.
     */
    private ArrayList<PicBean> pics=new ArrayList<>();
    public ShareInfoAll share_info;
    /**
     * Package-private with a public getter and setter; as an int it reads 0 until set.
     */
    int position;
    private String content;
    /**
     * Unlike pics, this list starts null and stays null until setPic_list is called.
     */
    private List<String> pic_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getWeibo_short_intro() {
        return weibo_short_intro;
    }

    public void setWeibo_short_intro(String weibo_short_intro) {
        this.weibo_short_intro = weibo_short_intro;
    }

    public String getExtend_spot_id() {
        return extend_spot_id;
    }

    public void setExtend_spot_id(String extend_spot_id) {
        this.extend_spot_id = extend_spot_id;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getScenic_id() {
        // Null and the empty string both fall back to "-1": a stored null or "" yields "-1", while
        // "12" comes back unchanged. Only the exact empty string is caught, so a value made of
        // spaces is returned as is.
        if (scenic_id==null||scenic_id.equals("")){
            return "-1";
        }
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getExtend_scenic_id() {
        // Same fallback as getScenic_id: null or "" gives "-1", any other value is returned
        // unchanged.
        if (extend_scenic_id==null||extend_scenic_id.equals("")){
            return "-1";
        }
        return extend_scenic_id;
    }

    public void setExtend_scenic_id(String extend_scenic_id) {
        this.extend_scenic_id = extend_scenic_id;
    }

    public String getScenic_spot_id() {
        // Same "-1" fallback for a null or empty spot id.
        if (scenic_spot_id==null||scenic_spot_id.equals("")){
            return "-1";
        }
        return scenic_spot_id;
    }

    public void setScenic_spot_id(String scenic_spot_id) {
        this.scenic_spot_id = scenic_spot_id;
    }

    public String getScenic_bspot_id() {
        // Same "-1" fallback for a null or empty bspot id; the setter below stores the raw value,
        // so the substitution happens only on read.
        if (scenic_bspot_id==null||scenic_bspot_id.equals("")){
            return "-1";
        }
        return scenic_bspot_id;
    }

    public void setScenic_bspot_id(String scenic_bspot_id) {
        this.scenic_bspot_id = scenic_bspot_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getAudio_time_str() {
        return audio_time_str;
    }

    public void setAudio_time_str(String audio_time_str) {
        this.audio_time_str = audio_time_str;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_size_str() {
        return audio_size_str;
    }

    public void setAudio_size_str(String audio_size_str) {
        this.audio_size_str = audio_size_str;
    }

    public String getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(String is_purchased) {
        this.is_purchased = is_purchased;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ArrayList<PicBean> getPics() {
        // Returns the held list itself, so adding or removing pictures through it changes this
        // bean.
        return pics;
    }

    public void setPics(ArrayList<PicBean> pics) {
        this.pics = pics;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }
}

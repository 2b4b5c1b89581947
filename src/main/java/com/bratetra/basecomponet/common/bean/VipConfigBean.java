/*
 * Holds one record of three int flags, many display strings such as colors, URLs, titles and
 * texts, and a list of tag beans, all through plain getters and setters. No value is converted or
 * checked, so parsing colors, dates or URLs is left to the code that reads them. Being
 * Serializable, the whole object, tags included, can be written by Java serialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class VipConfigBean implements Serializable {
    /**
     * The int flags default to 0 when never set, so callers cannot tell an unset flag from an
     * explicit 0.
     */
    int is_forever_vip;
    int is_vip;
    int is_vip_renew;
    String banner_url;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    String vip_end_date;
    String bg_url;
    /**
     * Colors are plain strings here; their format is whatever the reading code expects.
     */
    String bg_color;
    String nick_name;
    String avatar;
    String activity_time;
    String time_font_color;
    String member_font_color;
    String discoun_overdue_text;
    String title;
    String show_title;
    String sub_title;
    String key;
    /**
     * Serializing this bean also serializes this list and each element in it, so an element that
     * is not serializable makes writing throw NotSerializableException.
     */
    List<VipUserTagBean> tags;
    String user_card_text;
    /**
     * A String rather than an int like the other flags, so checks on it must compare strings.
     */
    String user_card_state;

    public String getUser_card_state() {
        return user_card_state;
    }

    public void setUser_card_state(String user_card_state) {
        this.user_card_state = user_card_state;
    }

    public String getUser_card_text() {
        return user_card_text;
    }

    public void setUser_card_text(String user_card_text) {
        this.user_card_text = user_card_text;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * null if never set.
     */
    public List<VipUserTagBean> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also change this bean.
     */
    public void setTags(List<VipUserTagBean> tags) {
        this.tags = tags;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_forever_vip() {
        return is_forever_vip;
    }

    public void setIs_forever_vip(int is_forever_vip) {
        this.is_forever_vip = is_forever_vip;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getTime_font_color() {
        return time_font_color;
    }

    public void setTime_font_color(String time_font_color) {
        this.time_font_color = time_font_color;
    }

    public String getMember_font_color() {
        return member_font_color;
    }

    public void setMember_font_color(String member_font_color) {
        this.member_font_color = member_font_color;
    }

    public int getIs_vip_renew() {
        return is_vip_renew;
    }

    public void setIs_vip_renew(int is_vip_renew) {
        this.is_vip_renew = is_vip_renew;
    }

    public String getDiscoun_overdue_text() {
        return discoun_overdue_text;
    }

    public void setDiscoun_overdue_text(String discoun_overdue_text) {
        this.discoun_overdue_text = discoun_overdue_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }
}

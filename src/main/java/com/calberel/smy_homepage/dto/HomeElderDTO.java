/*
 * Holds the elder-mode home payload: a city name, banner and VR ad lists, the menu titles, two
 * Menu_list sections and the culture albums. Every value is stored as given, and a section that is
 * never set leaves its field null.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.Menu_list;
import com.calberel.smy_basemodule.entity.Ad_info;
import java.io.Serializable;
import java.util.List;

/**
 * 关怀版首页：栏目按 menu_title 的 key 出现
 */
public class HomeElderDTO implements Serializable {
    private String city_name;
    private List<Ad_info> banner;
    private List<Menu_list> menu_title;
    /**
     * vr uses the same Ad_info element type as banner, so both lists hold the same kind of entry.
     */
    private List<Ad_info> vr;
    private List<Menu_list> app_re_new;
    private List<Menu_list> guide_scenic;
    /**
     * culture holds full CultureElderBean albums, each carrying its own image and category lists.
     */
    private List<CultureElderBean> culture;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<Menu_list> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<Menu_list> menu_title) {
        this.menu_title = menu_title;
    }

    public List<Ad_info> getVr() {
        return vr;
    }

    public void setVr(List<Ad_info> vr) {
        this.vr = vr;
    }

    public List<Menu_list> getApp_re_new() {
        return app_re_new;
    }

    public void setApp_re_new(List<Menu_list> app_re_new) {
        this.app_re_new = app_re_new;
    }

    public List<Menu_list> getGuide_scenic() {
        return guide_scenic;
    }

    public void setGuide_scenic(List<Menu_list> guide_scenic) {
        this.guide_scenic = guide_scenic;
    }

    public List<CultureElderBean> getCulture() {
        return culture;
    }

    public void setCulture(List<CultureElderBean> culture) {
        this.culture = culture;
    }
}

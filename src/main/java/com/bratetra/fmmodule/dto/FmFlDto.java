/*
 * A serializable holder for radio filter options: six Menu_list lists for type, sort, category,
 * domestic cities, foreign countries and tags. Each list starts out empty rather than null, so
 * reading a list that was never set gives an empty list. A setter can still store null, and the
 * getter then returns null.
 */
package com.bratetra.fmmodule.dto;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 电台分类筛选：类型、排序、分类（含子标签）、国内目的地、国外目的地；tags_list 是当前分类的标签
 */
public class FmFlDto implements Serializable {
    private List<Menu_list> type_list = new ArrayList<>();
    private List<Menu_list> sort_list = new ArrayList<>();
    private List<Menu_list> cate_list = new ArrayList<>();
    private List<Menu_list> city_list = new ArrayList<>();
    private List<Menu_list> country_list = new ArrayList<>();
    private List<Menu_list> tags_list = new ArrayList<>();

    public List<Menu_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Menu_list> type_list) {
        this.type_list = type_list;
    }

    public List<Menu_list> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<Menu_list> sort_list) {
        this.sort_list = sort_list;
    }

    public List<Menu_list> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<Menu_list> cate_list) {
        this.cate_list = cate_list;
    }

    public List<Menu_list> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<Menu_list> city_list) {
        this.city_list = city_list;
    }

    public List<Menu_list> getCountry_list() {
        return country_list;
    }

    public void setCountry_list(List<Menu_list> country_list) {
        this.country_list = country_list;
    }

    public List<Menu_list> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<Menu_list> tags_list) {
        this.tags_list = tags_list;
    }
}

/*
 * Groups five lists of Menu_list entries, each starting as an empty ArrayList, so a getter returns
 * an empty list rather than null until a setter stores null. Setters keep the passed list itself
 * and getters return the live list, so adding to a returned list changes this object.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频筛选菜单：排序、分类、标签和国内、海外地区
 */
public class VideoMenuEntity implements Serializable {
    /**
     * The five lists are separate instances, so filling one leaves the others empty.
     */
    private List<Menu_list> sort = new ArrayList<>();
    private List<Menu_list> parent_cate = new ArrayList<>();
    private List<Menu_list> child_cate = new ArrayList<>();
    private List<Menu_list> domestic = new ArrayList<>();
    private List<Menu_list> overseas = new ArrayList<>();

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<Menu_list> child_cate) {
        this.child_cate = child_cate;
    }

    public List<Menu_list> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<Menu_list> domestic) {
        this.domestic = domestic;
    }

    public List<Menu_list> getOverseas() {
        return overseas;
    }

    public void setOverseas(List<Menu_list> overseas) {
        this.overseas = overseas;
    }
}

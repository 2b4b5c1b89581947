/*
 * Top-level painting category with an id, a name and an icon, plus its sub-categories as
 * PaintingSubTypeBean entries. PaintingTypeResponse.Data holds a list of these, which gives a
 * two-level tree.
 */
package com.calberel.smy_homepage.request;

import java.io.Serializable;
import java.util.List;

/**
 * 画说的主分类和它的子分类
 */
public class PaintingTypeBean implements Serializable {

    private String type_id;
    private String type_name;
    private String icon;
    /**
     * Null until set; a category may arrive with this list null or empty, so check both cases.
     */
    private List<PaintingSubTypeBean> type_list;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<PaintingSubTypeBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<PaintingSubTypeBean> type_list) {
        this.type_list = type_list;
    }
}

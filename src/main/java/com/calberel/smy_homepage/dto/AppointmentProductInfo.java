/*
 * One row of product description for a multi-type list; the row kind is the type given at
 * construction, and with no setters it stays fixed.
 */
package com.calberel.smy_homepage.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 产品说明的一行：type 0 标题（name），1 文字（value），2 网页内容（value）
 */
public class AppointmentProductInfo implements MultiItemEntity, Serializable {

    private String name;
    private String value;
    private int type;

    public AppointmentProductInfo(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the same value as getType; the multi-item adapter uses it to pick the row layout.
     */
    @Override
    public int getItemType() {
        return type;
    }
}

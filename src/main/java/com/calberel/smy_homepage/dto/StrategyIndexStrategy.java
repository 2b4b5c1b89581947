/*
 * Describes one strategy category as an int id, a name and an icon string. The id defaults to 0
 * and the strings to null until set.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;

/**
 * 攻略分类
 */
public class StrategyIndexStrategy implements Serializable {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

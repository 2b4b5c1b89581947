/*
 * Two nullable Strings with plain getters and setters; a caller that only fills name leaves
 * badgeUrl null.
 */
package com.calberel.smy_basemodule.entity;

/**
 * 打卡章节（名称和徽章图）；倍速选择框也用它放倍速文字
 */
public class ClockChapterBean {
    private String name;
    private String badgeUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }
}

/*
 * A plain data holder with one getter and setter per field for a clock-in ranking page: title,
 * short brief, a background image URL, share info and the ranked scenic items. No field has an
 * initial value, so each one is null until its setter runs.
 */
package com.bratetra.course.bean;

import com.bratetra.basecomponet.common.bean.ScenicRankBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;

import java.util.List;

/**
 * 打卡榜：标题、简介、背景图、分享信息和榜单上的景区
 */
public class RankClockListEntity {
    private String title;
    private String short_brief;
    private String img_url;
    private ShareInfoAll share_info;
    /**
     * Unlike the lists in FmFlDto, this one is not initialized, so it stays null when nothing sets
     * it.
     */
    private List<ScenicRankBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public List<ScenicRankBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicRankBean> items) {
        this.items = items;
    }
}

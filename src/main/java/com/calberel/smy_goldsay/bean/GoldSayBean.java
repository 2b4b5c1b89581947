/*
 * One row of a multi-type list. It implements MultiItemEntity so a list adapter can choose the
 * row's layout from getItemType, and it carries either a title or a list of guide cards.
 */
package com.calberel.smy_goldsay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 金牌说频道列表的一行：itemType 1 标题（title），2 金牌导游（goldSayList）
 */
public class GoldSayBean implements MultiItemEntity, Serializable {
    private int itemType;
    private String title;
    private List<GoldGuideBean> goldSayList;

    /**
     * Returns whatever setItemType stored. An unset row reports 0, which matches neither the title
     * type nor the guide type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoldGuideBean> getGoldSayList() {
        return goldSayList;
    }

    public void setGoldSayList(List<GoldGuideBean> goldSayList) {
        this.goldSayList = goldSayList;
    }
}

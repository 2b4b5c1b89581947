/*
 * Groups the exhibition detail response: the exhibition, its museum, a list of featured exhibit
 * points and related exhibitions, each stored as set behind getters and setters. Being
 * Serializable, the whole object can be handed between screens, provided every class it contains
 * is Serializable too.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ShowDetailBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 展览详情（exhibition/detail）：展览、所在博物馆、精选展品（讲解点）、相关展览
 */
public class ShowDetailEntity implements Serializable {
    private ShowDetailBean exhibition_detail;
    private ScenicDetailBean museum_detail;
    /**
     * Both lists are declared as ArrayList, so their setters need that concrete type.
     * related_exhibition reuses the Exhibition type nested in HomeExhibitionDto.
     */
    private ArrayList<BroadCastPointBean> recommend_exhibit;
    private ArrayList<HomeExhibitionDto.Exhibition> related_exhibition;

    public ShowDetailBean getExhibition_detail() {
        return exhibition_detail;
    }

    public void setExhibition_detail(ShowDetailBean exhibition_detail) {
        this.exhibition_detail = exhibition_detail;
    }

    public ScenicDetailBean getMuseum_detail() {
        return museum_detail;
    }

    public void setMuseum_detail(ScenicDetailBean museum_detail) {
        this.museum_detail = museum_detail;
    }

    public ArrayList<BroadCastPointBean> getRecommend_exhibit() {
        return recommend_exhibit;
    }

    public void setRecommend_exhibit(ArrayList<BroadCastPointBean> recommend_exhibit) {
        this.recommend_exhibit = recommend_exhibit;
    }

    public ArrayList<HomeExhibitionDto.Exhibition> getRelated_exhibition() {
        return related_exhibition;
    }

    public void setRelated_exhibition(ArrayList<HomeExhibitionDto.Exhibition> related_exhibition) {
        this.related_exhibition = related_exhibition;
    }
}

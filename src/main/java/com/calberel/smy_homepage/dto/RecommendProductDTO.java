/*
 * Combines the hot-route recommendation payload into two GoldSay product lists and a list of
 * RecommendProductVideoDTO city videos, each stored and returned as given.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.GoldSay;
import java.io.Serializable;
import java.util.List;

/**
 * 金牌说热门路线：精选产品、公益产品和城市视频
 */
public class RecommendProductDTO implements Serializable {
    /**
     * select_items and recommend_items share one element type and are distinguished only by field.
     */
    private List<GoldSay> select_items;
    private List<GoldSay> recommend_items;
    /**
     * Each video entry carries just a title and a video URL string.
     */
    private List<RecommendProductVideoDTO> city_video;

    public List<GoldSay> getSelect_items() {
        return select_items;
    }

    public void setSelect_items(List<GoldSay> select_items) {
        this.select_items = select_items;
    }

    public List<GoldSay> getRecommend_items() {
        return recommend_items;
    }

    public void setRecommend_items(List<GoldSay> recommend_items) {
        this.recommend_items = recommend_items;
    }

    public List<RecommendProductVideoDTO> getCity_video() {
        return city_video;
    }

    public void setCity_video(List<RecommendProductVideoDTO> city_video) {
        this.city_video = city_video;
    }
}

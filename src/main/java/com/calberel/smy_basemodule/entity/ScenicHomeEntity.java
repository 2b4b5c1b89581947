/*
 * Holds the whole scenic home payload as one Serializable object: scenic details, an ad list, two
 * nested section types and many bean lists, each stored as set behind getters and setters. Wenlv
 * and ZhanLan are static nested classes, so they keep no reference to an outer instance and can be
 * created or serialized on their own. Serializing the page writes every non-null field, so every
 * element class it holds must be Serializable as well.
 */
package com.calberel.smy_basemodule.entity;

import com.calberel.smy_basemodule.common.GoldSayNewData;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.StoryBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 景区首页（scenic/scenic_index）：景区信息、轮播、讲解员、讲解路线、研学、课程、镇馆之宝、故事、展览、博文
 */
public class ScenicHomeEntity implements Serializable {
    private ScenicDetailBean scenic_info;
    /**
     * Ad_info is the same type TourCommunityBean uses for its banner, so one ad view can take
     * either list.
     */
    private List<Ad_info> scenic_ad;
    /**
     * A single object, not a list. It is null when the response leaves it out.
     */
    private Wenlv wenlv;
    private GoldSayNewData yx_product;
    /**
     * official_explain and other_explain both hold GuiderBean. Only the field separates them, so
     * the response decides which list a guide lands in.
     */
    private List<GuiderBean> official_explain;
    private List<GuiderBean> other_explain;
    private List<GoldSay> gold_tour;
    private List<HotCourseBean> hot_course;
    /**
     * bao and bowen are declared as ArrayList, not List. Their getters return the concrete type,
     * and their setters accept only an ArrayList, so a List from elsewhere has to be copied into
     * one first.
     */
    private ArrayList<BroadCastPointBean> bao;
    private List<StoryBean> story_list;
    private List<ZhanLan> zhanlan;
    private ArrayList<NewsBean> bowen;
    /**
     * scenic_nearby and items both hold ScenicBean lists, and nothing here merges or removes
     * duplicates between them.
     */
    private List<ScenicBean> scenic_nearby;
    private List<ScenicBean> items;

    public ScenicDetailBean getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(ScenicDetailBean scenic_info) {
        this.scenic_info = scenic_info;
    }

    public List<Ad_info> getScenic_ad() {
        return scenic_ad;
    }

    public void setScenic_ad(List<Ad_info> scenic_ad) {
        this.scenic_ad = scenic_ad;
    }

    public Wenlv getWenlv() {
        return wenlv;
    }

    public void setWenlv(Wenlv wenlv) {
        this.wenlv = wenlv;
    }

    public GoldSayNewData getYx_product() {
        return yx_product;
    }

    public void setYx_product(GoldSayNewData yx_product) {
        this.yx_product = yx_product;
    }

    public List<GuiderBean> getOfficial_explain() {
        return official_explain;
    }

    public void setOfficial_explain(List<GuiderBean> official_explain) {
        this.official_explain = official_explain;
    }

    public List<GuiderBean> getOther_explain() {
        return other_explain;
    }

    public void setOther_explain(List<GuiderBean> other_explain) {
        this.other_explain = other_explain;
    }

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public ArrayList<BroadCastPointBean> getBao() {
        return bao;
    }

    public void setBao(ArrayList<BroadCastPointBean> bao) {
        this.bao = bao;
    }

    public List<StoryBean> getStory_list() {
        return story_list;
    }

    public void setStory_list(List<StoryBean> story_list) {
        this.story_list = story_list;
    }

    public List<ZhanLan> getZhanlan() {
        return zhanlan;
    }

    public void setZhanlan(List<ZhanLan> zhanlan) {
        this.zhanlan = zhanlan;
    }

    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    public List<ScenicBean> getScenic_nearby() {
        return scenic_nearby;
    }

    public void setScenic_nearby(List<ScenicBean> scenic_nearby) {
        this.scenic_nearby = scenic_nearby;
    }

    public List<ScenicBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicBean> items) {
        this.items = items;
    }

    /**
     * 文旅入口
     */
    public static class Wenlv implements Serializable {
        private String wenlv_url;

        public String getWenlv_url() {
            return wenlv_url;
        }

        public void setWenlv_url(String wenlv_url) {
            this.wenlv_url = wenlv_url;
        }
    }

    /**
     * 热门展览
     */
    public static class ZhanLan implements Serializable {
        /**
         * An int that defaults to 0 when the response leaves it out, so an unset id looks the same
         * as a real 0.
         */
        private int id;
        private String main_pic;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

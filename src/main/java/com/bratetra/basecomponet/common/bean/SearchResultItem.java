/*
 * Holds one search result entry for every result kind: text fields, tag lists, nested product info
 * and location ids, each with a plain getter and setter. It is the element type of both
 * SearchTypeBean.getItems and SearchResultResponseNew.ItemResult.getItems, so one class serves all
 * grouped result lists. Nothing is computed. Which fields are filled depends only on what the
 * caller stores, and unset references read null while unset ints read 0.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultItem implements Serializable {

    /**
     * id is a string, while province_id, country_id and city_id below are ints, so matching ids
     * across them needs a conversion.
     */
    private String id;
    /**
     * type, type_id and type_name are three independent fields, and setting one does not update
     * the others.
     */
    private String type;
    private int type_id;
    private String type_name;
    private String title;
    /**
     * tag and show_tag are two separate lists. The setters store the given list reference, so
     * later changes made through that reference are visible here.
     */
    private List<String> tag;
    private String date;
    /**
     * album_info reuses the nested AlbumInfo type of NewSearchDataBean.Result rather than a type
     * of its own.
     */
    private NewSearchDataBean.Result.AlbumInfo album_info;
    /**
     * gold_tour_info and research_info share the GoldTourInfo type but are held apart, so either,
     * both or neither may be set.
     */
    private GoldTourInfo gold_tour_info;
    private String obj_type;
    /**
     * bpots_cnt is an int count, while audio_total_time, audio_time_hour and rank are strings
     * returned exactly as set.
     */
    private int bpots_cnt;
    private String audio_total_time;
    private String img_url;
    private String rank;
    private String audio_time_hour;
    /**
     * param holds a SimpleScenicBean reference as given, and its content is not checked here.
     */
    private SimpleScenicBean param;
    private List<String> show_tag;
    private String product_subtitle;
    /**
     * jump_type reads 0 until set, so a caller that branches on it sees 0 for any entry that never
     * had it stored.
     */
    private int jump_type;
    /**
     * Unset province, country and city ids all read 0, which cannot be told apart from an explicit
     * 0.
     */
    private int province_id;
    private int country_id;
    private int city_id;
    private GoldTourInfo research_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public NewSearchDataBean.Result.AlbumInfo getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(NewSearchDataBean.Result.AlbumInfo album_info) {
        this.album_info = album_info;
    }

    public GoldTourInfo getGold_tour_info() {
        return gold_tour_info;
    }

    public void setGold_tour_info(GoldTourInfo gold_tour_info) {
        this.gold_tour_info = gold_tour_info;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public int getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(int bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getAudio_total_time() {
        return audio_total_time;
    }

    public void setAudio_total_time(String audio_total_time) {
        this.audio_total_time = audio_total_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAudio_time_hour() {
        return audio_time_hour;
    }

    public void setAudio_time_hour(String audio_time_hour) {
        this.audio_time_hour = audio_time_hour;
    }

    public SimpleScenicBean getParam() {
        return param;
    }

    public void setParam(SimpleScenicBean param) {
        this.param = param;
    }

    public List<String> getShow_tag() {
        return show_tag;
    }

    public void setShow_tag(List<String> show_tag) {
        this.show_tag = show_tag;
    }

    public String getProduct_subtitle() {
        return product_subtitle;
    }

    public void setProduct_subtitle(String product_subtitle) {
        this.product_subtitle = product_subtitle;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public GoldTourInfo getResearch_info() {
        return research_info;
    }

    public void setResearch_info(GoldTourInfo research_info) {
        this.research_info = research_info;
    }

    /**
     * 金牌讲解产品：跳转链接、价格、城市、小程序原始 id
     */
    public static class GoldTourInfo implements Serializable {
        /**
         * min_price is a string, so the price keeps whatever formatting it was set with and must
         * be parsed before any arithmetic.
         */
        private String jump_url;
        private String min_price;
        private String city_name;
        private String original_id;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getOriginal_id() {
            return original_id;
        }

        public void setOriginal_id(String original_id) {
            this.original_id = original_id;
        }
    }
}

package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultItem implements Serializable {

    private String id;
    private String type;
    private int type_id;
    private String type_name;
    private String title;
    private String tag;
    private String date;
    private NewSearchDataBean.Result.AlbumInfo album_info;
    private GoldTourInfo gold_tour_info;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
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

    /**
     * 金牌讲解产品：跳转链接、价格、城市、小程序原始 id
     */
    public static class GoldTourInfo implements Serializable {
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

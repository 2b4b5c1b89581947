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
    private String album_info;
    private String gold_tour_info;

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

    public String getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(String album_info) {
        this.album_info = album_info;
    }

    public String getGold_tour_info() {
        return gold_tour_info;
    }

    public void setGold_tour_info(String gold_tour_info) {
        this.gold_tour_info = gold_tour_info;
    }

    public static class GoldTourInfo implements Serializable {
    }
}

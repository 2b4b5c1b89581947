/*
 * Serializable holder for one page of records: the Items list together with its PaginationData
 * counters. Items implements MultiItemEntity, so a multi-layout list adapter asks each row for
 * getItemType, which prefers layoutType and falls back to type. All other members are plain fields
 * with getters and setters that store and return values as given, with no checks or copies. Fields
 * never set stay null, 0 or false.
 */
package com.calberel.smy_basemodule.common.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 点赞、收藏列表；浏览记录也用 Items 存本地
 */
public class FabulousDto implements Serializable {
    /**
     * Null until setItems is called. getItems hands out this same list, so callers that add or
     * remove rows change this page itself.
     */
    private List<Items> items;
    /** The page counters of a paged answer (page, size, total, total_pages). */
    private com.calberel.smy_basemodule.entity.PaginationData pagination;

    public com.calberel.smy_basemodule.entity.PaginationData getPagination() {
        return pagination;
    }

    /**
     * Stored as given; null is accepted and read back as null.
     */
    public void setPagination(com.calberel.smy_basemodule.entity.PaginationData pagination) {
        this.pagination = pagination;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list instead of copying it, so later changes by the caller show up here.
     */
    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * 一条记录：type 是内容类型（浏览记录 2 FM、5 景区、6 博物馆、8 课程、12 古建），
     * layoutType 是列表页按分类定的行布局
     */
    public static class Items implements Serializable, MultiItemEntity {
        /**
         * Zero until set, the Java default for an int field.
         */
        private int id;
        /**
         * The content kind. It is also the fallback row layout in getItemType when layoutType is
         * 0, so its values share one number space with the adapter's layout keys.
         */
        private int type;
        /**
         * Zero means unset: any other value wins in getItemType. A layout keyed 0 can therefore
         * only be reached when type is 0 as well.
         */
        private int layoutType;
        /**
         * Stored and returned only; no member here reads it.
         */
        private int associatedItemType;
        private int itemNum;
        private int realTypes;
        private String title;
        private String img_url;
        private String country_name;
        private String province_name;
        private String city_name;
        private String museum;
        private String scenic_name;
        private List<String> scenic_name_arr;
        private String parent_cate_name;
        private String cate_str;
        private String bpots_cnt;
        private String album_id;
        private String album_title;
        private String audio_id;
        /**
         * An array kept beside the List-typed show_tag. getTags returns the array itself, so
         * writes into it change this item.
         */
        private String[] tags;
        private List<String> show_tag;
        private String content;
        private String head_img;
        private String nickname;
        private String target_title;
        private int is_me;
        private int is_exit;
        private String sdate;
        private String jump_url;
        /**
         * False until set, the default for a boolean field.
         */
        private boolean un_lock;
        private String relation_id;

        public String getRelation_id() {
            return relation_id;
        }

        /**
         * Text, unlike the int id; nothing here links the two values.
         */
        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        /**
         * 列表页设了 layoutType 就按它选行布局，本地浏览记录没设时按 type
         */
        @Override
        public int getItemType() {
            // For example, layoutType 0 with type 5 gives 5, layoutType 3 with type 5 gives 3, and
            // both 0 gives 0.
            return layoutType != 0 ? layoutType : type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        /**
         * While layoutType is 0, this also changes what getItemType returns.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getLayoutType() {
            return layoutType;
        }

        /**
         * Setting it back to 0 restores the type-based choice in getItemType.
         */
        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public int getAssociatedItemType() {
            return associatedItemType;
        }

        public void setAssociatedItemType(int associatedItemType) {
            this.associatedItemType = associatedItemType;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public int getRealTypes() {
            return realTypes;
        }

        public void setRealTypes(int realTypes) {
            this.realTypes = realTypes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getMuseum() {
            return museum;
        }

        public void setMuseum(String museum) {
            this.museum = museum;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public List<String> getScenic_name_arr() {
            return scenic_name_arr;
        }

        /**
         * Shares the caller's list rather than copying it.
         */
        public void setScenic_name_arr(List<String> scenic_name_arr) {
            this.scenic_name_arr = scenic_name_arr;
        }

        public String getParent_cate_name() {
            return parent_cate_name;
        }

        public void setParent_cate_name(String parent_cate_name) {
            this.parent_cate_name = parent_cate_name;
        }

        public String getCate_str() {
            return cate_str;
        }

        public void setCate_str(String cate_str) {
            this.cate_str = cate_str;
        }

        public String getBpots_cnt() {
            return bpots_cnt;
        }

        public void setBpots_cnt(String bpots_cnt) {
            this.bpots_cnt = bpots_cnt;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String[] getTags() {
            return tags;
        }

        /**
         * Stores the caller's array itself, so later writes by the caller change this item's tags.
         */
        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public List<String> getShow_tag() {
            return show_tag;
        }

        /**
         * Shares the caller's list rather than copying it; null is stored as is.
         */
        public void setShow_tag(List<String> show_tag) {
            this.show_tag = show_tag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTarget_title() {
            return target_title;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public int getIs_me() {
            return is_me;
        }

        /**
         * An int, not a boolean; any number is stored without a check.
         */
        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public int getIs_exit() {
            return is_exit;
        }

        /**
         * An int, not a boolean; any number is stored without a check.
         */
        public void setIs_exit(int is_exit) {
            this.is_exit = is_exit;
        }

        public String getSdate() {
            return sdate;
        }

        /**
         * Kept as raw text; no parsing or format check happens here.
         */
        public void setSdate(String sdate) {
            this.sdate = sdate;
        }

        public String getJump_url() {
            return jump_url;
        }

        /**
         * Kept as raw text; no parsing or format check happens here.
         */
        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public boolean isUn_lock() {
            return un_lock;
        }

        /**
         * Stored and returned only; nothing in this class reads the flag.
         */
        public void setUn_lock(boolean un_lock) {
            this.un_lock = un_lock;
        }
    }
}

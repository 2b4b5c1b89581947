/*
 * Models the destination-guide block as a list of Info entries plus one link, and moves both
 * across Android Parcels. Writing goes through writeToParcel, which emits items and then url.
 * Reading happens either in the protected constructor, reached through CREATOR, or in
 * readFromParcel on an existing object, and both take the same two values in the same order. Info
 * follows the same pattern for its thirteen fields. The outer list is written with writeTypedList,
 * so each Info is rebuilt with Info.CREATOR.
 */
package com.calberel.smy_basemodule.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 目的地导览bean
 */
public class GuideGarden extends BaseEntity {

    /**
     * items : 目的地导览列表
     * url : 跳转地址
     */

    private List<Info> items;
    /**
     * Kept as plain text with no check on its form; a null value is parceled and read back as
     * null.
     */
    private String url;

    public List<Info> getItems() {
        return items;
    }

    public void setItems(List<Info> items) {
        this.items = items;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: items first, then url. readFromParcel and the
        // Parcel constructor read in this same order, so a new field must be appended in all three
        // places, or later values are read from the wrong position. A null items list is written
        // as a -1 count and comes back as null.
        dest.writeTypedList(this.items);
        dest.writeString(this.url);
    }

    /**
     * Refills this existing object from a parcel written by writeToParcel and overwrites both
     * fields. It repeats the constructor's reads, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.items = source.createTypedArrayList(Info.CREATOR);
        this.url = source.readString();
    }

    /**
     * Leaves items and url null until setters or a JSON mapper fill them, so callers of getItems
     * must allow for null.
     */
    public GuideGarden() {
    }

    /**
     * Used by CREATOR to build a new instance; it reads items and then url, matching
     * writeToParcel.
     */
    protected GuideGarden(Parcel in) {
        this.items = in.createTypedArrayList(Info.CREATOR);
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that no file descriptors are among the parceled contents.
        return 0;
    }

    /**
     * Android finds this static field by name when it unparcels a GuideGarden, including the
     * readParcelable call in RecommendDto, so it must keep this exact name and stay public static
     * final.
     */
    public static final Parcelable.Creator<GuideGarden> CREATOR = new Parcelable.Creator<GuideGarden>() {
        @Override
        public GuideGarden createFromParcel(Parcel source) {
            return new GuideGarden(source);
        }

        @Override
        public GuideGarden[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which the framework then
            // fills.
            return new GuideGarden[size];
        }
    };

    /**
     * One destination-guide entry. Every field, counts and flags included, is kept as a String, so
     * a value such as history_buyer_total "120" stays text and any arithmetic needs the caller to
     * parse it first.
     */
    public static class Info extends BaseEntity {

        /**
         * id : ID
         * title : 目的地导览标题
         * short_brief : 简介
         * vertical_img : 封面带文本
         * history_buyer_total : 历史购买数
         * has_groupon : 是否支持拼团1是
         * is_certification : 是否是大咖名好导1是
         * cover_img : 封面
         * album_id : 专辑ID
         * total_course : 课程数
         * tag : 标签
         */

        private String id;
        private String title;
        private String is_certification;
        private String short_brief;
        private String cover_img;

        private String album_id;
        private String has_groupon;
        private String total_course;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null tag list
         * comes back null and an empty one comes back empty.
         */
        private List<String> tag;
        /**
         * price_type and price are not in the key list above; like the other fields they are
         * carried as plain text with no parsing.
         */
        private String price_type;
        private String price;

        private String history_buyer_total;
        private String vertical_img;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(String is_certification) {
            this.is_certification = is_certification;
        }

        public String getShort_brief() {
            return short_brief;
        }

        public void setShort_brief(String short_brief) {
            this.short_brief = short_brief;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getHas_groupon() {
            return has_groupon;
        }

        public void setHas_groupon(String has_groupon) {
            this.has_groupon = has_groupon;
        }

        public String getTotal_course() {
            return total_course;
        }

        public void setTotal_course(String total_course) {
            this.total_course = total_course;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHistory_buyer_total() {
            return history_buyer_total;
        }

        public void setHistory_buyer_total(String history_buyer_total) {
            this.history_buyer_total = history_buyer_total;
        }

        public String getVertical_img() {
            return vertical_img;
        }

        public void setVertical_img(String vertical_img) {
            this.vertical_img = vertical_img;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen values in a fixed order. tag is the only non-String entry and sits ninth,
            // and readFromParcel and Info(Parcel) must read the same sequence.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.is_certification);
            dest.writeString(this.short_brief);
            dest.writeString(this.cover_img);
            dest.writeString(this.album_id);
            dest.writeString(this.has_groupon);
            dest.writeString(this.total_course);
            dest.writeStringList(this.tag);
            dest.writeString(this.price_type);
            dest.writeString(this.price);
            dest.writeString(this.history_buyer_total);
            dest.writeString(this.vertical_img);
        }

        /**
         * Refills this Info in place from a parcel made by writeToParcel and mirrors the
         * constructor line for line.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.title = source.readString();
            this.is_certification = source.readString();
            this.short_brief = source.readString();
            this.cover_img = source.readString();
            this.album_id = source.readString();
            this.has_groupon = source.readString();
            this.total_course = source.readString();
            this.tag = source.createStringArrayList();
            this.price_type = source.readString();
            this.price = source.readString();
            this.history_buyer_total = source.readString();
            this.vertical_img = source.readString();
        }

        public Info() {
        }

        /**
         * Called through CREATOR, including once per element when GuideGarden's
         * createTypedArrayList rebuilds the items list.
         */
        protected Info(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.is_certification = in.readString();
            this.short_brief = in.readString();
            this.cover_img = in.readString();
            this.album_id = in.readString();
            this.has_groupon = in.readString();
            this.total_course = in.readString();
            this.tag = in.createStringArrayList();
            this.price_type = in.readString();
            this.price = in.readString();
            this.history_buyer_total = in.readString();
            this.vertical_img = in.readString();
        }

        /**
         * Android needs this to rebuild Info. GuideGarden passes it to createTypedArrayList for
         * the items list.
         */
        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }
}

/*
 * Carries four strings and can be passed either as a Parcelable or by Java serialization.
 * writeToParcel writes id, title, img_url and url in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Because all four are strings,
 * changing one order without the other swaps fields silently instead of failing.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 首页热门活动：图片、标题和活动页地址
 */
public class HotActivityDto implements Parcelable, Serializable {

    private String id;
    private String title;
    private String img_url;
    private String url;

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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img_url);
        dest.writeString(this.url);
    }

    public HotActivityDto() {
    }

    /**
     * Each readString takes the next string slot, so a null written for a field comes back as null
     * for that same field.
     */
    protected HotActivityDto(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img_url = in.readString();
        this.url = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size for the framework to fill.
     */
    public static final Creator<HotActivityDto> CREATOR = new Creator<HotActivityDto>() {
        @Override
        public HotActivityDto createFromParcel(Parcel source) {
            return new HotActivityDto(source);
        }

        @Override
        public HotActivityDto[] newArray(int size) {
            return new HotActivityDto[size];
        }
    };
}

/*
 * Carries a theme's id, title, image, link and tag array, and can be sent as an Android Parcel or
 * by Java serialization. The Parcel constructor reads in the order writeToParcel writes, with the
 * tag array last in both.
 */
package com.calberel.smy_basemodule.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A theme of the home recommend page (主题推荐, and the exhibition banner): the header shows img_url, title and the first two tags, opens the theme by id; link is the banner item's url.
 */
public class RecommendThemeDto implements Parcelable, Serializable {
    private String id;
    private String title;
    private String img_url;
    private String link;
    /**
     * getTag returns this array itself, not a copy, so writing an element changes the stored tags.
     */
    private String[] tag;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String[] getTag() {
        return tag;
    }

    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public RecommendThemeDto() {
    }

    protected RecommendThemeDto(Parcel in) {
        id = in.readString();
        title = in.readString();
        img_url = in.readString();
        link = in.readString();
        // createStringArray returns null when writeStringArray wrote a null array, so a theme
        // without tags comes back with tag null, not an empty array.
        tag = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(img_url);
        dest.writeString(link);
        // Writes the length first, then each string; a null array is written as length -1.
        dest.writeStringArray(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild instances.
     */
    public static final Creator<RecommendThemeDto> CREATOR = new Creator<RecommendThemeDto>() {
        @Override
        public RecommendThemeDto createFromParcel(Parcel in) {
            return new RecommendThemeDto(in);
        }

        @Override
        public RecommendThemeDto[] newArray(int size) {
            return new RecommendThemeDto[size];
        }
    };
}

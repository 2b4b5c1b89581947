/*
 * Carries the video home screen: menu lists for travel and documentary videos, items, official
 * travel videos, video category lists and menu titles. Fields are package-private and read through
 * getters and setters. Its Parcelable methods write and read nothing, so an instance rebuilt
 * through CREATOR has every field null. The only constructor declared is the protected Parcel one.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class HomeVideoEntity extends BaseEntity {
    /**
     * travel_with_video, documentary_video and menu_title hold MenuBean lists, while items and
     * wonderful_video_cate hold Menu_list lists.
     */
    List<MenuBean> travel_with_video;
    List<Menu_list> items;
    public List<Menu_list> getItems() {
        return this.items;
    }

    public void setItems(List<Menu_list> items) {
        this.items = items;
    }
    List<MenuBean> documentary_video;

    public List<MenuBean> getDocumentary_video() {
        return this.documentary_video;
    }

    public void setDocumentary_video(List<MenuBean> documentary_video) {
        this.documentary_video = documentary_video;
    }

    /**
     * The only field holding VideoEntity elements.
     */
    List<VideoEntity> official_travel_video;

    public List<VideoEntity> getOfficial_travel_video() {
        return this.official_travel_video;
    }

    public void setOfficial_travel_video(List<VideoEntity> official_travel_video) {
        this.official_travel_video = official_travel_video;
    }

    public List<MenuBean> getTravel_with_video() {
        return this.travel_with_video;
    }

    public void setTravel_with_video(List<MenuBean> travel_with_video) {
        this.travel_with_video = travel_with_video;
    }




    List<Menu_list> wonderful_video_cate;

    public List<Menu_list> getWonderful_video_cate() {
        return this.wonderful_video_cate;
    }

    public void setWonderful_video_cate(List<Menu_list> wonderful_video_cate) {
        this.wonderful_video_cate = wonderful_video_cate;
    }

    List<MenuBean> menu_title;

    public List<MenuBean> getMenu_title() {
        return this.menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }


    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, which keeps it in step with the empty writeToParcel; every field starts as
     * null.
     */
    protected HomeVideoEntity(Parcel in) {

    }

    /**
     * Builds instances through the protected constructor, so unparceled entities carry no data.
     */
    public static final Parcelable.Creator<HomeVideoEntity> CREATOR = new Parcelable.Creator<HomeVideoEntity>() {
        @Override
        public HomeVideoEntity createFromParcel(Parcel source) {
            return new HomeVideoEntity(source);
        }

        @Override
        public HomeVideoEntity[] newArray(int size) {
            return new HomeVideoEntity[size];
        }
    };
}

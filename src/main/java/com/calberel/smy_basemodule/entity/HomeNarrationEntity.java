/*
 * Carries the narration home screen: hot topics, hot scenic spots and museums each split into
 * domestic and abroad lists, menu and course category lists, free experiences, VR panoramas and a
 * museum entry. Several fields end in _v7 while their getters and setters drop the suffix, so
 * callers use getCate_list, getFree_experience and getMenu_list. Its Parcelable methods write and
 * read nothing, so an instance rebuilt through CREATOR has every field null. The only constructor
 * declared is the protected Parcel one.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.bean.VRBean;

import java.io.Serializable;
import java.util.List;

public class HomeNarrationEntity extends BaseEntity {
    private List<TopicBean> hot_topic;
    /**
     * hot_scenic and hot_museum share the ScenicType shape, one list of ScenicBean for domestic
     * and one for abroad.
     */
    ScenicType hot_scenic;
    ScenicType hot_museum;
    List<MenuBean> menu_list_v7;

    MuseumBean ai_museum;

    /**
     * Exposed as getCate_list and setCate_list, so callers reach this field by the name without
     * _v7.
     */
    private List<CourseCateBean> cate_list_v7;
    public List<CourseCateBean> getCate_list() {
        return this.cate_list_v7;
    }

    public void setCate_list(List<CourseCateBean> cate_list_v7) {
        this.cate_list_v7 = cate_list_v7;
    }

    public ScenicType getHot_scenic() {
        return this.hot_scenic;
    }

    public void setHot_scenic(ScenicType hot_scenic) {
        this.hot_scenic = hot_scenic;
    }
    public ScenicType getHot_museum() {
        return this.hot_museum;
    }

    public void setHot_museum(ScenicType hot_museum) {
        this.hot_museum = hot_museum;
    }

    public List<TopicBean> getHot_topic() {
        return this.hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    /**
     * Exposed as getFree_experience and setFree_experience, without the _v7 suffix.
     */
    private List<FreeNarrationBean> free_experience_v7;
    public List<FreeNarrationBean> getFree_experience() {
        return this.free_experience_v7;
    }

    public void setFree_experience(List<FreeNarrationBean> free_experience_v7) {
        this.free_experience_v7 = free_experience_v7;
    }

    public List<MenuBean> getMenu_list() {
        return this.menu_list_v7;
    }
    public void setMenu_list(List<MenuBean> menu_list_v7) {
        this.menu_list_v7 = menu_list_v7;
    }

    private List<VRBean> scenic_pano;

    public List<VRBean> getScenic_pano() {
        return scenic_pano;
    }

    public void setScenic_pano(List<VRBean> scenic_pano) {
        this.scenic_pano = scenic_pano;
    }

    public MuseumBean getAi_museum() {
        return ai_museum;
    }

    public void setAi_museum(MuseumBean ai_museum) {
        this.ai_museum = ai_museum;
    }

    /**
     * Serializable pair of ScenicBean lists; either list may be null when it was never set.
     */
    public static class ScenicType implements Serializable {
        private List<ScenicBean> domestic;
        private List<ScenicBean> abroad;
        public List<ScenicBean> getDomestic() {
            return this.domestic;
        }

        public void setDomestic(List<ScenicBean> domestic) {
            this.domestic = domestic;
        }

        public List<ScenicBean> getAbroad() {
            return this.abroad;
        }

        public void setAbroad(List<ScenicBean> abroad) {
            this.abroad = abroad;
        }
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, which keeps it in step with the empty writeToParcel; fields start as null.
     */
    protected HomeNarrationEntity(Parcel in) {

    }

    /**
     * Rebuilds instances through the protected constructor, so every field of the result is null.
     */
    public static final Parcelable.Creator<HomeNarrationEntity> CREATOR = new Parcelable.Creator<HomeNarrationEntity>() {
        @Override
        public HomeNarrationEntity createFromParcel(Parcel source) {
            return new HomeNarrationEntity(source);
        }

        @Override
        public HomeNarrationEntity[] newArray(int size) {
            return new HomeNarrationEntity[size];
        }
    };
}

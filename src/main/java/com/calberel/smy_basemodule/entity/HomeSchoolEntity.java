/*
 * Carries the school home screen: ads, course categories, several course lists, guiders, a rank
 * list, menus, a free block and a yx_product entry. Unlike the other home entities here, all of
 * its fields round-trip through a Parcel. writeToParcel writes them in a fixed order and the
 * protected Parcel constructor reads them back in the same order. Each field uses the Parcel call
 * that matches its type: typed lists for element types with a CREATOR, generic lists with a class
 * loader, Serializable for today_free and Parcelable for yx_product.
 */
package com.calberel.smy_basemodule.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.common.GoldSayEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FreeBlockBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.List;

/**
 * The lint check for a missing CREATOR is suppressed on this class, though a CREATOR field is
 * declared further down.
 */
@SuppressLint("ParcelCreator")
public class HomeSchoolEntity extends BaseEntity {
    private List<Ad_info> ad_info;
    /**
     * Stored with a _v7 suffix but reached through getCourse_cate and setCourse_cate.
     */
    private List<CourseCateBean> course_cate_v7;
    List<HotCourseBean> hot_course;

    List<HotCourseBean> groupon_promotion;
    List<GuiderInfoBean> super_guider;
    List<HotCourseBean> new_course;
    List<RankBean> hot_list;

    List<HotCourseBean> today_course;
    /**
     * Held as a single FreeBlockBean rather than a list, and parceled through Java serialization.
     */
    FreeBlockBean today_free;

    List<MenuBean> menu_list;
    private GoldSayEntity yx_product;
    public GoldSayEntity getYx_product() {
        return this.yx_product;
    }
    public void setYx_product(GoldSayEntity yx_product) {
        this.yx_product = yx_product;
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are among the parceled contents.
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size, or -1 for null, then each element's own writeToParcel;
        // it pairs with createTypedArrayList using the element CREATOR.
        dest.writeTypedList(this.ad_info);
        dest.writeTypedList(this.course_cate_v7);
        // writeList writes each element with a type tag through writeValue, so the element type
        // must be one Parcel can write; readArrayList needs a class loader that can find that
        // type.
        dest.writeList(this.hot_course);
        dest.writeList(this.groupon_promotion);
        dest.writeTypedList(this.super_guider);
        dest.writeList(this.new_course);
        dest.writeList(this.hot_list);
        dest.writeList(this.today_course);
        // writeSerializable stores today_free with Java serialization; the cast on the read side
        // needs the same type to come back.
        dest.writeSerializable(this.today_free);
        dest.writeList(this.menu_list);
        // Written last, so yx_product is also the last value the constructor reads.
        dest.writeParcelable(this.yx_product, flags);
    }

    /**
     * Reads the eleven values in the order writeToParcel wrote them; a mismatch in type or
     * position corrupts every later field.
     */
    protected HomeSchoolEntity(Parcel in) {
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        this.course_cate_v7 = in.createTypedArrayList(CourseCateBean.CREATOR);
        // readArrayList returns an untyped ArrayList, so element types are not checked at this
        // assignment.
        this.hot_course = in.readArrayList(HotCourseBean.class.getClassLoader());
        this.groupon_promotion = in.readArrayList(HotCourseBean.class.getClassLoader());
        this.super_guider = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.new_course = in.readArrayList(HotCourseBean.class.getClassLoader());
        this.hot_list = in.readArrayList(RankBean.class.getClassLoader());
        this.today_course = in.readArrayList(HotCourseBean.class.getClassLoader());
        // readSerializable returns a Serializable, cast here to FreeBlockBean; null comes back as
        // null, and any other type throws ClassCastException.
        this.today_free = (FreeBlockBean) in.readSerializable();
        this.menu_list = in.readArrayList(MenuBean.class.getClassLoader());
        // Resolves the class name written by writeParcelable with GoldSayEntity's class loader.
        this.yx_product = in.readParcelable(GoldSayEntity.class.getClassLoader());
    }

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    /**
     * Reads course_cate_v7; the getter and setter names leave out the _v7 suffix.
     */
    public List<CourseCateBean> getCourse_cate() {
        return this.course_cate_v7;
    }
    public void setCourse_cate(List<CourseCateBean> course_cate) {
        this.course_cate_v7 = course_cate;
    }
    public List<HotCourseBean> getHot_course() {
        return this.hot_course;
    }
    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<HotCourseBean> getGroupon_promotion() {
        return this.groupon_promotion;
    }
    public void setGroupon_promotion(List<HotCourseBean> groupon_promotion) {
        this.groupon_promotion = groupon_promotion;
    }

    public List<GuiderInfoBean> getSuper_guider() {
        return this.super_guider;
    }
    public void setSuper_guider(List<GuiderInfoBean> super_guider) {
        this.super_guider = super_guider;
    }
    public List<HotCourseBean> getNew_course() {
        return this.new_course;
    }
    public void setNew_course(List<HotCourseBean> new_course) {
        this.new_course = new_course;
    }

    public List<RankBean> getHot_list() {
        return this.hot_list;
    }
    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<HotCourseBean> getToday_course() {
        return this.today_course;
    }
    public void setToday_course(List<HotCourseBean> today_course) {
        this.today_course = today_course;
    }

    public FreeBlockBean getToday_free() {
        return this.today_free;
    }
    public void setToday_free(FreeBlockBean today_free) {
        this.today_free = today_free;
    }

    public List<MenuBean> getMenu_list() {
        return this.menu_list;
    }
    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a Parcel
     * through the protected constructor.
     */
    public static final Parcelable.Creator<HomeSchoolEntity> CREATOR = new Parcelable.Creator<HomeSchoolEntity>() {
        @Override
        public HomeSchoolEntity createFromParcel(Parcel source) {
            return new HomeSchoolEntity(source);
        }

        @Override
        public HomeSchoolEntity[] newArray(int size) {
            return new HomeSchoolEntity[size];
        }
    };
}

/*
 * Holds the home page recommendation payload: Gson fills the lists from the JSON keys named in the
 * annotations, and the object can be passed through a Parcel. writeToParcel and the protected
 * Parcel constructor must handle the same fields in the same order with matching methods, since a
 * Parcel carries no field names. CREATOR is the entry point the framework uses to rebuild the
 * object. Any field can be null when the JSON leaves out its key.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_basemodule.entity.home.BestCourseListDto;
import com.calberel.smy_basemodule.entity.home.RecommendThemeDto;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendDto extends BaseEntity {

    /**
     * Gson matches each annotated field to its JSON key, so a Java field name (for example chanel
     * for menu_icon) can differ from its key.
     */
    @SerializedName("banner")
    private List<Ad_info> banner;
    @SerializedName("menu_icon")
    private List<CourseCateBean> chanel;
    @SerializedName("hot_activity")
    private List<HotActivityDto> hotevents;
    @SerializedName("week_recommend_explain_type")
    private List<Menu_list> recommend_week;
    @SerializedName("topic_recommend")
    private List<RecommendThemeDto> recommend_theme;
    @SerializedName("best_guider")
    private List<GuiderInfoBean> commentator;
    @SerializedName("exhibition")
    private List<RecommendThemeDto> exhibition;
    @SerializedName("exhibition_type")
    private List<Menu_list> exhibition_type;
    @SerializedName("hot_list")
    private List<RankBean> hot_list;
    @SerializedName("best_course_list")
    private List<BestCourseListDto> course;
    /**
     * Without an annotation, Gson uses the field name menu_title as the key. This field is
     * package-private, unlike the others.
     */
    List<MenuBean> menu_title;
    
    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<BestCourseListDto> getCourse() {
        return course;
    }

    public void setCourse(List<BestCourseListDto> course) {
        this.course = course;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }


    public List<RecommendThemeDto> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<RecommendThemeDto> exhibition) {
        this.exhibition = exhibition;
    }

    public List<Menu_list> getExhibition_type() {
        return exhibition_type;
    }

    public void setExhibition_type(List<Menu_list> exhibition_type) {
        this.exhibition_type = exhibition_type;
    }

    public List<GuiderInfoBean> getCommentator() {
        return commentator;
    }

    public void setCommentator(List<GuiderInfoBean> commentator) {
        this.commentator = commentator;
    }

    public List<RecommendThemeDto> getRecommend_theme() {
        return recommend_theme;
    }

    public void setRecommend_theme(List<RecommendThemeDto> recommend_theme) {
        this.recommend_theme = recommend_theme;
    }


    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<CourseCateBean> getChanel() {
        return chanel;
    }

    public void setChanel(List<CourseCateBean> chanel) {
        this.chanel = chanel;
    }


    public List<HotActivityDto> getHotevents() {
        return hotevents;
    }

    public void setHotevents(List<HotActivityDto> hotevents) {
        this.hotevents = hotevents;
    }


    public List<Menu_list> getRecommend_week() {
        return recommend_week;
    }

    public void setRecommend_week(List<Menu_list> recommend_week) {
        this.recommend_week = recommend_week;
    }


    /**
     * The no-argument constructor leaves every list null until Gson or the setters fill it.
     */
    public RecommendDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through that element's own writeToParcel. It writes a
        // null list as a marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.chanel);
        dest.writeTypedList(this.hotevents);
        dest.writeTypedList(this.recommend_week);
        dest.writeTypedList(this.recommend_theme);
        dest.writeTypedList(this.commentator);
        dest.writeTypedList(this.exhibition);
        dest.writeTypedList(this.exhibition_type);
        // hot_list and menu_title go through writeList, which also records each element's class so
        // the element can be read back with a class loader.
        dest.writeList(this.hot_list);
        dest.writeTypedList(this.course);
        dest.writeList(this.menu_title);
    }

    /**
     * Reads in exactly the order of writeToParcel: the eight typed lists, then hot_list, course
     * and menu_title. Swapping any two reads would misread every later field.
     */
    protected RecommendDto(Parcel in) {
        this.banner = in.createTypedArrayList(Ad_info.CREATOR);
        this.chanel = in.createTypedArrayList(CourseCateBean.CREATOR);
        this.hotevents = in.createTypedArrayList(HotActivityDto.CREATOR);
        this.recommend_week = in.createTypedArrayList(Menu_list.CREATOR);
        this.recommend_theme = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.commentator = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.exhibition = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.exhibition_type = in.createTypedArrayList(Menu_list.CREATOR);
        // readList fills a list it is given rather than creating one, so hot_list has to be
        // allocated before the read.
        this.hot_list=new ArrayList<RankBean>();
        in.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = in.createTypedArrayList(BestCourseListDto.CREATOR);
        // readArrayList builds a raw ArrayList and loads the element classes through MenuBean's
        // class loader.
        this.menu_title = in.readArrayList(MenuBean.class.getClassLoader());
    }

    /**
     * The Parcel framework uses this creator to rebuild instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<RecommendDto> CREATOR = new Parcelable.Creator<RecommendDto>() {
        @Override
        public RecommendDto createFromParcel(Parcel source) {
            return new RecommendDto(source);
        }

        @Override
        public RecommendDto[] newArray(int size) {
            return new RecommendDto[size];
        }
    };
}

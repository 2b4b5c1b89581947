/*
 * Holds the recommendation home-page payload: twenty fields covering banners, menus, activities,
 * rankings, courses, a GuideGarden block, a travel card and two tip strings. Gson fills the fields
 * from JSON, using @SerializedName where the JSON key differs from the field name and the field
 * name itself elsewhere. The object can also pass through an Android Parcel. writeToParcel emits
 * all twenty fields in one fixed order, and both the protected constructor (through CREATOR) and
 * readFromParcel read them back in that order. Each field uses the parcel call that fits its type,
 * so the write and read sides must change together.
 */
package com.calberel.smy_basemodule.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendDto extends BaseEntity {

    @SerializedName("banner")
    private List<Ad_info> banner;
    /**
     * The JSON key menu_icon lands in the field chanel. The field can be renamed without breaking
     * JSON mapping, but the key string must stay as it is.
     */
    @SerializedName("menu_icon")
    private List<CourseCateBean> chanel; //菜单
    @SerializedName("hot_activity")
    private List<HotActivityDto> hotevents;//HOT活动
    @SerializedName("week_recommend_explain_type")
    private List<Menu_list> recommend_week;//一周推荐
    @SerializedName("topic_recommend")
    private List<RecommendThemeDto> recommend_theme;//主题推荐
    @SerializedName("best_guider")
    private List<GuiderInfoBean> commentator;//点评人
    @SerializedName("exhibition")
    private List<RecommendThemeDto> exhibition;//知识场馆课程
    @SerializedName("exhibition_type")
    private List<Menu_list> exhibition_type;//知识场馆课程导航
    @SerializedName("hot_list")
    private List<RankBean> hot_list;//人气榜单
    @SerializedName("best_course_list")
    private List<BestCourseListDto> course;//精品课程
    private List<GoldSay> gold_tour;//黄金讲解
    //目的地导览
    private GuideGarden tour_garden;

    /**
     * Parceled with writeSerializable rather than as a Parcelable, so TripCardData must be
     * Serializable and is read back with a cast.
     */
    @SerializedName("travel_card")
    private TripCardData tripCardData; //旅游卡

    /**
     * Package-private, unlike the fields around it, yet it is mapped, parceled and read like the
     * others.
     */
    List<MenuBean> menu_title;//一周推荐标题
    private List<Menu_list> app_re_new;
    private List<Menu_list> video_cate;//视频的分类

    /**
     * The key and the field name are both live_preview, so this annotation leaves the mapping
     * unchanged.
     */
    @SerializedName("live_preview")
    private List<LivePreviewBean> live_preview;

    public List<LivePreviewBean> getLive_preview() {
        return live_preview;
    }

    public void setLive_preview(List<LivePreviewBean> live_preview) {
        this.live_preview = live_preview;
    }

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public List<Menu_list> getVideo_cate() {
        return video_cate;
    }

    public void setVideo_cate(List<Menu_list> video_cate) {
        this.video_cate = video_cate;
    }

    /**
     * Declared here but parceled third from last, after live_preview and before the two tip
     * strings.
     */
    private List<GuiderInfoBean> best_guider_param;//优导推荐

    public List<GuiderInfoBean> getBest_guider_param() {
        return best_guider_param;
    }

    public void setBest_guider_param(List<GuiderInfoBean> best_guider_param) {
        this.best_guider_param = best_guider_param;
    }

    private String gold_tips;
    private String explain_tips;

    public String getGold_tips() {
        return gold_tips;
    }

    public void setGold_tips(String gold_tips) {
        this.gold_tips = gold_tips;
    }

    public String getExplain_tips() {
        return explain_tips;
    }

    public void setExplain_tips(String explain_tips) {
        this.explain_tips = explain_tips;
    }

    public TripCardData getTripCardData() {
        return tripCardData;
    }

    public void setTripCardData(TripCardData tripCardData) {
        this.tripCardData = tripCardData;
    }

    public GuideGarden getTour_garden() {
        return tour_garden;
    }

    public void setTour_garden(GuideGarden tour_garden) {
        this.tour_garden = tour_garden;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public List<Menu_list> getApp_re_new() {
        return app_re_new;
    }

    public void setApp_re_new(List<Menu_list> app_re_new) {
        this.app_re_new = app_re_new;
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

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parceled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel layout. readFromParcel and RecommendDto(Parcel) read
        // these twenty values back in exactly this sequence, so a line inserted or moved on one
        // side only shifts every later read.
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.chanel);
        dest.writeTypedList(this.hotevents);
        dest.writeTypedList(this.recommend_week);
        dest.writeTypedList(this.recommend_theme);
        dest.writeTypedList(this.commentator);
        dest.writeTypedList(this.exhibition);
        dest.writeTypedList(this.exhibition_type);
        // hot_list, menu_title and live_preview use writeList, which tags each element with its
        // type. readList can then rebuild the elements with a class loader instead of a CREATOR.
        dest.writeList(this.hot_list);
        dest.writeTypedList(this.course);
        dest.writeTypedList(this.gold_tour);
        // Writes the GuideGarden class name followed by its own writeToParcel output. A null value
        // is allowed and reads back as null.
        dest.writeParcelable(this.tour_garden, flags);
        dest.writeList(this.menu_title);
        dest.writeTypedList(this.app_re_new);
        dest.writeTypedList(this.video_cate);
        // Uses Java serialization for the travel card, and a null value round-trips as null.
        dest.writeSerializable(this.tripCardData);
        dest.writeList(this.live_preview);
        dest.writeTypedList(this.best_guider_param);
        dest.writeString(this.gold_tips);
        dest.writeString(this.explain_tips);
    }

    /**
     * Refills an existing instance in place and repeats the constructor's reads step by step, so
     * the two must change together.
     */
    public void readFromParcel(Parcel source) {
        // Typed lists come back null when they were written as null, because createTypedArrayList
        // returns null for a -1 count.
        this.banner = source.createTypedArrayList(Ad_info.CREATOR);
        this.chanel = source.createTypedArrayList(CourseCateBean.CREATOR);
        this.hotevents = source.createTypedArrayList(HotActivityDto.CREATOR);
        this.recommend_week = source.createTypedArrayList(Menu_list.CREATOR);
        this.recommend_theme = source.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.commentator = source.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.exhibition = source.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.exhibition_type = source.createTypedArrayList(Menu_list.CREATOR);
        // readList needs a list to fill, so one is created first. readList adds nothing for a -1
        // count, so a hot_list that was null when written comes back as an empty list, not null;
        // menu_title and live_preview behave the same way.
        this.hot_list = new ArrayList<RankBean>();
        source.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = source.createTypedArrayList(BestCourseListDto.CREATOR);
        this.gold_tour = source.createTypedArrayList(GoldSay.CREATOR);
        // The class loader lets readParcelable resolve the written class name to GuideGarden and
        // use its CREATOR.
        this.tour_garden = source.readParcelable(GuideGarden.class.getClassLoader());
        this.menu_title = new ArrayList<MenuBean>();
        source.readList(this.menu_title, MenuBean.class.getClassLoader());
        this.app_re_new = source.createTypedArrayList(Menu_list.CREATOR);
        this.video_cate = source.createTypedArrayList(Menu_list.CREATOR);
        // Reads the Serializable written at the same position. A null travel card yields null
        // here.
        this.tripCardData = (TripCardData) source.readSerializable();
        this.live_preview = new ArrayList<LivePreviewBean>();
        source.readList(this.live_preview, LivePreviewBean.class.getClassLoader());
        this.best_guider_param = source.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.gold_tips = source.readString();
        this.explain_tips = source.readString();
    }

    /**
     * Leaves every field null, and Gson starts from this state before it fills the keys that
     * match.
     */
    public RecommendDto() {
    }

    /**
     * Used by CREATOR. It follows the same read sequence as readFromParcel, including the
     * pre-created lists for the readList fields.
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
        this.hot_list = new ArrayList<RankBean>();
        in.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = in.createTypedArrayList(BestCourseListDto.CREATOR);
        this.gold_tour = in.createTypedArrayList(GoldSay.CREATOR);
        this.tour_garden = in.readParcelable(GuideGarden.class.getClassLoader());
        this.menu_title = new ArrayList<MenuBean>();
        in.readList(this.menu_title, MenuBean.class.getClassLoader());
        this.app_re_new = in.createTypedArrayList(Menu_list.CREATOR);
        this.video_cate = in.createTypedArrayList(Menu_list.CREATOR);
        this.tripCardData = (TripCardData) in.readSerializable();
        this.live_preview = new ArrayList<LivePreviewBean>();
        in.readList(this.live_preview, LivePreviewBean.class.getClassLoader());
        this.best_guider_param = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.gold_tips = in.readString();
        this.explain_tips = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel RecommendDto, and newArray returns an array
     * holding only nulls.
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

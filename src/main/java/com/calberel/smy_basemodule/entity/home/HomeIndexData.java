/*
 * Holds one guider record as mutable fields with plain getters and setters: many strings and ints,
 * several lists, a ShareInfoAll and a DdPopupMini. No method computes, checks or converts
 * anything, so each getter returns exactly what its setter stored, and unset fields read null or
 * 0. Lists are stored and returned by reference, so callers that change a returned list change
 * this object. For Java serialization to succeed, every non-null nested value, including each list
 * element, must itself be serializable.
 */
package com.calberel.smy_basemodule.entity.home;

import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.common.bean.NarrationBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.calberel.smy_basemodule.entity.DdPopupMini;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A guider as the home, destination and guider-homepage interfaces return it: profile strings shown as given, the guider's offline products (appointment), narrations (guide), videos and FM lists for the homepage tabs, main_share for the share dialog, and deeplink / mini_app for the Didi guide jump. Travels in DdPopupEntity by Java serialization.
 */
public class HomeIndexData implements Serializable {
    /**
     * An int, so an absent count reads 0 and cannot be told apart from a real zero.
     */
    private int view_num;

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    /**
     * video_url and video_pic are independent: a record may hold a picture without a video or the
     * reverse, and nothing here checks either.
     */
    private String video_url;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    private String video_pic;

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    /**
     * Declared as List rather than ArrayList, so whatever list is passed in is kept, and
     * serializing needs that list class to be serializable.
     */
    private List<String> img_arr;

    public List<String> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<String> img_arr) {
        this.img_arr = img_arr;
    }

    /**
     * name, fullname and guider_name are three separate fields. No setter fills one from another,
     * so each must be set on its own.
     */
    private String name;
    private String fullname;
    private String guider_name;
    private String avatar_url;
    private String vertical_pic;
    private String city_name;
    private String good_at;
    private String guider_rank_name;
    private String guider_slogan;
    private String guider_tips;
    /**
     * Score and the counts are text, not numbers; they are stored unparsed, and any number
     * handling is left to the caller.
     */
    private String score;
    /**
     * server_count and service_count are distinct fields despite the similar names, so setting one
     * leaves the other null.
     */
    private String server_count;
    private String service_count;
    /**
     * An int flag with no enforced values; when unset it reads 0.
     */
    private int is_teacher;
    /** 1 male, 2 female */
    private int sex;
    /** 1 shows name, 2 shows the name badge */
    private int show_name_type;
    /**
     * Age, height and weight are strings, so units or suffixes, if any, come within the value.
     */
    private String age;
    private String guide_height;
    private String guide_weight;
    private String work_year_str;
    private String work_name;
    private String language_str;
    private String personality_str;
    private String explain_style_str;
    private String credential_str;
    private String certification_str;
    private String tag_str;
    private String tag;
    private String product_name;
    private String min_price;
    private String sold_count_str;
    private String last_comment;
    private String near_date_buy;
    /**
     * Declared as ArrayList, so the setter accepts only an ArrayList, and a List from elsewhere
     * must be copied into one first.
     */
    private ArrayList<String> scenic_arr;
    /**
     * Each of these lists is null until set, unlike the lists in VideoMenuEntity, which start
     * empty, and nothing here replaces null with an empty list.
     */
    private ArrayList<GoldSay> appointment;
    private ArrayList<NarrationBean> guide;
    private ArrayList<HomeVideoBean> video;
    private ArrayList<CourseBean> fm;
    /**
     * Held by reference; a non-null value must be serializable for this object to serialize.
     */
    private ShareInfoAll main_share;
    /**
     * deeplink and mini_app are independent: either, both or neither may be set, and nothing here
     * chooses between them.
     */
    private String deeplink;
    /**
     * With no serialVersionUID declared, the default one is derived from the class's members.
     * Adding or removing a field therefore makes copies serialized before the change unreadable.
     */
    private DdPopupMini mini_app;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getGuider_name() {
        return guider_name;
    }

    public void setGuider_name(String guider_name) {
        this.guider_name = guider_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getVertical_pic() {
        return vertical_pic;
    }

    public void setVertical_pic(String vertical_pic) {
        this.vertical_pic = vertical_pic;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getGood_at() {
        return good_at;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public String getGuider_rank_name() {
        return guider_rank_name;
    }

    public void setGuider_rank_name(String guider_rank_name) {
        this.guider_rank_name = guider_rank_name;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }

    public String getGuider_tips() {
        return guider_tips;
    }

    public void setGuider_tips(String guider_tips) {
        this.guider_tips = guider_tips;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getServer_count() {
        return server_count;
    }

    public void setServer_count(String server_count) {
        this.server_count = server_count;
    }

    public String getService_count() {
        return service_count;
    }

    public void setService_count(String service_count) {
        this.service_count = service_count;
    }

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    /**
     * Returns 0 when sex was never set, which matches neither 1 nor 2 from the field's comment.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Likewise reads 0 when unset, outside the two listed values.
     */
    public int getShow_name_type() {
        return show_name_type;
    }

    public void setShow_name_type(int show_name_type) {
        this.show_name_type = show_name_type;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGuide_height() {
        return guide_height;
    }

    public void setGuide_height(String guide_height) {
        this.guide_height = guide_height;
    }

    public String getGuide_weight() {
        return guide_weight;
    }

    public void setGuide_weight(String guide_weight) {
        this.guide_weight = guide_weight;
    }

    public String getWork_year_str() {
        return work_year_str;
    }

    public void setWork_year_str(String work_year_str) {
        this.work_year_str = work_year_str;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getLanguage_str() {
        return language_str;
    }

    public void setLanguage_str(String language_str) {
        this.language_str = language_str;
    }

    public String getPersonality_str() {
        return personality_str;
    }

    public void setPersonality_str(String personality_str) {
        this.personality_str = personality_str;
    }

    public String getExplain_style_str() {
        return explain_style_str;
    }

    public void setExplain_style_str(String explain_style_str) {
        this.explain_style_str = explain_style_str;
    }

    public String getCredential_str() {
        return credential_str;
    }

    public void setCredential_str(String credential_str) {
        this.credential_str = credential_str;
    }

    public String getCertification_str() {
        return certification_str;
    }

    public void setCertification_str(String certification_str) {
        this.certification_str = certification_str;
    }

    public String getTag_str() {
        return tag_str;
    }

    public void setTag_str(String tag_str) {
        this.tag_str = tag_str;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getSold_count_str() {
        return sold_count_str;
    }

    public void setSold_count_str(String sold_count_str) {
        this.sold_count_str = sold_count_str;
    }

    public String getLast_comment() {
        return last_comment;
    }

    public void setLast_comment(String last_comment) {
        this.last_comment = last_comment;
    }

    public String getNear_date_buy() {
        return near_date_buy;
    }

    public void setNear_date_buy(String near_date_buy) {
        this.near_date_buy = near_date_buy;
    }

    /**
     * Returns the stored list itself, so adding an entry through it changes this record.
     */
    public ArrayList<String> getScenic_arr() {
        return scenic_arr;
    }

    public void setScenic_arr(ArrayList<String> scenic_arr) {
        this.scenic_arr = scenic_arr;
    }

    public ArrayList<GoldSay> getAppointment() {
        return appointment;
    }

    public void setAppointment(ArrayList<GoldSay> appointment) {
        this.appointment = appointment;
    }

    public ArrayList<NarrationBean> getGuide() {
        return guide;
    }

    public void setGuide(ArrayList<NarrationBean> guide) {
        this.guide = guide;
    }

    public ArrayList<HomeVideoBean> getVideo() {
        return video;
    }

    public void setVideo(ArrayList<HomeVideoBean> video) {
        this.video = video;
    }

    public ArrayList<CourseBean> getFm() {
        return fm;
    }

    public void setFm(ArrayList<CourseBean> fm) {
        this.fm = fm;
    }

    public ShareInfoAll getMain_share() {
        return main_share;
    }

    public void setMain_share(ShareInfoAll main_share) {
        this.main_share = main_share;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public DdPopupMini getMini_app() {
        return mini_app;
    }

    public void setMini_app(DdPopupMini mini_app) {
        this.mini_app = mini_app;
    }
}

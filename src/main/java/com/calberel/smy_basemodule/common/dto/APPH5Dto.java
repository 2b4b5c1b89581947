/*
 * Carries a large set of string, int-flag, list and nested-object settings with getters and
 * setters, and moves them through an Android Parcel. writeToParcel emits a fixed sequence of
 * values, and both readFromParcel and the Parcel constructor consume that same sequence, so the
 * three must change together. Nested types such as MenuInfo and MinimaxConfig parcel themselves
 * and are rebuilt through their CREATOR field or their class loader. CalreTraConfig also holds
 * rule logic: it decides whether its settings allow loading and how an override config is combined
 * with a base one.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.WelfGroupInfo;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer object mixes parceled and unparceled fields. Some fields are written by writeToParcel.
 * The rest survive only in memory, so a copy rebuilt from a parcel holds their initializer value
 * or null for them.
 */
public class APPH5Dto extends BaseEntity {
    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable.
     * createFromParcel hands the parcel to the protected constructor, which reads values back in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<APPH5Dto> CREATOR = new Parcelable.Creator<APPH5Dto>() {
        @Override
        public APPH5Dto createFromParcel(Parcel source) {
            return new APPH5Dto(source);
        }

        @Override
        public APPH5Dto[] newArray(int size) {
            // The framework asks for a typed array of this size and fills it itself; every slot
            // starts as null.
            return new APPH5Dto[size];
        }
    };

    /**
     * The initializer runs in every constructor, including the Parcel one. This field is not among
     * the values writeToParcel emits, so a rebuilt copy always reads 0 here.
     */
    int is_ai_scenic_limit=0;

    public int getIs_ai_scenic_limit() {
        return is_ai_scenic_limit;
    }

    public void setIs_ai_scenic_limit(int is_ai_scenic_limit) {
        this.is_ai_scenic_limit = is_ai_scenic_limit;
    }

    /**
     * The nested AiPicConfig has no no-argument constructor, so one is built from a Parcel or
     * handed in through the setter. This field is not parceled by the outer object.
     */
    AiPicConfig ai_upload_pic_config;

    public AiPicConfig getAi_upload_pic_config() {
        return ai_upload_pic_config;
    }

    public void setAi_upload_pic_config(AiPicConfig ai_upload_pic_config) {
        this.ai_upload_pic_config = ai_upload_pic_config;
    }

    String ai_web_socket_url_v2;

    public String getAi_web_socket_url_v2() {
        return ai_web_socket_url_v2;
    }

    public void setAi_web_socket_url_v2(String ai_web_socket_url_v2) {
        this.ai_web_socket_url_v2 = ai_web_socket_url_v2;
    }

    /**
     * The getter returns the stored list itself, not a copy. A caller that adds to or removes from
     * it changes what this object holds, and a null stored value is returned as null.
     */
    private ArrayList<String> gifts_member_limit_str_arr;

    public ArrayList<String> getGifts_member_limit_str_arr() {
        return gifts_member_limit_str_arr;
    }

    public void setGifts_member_limit_str_arr(ArrayList<String> gifts_member_limit_str_arr) {
        this.gifts_member_limit_str_arr = gifts_member_limit_str_arr;
    }

    public int getIs_semantic_recognition() {
        return is_semantic_recognition;
    }

    public void setIs_semantic_recognition(int is_semantic_recognition) {
        this.is_semantic_recognition = is_semantic_recognition;
    }

    /**
     * Starts at 1, unlike is_ai_open, which starts at 0. An object whose source never sets it
     * therefore reports 1. It is not written to the parcel, so it is also 1 after unparceling.
     */
    int is_semantic_recognition=1;

    public GuiderExamConfig getGuider_exam_config() {
        return guider_exam_config;
    }

    public void setGuider_exam_config(GuiderExamConfig guider_exam_config) {
        this.guider_exam_config = guider_exam_config;
    }

    GuiderExamConfig guider_exam_config;

    /**
     * Eleven strings share one declaration. help through ai_listening_tips are, in this same
     * order, the first eleven values writeToParcel writes, so reordering this line is harmless but
     * reordering the writes is not.
     */
    String help,business,pay_desc,my_task,vr,feedback,contact_number,contact_wechat,user_agreement,ai_service_url,ai_listening_tips;

    public String getAi_service_url() {
        return ai_service_url;
    }

    public void setAi_service_url(String ai_service_url) {
        this.ai_service_url = ai_service_url;
    }

    public String getAi_listening_tips() {
        return ai_listening_tips;
    }

    public void setAi_listening_tips(String ai_listening_tips) {
        this.ai_listening_tips = ai_listening_tips;
    }

    public ArrayList<String> getAi_museum_network_poor_tips_arr() {
        return ai_museum_network_poor_tips_arr;
    }

    public void setAi_museum_network_poor_tips_arr(ArrayList<String> ai_museum_network_poor_tips_arr) {
        this.ai_museum_network_poor_tips_arr = ai_museum_network_poor_tips_arr;
    }

    public ArrayList<String> getAi_museum_recognizing_tips_arr() {
        return ai_museum_recognizing_tips_arr;
    }

    public void setAi_museum_recognizing_tips_arr(ArrayList<String> ai_museum_recognizing_tips_arr) {
        this.ai_museum_recognizing_tips_arr = ai_museum_recognizing_tips_arr;
    }

    /**
     * Two string lists share one declaration. Their getters return the live lists, so edits by
     * callers show up here. Neither list is parceled.
     */
    ArrayList<String> ai_museum_recognizing_tips_arr,ai_museum_network_poor_tips_arr;

    /**
     * Written as an int immediately after ai_listening_tips and read back at the same position. It
     * starts at 0 when nothing sets it.
     */
    int is_ai_open=0;

    public int getIs_ai_open() {
        return is_ai_open;
    }

    public ArrayList<String> getAi_trigger_word_arr() {
        return ai_trigger_word_arr;
    }

    public void setAi_trigger_word_arr(ArrayList<String> ai_trigger_word_arr) {
        this.ai_trigger_word_arr = ai_trigger_word_arr;
    }

    /**
     * The getter and setter pass the list by reference. A null list stays null; no empty list is
     * substituted.
     */
    ArrayList<String> ai_trigger_word_arr;

    public void setIs_ai_open(int is_ai_open) {
        this.is_ai_open = is_ai_open;
    }

    public List<MenuInfo> getAi_speech_arr() {
        return ai_speech_arr;
    }

    public void setAi_speech_arr(List<MenuInfo> ai_speech_arr) {
        this.ai_speech_arr = ai_speech_arr;
    }

    /**
     * Parceled with writeTypedList right after app_menu and rebuilt with MenuInfo.CREATOR. A null
     * list is written as a -1 count and comes back as null rather than empty.
     */
    List<MenuInfo> ai_speech_arr;

    public MinimaxConfig getMinimax() {
        return minimax;
    }

    public CalreTraConfig getCalretra() {
        return calretra;
    }

    public int getBehavior_report_interval() {
        return behavior_report_interval;
    }

    public void setBehavior_report_interval(int behavior_report_interval) {
        this.behavior_report_interval = behavior_report_interval;
    }

    public BehaviorDedupe getBehavior_dedupe() {
        return behavior_dedupe;
    }

    public void setBehavior_dedupe(BehaviorDedupe behavior_dedupe) {
        this.behavior_dedupe = behavior_dedupe;
    }

    public void setCalretra(CalreTraConfig calretra) {
        this.calretra = calretra;
    }

    public void setMinimax(MinimaxConfig minimax) {
        this.minimax = minimax;
    }

    public List<MenuInfo> getAi_user_profile_arr() {
        return ai_user_profile_arr;
    }

    public void setAi_user_profile_arr(List<MenuInfo> ai_user_profile_arr) {
        this.ai_user_profile_arr = ai_user_profile_arr;
    }

    /**
     * Parceled through writeParcelable, which records the concrete class, and read with
     * MinimaxConfig's class loader so that class can be found again.
     */
    MinimaxConfig minimax;

    /**
     * Nothing here builds or checks this value. CalreTraConfig.merge and canLoad hold the rules,
     * and the outer parcel methods do not write this field.
     */
    CalreTraConfig calretra;

    /**
     * A plain int with no initializer, so it is 0 until set. No unit or range is enforced here.
     */
    int behavior_report_interval;

    BehaviorDedupe behavior_dedupe;

    /**
     * Parceled as a typed MenuInfo list after minimax, mirroring ai_speech_arr. Null stays null
     * across the parcel.
     */
    List<MenuInfo> ai_user_profile_arr;


    public String getThird_party_information_sharing_inventory_url() {
        return third_party_information_sharing_inventory_url;
    }

    public void setThird_party_information_sharing_inventory_url(String third_party_information_sharing_inventory_url) {
        this.third_party_information_sharing_inventory_url = third_party_information_sharing_inventory_url;
    }

    String third_party_information_sharing_inventory_url;

    public String getPersonal_information_inventory_url() {
        return personal_information_inventory_url;
    }

    public void setPersonal_information_inventory_url(String personal_information_inventory_url) {
        this.personal_information_inventory_url = personal_information_inventory_url;
    }

    String personal_information_inventory_url;

    public String getIm_admin_service_account() {
        return im_admin_service_account;
    }

    public void setIm_admin_service_account(String im_admin_service_account) {
        this.im_admin_service_account = im_admin_service_account;
    }

    String im_admin_service_account;

    public MenuInfo getIm_customer_service_account() {
        return im_customer_service_account;
    }

    public void setIm_customer_service_account(MenuInfo im_customer_service_account) {
        this.im_customer_service_account = im_customer_service_account;
    }

    /**
     * This is the last value writeToParcel writes and the last one both readers consume. A new
     * parceled field added after it must be appended in all three places.
     */
    MenuInfo im_customer_service_account;

    public int getIs_show_fx_shop() {
        return is_show_fx_shop;
    }

    public void setIs_show_fx_shop(int is_show_fx_shop) {
        this.is_show_fx_shop = is_show_fx_shop;
    }

    /**
     * Written as an int between is_show_share_button and is_share_button_url. It defaults to 0.
     */
    int is_show_fx_shop;
    public String getAi_scenic_spots_tips() {
        return ai_scenic_spots_tips;
    }

    public void setAi_scenic_spots_tips(String ai_scenic_spots_tips) {
        this.ai_scenic_spots_tips = ai_scenic_spots_tips;
    }

    String ai_scenic_spots_tips;

    public String getAi_camera_tips() {
        return ai_camera_tips;
    }

    public void setAi_camera_tips(String ai_camera_tips) {
        this.ai_camera_tips = ai_camera_tips;
    }

    String ai_camera_tips,ai_avatar_url;

    public String getAi_avatar_url() {
        return ai_avatar_url;
    }

    public void setAi_avatar_url(String ai_avatar_url) {
        this.ai_avatar_url = ai_avatar_url;
    }

    public WelfGroupInfo getWelf_group() {
        return welf_group;
    }

    public void setWelf_group(WelfGroupInfo welf_group) {
        this.welf_group = welf_group;
    }

    /**
     * Not written to the parcel, so a rebuilt copy holds null here even when the source object had
     * a value.
     */
    WelfGroupInfo welf_group;

    public String getIs_add_share_button_url() {
        return is_add_share_button_url;
    }

    public void setIs_add_share_button_url(String is_add_share_button_url) {
        this.is_add_share_button_url = is_add_share_button_url;
    }

    String is_add_share_button_url;

    public String getRelevant_policies() {
        return relevant_policies;
    }

    public void setRelevant_policies(String relevant_policies) {
        this.relevant_policies = relevant_policies;
    }

    String relevant_policies;

    public AppConfiMiniApp getGuider_mini_app() {
        return guider_mini_app;
    }

    public void setGuider_mini_app(AppConfiMiniApp guider_mini_app) {
        this.guider_mini_app = guider_mini_app;
    }

    private AppConfiMiniApp guider_mini_app;

    public int getIs_default_elder_app() {
        return is_default_elder_app;
    }

    public void setIs_default_elder_app(int is_default_elder_app) {
        this.is_default_elder_app = is_default_elder_app;
    }

    /**
     * Defaults to 1 rather than 0, so an object never given this value reports 1. The parcel does
     * not carry it.
     */
    int is_default_elder_app=1;
    public String getSurvey_h5_url() {
        return survey_h5_url;
    }

    public void setSurvey_h5_url(String survey_h5_url) {
        this.survey_h5_url = survey_h5_url;
    }

    String survey_h5_url;

    public String getIs_share_button_url() {
        return is_share_button_url;
    }

    public void setIs_share_button_url(String is_share_button_url) {
        this.is_share_button_url = is_share_button_url;
    }

    public int getIs_show_share_button() {
        return is_show_share_button;
    }

    public void setIs_show_share_button(int is_show_share_button) {
        this.is_show_share_button = is_show_share_button;
    }

    /**
     * Written as an int right after company_number and before is_show_fx_shop. It defaults to 0.
     */
    int is_show_share_button;

    public String getUser_note_help_url() {
        return user_note_help_url;
    }

    public void setUser_note_help_url(String user_note_help_url) {
        this.user_note_help_url = user_note_help_url;
    }

    /**
     * Two strings declared together but parceled apart: is_share_button_url follows
     * is_show_fx_shop, and user_note_help_url follows is_add_share_button_url.
     */
    String is_share_button_url,user_note_help_url;

    public MenuInfo getElder_app() {
        return elder_app;
    }

    public void setElder_app(MenuInfo elder_app) {
        this.elder_app = elder_app;
    }

    MenuInfo elder_app;

    /**
     * A list of SalesPackage held by reference. It is not among the parceled values.
     */
    private List<SalesPackage> forever_vip_product;
    String company_number,official_website,sina_weibo,wechat_follow;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getOfficial_website() {
        return official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    public String getSina_weibo() {
        return sina_weibo;
    }

    public void setSina_weibo(String sina_weibo) {
        this.sina_weibo = sina_weibo;
    }

    public String getWechat_follow() {
        return wechat_follow;
    }

    public void setWechat_follow(String wechat_follow) {
        this.wechat_follow = wechat_follow;
    }

    public List<SalesPackage> getForever_vip_product() {
        return forever_vip_product;
    }

    public void setForever_vip_product(List<SalesPackage> forever_vip_product) {
        this.forever_vip_product = forever_vip_product;
    }

    public String getGoogle_lyrs() {
        return google_lyrs;
    }

    public void setGoogle_lyrs(String google_lyrs) {
        this.google_lyrs = google_lyrs;
    }

    String google_lyrs;
    /**
     * Parceled with writeParcelable between jq_jump_url and elder_app, and read back with
     * MenuInfo's class loader.
     */
    MenuInfo default_destination;

    public MenuInfo getDefault_destination() {
        return default_destination;
    }

    public void setDefault_destination(MenuInfo default_destination) {
        this.default_destination = default_destination;
    }

    public String getContact_pic() {
        return contact_pic;
    }

    public void setContact_pic(String contact_pic) {
        this.contact_pic = contact_pic;
    }

    String contact_pic;

    public String getUser_address_url() {
        return user_address_url;
    }

    public void setUser_address_url(String user_address_url) {
        this.user_address_url = user_address_url;
    }

    String user_address_url;

    public String getWenlv_url() {
        return wenlv_url;
    }

    public void setWenlv_url(String wenlv_url) {
        this.wenlv_url = wenlv_url;
    }

    String wenlv_url;

    public MenuInfo getJingqi_mini() {
        return jingqi_mini;
    }

    public void setJingqi_mini(MenuInfo jingqi_mini) {
        this.jingqi_mini = jingqi_mini;
    }

    MenuInfo jingqi_mini;

    /**
     * Reads and writes the single app_menu list, as do getApp_menu and getApp_menu_title. Setting
     * any one of the three replaces the list all three return.
     */
    public List<MenuInfo> getApp_menu_title7() {
        return app_menu;
    }

    /**
     * Replaces the shared app_menu reference. For example, after setApp_menu_title7(list),
     * getApp_menu() returns that same list object.
     */
    public void setApp_menu_title7(List<MenuInfo> app_menu) {
        this.app_menu = app_menu;
    }

    public MenuInfo getApp_slogan() {
        return app_slogan;
    }

    public void setApp_slogan(MenuInfo app_slogan) {
        this.app_slogan = app_slogan;
    }

    MenuInfo   app_slogan;

    public String getKefu_h5() {
        return kefu_h5;
    }

    public void setKefu_h5(String kefu_h5) {
        this.kefu_h5 = kefu_h5;
    }

    public String getGaode_key() {
        return gaode_key;
    }

    public void setGaode_key(String gaode_key) {
        this.gaode_key = gaode_key;
    }

    public String getKudan_key() {
        return kudan_key;
    }

    public void setKudan_key(String kudan_key) {
        this.kudan_key = kudan_key;
    }

    String kefu_h5,gaode_key,kudan_key;


    public MenuInfo getSubscribe_notice() {
        return subscribe_notice;
    }

    public void setSubscribe_notice(MenuInfo subscribe_notice) {
        this.subscribe_notice = subscribe_notice;
    }

    MenuInfo subscribe_notice;

    public int getIs_open_pay() {
        return is_open_pay;
    }

    public void setIs_open_pay(int is_open_pay) {
        this.is_open_pay = is_open_pay;
    }

    /**
     * Starts at 1, so an object never given this value reports 1. It is not parceled, so a copy
     * rebuilt from a parcel reads 1 even if the original held 0.
     */
    int is_open_pay=1;

    public String getGoogle_tile_test_url() {
        return google_tile_test_url;
    }

    public void setGoogle_tile_test_url(String google_tile_test_url) {
        this.google_tile_test_url = google_tile_test_url;
    }

    String google_tile_test_url;

    /**
     * Despite its prefix, this returns a ValidateScenic object, or null when unset. It is not
     * carried through the parcel.
     */
    public ValidateScenic getIs_validate_scenic() {
        return is_validate_scenic;
    }

    public void setIs_validate_scenic(ValidateScenic is_validate_scenic) {
        this.is_validate_scenic = is_validate_scenic;
    }

    /**
     * Not parceled by the outer object, even though ValidateScenic itself can write and read its
     * four strings.
     */
    ValidateScenic is_validate_scenic;

    public String getScenic_pay_tips() {
        return scenic_pay_tips;
    }

    public void setScenic_pay_tips(String scenic_pay_tips) {
        this.scenic_pay_tips = scenic_pay_tips;
    }

    String   scenic_pay_tips;

    public String getJq_jump_url() {
        return jq_jump_url;
    }

    public void setJq_jump_url(String jq_jump_url) {
        this.jq_jump_url = jq_jump_url;
    }

    public MenuInfo getFollow_official_account() {
        return follow_official_account;
    }

    public void setFollow_official_account(MenuInfo follow_official_account) {
        this.follow_official_account = follow_official_account;
    }

    /**
     * Parceled with writeParcelable after tour_user_info_url and read back with MenuInfo's class
     * loader, so a null value round-trips as null.
     */
    MenuInfo follow_official_account;

    String jq_jump_url;
    public String getTour_user_info_url() {
        return tour_user_info_url;
    }

    public void setTour_user_info_url(String tour_user_info_url) {
        this.tour_user_info_url = tour_user_info_url;
    }

    public String getInterests_info_url() {
        return interests_info_url;
    }

    public void setInterests_info_url(String interests_info_url) {
        this.interests_info_url = interests_info_url;
    }

    String interests_info_url;

    public String getDefault_clock_share_mp4() {
        return default_clock_share_mp4;
    }

    public void setDefault_clock_share_mp4(String default_clock_share_mp4) {
        this.default_clock_share_mp4 = default_clock_share_mp4;
    }

    String default_clock_share_mp4;

    String tour_user_info_url;

    public String getMember_vip_activity() {
        return member_vip_activity;
    }

    public void setMember_vip_activity(String member_vip_activity) {
        this.member_vip_activity = member_vip_activity;
    }

    public String getTour_exam_guide() {
        return tour_exam_guide;
    }

    public void setTour_exam_guide(String tour_exam_guide) {
        this.tour_exam_guide = tour_exam_guide;
    }

    String member_vip_activity,tour_exam_guide;

    /**
     * A third accessor pair over app_menu. The getter returns the same list as getApp_menu and
     * getApp_menu_title7.
     */
    public List<MenuInfo> getApp_menu_title() {
        return app_menu;
    }

    public void setApp_menu_title(List<MenuInfo> app_menu) {
        this.app_menu = app_menu;
    }

    public List<MenuInfo> getApp_menu() {
        return app_menu;
    }

    public void setApp_menu(List<MenuInfo> app_menu) {
        this.app_menu = app_menu;
    }

    /**
     * This one list backs three getter and setter pairs. It is the first typed list in the parcel,
     * after passport_help_url.
     */
    List<MenuInfo> app_menu;



    public String getBadge_mp4() {
        return badge_mp4;
    }

    public void setBadge_mp4(String badge_mp4) {
        this.badge_mp4 = badge_mp4;
    }

    String badge_mp4;
    public String getPassport_help_url() {
        return passport_help_url;
    }

    public void setPassport_help_url(String passport_help_url) {
        this.passport_help_url = passport_help_url;
    }

    String passport_help_url;

    public String getLevel_intro() {
        return level_intro;
    }

    public void setLevel_intro(String level_intro) {
        this.level_intro = level_intro;
    }

    public String getFootprint() {
        return footprint;
    }

    public void setFootprint(String footprint) {
        this.footprint = footprint;
    }

    public String getBadge_list() {
        return badge_list;
    }

    public void setBadge_list(String badge_list) {
        this.badge_list = badge_list;
    }

    public String getClock_share() {
        return clock_share;
    }

    public void setClock_share(String clock_share) {
        this.clock_share = clock_share;
    }

    public String getGuider_share() {
        return guider_share;
    }

    public void setGuider_share(String guider_share) {
        this.guider_share = guider_share;
    }

    String level_intro,footprint,badge_list,clock_share,guider_share;

    public String getKd_license() {
        return kd_license;
    }

    public void setKd_license(String kd_license) {
        this.kd_license = kd_license;
    }

    String kd_license;

    public String getManual_order() {
        return manual_order;
    }

    public void setManual_order(String manual_order) {
        this.manual_order = manual_order;
    }

    String manual_order;

    public String getTour_auth_url() {
        return tour_auth_url;
    }

    public void setTour_auth_url(String tour_auth_url) {
        this.tour_auth_url = tour_auth_url;
    }

    String tour_auth_url;

    public String getComment_agreement() {
        return comment_agreement;
    }

    public void setComment_agreement(String comment_agreement) {
        this.comment_agreement = comment_agreement;
    }

    public String getSecurity_center() {
        return security_center;
    }

    public void setSecurity_center(String security_center) {
        this.security_center = security_center;
    }

    //    用户敏感信息投诉
    String comment_agreement,security_center;
    public String getDefault_audio_url() {
        return default_audio_url;
    }

    public void setDefault_audio_url(String default_audio_url) {
        this.default_audio_url = default_audio_url;
    }

    String default_audio_url;

    public String getReceive_url() {
        return receive_url;
    }

    public void setReceive_url(String receive_url) {
        this.receive_url = receive_url;
    }

    String receive_url;


    public String getHelp_center() {
        return help_center;
    }

    public void setHelp_center(String help_center) {
        this.help_center = help_center;
    }

    String help_center;

    public String getCreative_center() {
        return creative_center;
    }

    public void setCreative_center(String creative_center) {
        this.creative_center = creative_center;
    }

    String creative_center;

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPay_desc() {
        return pay_desc;
    }

    public void setPay_desc(String pay_desc) {
        this.pay_desc = pay_desc;
    }

    public String getMy_task() {
        return my_task;
    }

    public void setMy_task(String my_task) {
        this.my_task = my_task;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_wechat() {
        return contact_wechat;
    }

    public void setContact_wechat(String contact_wechat) {
        this.contact_wechat = contact_wechat;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
    }

    public String getRegister_agreement() {
        return register_agreement;
    }

    public void setRegister_agreement(String register_agreement) {
        this.register_agreement = register_agreement;
    }

    public String getMember_vip_agreement() {
        return member_vip_agreement;
    }

    public void setMember_vip_agreement(String member_vip_agreement) {
        this.member_vip_agreement = member_vip_agreement;
    }

    public String getMember_vip_center() {
        return member_vip_center;
    }

    public void setMember_vip_center(String member_vip_center) {
        this.member_vip_center = member_vip_center;
    }

    public String getGuider_recruit() {
        return guider_recruit;
    }

    public void setGuider_recruit(String guider_recruit) {
        this.guider_recruit = guider_recruit;
    }

    public String getVr_exhibition() {
        return vr_exhibition;
    }

    public void setVr_exhibition(String vr_exhibition) {
        this.vr_exhibition = vr_exhibition;
    }

    String privacy_agreement,register_agreement,member_vip_agreement,member_vip_center,guider_recruit;

    String vr_exhibition;

    /**
     * Leaves each reference field null and each int at 0, except the fields whose initializers set
     * them. Those are is_semantic_recognition, is_default_elder_app and is_open_pay, which start
     * at 1.
     */
    public APPH5Dto() {
    }


    /**
     * Writes a fixed sequence of strings, ints, typed lists and parcelables. readFromParcel and
     * the Parcel constructor must read exactly this sequence, or every later value shifts into the
     * wrong field. Fields absent from the sequence are not written. A rebuilt copy therefore shows
     * their initializer value or null, for example calretra null and is_open_pay 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(help);
        dest.writeString(business);
        dest.writeString(pay_desc);
        dest.writeString(my_task);
        dest.writeString(vr);
        dest.writeString(feedback);
        dest.writeString(contact_number);
        dest.writeString(contact_wechat);
        dest.writeString(user_agreement);
        dest.writeString(ai_service_url);
        dest.writeString(ai_listening_tips);
        // The first int in the stream. Reading it with readString, or dropping it, would misalign
        // every value after it.
        dest.writeInt(is_ai_open);
        dest.writeString(privacy_agreement);
        dest.writeString(register_agreement);
        dest.writeString(member_vip_agreement);
        dest.writeString(member_vip_center);
        dest.writeString(guider_recruit);
        dest.writeString(creative_center);
        dest.writeString(help_center);
        dest.writeString(receive_url);
        dest.writeString(default_audio_url);
        dest.writeString(security_center);
        dest.writeString(comment_agreement);
        dest.writeString(tour_auth_url);
        dest.writeString(vr_exhibition);
        dest.writeString(manual_order);
        dest.writeString(kd_license);
        dest.writeString(badge_list);
        dest.writeString(clock_share);
        dest.writeString(guider_share);
        dest.writeString(footprint);
        dest.writeString(level_intro);
        dest.writeString(passport_help_url);
        // writeTypedList writes the element count and then each MenuInfo through its own
        // writeToParcel, with no class names. The reader must therefore supply MenuInfo.CREATOR,
        // and a null list is written as -1.
        dest.writeTypedList(app_menu);
        dest.writeTypedList(ai_speech_arr);
        // writeParcelable first records the object's class name and then its body. For a null
        // minimax it writes only a null marker, which readParcelable turns back into null.
        dest.writeParcelable(minimax, flags);
        dest.writeTypedList(ai_user_profile_arr);
        dest.writeString(tour_exam_guide);
        dest.writeString(badge_mp4);
        dest.writeString(member_vip_activity);
        dest.writeString(default_clock_share_mp4);
        dest.writeString(interests_info_url);
        dest.writeString(tour_user_info_url);
        // The first of five single MenuInfo objects written with writeParcelable. Each one needs a
        // matching readParcelable at the same position.
        dest.writeParcelable(follow_official_account, flags);
        dest.writeParcelable(subscribe_notice, flags);
        dest.writeString(jq_jump_url);
        dest.writeParcelable(default_destination, flags);
        dest.writeParcelable(elder_app, flags);
        dest.writeString(google_lyrs);
        dest.writeString(google_tile_test_url);
        dest.writeString(official_website);
        dest.writeString(sina_weibo);
        dest.writeString(wechat_follow);
        dest.writeString(company_number);
        // is_show_share_button and is_show_fx_shop are consecutive ints in the middle of the
        // string run, so both readers switch to readInt here.
        dest.writeInt(is_show_share_button);
        dest.writeInt(is_show_fx_shop);
        dest.writeString(is_share_button_url);
        dest.writeString(is_add_share_button_url);
        dest.writeString(user_note_help_url);
        dest.writeString(relevant_policies);
        // The final value. Both readers end at the same place, and nothing after it is consumed.
        dest.writeParcelable(im_customer_service_account, flags);
    }

    /**
     * Refills an existing object rather than building a new one, using the same order as
     * writeToParcel. Fields outside the parceled set keep whatever values this object already had.
     * The sequence duplicates the Parcel constructor's, so a layout change must be made in both.
     */
    public void readFromParcel(Parcel source) {
        help = source.readString();
        business = source.readString();
        pay_desc = source.readString();
        my_task = source.readString();
        vr = source.readString();
        feedback = source.readString();
        contact_number = source.readString();
        contact_wechat = source.readString();
        user_agreement = source.readString();
        ai_service_url = source.readString();
        ai_listening_tips = source.readString();
        // Matches the writeInt that follows ai_listening_tips.
        is_ai_open = source.readInt();
        privacy_agreement = source.readString();
        register_agreement = source.readString();
        member_vip_agreement = source.readString();
        member_vip_center = source.readString();
        guider_recruit = source.readString();
        creative_center = source.readString();
        help_center = source.readString();
        receive_url = source.readString();
        default_audio_url = source.readString();
        security_center = source.readString();
        comment_agreement = source.readString();
        tour_auth_url = source.readString();
        vr_exhibition = source.readString();
        manual_order = source.readString();
        kd_license = source.readString();
        badge_list = source.readString();
        clock_share = source.readString();
        guider_share = source.readString();
        footprint = source.readString();
        level_intro = source.readString();
        passport_help_url = source.readString();
        // createTypedArrayList reads the count and rebuilds each element through the given
        // CREATOR. It returns null for the -1 count written for a null list, or a new ArrayList
        // otherwise.
        app_menu = source.createTypedArrayList(APPH5Dto.MenuInfo.CREATOR);
        ai_speech_arr = source.createTypedArrayList(APPH5Dto.MenuInfo.CREATOR);
        // The class loader lets the parcel instantiate the class name recorded by writeParcelable.
        // The value arrives as null when null was written.
        minimax = source.readParcelable(MinimaxConfig.class.getClassLoader());
        ai_user_profile_arr = source.createTypedArrayList(APPH5Dto.MenuInfo.CREATOR);
        tour_exam_guide = source.readString();
        badge_mp4 = source.readString();
        member_vip_activity = source.readString();
        default_clock_share_mp4 = source.readString();
        interests_info_url = source.readString();
        tour_user_info_url = source.readString();
        // These four reads and the later im_customer_service_account read must line up with the
        // five writeParcelable calls for MenuInfo objects. jq_jump_url sits between the second and
        // third.
        follow_official_account = source.readParcelable(MenuInfo.class.getClassLoader());
        subscribe_notice = source.readParcelable(MenuInfo.class.getClassLoader());
        jq_jump_url = source.readString();
        default_destination = source.readParcelable(MenuInfo.class.getClassLoader());
        elder_app = source.readParcelable(MenuInfo.class.getClassLoader());
        google_lyrs = source.readString();
        google_tile_test_url = source.readString();
        official_website = source.readString();
        sina_weibo = source.readString();
        wechat_follow = source.readString();
        company_number = source.readString();
        is_show_share_button = source.readInt();
        is_show_fx_shop = source.readInt();
        is_share_button_url = source.readString();
        is_add_share_button_url = source.readString();
        user_note_help_url = source.readString();
        relevant_policies = source.readString();
        im_customer_service_account = source.readParcelable(MenuInfo.class.getClassLoader());
    }



    /**
     * Used by CREATOR. It runs every field initializer first, so unparceled flags such as
     * is_open_pay start at 1 and is_ai_scenic_limit at 0, then reads the stream in writeToParcel's
     * order.
     */
    protected APPH5Dto(Parcel in) {
        this.help = in.readString();
        this.business = in.readString();
        this.pay_desc = in.readString();
        this.my_task = in.readString();
        this.vr = in.readString();
        this.feedback = in.readString();
        this.contact_number = in.readString();
        this.contact_wechat = in.readString();
        this.user_agreement = in.readString();
        this.ai_service_url = in.readString();
        this.ai_listening_tips = in.readString();
        this.is_ai_open = in.readInt();
        this.privacy_agreement = in.readString();
        this.register_agreement = in.readString();
        this.member_vip_agreement = in.readString();
        this.member_vip_center = in.readString();
        this.guider_recruit = in.readString();
        this.creative_center = in.readString();
        this.help_center = in.readString();
        this.receive_url = in.readString();
        this.default_audio_url = in.readString();
        this.security_center = in.readString();
        this.comment_agreement = in.readString();
        this.tour_auth_url = in.readString();
        this.vr_exhibition = in.readString();
        this.manual_order = in.readString();
        this.kd_license = in.readString();
        this.badge_list = in.readString();
        this.clock_share = in.readString();
        this.guider_share = in.readString();
        this.footprint = in.readString();
        this.level_intro = in.readString();
        this.passport_help_url = in.readString();
        this.app_menu = in.createTypedArrayList(MenuInfo.CREATOR);
        this.ai_speech_arr = in.createTypedArrayList(MenuInfo.CREATOR);
        this.minimax = in.readParcelable(MinimaxConfig.class.getClassLoader());
        this.ai_user_profile_arr = in.createTypedArrayList(MenuInfo.CREATOR);
        this.tour_exam_guide = in.readString();
        this.badge_mp4 = in.readString();
        this.member_vip_activity = in.readString();
        this.default_clock_share_mp4 = in.readString();
        this.interests_info_url = in.readString();
        this.tour_user_info_url = in.readString();
        this.follow_official_account = in.readParcelable(MenuInfo.class.getClassLoader());
        this.subscribe_notice = in.readParcelable(MenuInfo.class.getClassLoader());
        this.jq_jump_url = in.readString();
        this.default_destination = in.readParcelable(MenuInfo.class.getClassLoader());
        this.elder_app = in.readParcelable(MenuInfo.class.getClassLoader());
        this.google_lyrs = in.readString();
        this.google_tile_test_url = in.readString();
        this.official_website = in.readString();
        this.sina_weibo = in.readString();
        this.wechat_follow = in.readString();
        this.company_number = in.readString();
        this.is_show_share_button = in.readInt();
        this.is_show_fx_shop = in.readInt();
        this.is_share_button_url = in.readString();
        this.is_add_share_button_url = in.readString();
        this.user_note_help_url = in.readString();
        this.relevant_policies = in.readString();
        this.im_customer_service_account = in.readParcelable(MenuInfo.class.getClassLoader());
    }

    /**
     * Returning 0 declares that the parceled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Holds an identifier pair and an optional on or off switch. It answers whether loading is
     * allowed and how a base config and an override config combine.
     */
    public static class CalreTraConfig extends BaseEntity {
        /**
         * A fixed serialVersionUID keeps Java serialization of this class stable across builds
         * that change its members.
         */
        private static final long serialVersionUID = 944613149699994859L;
        private String app_id;
        private String splash_space_id;
        /**
         * Boxed so that a missing value stays null. canLoad treats null the same as 1, and merge
         * treats a null override as "keep the base value".
         */
        private Integer enabled;

        public Integer getEnabled() {
            return enabled;
        }

        public void setEnabled(Integer enabled) {
            this.enabled = enabled;
        }

        /**
         * Loading is allowed only when enabled is null or 1 and both identifiers have non-blank
         * text. For example, enabled=null, app_id="a" and splash_space_id="b" gives true.
         * enabled=2 gives false. enabled=1 with splash_space_id="  " also gives false.
         */
        public boolean canLoad() {
            return (enabled == null || enabled == 1) && hasValidIds();
        }

        /**
         * Trimming first means whitespace-only strings count as missing. A null string is checked
         * before trim, so it cannot throw here.
         */
        private boolean hasValidIds() {
            return app_id != null && !app_id.trim().isEmpty()
                    && splash_space_id != null && !splash_space_id.trim().isEmpty();
        }

        /**
         * Builds a new object and leaves both inputs unchanged. enabled starts from base, but the
         * identifiers always come from overrides, and the base identifiers are never copied. For
         * example, base enabled=1 and overrides enabled=1 with both IDs set gives enabled=1.
         * Overrides enabled=1 with app_id=null gives 0. Overrides enabled=null keeps base's 1.
         */
        public static CalreTraConfig merge(CalreTraConfig base, CalreTraConfig overrides) {
            CalreTraConfig result = new CalreTraConfig();
            // A null base yields enabled=null, which canLoad treats as switched on.
            result.enabled = base == null ? null : base.enabled;
            // With no overrides, the result keeps only base's enabled and has null identifiers.
            // Its canLoad is therefore false whatever enabled holds.
            if (overrides == null) {
                return result;
            }
            // Copied even when null or blank. The result's canLoad then fails on hasValidIds
            // regardless of enabled.
            result.app_id = overrides.app_id;
            result.splash_space_id = overrides.splash_space_id;
            // Comparing from the constant side avoids unboxing a null overrides.enabled. A null
            // value simply skips both branches.
            if (Integer.valueOf(0).equals(overrides.enabled)) {
                result.enabled = 0;
            } else if (Integer.valueOf(1).equals(overrides.enabled)) {
                // A switch-on request is honored only when the override carries usable
                // identifiers. Otherwise it is forced to 0, so the result cannot be enabled with
                // blank IDs.
                result.enabled = overrides.hasValidIds() ? 1 : 0;
            }
            // When overrides.enabled is null or any value other than 0 and 1, for example 2,
            // base's enabled passes through unchanged.
            return result;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getSplash_space_id() {
            return splash_space_id;
        }

        public void setSplash_space_id(String splash_space_id) {
            this.splash_space_id = splash_space_id;
        }

        /**
         * writeValue tags the Integer with its type, so a null enabled is written as null. It is
         * restored as null rather than 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.app_id);
            dest.writeString(this.splash_space_id);
            dest.writeValue(this.enabled);
        }

        public void readFromParcel(Parcel source) {
            this.app_id = source.readString();
            this.splash_space_id = source.readString();
            // readValue returns the boxed Integer or null as written, and the cast matches the
            // writeValue call above.
            this.enabled = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public CalreTraConfig() {
        }

        /**
         * Reads app_id, splash_space_id and then enabled, matching writeToParcel. A reorder in one
         * place corrupts all three fields.
         */
        protected CalreTraConfig(Parcel in) {
            this.app_id = in.readString();
            this.splash_space_id = in.readString();
            this.enabled = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<CalreTraConfig> CREATOR = new Creator<CalreTraConfig>() {
            @Override
            public CalreTraConfig createFromParcel(Parcel source) {
                return new CalreTraConfig(source);
            }

            @Override
            public CalreTraConfig[] newArray(int size) {
                return new CalreTraConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Four strings parceled in declared order: title, desc, corpid, url. Any of them may be null,
     * since nothing checks them.
     */
    public static class ValidateScenic extends BaseEntity {
        private String title,desc,corpid,url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCorpid() {
            return corpid;
        }

        public void setCorpid(String corpid) {
            this.corpid = corpid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.corpid);
            dest.writeString(this.url);
        }

        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.desc = source.readString();
            this.corpid = source.readString();
            this.url = source.readString();
        }

        public ValidateScenic() {
        }

        protected ValidateScenic(Parcel in) {
            this.title = in.readString();
            this.desc = in.readString();
            this.corpid = in.readString();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<ValidateScenic> CREATOR = new Parcelable.Creator<ValidateScenic>() {
            @Override
            public ValidateScenic createFromParcel(Parcel source) {
                return new ValidateScenic(source);
            }

            @Override
            public ValidateScenic[] newArray(int size) {
                return new ValidateScenic[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
    /**
     * A general entry record that the outer object uses for menus, speech and profile lists, and
     * several single-item settings. It parceles ints and strings in one interleaved order that
     * both readers repeat.
     */
    public static class MenuInfo extends BaseEntity {
        /**
         * entry_main_app starts at 1 while the other ints here start at 0. A MenuInfo built
         * without that value reports 1, and unparceling overwrites it with the written value.
         */
        private int id,status,sort_num,level,is_destination,destination_city_id,entry_main_app=1,is_baidu_speaker;//1:生效中  0:不生效
        private int is_default=0;

        public int getIs_baidu_speaker() {
            return is_baidu_speaker;
        }

        public void setIs_baidu_speaker(int is_baidu_speaker) {
            this.is_baidu_speaker = is_baidu_speaker;
        }

        public String getMini_join_group_url() {
            return mini_join_group_url;
        }

        public void setMini_join_group_url(String mini_join_group_url) {
            this.mini_join_group_url = mini_join_group_url;
        }

        private String mini_join_group_url;

        /**
         * Sixteen strings share one declaration. Their parcel order differs from this list, so
         * writeToParcel, not this line, defines the layout.
         */
        private String title,show_title,key,bg_url,img_url,link,mini_program_url,mini_program_appid,mini_program_name,
                download_app_url,download_note,page_name,UserID,name,language,timbre;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTimbre() {
            return timbre;
        }

        public void setTimbre(String timbre) {
            this.timbre = timbre;
        }

        public MenuInfo() {
        }

        public String getUserID() {
            return UserID;
        }

        /**
         * Assigns the capitalized UserID field directly. It needs no this prefix because the
         * parameter name differs in case.
         */
        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getPage_name() {
            return page_name;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }
        public String getDownload_note() {
            return download_note;
        }

        public void setDownload_note(String download_note) {
            this.download_note = download_note;
        }

        public String getDownload_app_url() {
            return download_app_url;
        }

        public void setDownload_app_url(String download_app_url) {
            this.download_app_url = download_app_url;
        }

        public int getEntry_main_app() {
            return entry_main_app;
        }

        public void setEntry_main_app(int entry_main_app) {
            this.entry_main_app = entry_main_app;
        }

        public int getDestination_city_id() {
            return destination_city_id;
        }

        public void setDestination_city_id(int destination_city_id) {
            this.destination_city_id = destination_city_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(int is_destination) {
            this.is_destination = is_destination;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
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

        public String getMini_program_url() {
            return mini_program_url;
        }

        public void setMini_program_url(String mini_program_url) {
            this.mini_program_url = mini_program_url;
        }

        public String getMini_program_appid() {
            return mini_program_appid;
        }

        public void setMini_program_appid(String mini_program_appid) {
            this.mini_program_appid = mini_program_appid;
        }

        public String getMini_program_name() {
            return mini_program_name;
        }

        public void setMini_program_name(String mini_program_name) {
            this.mini_program_name = mini_program_name;
        }

        public String getShow_title() {
            return show_title;
        }

        public void setShow_title(String show_title) {
            this.show_title = show_title;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        /**
         * The order is id, then six strings, then status and sort_num, then three mini_program
         * strings, then five ints, and so on. The string and int runs alternate, so each reader
         * must use readInt and readString at exactly these positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.show_title);
            dest.writeString(this.key);
            dest.writeString(this.bg_url);
            dest.writeString(this.img_url);
            dest.writeString(this.link);
            dest.writeInt(this.status);
            dest.writeInt(this.sort_num);
            dest.writeString(this.mini_program_url);
            dest.writeString(this.mini_program_appid);
            dest.writeString(this.mini_program_name);
            dest.writeInt(this.level);
            dest.writeInt(this.is_destination);
            dest.writeInt(this.destination_city_id);
            dest.writeInt(this.entry_main_app);
            // is_default sits between entry_main_app and download_app_url in the stream, not next
            // to its declaration.
            dest.writeInt(this.is_default);
            dest.writeString(this.download_app_url);
            dest.writeString(this.download_note);
            dest.writeString(this.page_name);
            dest.writeString(this.UserID);
            dest.writeString(this.name);
            dest.writeString(this.language);
            dest.writeString(this.timbre);
            // is_baidu_speaker and mini_join_group_url are the last two values. A new field placed
            // after them must be added at the end of both readers too.
            dest.writeInt(this.is_baidu_speaker);
            dest.writeString(this.mini_join_group_url);
        }
        /**
         * Overwrites every parceled field of this instance in writeToParcel's order. It also
         * overwrites entry_main_app's default of 1.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.title = source.readString();
            this.show_title = source.readString();
            this.key = source.readString();
            this.bg_url = source.readString();
            this.img_url = source.readString();
            this.link = source.readString();
            this.status = source.readInt();
            this.sort_num = source.readInt();
            this.mini_program_url = source.readString();
            this.mini_program_appid = source.readString();
            this.mini_program_name = source.readString();
            this.level = source.readInt();
            this.is_destination = source.readInt();
            this.destination_city_id = source.readInt();
            this.entry_main_app = source.readInt();
            this.is_default = source.readInt();
            this.download_app_url = source.readString();
            this.download_note=source.readString();
            this.page_name = source.readString();
            this.UserID = source.readString();
            this.name = source.readString();
            this.language = source.readString();
            this.timbre = source.readString();
            this.is_baidu_speaker = source.readInt();
            this.mini_join_group_url = source.readString();
        }
        /**
         * Used by CREATOR, and through it by createTypedArrayList and readParcelable in the outer
         * class. It reads the same 26 values as readFromParcel.
         */
        protected MenuInfo(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.show_title = in.readString();
            this.key = in.readString();
            this.bg_url = in.readString();
            this.img_url = in.readString();
            this.link = in.readString();
            this.status = in.readInt();
            this.sort_num = in.readInt();
            this.mini_program_url = in.readString();
            this.mini_program_appid = in.readString();
            this.mini_program_name = in.readString();
            this.level = in.readInt();
            this.is_destination = in.readInt();
            this.destination_city_id = in.readInt();
            this.entry_main_app = in.readInt();
            this.is_default = in.readInt();
            this.download_app_url = in.readString();
            this.download_note=in.readString();
            this.page_name = in.readString();
            this.UserID = in.readString();
            this.name = in.readString();
            this.language = in.readString();
            this.timbre = in.readString();
            this.is_baidu_speaker = in.readInt();
            this.mini_join_group_url = in.readString();
        }

        public static final Creator<MenuInfo> CREATOR = new Creator<MenuInfo>() {
            @Override
            public MenuInfo createFromParcel(Parcel source) {
                return new MenuInfo(source);
            }

            @Override
            public MenuInfo[] newArray(int size) {
                return new MenuInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * All members are boxed or String, so an absent setting stays null instead of becoming 0 or
     * false. writeValue and readValue keep that null through the parcel.
     */
    public static class MinimaxVoiceModify extends BaseEntity {
        private Integer pitch;
        private Integer intensity;
        private Integer timbre;
        private String sound_effects;
        private Boolean continuous_sound;

        public Integer getPitch() {
            return pitch;
        }

        public void setPitch(Integer pitch) {
            this.pitch = pitch;
        }

        public Integer getIntensity() {
            return intensity;
        }

        public void setIntensity(Integer intensity) {
            this.intensity = intensity;
        }

        public Integer getTimbre() {
            return timbre;
        }

        public void setTimbre(Integer timbre) {
            this.timbre = timbre;
        }

        public String getSound_effects() {
            return sound_effects;
        }

        public void setSound_effects(String sound_effects) {
            this.sound_effects = sound_effects;
        }

        public Boolean getContinuous_sound() {
            return continuous_sound;
        }

        public void setContinuous_sound(Boolean continuous_sound) {
            this.continuous_sound = continuous_sound;
        }

        /**
         * Each boxed value is written with a type tag, so null, 0 and false remain distinct after
         * reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.pitch);
            dest.writeValue(this.intensity);
            dest.writeValue(this.timbre);
            dest.writeString(this.sound_effects);
            dest.writeValue(this.continuous_sound);
        }

        public void readFromParcel(Parcel source) {
            this.pitch = (Integer) source.readValue(Integer.class.getClassLoader());
            this.intensity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.timbre = (Integer) source.readValue(Integer.class.getClassLoader());
            this.sound_effects = source.readString();
            // The Boolean comes back from its type tag, and a written null comes back as null.
            this.continuous_sound = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        public MinimaxVoiceModify() {
        }

        protected MinimaxVoiceModify(Parcel in) {
            this.pitch = (Integer) in.readValue(Integer.class.getClassLoader());
            this.intensity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.timbre = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sound_effects = in.readString();
            this.continuous_sound = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Creator<MinimaxVoiceModify> CREATOR = new Creator<MinimaxVoiceModify>() {
            @Override
            public MinimaxVoiceModify createFromParcel(Parcel source) {
                return new MinimaxVoiceModify(source);
            }

            @Override
            public MinimaxVoiceModify[] newArray(int size) {
                return new MinimaxVoiceModify[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Pairs model settings with an optional nested MinimaxVoiceModify. continuous_sound is
     * parceled as a single byte instead of a tagged value.
     */
    public static class MinimaxParam extends BaseEntity {
        private String model;
        private String language_boost;
        private Boolean continuous_sound;
        private MinimaxVoiceModify voice_modify;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getLanguage_boost() {
            return language_boost;
        }

        public void setLanguage_boost(String language_boost) {
            this.language_boost = language_boost;
        }

        public Boolean getContinuous_sound() {
            return continuous_sound;
        }

        public void setContinuous_sound(Boolean continuous_sound) {
            this.continuous_sound = continuous_sound;
        }

        public MinimaxVoiceModify getVoice_modify() {
            return voice_modify;
        }

        public void setVoice_modify(MinimaxVoiceModify voice_modify) {
            this.voice_modify = voice_modify;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.model);
            dest.writeString(this.language_boost);
            // The byte encodes three states: 0 for null, 1 for true, and 2 for false.
            dest.writeByte(this.continuous_sound == null ? (byte) 0 : (byte) (this.continuous_sound ? 1 : 2));
            // The nested object is written with its class name, and a null voice_modify is written
            // as a null marker.
            dest.writeParcelable(this.voice_modify, flags);
        }

        public void readFromParcel(Parcel source) {
            this.model = source.readString();
            this.language_boost = source.readString();
            byte continuousSoundByte = source.readByte();
            // Decodes the byte: 0 gives null, 1 gives true, and any other value, including 2,
            // gives false. The conditional's type is Boolean, so the null branch does not unbox.
            this.continuous_sound = continuousSoundByte == 0 ? null : continuousSoundByte == 1;
            // Uses MinimaxVoiceModify's class loader so readParcelable can instantiate the class
            // name written by writeParcelable.
            this.voice_modify = source.readParcelable(MinimaxVoiceModify.class.getClassLoader());
        }

        public MinimaxParam() {
        }

        protected MinimaxParam(Parcel in) {
            this.model = in.readString();
            this.language_boost = in.readString();
            byte continuousSoundByte = in.readByte();
            // The same three-state decode as readFromParcel, so 0, 1 and 2 become null, true and
            // false.
            this.continuous_sound = continuousSoundByte == 0 ? null : continuousSoundByte == 1;
            this.voice_modify = in.readParcelable(MinimaxVoiceModify.class.getClassLoader());
        }

        public static final Creator<MinimaxParam> CREATOR = new Creator<MinimaxParam>() {
            @Override
            public MinimaxParam createFromParcel(Parcel source) {
                return new MinimaxParam(source);
            }

            @Override
            public MinimaxParam[] newArray(int size) {
                return new MinimaxParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds a model name, a credential string and a free-form parameter map. The map's values are
     * untyped Objects, and the parcel carries them only through Java serialization.
     */
    public static class MinimaxConfig extends BaseEntity {
        private String model;
        private String credential;
        private java.util.Map<String, Object> param;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCredential() {
            return credential;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public java.util.Map<String, Object> getParam() {
            return param;
        }

        public void setParam(java.util.Map<String, Object> param) {
            this.param = param;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.model);
            dest.writeString(this.credential);
            // The map is written only when its runtime class is Serializable. Any other Map
            // implementation is written as null and arrives as null. For example, a HashMap
            // survives with its contents, provided its values are serializable too.
            dest.writeSerializable(this.param instanceof java.io.Serializable ? (java.io.Serializable) this.param : null);
        }

        public void readFromParcel(Parcel source) {
            this.model = source.readString();
            this.credential = source.readString();
            // readSerializable returns null when null was written. The cast to Map is unchecked,
            // so a wrong element type would surface only when a value is used.
            this.param = (java.util.Map<String, Object>) source.readSerializable();
        }

        public MinimaxConfig() {
        }

        protected MinimaxConfig(Parcel in) {
            this.model = in.readString();
            this.credential = in.readString();
            // Mirrors readFromParcel. model, credential and the serialized map are read in the
            // order they were written.
            this.param = (java.util.Map<String, Object>) in.readSerializable();
        }

        public static final Creator<MinimaxConfig> CREATOR = new Creator<MinimaxConfig>() {
            @Override
            public MinimaxConfig createFromParcel(Parcel source) {
                return new MinimaxConfig(source);
            }

            @Override
            public MinimaxConfig[] newArray(int size) {
                return new MinimaxConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Two ints parceled as is_open then window_minutes. Unlike its sibling classes, it has no
     * readFromParcel, so unparceling goes only through the Parcel constructor.
     */
    public static class BehaviorDedupe extends BaseEntity {
        private int is_open;
        private int window_minutes;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public int getWindow_minutes() {
            return window_minutes;
        }

        public void setWindow_minutes(int window_minutes) {
            this.window_minutes = window_minutes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_open);
            dest.writeInt(this.window_minutes);
        }

        public BehaviorDedupe() {
        }

        /**
         * Reads is_open first and window_minutes second, matching writeToParcel. Swapping them
         * would exchange the two values silently, because both are ints.
         */
        protected BehaviorDedupe(Parcel in) {
            this.is_open = in.readInt();
            this.window_minutes = in.readInt();
        }

        public static final Creator<BehaviorDedupe> CREATOR = new Creator<BehaviorDedupe>() {
            @Override
            public BehaviorDedupe createFromParcel(Parcel source) {
                return new BehaviorDedupe(source);
            }

            @Override
            public BehaviorDedupe[] newArray(int size) {
                return new BehaviorDedupe[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The only constructor declared here takes a Parcel, so there is no no-argument constructor.
     * max_width and zip_ratio are parceled in that order.
     */
    public static class AiPicConfig extends BaseEntity {
        private int max_width;
        private int zip_ratio;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.max_width);
            dest.writeInt(this.zip_ratio);
        }

        public void readFromParcel(Parcel source) {
            this.max_width = source.readInt();
            this.zip_ratio = source.readInt();
        }

        protected AiPicConfig(Parcel in) {
            this.max_width = in.readInt();
            this.zip_ratio = in.readInt();
        }

        public static final Creator<AiPicConfig> CREATOR = new Creator<AiPicConfig>() {
            @Override
            public AiPicConfig createFromParcel(Parcel source) {
                return new AiPicConfig(source);
            }

            @Override
            public AiPicConfig[] newArray(int size) {
                return new AiPicConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public int getMax_width() {
            return max_width;
        }

        public void setMax_width(int max_width) {
            this.max_width = max_width;
        }

        public int getZip_ratio() {
            return zip_ratio;
        }

        public void setZip_ratio(int zip_ratio) {
            this.zip_ratio = zip_ratio;
        }
    }

    /**
     * Two int switches and four strings, parceled ints first in the order is_force_jump, is_open,
     * then title, content, mini_program_name and path. As with AiPicConfig, the only declared
     * constructor takes a Parcel.
     */
    public static class GuiderExamConfig extends BaseEntity {
        private int is_force_jump, is_open;

        private String title, content, mini_program_name, path;

        public int getIs_force_jump() {
            return is_force_jump;
        }

        public void setIs_force_jump(int is_force_jump) {
            this.is_force_jump = is_force_jump;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMini_program_name() {
            return mini_program_name;
        }

        public void setMini_program_name(String mini_program_name) {
            this.mini_program_name = mini_program_name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_force_jump);
            dest.writeInt(this.is_open);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.mini_program_name);
            dest.writeString(this.path);
        }

        public void readFromParcel(Parcel source) {
            this.is_force_jump = source.readInt();
            this.is_open = source.readInt();
            this.title = source.readString();
            this.content = source.readString();
            this.mini_program_name = source.readString();
            this.path = source.readString();
        }

        /**
         * Reads the two ints before the four strings, exactly as writeToParcel writes them.
         * CREATOR rebuilds instances only through this constructor.
         */
        protected GuiderExamConfig(Parcel in) {
            this.is_force_jump = in.readInt();
            this.is_open = in.readInt();
            this.title = in.readString();
            this.content = in.readString();
            this.mini_program_name = in.readString();
            this.path = in.readString();
        }

        public static final Creator<GuiderExamConfig> CREATOR = new Creator<GuiderExamConfig>() {
            @Override
            public GuiderExamConfig createFromParcel(Parcel source) {
                return new GuiderExamConfig(source);
            }

            @Override
            public GuiderExamConfig[] newArray(int size) {
                return new GuiderExamConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

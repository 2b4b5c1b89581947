/*
 * Caches the app's server-sent startup configuration and serves it back to callers through a
 * single lazily created instance. saveInit2 splits one APPH5Dto across two stores: lists and
 * nested configs go into this MMKV-backed store through saveObject, and flags and plain strings go
 * into the default SharedPreferences through SPUtils. While saving, it merges the CalreTra config
 * with the previously cached one and pushes the behavior-report settings into BehaviorReporter.
 * Most URL getters instead read one whole APPH5Dto kept under KEYAPPH5Dto and fall back to an
 * empty string when no dto is stored.
 */
package com.calberel.smy_basemodule.mmkv;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.bratetra.basecomponet.mmkv.BaseMMKV;
import com.bratetra.basecomponet.report.BehaviorReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description H5相关
 */
public class H5URLMMKV extends BaseMMKV {
    /**
     * Log tag for the CalreTra cache message written in saveInit2.
     */
    private static final String TAG = "H5URLMMKV";
    /**
     * Key of the whole cached dto that every URL getter reads through getAPPH5Dto.
     */
    public static final String KEYAPPH5Dto = "KEYAPPH5Dto";
    public static final String KEYAPP_HOME_TAB = "KEYAPP_HOME_TAB";
    public static final String KEYAPP_HOME_SPEECH = "KEYAPP_SPEECH";
    public static final String KEYAPP_HOME_AI_PROFILE="KEYAPP_HOME_AI_PROFILE";
    public static final String KEYAPP_AI_CAMERA_TIPS="ai_camera_tips";
    public static final String KEYAPP_AI_CAMERA_SCENIC_TIPS="ai_scenic_spots_tips";
    public static final String INIT_RECOGNIZING_TIPS = "INIT_RECOGNIZING_TIPS";
    public static final String INIT_NETWORK_POOR_TIPS="INIT_NETWORK_POOR_TIPS";
    public static final String INIT_SCENIC_PAY_TIPS = "INIT_SCENIC_PAY_TIPS";
    public static final String INIT_VALIDATE_SCENIC = "INIT_VALIDATE_SCENIC";
    public static final String AI_AVATAR_URL="ai_avatar_url";
    public static final String IS_SEMANTIC_RECOGNITION="is_semantic_recognition";
    public static final String AI_SERVICE_URL="AI_SERVICE_URL";
    /**
     * 核心对象
     */
    private static volatile H5URLMMKV sInstance;

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private H5URLMMKV() {
    }

    /**
     * 获取单例
     */
    public static H5URLMMKV get() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two racing threads from
        // each creating one.
        if (sInstance == null) {
            synchronized (H5URLMMKV.class) {
                if (sInstance == null)
                    sInstance = new H5URLMMKV();
            }
        }
        return sInstance;
    }

    /**
     * 获取mmap的id
     */
    @Override
    protected String getMmapID() {
        // Fixed id handed to the base class for this store.
        return "H5URLMMKV";
    }

    /**
     * Writes each field of a freshly received dto under its own key; callers later read these keys
     * individually rather than through the whole dto.
     */
    public void saveInit2(APPH5Dto appH5Dto){
        // A null dto writes nothing, so every previously cached value stays as it was.
        if (appH5Dto==null){
            return;
        }
        // saveObject entries land in this MMKV store, while SPUtils.put entries land in the
        // default SharedPreferences; a reader must query the same store the value was written to.
        H5URLMMKV.get().saveObject(KEYAPP_GIFT_MEMBER, appH5Dto.getGifts_member_limit_str_arr());
        H5URLMMKV.get().saveObject(KEYAPP_HOME_TAB, appH5Dto.getApp_menu_title());
        H5URLMMKV.get().saveObject(KEYAPP_HOME_SPEECH, appH5Dto.getAi_speech_arr());
        H5URLMMKV.get().saveObject(KEYAPP_HOME_AI_PROFILE, appH5Dto.getAi_user_profile_arr());
        H5URLMMKV.get().saveObject(GETGUIDER_MINI_APP, appH5Dto.getGuider_mini_app());
        H5URLMMKV.get().saveObject(RELEVANT_POLICIES, appH5Dto.getRelevant_policies());
        // These flags and strings go to SPUtils, so they are read back with SPUtils getters, as
        // getAiListeningTips does, not through getObject.
        SPUtils.getInstance().put(SHOW_FX_SHOP,appH5Dto.getIs_show_fx_shop());
        SPUtils.getInstance().put(CAN_USE_AI_CAMERA,appH5Dto.getIs_ai_scenic_limit());
        SPUtils.getInstance().put(AI_AVATAR_URL,appH5Dto.getAi_avatar_url());
        SPUtils.getInstance().put(KEYAPP_AI_CAMERA_TIPS,appH5Dto.getAi_camera_tips());
        SPUtils.getInstance().put(KEYAPP_AI_CAMERA_SCENIC_TIPS,appH5Dto.getAi_scenic_spots_tips());
        SPUtils.getInstance().put(SHOW_AI,appH5Dto.getIs_ai_open());
        SPUtils.getInstance().put(WEB_SOCKET_URL,appH5Dto.getAi_web_socket_url_v2());
        SPUtils.getInstance().put(IS_SEMANTIC_RECOGNITION,appH5Dto.getIs_semantic_recognition());
        SPUtils.getInstance().put(AI_SERVICE_URL,appH5Dto.getAi_service_url());
        // A null tip is stored as "", so the stored value is always a string.
        SPUtils.getInstance().put(AI_LISTENING_TIPS, appH5Dto.getAi_listening_tips() == null ? "" : appH5Dto.getAi_listening_tips());
        // From here the writes go back into the MMKV store.
        H5URLMMKV.get().saveObject(INIT_NEW_NOTICE, appH5Dto.getSubscribe_notice());
        H5URLMMKV.get().saveObject(INIT_NEW_IM, appH5Dto.getIm_customer_service_account());
        H5URLMMKV.get().saveObject(INIT_NEW_IM_ADMIN, appH5Dto.getIm_admin_service_account());
        H5URLMMKV.get().saveObject(INIT_THIRD_PARTY_INFORMATION_SHARING_INVENTORY_URL,appH5Dto.getThird_party_information_sharing_inventory_url());
        H5URLMMKV.get().saveObject(INIT_PERSONAL_INFORMATION_INVENTORY_URL,appH5Dto.getPersonal_information_inventory_url());
        H5URLMMKV.get().saveObject(INIT_AI_WAKE_WORD, appH5Dto.getAi_trigger_word_arr());
        H5URLMMKV.get().saveObject(INIT_AI_PIC_CONFIG, appH5Dto.getAi_upload_pic_config());
        H5URLMMKV.get().saveObject(INIT_MINIMAX_CONFIG, appH5Dto.getMinimax());
        // The previously cached CalreTra config is read before INIT_CALRETRA_CONFIG is overwritten
        // on the next line. Reversing the two steps would merge the new value with itself, and the
        // earlier cached settings would be lost.
        APPH5Dto.CalreTraConfig mergedCalreTraConfig = APPH5Dto.CalreTraConfig.merge(getCalreTraConfig(), appH5Dto.getCalretra());
        H5URLMMKV.get().saveObject(INIT_CALRETRA_CONFIG, mergedCalreTraConfig);
        // Calls sync on the base store after the merged CalreTra config is written; the saveObject
        // calls that follow the behavior-report step come after this call.
        mmkv.sync();
        // receivedEnabled logs null when the server sent no calretra block, which shows whether
        // the enabled value came from the server or from the earlier cache.
        Log.i(TAG, "CalreTra config cached: receivedEnabled=" + (appH5Dto.getCalretra() == null ? null : appH5Dto.getCalretra().getEnabled()) + ", enabled=" + mergedCalreTraConfig.getEnabled() + ", canLoad=" + mergedCalreTraConfig.canLoad());

        // 埋点上报时间间隔/是否开启时段去重/去重保护时段
        APPH5Dto.BehaviorDedupe dedupe = appH5Dto.getBehavior_dedupe();
        // Only is_open == 1 turns dedupe on; any other value, or a missing dedupe block, passes
        // false and a window of 0. Example: is_open 1 with window_minutes 30 gives (interval,
        // true, 30).
        BehaviorReporter.applyInitConfig(
                appH5Dto.getBehavior_report_interval(),
                dedupe != null && dedupe.getIs_open() == 1,
                dedupe != null ? dedupe.getWindow_minutes() : 0);

        // Remaining MMKV writes, done after BehaviorReporter has received its config.
        H5URLMMKV.get().saveObject(INIT_GUIDER_EXAM_CONFIG,appH5Dto.getGuider_exam_config());
        H5URLMMKV.get().saveObject(INIT_NETWORK_POOR_TIPS, appH5Dto.getAi_museum_network_poor_tips_arr());
        H5URLMMKV.get().saveObject(INIT_RECOGNIZING_TIPS, appH5Dto.getAi_museum_recognizing_tips_arr());
        H5URLMMKV.get().saveObject(INIT_SCENIC_PAY_TIPS, appH5Dto.getScenic_pay_tips());
        H5URLMMKV.get().saveObject(INIT_VALIDATE_SCENIC, appH5Dto.getIs_validate_scenic());
    }

    /**
     * Each URL getter reads the whole dto from the store again on every call. It returns "" only
     * when no dto is stored; a dto that is present but lacks the field returns whatever the dto
     * getter returns, which may be null.
     */
    public String getMember_vip_center() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getMember_vip_center();
        return "";
    }

    public String getTour_exam_guide() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getTour_exam_guide();
        return "";
    }

    public String getMy_task() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getMy_task();
        return "";
    }


    /**
     * Same pattern as the other URL getters, reading the vr field.
     */
    public String getVR() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getVr();
        return "";
    }

    public String getVRExhibition() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getVr_exhibition();
        return "";
    }

    public String getManualOrder(){
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getManual_order();
        return "";
    }

    public String getKd_license() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getKd_license();
        return "";
    }

    public String getGuider_recruit() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getGuider_recruit();
        return "";
    }

    public String getBusiness() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getBusiness();
        return "";
    }

    public String getReceive() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getReceive_url();
        return "";
    }


    public String getDefaultAudioUrl() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getDefault_audio_url();
        return "";
    }

    public String getHelp() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getHelp();
        return "";
    }

    public String getPay_desc() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getPay_desc();
        return "";
    }

    public String getFeedback() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getFeedback();
        return "";
    }

    public String getCreative_center() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getCreative_center();
        return "";
    }

    public String getUser_agreement() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getUser_agreement();
        return "";
    }

    /**
     * Reads the dto's field, not the AI_SERVICE_URL entry that saveInit2 writes into SPUtils, so
     * the two can differ when the stored dto is older than the last init.
     */
    public String getAi_service_url() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getAi_service_url();
        return "";
    }

    public String getSecurity_center() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getSecurity_center();
        return "";
    }

    public String getTour_auth_url() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getTour_auth_url();
        return "";
    }

    /**
     * Follows the same lookup as the get-prefixed getters even though its name lacks the prefix.
     */
    public String default_clock_share_mp4() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getDefault_clock_share_mp4();
        return "";
    }

    public String getPrivacy_agreement() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getPrivacy_agreement();
        return "";
    }

    public String getMember_vip_agreement() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getMember_vip_agreement();
        return "";
    }

    public String getMember_vip_activity() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getMember_vip_activity();
        return "";
    }

    public String getHelp_center() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getHelp_center();
        return "";
    }

    public String getBadge_list() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getBadge_list();
        return "";
    }

    public String getClock_share() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getClock_share();
        return "";
    }

    public String getBadge_mp4() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getBadge_mp4();
        return "";
    }

    public String getPassport_help_url() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getPassport_help_url();
        return "";
    }

    public String getGuider_share() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getGuider_share();
        return "";
    }

    public String getFootprint() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getFootprint();
        return "";
    }

    public String getLevel_intro() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getLevel_intro();
        return "";
    }

    public String getInterests_info_url() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getInterests_info_url();
        return "";
    }

    public String getTour_user_info_url() {

        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getTour_user_info_url();
        return "";
    }

    public String getKefu_h5() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getKefu_h5();
        return "";
    }

    public String getJq_jump_url() {
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getJq_jump_url();
        return "";
    }
    /**
     * Returns the follow_official_account entry; unlike the string getters it returns null, not
     * "", when no dto is stored.
     */
    public APPH5Dto.MenuInfo getMiniProgramData(){
        APPH5Dto h5Dto = getAPPH5Dto();
        if (h5Dto != null)
            return h5Dto.getFollow_official_account();
        return null;
    }

    /**
     * Keys used by saveInit2 for MMKV entries, declared here beside the getters.
     */
    public static final String GETGUIDER_MINI_APP = "getGuider_mini_app";
    public static final String RELEVANT_POLICIES = "relevant_policies";

    /**
     * Unchecked cast of the stored object; a missing entry yields a new empty list on each call,
     * and that list is not written back.
     */
    public List<APPH5Dto.MenuInfo> getApp_menu_title() {
        List<APPH5Dto.MenuInfo> appMenuTitle = (List<APPH5Dto.MenuInfo>) H5URLMMKV.get().getObject(KEYAPP_HOME_TAB);
        // Logs the raw stored value before the null fallback, so a logged null means nothing was
        // cached.
        Log.i("getApp_menu_title","appMenuTitle="+appMenuTitle);
        if (appMenuTitle == null) {
            appMenuTitle = new ArrayList<>();
        }
        return appMenuTitle;
    }

    /**
     * Same null-to-empty-list fallback as getApp_menu_title, for the speech entries.
     */
    public List<APPH5Dto.MenuInfo> getApp_speech_arr() {
        List<APPH5Dto.MenuInfo> appSpeechArr = (List<APPH5Dto.MenuInfo>) H5URLMMKV.get().getObject(KEYAPP_HOME_SPEECH);
        if (appSpeechArr == null) {
            appSpeechArr = new ArrayList<>();
        }
        return appSpeechArr;
    }

    /**
     * Of these keys, AI_LISTENING_TIPS, WEB_SOCKET_URL, CAN_USE_AI_CAMERA, SHOW_FX_SHOP and
     * SHOW_AI are written through SPUtils; the rest are written through saveObject.
     */
    public static final String KEYAPP_GIFT_MEMBER = "gifts_member_limit_str";
    public static final String AI_LISTENING_TIPS = "ai_listening_tips";
    public static final String WEB_SOCKET_URL = "web_socket_url";
    public static final String CAN_USE_AI_CAMERA = "CAN_USE_AI_CAMERA";
    public static final String SHOW_FX_SHOP = "is_show_fx_shop";
    public static final String SHOW_AI = "is_show_ai";
    public static final String INIT_NEW_NOTICE = "INIT_NEW_NOTICE";
    public static final String INIT_NEW_IM = "INIT_NEW_IM";
    public static final String INIT_NEW_IM_ADMIN = "INIT_NEW_IM_ADMIN";
    public static final String INIT_PERSONAL_INFORMATION_INVENTORY_URL="personal_information_inventory_url";
    public static final String INIT_THIRD_PARTY_INFORMATION_SHARING_INVENTORY_URL="third_party_information_sharing_inventory_url";
    public static final String INIT_AI_WAKE_WORD = "INIT_AI_WAKE_WORD";
    public static final String INIT_AI_PIC_CONFIG = "INIT_AI_PIC_CONFIG";
    /**
     * Holds the merged CalreTra config, not the raw one received from the server.
     */
    public static final String INIT_CALRETRA_CONFIG = "INIT_CALRETRA_CONFIG";
    public static final String INIT_MINIMAX_CONFIG = "INIT_MINIMAX_CONFIG";
    /**
     * Prefers the config saved under INIT_CALRETRA_CONFIG and falls back to the calretra field of
     * the full dto. Returns null when neither is present.
     */
    public APPH5Dto.CalreTraConfig getCalreTraConfig() {
        // Inside saveInit2 this runs before the overwrite, so it yields the previously cached
        // config or, failing that, the calretra field of the stored dto.
        APPH5Dto.CalreTraConfig cachedConfig = (APPH5Dto.CalreTraConfig) H5URLMMKV.get().getObject(INIT_CALRETRA_CONFIG);
        if (cachedConfig != null) {
            return cachedConfig;
        }
        APPH5Dto h5Dto = getAPPH5Dto();
        return h5Dto == null ? null : h5Dto.getCalretra();
    }

    /**
     * Same lookup order as getCalreTraConfig: first the separately cached config, then the field in
     * the full dto, otherwise null.
     */
    public APPH5Dto.MinimaxConfig getMinimaxConfig() {
        // Unlike CalreTra, saveInit2 stores the minimax config as received, with no merge against
        // the cached value.
        APPH5Dto.MinimaxConfig cachedConfig = (APPH5Dto.MinimaxConfig) H5URLMMKV.get().getObject(INIT_MINIMAX_CONFIG);
        if (cachedConfig != null) {
            return cachedConfig;
        }
        APPH5Dto h5Dto = getAPPH5Dto();
        return h5Dto == null ? null : h5Dto.getMinimax();
    }

    /**
     * No separate key exists for the slogan; it comes only from the whole dto, and the result is
     * null when none is stored.
     */
    public APPH5Dto.MenuInfo getAppSlogan() {
        APPH5Dto h5Dto = getAPPH5Dto();
        return h5Dto == null ? null : h5Dto.getApp_slogan();
    }

    /**
     * Reads SPUtils, not MMKV, with "" as the default; because saveInit2 writes "" for a null tip,
     * the result is a string whenever the key was written by that method.
     */
    public String getAiListeningTips(){
        return SPUtils.getInstance().getString(AI_LISTENING_TIPS,"");
    }

    /**
     * Single source for every whole-dto getter; each call fetches the object from the store again
     * instead of keeping a copy in a field.
     */
    private APPH5Dto getAPPH5Dto() {
        return (APPH5Dto) H5URLMMKV.get().getObject(KEYAPPH5Dto);
    }

    /**
     * Key for the guider exam config written by saveInit2.
     */
    public static final String INIT_GUIDER_EXAM_CONFIG = "INIT_guider_exam_config";
}

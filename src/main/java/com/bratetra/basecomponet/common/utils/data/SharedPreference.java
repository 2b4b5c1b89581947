/*
 * Keeps the app's small persistent settings and exposes them as static getters and setters. It
 * uses several Android SharedPreferences files, the SPUtils default store, an MMKV store through
 * MainMMKV, and one in-memory field. Methods without a Context parameter open their file lazily
 * from the application in BaseComponetContext, through an init helper that must run before the
 * matching field is touched. Account data and map search history share one SecureStorage-provided
 * preferences object, so a login change in setUserInfo and a map search both write to it. Methods
 * with a Context parameter reopen the APP_INFORMATION file on every call and keep one-time guide
 * flags, rating timing, login hints and the test-server switch there.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.report.ErrorReporter;
import com.bratetra.basecomponet.security.SecureStorage;
import com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SharedPreference {

    /**
     * File name that only getCommonPreferences opens; no other method here reads or writes it.
     */
    public static final String COMMON_PREFERENCES = "common_preferences";
    /**
     * File name for every Context-taking flag method below, so all those keys share one
     * preferences file and must stay unique within it.
     */
    public static final String APP_INFORMATION = "appInformation";
    /**
     * Each preferences handle stays null until its init helper runs, then is reused for the life
     * of the process; reading a handle directly without its helper risks a NullPointerException.
     */
    private static SharedPreferences citySelectShare;
    private static SharedPreferences countryShare;
    private static SharedPreferences orderShare;
    private static SharedPreferences scenicShare;
    private static SharedPreferences searchHistoryShare;
    private static SharedPreferences userGuideShare;
    /**
     * After initMapSearchHistory this holds the very same object as userGuideShare, not a separate
     * file.
     */
    private static SharedPreferences mapSearchHistory;
    /**
     * Holds per-node voice pack choices and the debug switch, in the file named "userPreference".
     */
    private static SharedPreferences userPreference;

    /**
     * Keys below are boolean or string flags stored in APP_INFORMATION; each getter returns false
     * or "" until the matching save method has written it.
     */
    public static final String APP_SHARE_PLANT="shareplant";
    public static final String APP_SHOW_LOGIN_PLANT="showLogin";
    public static final String APP_FM_RECOMMEND_GUIDE="fm_remm_guide";
    public static final String APP_FM_CATE_GUIDE="fm_cate_guide";
    public static final String APP_MUSEUM_HOME_GUIDE_NEW ="museum_home_guide_new";
    public static final String APP_MUSEUM_HOME_GUIDE ="museum_home_guide";
    public static final String APP_SCENIC_SPOT_GUIDE ="scenic_spot_home_guide";
    public static final String APP_MUSEUM_SPOT_GUIDE ="museum_spot_home_guide";
    public static final String APP_GUIDER_HOME_GUIDE = "guider_home_guide";
    public static final String APP_MUSEUM_DETAIL_GUIDE = "museum_detail_guide";
    public static final String APP_AI_GUIDE = "ai_guide";
    public static final String APP_TEXT_CAPTURE_GUIDE = "ai_capture_text";
    public static final String APP_TEXT_INPUT_GUIDE = "ai_input_text";
    public static final String APP_LISTEN_DOWNLOAD_GUIDE = "listen_download_guide";
    public static final String APP_SPOT_LIST_GUIDE = "spot_list_guide";
    public static final String APP_PRIVATE_DIALOG_GUIDE_HOME = "private_dialog_guide_home";


    /**
     * These hint keys also live in APP_INFORMATION; the key text, not the constant name, is what
     * is stored on disk, so renaming the text makes every device treat the hint as unseen again.
     */
    public static final String HOME_AUDIO_HINT = "home_audio_hint_60";
    public static final String LIST_GUIDE_HINT = "list_guide_hint_60";
    public static final String SCENIC_DETAIL_HINT = "scenic_detail_hint_60";
    public static final String SCENIC_LIST_HINT = "scenic_list_hint_60";
    public static final String AI_HINT1 = "ai_hint1_60";
    public static final String AI_HINT2 = "ai_hint2_60";
    public static final String SCORE_HINT = "score_hint";
    /**
     * Key for a millisecond timestamp that isScored compares with the current time.
     */
    public static final String UNSCORE_TIME = "unscore_time";
    public static final String LAST_LOGIN_TYPE = "last_login_type";
    public static final String LAST_LOGIN_PHONE = "last_login_phone";
    /**
     * Besides its own getter, this flag chooses the default city id returned by getLocationCityId.
     */
    public static final String IS_TEST_SERVER="is_test_server";
    public static final String IS_VR_CLICKED = "is_vr_clicked";
    public static final String IS_VR_CLICKED_SCENIC_INTRO = "is_vr_clicked_scenic_intro";//景点介绍
    public static final String IS_VR_CLICKED_MUSEUM_HOME = "is_vr_clicked_museum_home";
    public static final String IS_VR_CLICKED_SCENIC_DETAIL = "is_vr_clicked_scenic_detail";
    public static final String IS_VR_CLICKED_MUSEUM_DETAIL = "is_vr_clicked_museum_detail";
    public static final String IS_VR_CLICKED_SHOW = "is_vr_clicked_show";//演出
    public static final String IS_VR_CLICKED_GUIDE = "is_vr_clicked_guide";

    /**
     * Unlike the keys above, these fields are not final, so any code can reassign them; each value
     * is the same text as the field's name.
     */
    public static String FmRecomFragment_FmMainResponse = "FmRecomFragment_FmMainResponse";
    public static String NearbyScenicManagerHomeResponseBean = "NearbyScenicManagerHomeResponseBean";
    public static String MyDataManagerDownloadListBean = "MyDataManagerDownloadListBean";
    public static String SmdownloadManagerDownloadListBean = "SmdownloadManagerDownloadListBean";
    public static String LocalHDBean = "LocalHDBean";
    public static String CourseManager_CourseHomeResponse ="CourseManager_CourseHomeResponse";
    public static String getImpression_ImpressionResponse ="getImpression_ImpressionResponse";
    /**
     * These two keys are never stored alone; the date methods append a year-month-day string to
     * them so each calendar day gets its own flag.
     */
    public static final String TODAY_HISTORY_VIEW = "today_history_view";
    public static final String TODAY_AD_VIEW = "today_ad";
    public static final String APP_LAST_PLAYED_AUDIO = "lastPlayedAudio";

    /**
     * Boolean key recording whether the scan-photo dialog was accepted.
     */
    public static final String SCAN_PHOTO_AGREED = "scan_photo_agreed";

    /**
     * Writes to the SPUtils default store under "lastAudio", not to any file opened in this class;
     * any exception is printed and dropped, so callers get no failure signal.
     */
    public static void saveLastPlayAudio(String value) {
        try {
            SPUtils.getInstance().put("lastAudio",value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the JSON written by saveLastPlayAudio and parses it into an ExplainAudioBean with a
     * fresh Gson; any exception, including a parse failure, is logged and turned into null.
     */
    public static ExplainAudioBean getLastPlayedVoice() {
        try {
            String audio = SPUtils.getInstance().getString("lastAudio");
            Log.i("setLastPlayAudio", "getLastPlayedVoice.result=" + audio);
            // Only a null result is screened here; an empty or malformed string goes on to Gson
            // and is handled by its result or by the catch below.
            if (audio == null) {
                return null;
            }
            return new Gson().fromJson(audio, ExplainAudioBean.class);
        } catch (Exception e) {
            Log.i("setLastPlayAudio", "getLastPlayedVoice.Exception=" + e.getLocalizedMessage());
            return null;
        }
    }



    /**
     * Opens the "haveCountryShare" file on first use; its field is declared further down beside
     * saveHaveCountry.
     */
    private static void initHaveCountryShare(){
        if (haveCountryShare == null) {
            haveCountryShare = BaseComponetContext.getApplication().getSharedPreferences("haveCountryShare", Context.MODE_PRIVATE);
        }
    }

    /**
     * The "citySelectShare" file holds the selected city, the city history string and the AI
     * first-use, free-listen and detail-mark values, so all of those methods call this helper
     * first.
     */
    private static void initCitySelectShare(){
        if (citySelectShare == null) {
            citySelectShare = BaseComponetContext.getApplication().getSharedPreferences("citySelectShare", Context.MODE_PRIVATE);
        }
    }



    /**
     * 语音包标识
     * @param nodeId
     * @param value
     */
    public static void setUserPreferenceVoice(int nodeId, String value) {
        // Builds one key per node, so node 12 is stored under "UserPreferenceVoice_12" and choices
        // for different nodes never overwrite each other.
        initUserPreference();
        userPreference.edit().putString("UserPreferenceVoice_" + nodeId, value).commit();
    }

    public static String getUserPreferenceVoice(int nodeId) {
        initUserPreference();
        // Returns the literal default text when the node has no stored choice.
        return userPreference.getString("UserPreferenceVoice_" + nodeId, "默认版");
    }

    /**
     * Kept only in memory; it is not written to any store, so it is null again after the process
     * restarts until setPreExplainAudioBean runs.
     */
    public static ExplainAudioBean explainAudioBean_saved;

    public static void setPreExplainAudioBean(ExplainAudioBean bean){
        // Replaces any previously held bean; passing null clears it.
        explainAudioBean_saved = bean;
    }



    /**
     * Returns the held bean only when its parentId equals nodeId; for example a held parentId of 5
     * gives the bean for nodeId 5 and null for nodeId 6, and if nothing is held the result is null
     * whatever the arguments.
     */
    public static ExplainAudioBean getPreExplainAudioBean(int parentType, int nodeId, int mainType){
        if (explainAudioBean_saved!=null&&nodeId!=explainAudioBean_saved.getParentId()){
            return null;
        }
        return explainAudioBean_saved;
    }

    /**
     * Overwrites the single "selectCity" value that getCitySelect returns.
     */
    public static void setCitySelect(String handicraftId) {
        initCitySelectShare();
        citySelectShare.edit().putString("selectCity", handicraftId).commit();
    }

    /**
     * Appends the city as JSON to one growing string, so the history has no size limit and each
     * entry is joined by "###".
     */
    public static void setCitySelectHistory(CityInfoBean.CityBean cityBean){
        initCitySelectShare();
        String citySelect = citySelectShare.getString("citySelectShare","");
        // The presence test is a plain substring search for the city name over the whole stored
        // string, JSON included, and a city whose name already appears is not added again.
        if (!citySelect.contains(cityBean.getName())){
            String city = new Gson().toJson(cityBean);
            // Because the stored value starts as "", the first entry also gets a leading "###", so
            // readers splitting on it see an empty first piece.
            citySelectShare.edit().putString("citySelectShare",citySelect+"###"+city).commit();
        }
    }


    /**
     * Keeps an MMKV list of recently tapped cities, newest first and capped at nine, under the key
     * "recent_click_tag".
     */
    public static void recordTagHistory(Context context,CityInfoBean.CityBean city){
        // The stored object is cast unchecked to a list; a value of another type under this key
        // would throw here, outside the try block below.
        List<CityInfoBean.CityBean> cityBeanList = (List<CityInfoBean.CityBean>) SharedPreference.getObject(context,"recent_click_tag");
        if (cityBeanList ==null){
            cityBeanList = new ArrayList<CityInfoBean.CityBean>();
        }
        // Equal ids are matched with equals on getId, and at most one match is removed, so a city
        // tapped again moves to the front instead of appearing twice.
        for (int i = 0;i<cityBeanList.size();i++){
            if (cityBeanList.get(i).getId().equals(city.getId())){
                cityBeanList.remove(i);
                break;
            }
        }
        // With a full list of nine and a new city, the last entry is dropped to leave eight, and
        // adding at the front restores nine, so the list never grows past nine.
        if (cityBeanList.size()==9){
            cityBeanList.remove(cityBeanList.get(cityBeanList.size()-1));
        }
        cityBeanList.add(0,city);
        // Only the save is guarded; a storage exception is printed and the list in memory is
        // discarded.
        try {
            SharedPreference.saveObject(context,cityBeanList,"recent_click_tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw "###"-joined JSON string built by setCitySelectHistory, or "" when no city
     * was ever added.
     */
    public static String getCitySelectHistory(){
        initCitySelectShare();
        return citySelectShare.getString("citySelectShare","");
    }

    /**
     * Stores false, so getAIFirstUse reports true only until the first call of this method.
     */
    public static void setAIFirstUse() {
        initCitySelectShare();
        citySelectShare.edit().putBoolean("AIFirstUse", false).commit();
    }

    public static boolean getAIFirstUse() {
        initCitySelectShare();
        return citySelectShare.getBoolean("AIFirstUse", true);
    }


    /**
     * Reads the current count, which starts at 3, and stores one less, so calls give 2, 1, 0 and
     * then negative numbers, since nothing here stops at zero.
     */
    public static void setAIFreeListenTime() {
        initCitySelectShare();
        int time =getAIFreeListenTime()-1;
        citySelectShare.edit().putInt("AIFreeListenTime", time).commit();
    }


    /**
     * Reads the remaining count from citySelectShare, returning 3 when none has been stored yet.
     */
    public static int getAIFreeListenTime() {

        initCitySelectShare();
        return citySelectShare.getInt("AIFreeListenTime", 3);
    }


    public static void setScenicDetailAIMark(int scenicId) {
        initCitySelectShare();
        citySelectShare.edit().putBoolean("ScenicDetailAIMark", true).commit();
    }

    /**
     * Reads the boolean that setScenicDetailAIMark writes, returning false until that method has
     * run.
     */
    public static boolean getScenicDetailAIMark(int scenicId) {
        initCitySelectShare();
        return citySelectShare.getBoolean("ScenicDetailAIMark", false);
    }

    /**
     * Delegates straight to saveLastPlayAudio, so both names write the same "lastAudio" entry.
     */
    public static void setLastPlayedVoice(String value) {
        saveLastPlayAudio(value);
    }

    public static String getCitySelect() {
        initCitySelectShare();
        // Returns "" until setCitySelect has stored a value.
        return citySelectShare.getString("selectCity", "");
    }

    /**
     * Opens the "countryShare_V2" file, which holds the per-country strategy strings.
     */
    private static void initCountryShare() {
        if (countryShare == null) {
            countryShare = BaseComponetContext.getApplication().getSharedPreferences("countryShare_V2", Context.MODE_PRIVATE);
        }
    }

    private static void initUserPreference() {
        if (userPreference == null) {
            userPreference = BaseComponetContext.getApplication().getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        }
    }

    /**
     * Replaces the stored account in three stages: it blanks every account field, it leaves the
     * user logged out when the bean or its uid is null, and otherwise it writes the bean's fields
     * and may start a server time sync.
     */
    public static void setUserInfo(AccountInfoBean bean) {
        initUserGuideShare();
        // The old uid and token are read before anything is blanked, because the flush and sync
        // decisions below compare against them.
        String oldUid = userGuideShare.getString("uid", "");
        String oldLoginToken = userGuideShare.getString("login_token", "");
        String newUid = bean == null ? "" : bean.getUid();
        // A null bean counts as uid "", so logging out from uid "42" flushes the reporter, while
        // saving uid "42" again over uid "42" does not.
        if (!TextUtils.equals(oldUid, newUid)) {
            ErrorReporter.flushBeforeAccountChange();
        }
        // Blanking every field first means a null bean, or a bean without a uid, leaves no data
        // from the previous account behind. Each line is its own synchronous commit, so this
        // sequence performs many separate writes.
        userGuideShare.edit().putString("uid", "").commit();
        userGuideShare.edit().putString("overageMoney", "").commit();
        userGuideShare.edit().putString("account", "").commit();
        userGuideShare.edit().putString("mark", "").commit();
        userGuideShare.edit().putString("registerTime", "").commit();
        userGuideShare.edit().putString("nickName", "").commit();
        userGuideShare.edit().putString("thirdImg", "").commit();
        userGuideShare.edit().putString("gender", "").commit();
        userGuideShare.edit().putString("telephone", "").commit();
        userGuideShare.edit().putString("login_token", "").commit();
        userGuideShare.edit().putString("access_token", "").commit();
        userGuideShare.edit().putInt("is_advice", 0).commit();
        userGuideShare.edit().putInt("is_passport", 0).commit();
        userGuideShare.edit().putInt("is_teacher", 0).commit();
        userGuideShare.edit().putInt("is_distribution", 0).commit();
        userGuideShare.edit().putInt("is_partner", 0).commit();

        // With no bean the fields stay blanked and AppRouter.isLogin becomes false.
        if (bean == null) {
            AppRouter.isLogin = false;
            return;
        }
        // Only a null uid counts as logged out; an empty uid still sets isLogin to true and goes
        // on to write the fields.
        if (bean.getUid() == null) {
            AppRouter.isLogin = false;
            return;
        } else {
            AppRouter.isLogin = true;
        }

        // Under Android's Editor rules, putString with a null value removes the key, so a null
        // field in the bean reads back as its default in getUserInfo.
        userGuideShare.edit().putString("uid", bean.getUid()).commit();
        userGuideShare.edit().putString("overageMoney", bean.overageMoney).commit();
        userGuideShare.edit().putString("account", bean.account).commit();
        userGuideShare.edit().putString("mark", bean.mark).commit();
        userGuideShare.edit().putString("registerTime", bean.registerTime).commit();
        userGuideShare.edit().putString("nickName", bean.nickName).commit();
        userGuideShare.edit().putString("thirdImg", bean.thirdImg).commit();
        userGuideShare.edit().putString("gender", bean.gender).commit();
        userGuideShare.edit().putString("telephone", bean.telephone).commit();
        userGuideShare.edit().putString("login_token", bean.login_token).commit();
        userGuideShare.edit().putString("access_token", bean.access_token).commit();
        userGuideShare.edit().putInt("is_advice", bean.is_advice).commit();
        userGuideShare.edit().putInt("is_passport", bean.is_passport).commit();
        userGuideShare.edit().putInt("is_teacher", bean.is_teacher).commit();
        userGuideShare.edit().putInt("is_distribution", bean.is_distribution).commit();
        userGuideShare.edit().putInt("is_partner", bean.is_partner).commit();
        // A sync starts only when the new uid and token are both non-empty and at least one of
        // them differs from the stored values; re-saving an identical login does not sync again.
        if (!TextUtils.isEmpty(bean.getUid()) && !TextUtils.isEmpty(bean.login_token)
                && (!TextUtils.equals(oldUid, bean.getUid()) || !TextUtils.equals(oldLoginToken, bean.login_token))) {
            ServerTimeSynchronizer.synchronizeIfAuthenticated();
        }
    }

    /**
     * Always returns a new non-null bean rebuilt from the stored fields; a logged-out state shows
     * as an empty uid, not as null.
     */
    public static AccountInfoBean getUserInfo() {
        initUserGuideShare();
        AccountInfoBean bean = new AccountInfoBean();
        bean.setUid(userGuideShare.getString("uid", ""));
        bean.overageMoney = userGuideShare.getString("overageMoney", "");
        bean.account = userGuideShare.getString("account", "");
        bean.mark = userGuideShare.getString("mark", "");
        bean.registerTime = userGuideShare.getString("registerTime", "");
        bean.nickName = userGuideShare.getString("nickName", "");
        bean.thirdImg = userGuideShare.getString("thirdImg", "");
        // Gender and telephone default to "1" rather than "", unlike the other string fields.
        bean.gender = userGuideShare.getString("gender", "1");
        bean.telephone = userGuideShare.getString("telephone", "1");
        bean.login_token = userGuideShare.getString("login_token", "");
        bean.access_token = userGuideShare.getString("access_token", "");
        bean.is_advice = userGuideShare.getInt("is_advice", 0);
        bean.is_passport = userGuideShare.getInt("is_passport", 0);
        bean.is_teacher = userGuideShare.getInt("is_teacher", 0);
        bean.is_distribution = userGuideShare.getInt("is_distribution", 0);
        bean.is_partner = userGuideShare.getInt("is_partner", 0);

        return bean;
    }

    /**
     * Writes the debug switch to userPreference; getUserPreferenceIsdebug reads false until it is
     * set.
     */
    public static void setUserPreferenceIsdebug(boolean flag) {
        initUserPreference();
        userPreference.edit().putBoolean("UserPreferenceIsdebug", flag).commit();
    }

    public static boolean getUserPreferenceIsdebug() {
        initUserPreference();
        return userPreference.getBoolean("UserPreferenceIsdebug", false);
    }

    public static void setCountryShare(String countryName,String value) {
        initCountryShare();
        // The key is "has_strategy_" plus the country name, so the text of the name is the
        // identity; getCountryShare returns "-1" for a country never stored.
        countryShare.edit().putString("has_strategy_"+countryName, value).commit();
    }

    public static String getCountryShare(String countryName) {
        initCountryShare();
        return countryShare.getString("has_strategy_"+countryName, "-1");
    }


    /**
     * Opens the "scenicShare" file used only by the two firstIn methods below.
     */
    private static void initScenicShare(){
        if (scenicShare == null) {
            scenicShare = BaseComponetContext.getApplication().getSharedPreferences("scenicShare", Context.MODE_PRIVATE);
        }
    }

    public static void setScenicShareFirstIn(String countryName,String value) {
        initScenicShare();
        // One key per country name; the getter returns "-1" until this has been called for that
        // name.
        scenicShare.edit().putString("scenicShare_firstIn_"+countryName, value).commit();
    }

    public static String getScenicShareFirstIn(String countryName) {
        initScenicShare();
        return scenicShare.getString("scenicShare_firstIn_"+countryName, "-1");
    }

    private static void initOrderShare(){
        if (orderShare == null) {
            orderShare = BaseComponetContext.getApplication().getSharedPreferences("orderShare", Context.MODE_PRIVATE);
        }
    }
    /**
     * Keeps only the latest order id, overwriting any earlier one.
     */
    public static void setOrderId(String orderId){
        initOrderShare();
        orderShare.edit().putString("orderId", orderId).commit();
    }

    /**
     * Opens the "searchHistoryShare" file, which holds the comma-joined search history.
     */
    private static void initSearchHistoryShare() {
        if (searchHistoryShare == null) {
            searchHistoryShare = BaseComponetContext.getApplication().getSharedPreferences("searchHistoryShare", Context.MODE_PRIVATE);
        }
    }

    /**
     * Takes its preferences object from SecureStorage instead of opening a named file. The account
     * fields, location values, play list type and map search history all live in it.
     */
    private static void initUserGuideShare() {
        if (userGuideShare == null) {
            userGuideShare = SecureStorage.getUserGuidePreferences(BaseComponetContext.getApplication());
        }
    }

    private static void initMapSearchHistory() {
        if (mapSearchHistory == null) {
            // Map search history shares the user guide preferences.
            initUserGuideShare();
            // Because the two fields then point to one object, the "map_search_history" key sits
            // beside the account keys; setUserInfo never touches it, since it only rewrites its
            // own listed keys.
            mapSearchHistory = userGuideShare;
        }
    }

    /**
     * Opened by initHaveCountryShare and written only through saveHaveCountry.
     */
    private static SharedPreferences haveCountryShare;

    public static void saveHaveCountry(String value) {
        initHaveCountryShare();
        haveCountryShare.edit().putString("have_country", value).commit();
    }


    /**
     * 保存常用搜索
     *
     * @param value
     */


    public static void saveSearchHistory(String value) {
        initSearchHistoryShare();
        // Wrapping both the history and the value in commas makes the check match whole entries
        // only; with history "ab,cd", the value "b" is not found, because ",ab,cd," does not
        // contain ",b,".
        if (!("," + getSearchHistory() + ",").contains("," + value + ",")) {
            // New terms are prepended, so the newest comes first. From an empty history the first
            // save stores "value," with a trailing comma, and no limit is placed on the number of
            // entries.
            searchHistoryShare.edit().putString("search_history2", value + "," + getSearchHistory()).commit();
        }
    }

    /**
     * Returns the raw comma-joined string, newest first, or "" when nothing has been saved.
     */
    public static String getSearchHistory() {
        initSearchHistoryShare();
        return searchHistoryShare.getString("search_history2", "");
    }

    public static void saveMapSearchHistory(String value) {
        initMapSearchHistory();
        // Unlike saveSearchHistory, this replaces the whole stored value, so the caller passes the
        // complete history text it wants kept.
        mapSearchHistory.edit().putString("map_search_history", value).commit();
    }

    public static String getMapSearchHistory() {
        initMapSearchHistory();
        return mapSearchHistory.getString("map_search_history", "");
    }




    /**
     * 保存第三方登陆图片
     *
     * @param value
     */
    public static void saveThirdImage(String value) {
        initUserGuideShare();
        // Updates one account field in place without the blank-then-write pass of setUserInfo; the
        // next setUserInfo call overwrites it again.
        userGuideShare.edit().putString("thirdImg", value).commit();
    }

    /**
     * 保存手机号
     *
     * @param value
     */

    public static void setUserInfoTelephone(String value) {
        initUserGuideShare();
        // Updates only the stored telephone; the other account fields stay as they are.
        userGuideShare.edit().putString("telephone", value).commit();
    }

    /**
     * 保存第三方登陆 匹配昵称进行保存
     *
     * @param value
     */

    public static void saveNick(String value) {
        initUserGuideShare();
        // Updates only the stored nickname.
        userGuideShare.edit().putString("nickName", value).commit();
    }

    /**
     * 第三方登陆 保存性别
     *
     * @param value
     */

    public static void saveGender(String value) {
        initUserGuideShare();
        // Updates only the stored gender; getUserInfo falls back to "1" if the key was never
        // written.
        userGuideShare.edit().putString("gender", value).commit();

    }

    public static void saveType(int value) {
        initUserGuideShare();
        // Stored under "type" in the user guide preferences; getType reads 0 when it is absent.
        userGuideShare.edit().putInt("type", value).commit();

    }

    public static int getType() {
        initUserGuideShare();
        return userGuideShare.getInt("type", 0);
    }


    public static void setPlayListType(String value) {
        initUserGuideShare();
        // getPlayListType returns "" until this has been called.
        userGuideShare.edit().putString("playListType", value).commit();
    }

    public static String getPlayListType() {
        initUserGuideShare();
        return userGuideShare.getString("playListType", "");
    }


    public static void setLocationLat(Double value) {
        initUserGuideShare();
        // The coordinate is stored as text because SharedPreferences has no double type; a null
        // argument fails at toString before anything is written.
        userGuideShare.edit().putString("LocationLat", value.toString()).commit();

    }

    public static double getLocationLat() {
        initUserGuideShare();
        // Parses the stored text back to a double and falls back to a fixed coordinate string when
        // none is stored; text that is not a number would throw NumberFormatException.
        return Double.parseDouble(userGuideShare.getString("LocationLat", "39.865246"));
    }

    public static void setLocationLng(Double value) {
        initUserGuideShare();
        // Stored as text in the same way as the latitude, and under the same null rule.
        userGuideShare.edit().putString("LocationLng", value.toString()).commit();
    }

    public static double getLocationLng() {
        initUserGuideShare();
        // Parsed back like the latitude, with its own fixed default.
        return Double.parseDouble(userGuideShare.getString("LocationLng", "116.378517"));
    }



    public static void setDestId(String value) {
        initUserGuideShare();
        // The key text is "setDestId"; getDestId returns "0" when it is absent.
        userGuideShare.edit().putString("setDestId", value).commit();
    }

    public static String getDestId() {
        initUserGuideShare();
        return userGuideShare.getString("setDestId", "0");
    }

    public static void setLocationCityName(String value) {
        initUserGuideShare();
        // getLocationCityName returns a fixed city-name literal until this is called.
        userGuideShare.edit().putString("LocationCityName", value).commit();
    }

    public static String getLocationCityName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCityName", "北京");
    }



        public static void setis_destination(int type) {
        initUserGuideShare();
        // Integer flag in the user guide preferences, read as 0 when unset.
        userGuideShare.edit().putInt("is_destination", type).commit();
    }
    public static int getis_destination() {
        initUserGuideShare();
        return userGuideShare.getInt("is_destination", 0);

    }
    public static void setis_destination_location(int type) {
        initUserGuideShare();
        // A separate integer from is_destination, also read as 0 when unset.
        userGuideShare.edit().putInt("is_destination_location", type).commit();
    }
    public static int getis_destination_location() {
        initUserGuideShare();
        return userGuideShare.getInt("is_destination_location", 0);

    }

    public static String getNavigateTitle() {
        initUserGuideShare();
        return userGuideShare.getString("NavigateTitle", "");
    }
    /**
     * getNavigateTitle returns "" until this has been called.
     */
    public static void setNavigateTitle(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("NavigateTitle", value).commit();
    }

    public static void setLocationlevel(int level) {
        initUserGuideShare();
        // getLocationlevel reads 0 when no level has been stored.
        userGuideShare.edit().putInt("Locationlevel", level).commit();
    }
    public static int getLocationlevel() {
        initUserGuideShare();
        return userGuideShare.getInt("Locationlevel", 0);

    }
    public static void setLocationCountryName(String value) {
        initUserGuideShare();
        // getLocationCountryName returns "" until this has been called.
        userGuideShare.edit().putString("LocationCountryName", value).commit();
    }

    public static String getLocationCountryName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryName", "");
    }

    public static void setLocationCountryId(String value) {
        initUserGuideShare();
        // getLocationCountryId returns "" until this has been called.
        userGuideShare.edit().putString("LocationCountryId", value).commit();
    }

    public static String getLocationCountryId() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryId", "");
    }


    public static void setLocationCityId(String value) {
        initUserGuideShare();
        // getLocationCityId overrides its default only once this has stored a value.
        userGuideShare.edit().putString("LocationCityId", value).commit();
    }

    public static String getLocationCityId() {
        initUserGuideShare();
        // When no id is stored, the default depends on isTestServer read through the application
        // context, so switching servers changes the fallback city id without any write here.
        return userGuideShare.getString("LocationCityId", isTestServer(BaseComponetContext.getApplication()) ? "5717" : "5699");
    }

    public static void setLocationProvinceId(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationProvinceId", value).commit();
    }

    public static String getLocationProvinceId() {
        initUserGuideShare();
        // Returns "0" when no province id has been stored.
        return userGuideShare.getString("LocationProvinceId", "0");
    }

    /**
     * 获取是否炫彩引导
     *
     * @param context
     * @return
     */
    public static String getDateSharePlant(Context context) {
        SharedPreferences userPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Returns "" when the flag has never been saved.
        return userPreferences.getString(APP_SHARE_PLANT, "");
    }

    /**
     * 保存炫彩引导完成标志
     *
     * @param context
     * @return
     */
    public static boolean saveDateSharePlant(Context context, String share) {
        SharedPreferences userPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString(APP_SHARE_PLANT, share);
        // Returns the commit result, so callers can tell whether the write reached disk.
        return editor.commit();
    }

    /**
     * 获取是否登录过
     *
     * @param context
     * @return
     */
    public static String getDateShowLoginPlant(Context context) {
        SharedPreferences userPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Returns "" until saveDateShowLoginPlant has stored a value.
        return userPreferences.getString(APP_SHOW_LOGIN_PLANT, "");
    }

    /**
     * 保存是否登录过
     *
     * @param context
     * @return
     */
    public static boolean saveDateShowLoginPlant(Context context, String share) {
        SharedPreferences userPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString(APP_SHOW_LOGIN_PLANT, share);
        // Returns the commit result, which is false if the write failed.
        return editor.commit();
    }

    /**
     * Each is/save pair below reads and writes one boolean key in APP_INFORMATION; the getter
     * returns false until the save method stores true.
     */
    public static boolean isFmRecomHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_FM_RECOMMEND_GUIDE, false);
    }

    public static boolean saveFmRemHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_FM_RECOMMEND_GUIDE, isShow);
        // commit writes synchronously and returns whether it succeeded, and that result is passed
        // straight back to the caller.
        return editor.commit();
    }

    public static boolean isFmCateHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_FM_CATE_GUIDE, false);
    }

    public static boolean saveFmCateHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_FM_CATE_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isMuseumHomeHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads the APP_MUSEUM_HOME_GUIDE_NEW key; the older APP_MUSEUM_HOME_GUIDE constant is not
        // read by any method here.
        return sharedPreferences.getBoolean(APP_MUSEUM_HOME_GUIDE_NEW, false);
    }

    public static boolean saveMuseumHomeHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_HOME_GUIDE_NEW, isShow);
        return editor.commit();
    }

    public static boolean isHomeHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Uses the HOME_AUDIO_HINT key rather than an APP_ guide constant, but stores it in the
        // same file.
        return sharedPreferences.getBoolean(HOME_AUDIO_HINT, false);
    }

    public static boolean saveHomeHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(HOME_AUDIO_HINT, isShow);
        return editor.commit();
    }

    public static boolean isScenicSpotHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_SCENIC_SPOT_GUIDE, false);
    }

    public static boolean saveScenicSpotHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_SCENIC_SPOT_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isMuseumSpotHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_MUSEUM_SPOT_GUIDE, false);
    }

    public static boolean saveMuseumSpotHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_SPOT_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isGuiderHomeHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_GUIDER_HOME_GUIDE, false);
    }

    public static boolean saveGuiderHomeHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_GUIDER_HOME_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isMuseumDetailHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_MUSEUM_DETAIL_GUIDE, false);
    }

    public static boolean saveMuseumDetailHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_MUSEUM_DETAIL_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isAIHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_AI_GUIDE, false);
    }

    public static boolean saveAIHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_AI_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isCaptureHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_TEXT_CAPTURE_GUIDE, false);
    }

    public static boolean saveCaptureHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_TEXT_CAPTURE_GUIDE, isShow);
        return editor.commit();
    }

    public static boolean isInputCodeHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_TEXT_INPUT_GUIDE, false);
    }

    public static boolean saveInputCodeHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_TEXT_INPUT_GUIDE, isShow);
        return editor.commit();
    }


    public static boolean isListenDownHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_LISTEN_DOWNLOAD_GUIDE, false);
    }

    public static boolean saveListenDownHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_LISTEN_DOWNLOAD_GUIDE, isShow);
        return editor.commit();
    }


    public static boolean isSpotListHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(APP_SPOT_LIST_GUIDE, false);
    }

    public static boolean saveSpotListHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_SPOT_LIST_GUIDE, isShow);
        return editor.commit();
    }

    /**
     * Returns the "common_preferences" file through the caller's context, leaving reads and writes
     * on it to the caller.
     */
    public static SharedPreferences getCommonPreferences(Context context) {
        return context.getSharedPreferences(COMMON_PREFERENCES,
                Context.MODE_PRIVATE);
    }

    /**
     * The second parameter is the key and the first is the stored object; the context is not used,
     * and storage is handed to MainMMKV.
     */
    public static void saveObject(Context context, Object value, String value2) {
        MainMMKV.get().saveObject(value2, value);
    }

    /**
     * Reads by key from MainMMKV; the context is ignored and callers must cast the result
     * themselves, as recordTagHistory does.
     */
    public static Object getObject(Context context, String key) {
        return MainMMKV.get().getObject(key);
    }

    /**
     * Answers whether the rating prompt should count as done: true when the user really scored,
     * and also true for fewer than 15 whole days after a recorded skip time.
     */
    public static boolean isScored(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        boolean scored = sharedPreferences.getBoolean(SCORE_HINT, false);
        if (scored) {
            return scored;
        } else {
            if (!scored) {
                // An unscore time of 0 means no skip was recorded, and the result then falls
                // through to the stored false.
                long unscore_time = getUnScoreTime(context);
                if (unscore_time != 0) {
                    // For example, with a skip recorded 10 days ago the result is true; after 20
                    // days it is false. A skip time later than now gives negative days, which also
                    // returns true.
                    long days = daysBetween(System.currentTimeMillis(), unscore_time);
                    if (days < 15) {
                        return true;
                    }
                }
            }

        }
        return scored;
    }

    /**
     * Returns only the stored scored flag, without the 15-day grace period that isScored adds.
     */
    public static boolean isScoredReal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SCORE_HINT, false);
    }

    public static boolean saveScored(Context context, boolean isScored) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCORE_HINT, isScored);
        // Returns the commit result for the scored flag.
        return editor.commit();
    }

    public static long getUnScoreTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        // Returns 0 when no skip time has been saved, which isScored treats as never skipped.
        return sharedPreferences.getLong(UNSCORE_TIME, 0);
    }

    public static void saveUnScoreTime(Context context, long unscoreTime) {
        // Any failure while opening or writing the file is printed and dropped, so callers get no
        // indication that the time was not stored.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(UNSCORE_TIME, unscoreTime);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whole days, not milliseconds.
     */
    public static long daysBetween(long millis, long unscore_time) {
        // Integer division drops partial days: 36 hours apart gives 1, and an earlier first
        // argument gives a negative count truncated toward zero.
        return (millis - unscore_time) / (1000 * 60 * 60 * 24);
    }

    public static boolean saveLastLoginType(Context context, int type) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LAST_LOGIN_TYPE, type);
        // Returns the commit result; getLastLoginType reads 0 when nothing has been stored.
        return editor.commit();
    }

    public static int getLastLoginType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(LAST_LOGIN_TYPE, 0);
    }

    public static boolean saveLastLoginPhone(Context context, String phone){
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LAST_LOGIN_PHONE, phone);
        return editor.commit();
    }

    public static String getLastLoginPhone(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        // Returns "" until a phone number has been saved.
        return sharedPreferences.getString(LAST_LOGIN_PHONE, "");
    }

    public static boolean isTestServer(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_INFORMATION,
                Context.MODE_PRIVATE);
        // Defaults to false, meaning the non-test server, until setTestServer stores true.
        return sharedPreferences.getBoolean(IS_TEST_SERVER, false);
    }

    public static boolean setTestServer(Context context, boolean isTestServer) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_TEST_SERVER, isTestServer);
        // Besides this flag, the change also alters the default city id returned by
        // getLocationCityId.
        return editor.commit();
    }

    /**
     * The VR methods below each keep their own boolean key, so a click recorded on one screen does
     * not mark any of the others.
     */
    public static boolean isVRClicked(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(IS_VR_CLICKED, false);
    }

    public static boolean setVRClicked(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED, isClicked);

        return editor.commit();
    }

    public static boolean isPrivateHomeHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads false until savePrivateHomeHint has stored true.
        return sharedPreferences.getBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, false);
    }

    public static boolean savePrivateHomeHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, isShow);
        return editor.commit();
    }

    public static boolean isVRClicked_ScenicIntro(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Reads false until setVRClicked_ScenicIntro has stored true.
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SCENIC_INTRO, false);
    }

    public static boolean setVRClicked_ScenicIntro(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_INTRO, isClicked);

        return editor.commit();
    }

    public static boolean isVRClicked_MuseumHome(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Reads false until setVRClicked_MuseumHome has stored true.
        return sharedPreferences.getBoolean(IS_VR_CLICKED_MUSEUM_HOME, false);
    }

    public static boolean setVRClicked_MuseumHome(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_HOME, isClicked);

        return editor.commit();
    }

    public static boolean isVRClicked_ScenicDetail(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Reads false until setVRClicked_ScenicDetail has stored true.
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SCENIC_DETAIL, false);
    }

    public static boolean setVRClicked_ScenicDetail(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_DETAIL, isClicked);

        return editor.commit();
    }

    public static boolean isVRClicked_SHOW(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Reads false until setVRClicked_SHOW has stored true.
        return sharedPreferences.getBoolean(IS_VR_CLICKED_SHOW, false);
    }

    public static boolean setVRClicked_SHOW(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_SHOW, isClicked);

        return editor.commit();
    }

    public static boolean isVRClicked_GUIDE(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        // Reads false until setVRClicked_GUIDE has stored true.
        return sharedPreferences.getBoolean(IS_VR_CLICKED_GUIDE, false);
    }

    public static boolean setVRClicked_GUIDE(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_GUIDE, isClicked);

        return editor.commit();
    }



    /**
     * Paired with setVRClicked_MuseumDetail below, which writes the same
     * IS_VR_CLICKED_MUSEUM_DETAIL key despite the different name style.
     */
    public static boolean isVRClicked_MUSEUM_DETAIL(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, false);
    }

    public static boolean setVRClicked_MuseumDetail(Context context, boolean isClicked) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, isClicked);

        return editor.commit();
    }


    public static boolean isTodayHistoryHintShowed(Context context) {
        // The date is formatted in the device's default time zone, so the per-day flag turns over
        // at local midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());

        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Without the date suffix the flag would stay set forever; with it, every new day reads a
        // fresh key and returns false until set again.
        return sharedPreferences.getBoolean(TODAY_HISTORY_VIEW+date, false);
    }

    public static boolean setTodayHistoryHintShowed(Context context,boolean value) {
        // The date text must be built exactly as in the getter, or the two would address different
        // keys.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());

        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Older per-day keys are never removed, so one entry is added to the file for each day
        // this is called.
        editor.putBoolean(TODAY_HISTORY_VIEW+date, value);

        return editor.commit();
    }

    public static boolean isTodayADShowed(Context context) {
        // Same per-day scheme as the history hint, using the TODAY_AD_VIEW prefix.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(TODAY_AD_VIEW+date, false);
    }

    public static boolean setTodayAdShowed(Context context,boolean value) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());

        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes only today's key; earlier days' entries stay in the file.
        editor.putBoolean(TODAY_AD_VIEW+date, value);

        return editor.commit();
    }
    public static boolean isScenicDetailHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads false until saveScenicDetailHint has stored true.
        return sharedPreferences.getBoolean(SCENIC_DETAIL_HINT, false);
    }

    public static boolean saveScenicDetailHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCENIC_DETAIL_HINT, isShow);
        return editor.commit();
    }

    public static boolean isListGuideHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads false until saveListGuideHint has stored true.
        return sharedPreferences.getBoolean(LIST_GUIDE_HINT, false);
    }

    public static boolean saveListGuideHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LIST_GUIDE_HINT, isShow);
        return editor.commit();
    }

    public static boolean iAIHint1Showed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads the AI_HINT1 key, which is separate from AI_HINT2 and from APP_AI_GUIDE.
        return sharedPreferences.getBoolean(AI_HINT1, false);
    }

    public static boolean saveAIHint1(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(AI_HINT1, isShow);
        return editor.commit();
    }

    public static boolean iAIHint2Showed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads the AI_HINT2 key, false until saveAIHint2 has stored true.
        return sharedPreferences.getBoolean(AI_HINT2, false);
    }

    public static boolean saveAIHint2(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(AI_HINT2, isShow);
        return editor.commit();
    }

    public static boolean isScenicListHintShowed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Reads false until saveScenicListHint has stored true.
        return sharedPreferences.getBoolean(SCENIC_LIST_HINT, false);
    }

    public static boolean saveScenicListHint(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCENIC_LIST_HINT, isShow);
        return editor.commit();
    }

    public static boolean isDialogScanPhotoAgreed(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        // Returns false until saveDialogScanPhotoAgreed has stored true, so callers treat the
        // dialog as not yet accepted.
        return sharedPreferences.getBoolean(SCAN_PHOTO_AGREED, false);
    }

    public static boolean saveDialogScanPhotoAgreed(Context context, boolean isAgreed) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(APP_INFORMATION,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCAN_PHOTO_AGREED, isAgreed);
        // Returns the commit result for the agreement flag; storing false makes the dialog read as
        // not agreed again.
        return editor.commit();
    }

}

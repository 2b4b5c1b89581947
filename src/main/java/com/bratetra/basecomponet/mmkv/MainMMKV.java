/*
 * An app-wide singleton store with its own MMKV ID, single-process and unencrypted. It defines the
 * key names used across the app and offers typed getters and setters with fixed defaults. Object
 * reads and writes for keys that SecureStorage marks sensitive go to the encrypted SecureMMKV when
 * that store is available, and otherwise stay in this store. The typed accessors always use this
 * store directly.
 */
package com.bratetra.basecomponet.mmkv;

import com.bratetra.basecomponet.security.SecureStorage;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class MainMMKV extends BaseMMKV{

    public static final String homeData = "homeData";
    public static final String ShowVIPDialog = "ShowVIPDialog";
    public static final String ISVIP = "ISVIP";
    public static final String activity_status = "activity_status";
    public static final String MAINMMKV_UPDATE_MSG = "mainmmkv_update_msg";
    public static final String isFist = "isFist";

    public static final String HomeResponseBean = "HomeResponseBean";
    public static final String USERINFO = "USER_INFO";
    public static final String AdResponse = "AdResponse";
    public static final String ImpressionResponse = "ImpressionResponse";
    public static final String CourseHomeResponse = "CourseHomeResponse";
    public static final String is_show_vip_ad = "is_show_vip_ad";
    public static final String VIDEO_SPEED = "video_speed";
    public static final String MAINMMKV_FOREVER_VIP = "mainmmkv_forever_vip";
    public static final String MAINMMKV_NOVICE_TRAVEL = "mainmmkv_novice_travel";
    public static final String MAINMMKV_NOVICE_TASK = "mainmmkv_novice_task";
    public static final String CRASH_REJOIN = "crash_rejoin";//重新开始
    private static final String TAG = "MainMMKV";
    /**
     * volatile makes the double-checked locking in get publish a fully constructed instance to
     * other threads.
     */
    private static volatile MainMMKV sInstance;
    public static final String GUIDE_CENTER_DATA = "guide_center";
    public static final String FEEDBACK_TEXT = "feedback_text";
    public static final String FEEDBACK_TEXT_IMG = "feedback_text_img";
    public static final String FEEDBACK_ERROR = "feedback_error";
    public static final String MainMMKV_LOCATION = "mainmmkv_location";
    public static final String Position_Advertisement = "position_advertisement";  //新位置广告时间
    public static final String SCENIC_IMG = "scenic_img";
    public static final String SCENIC_COMMENT = "scenic_comment";  //评论
    public static final String SCENIC_COMMENT_IMG = "scenic_comment_img";  //评论图片
    public static final String SEARCH_HOME = "SEARCH_HOME";  //首页的搜索条件

    private MainMMKV() {
    }

    /**
     * Lazily creates the single instance; the BaseMMKV constructor opens the store on first call
     * and throws IllegalStateException if it cannot.
     */
    public static MainMMKV get() {
        if(sInstance == null) {
            synchronized (MainMMKV.class) {
                if(sInstance == null) {
                    sInstance = new MainMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Object getObject(String key) {
        // Both conditions must hold to use the secure store. A sensitive key is therefore read
        // from the same store it was written to only if availability is the same at both times.
        if (SecureStorage.isSensitiveMainMMKVKey(key) && SecureStorage.isCommonMMKVAvailable()) {
            return SecureMMKV.get().getObject(key);
        }
        return super.getObject(key);
    }

    @Override
    public void saveObject(String key, Object value) {
        // Sensitive values go only to the secure store and are not also written here.
        if (SecureStorage.isSensitiveMainMMKVKey(key) && SecureStorage.isCommonMMKVAvailable()) {
            SecureMMKV.get().saveObject(key, value);
            return;
        }
        super.saveObject(key, value);
    }

    /**
     * 首页数据
     * @param homeData
     */
    public void sethomeData(String homeData) {
        mmkv.encode(MainMMKV.homeData,homeData);
    }

    public String gethomeData() {
        // Missing home data reads as an empty string.
        return mmkv.decodeString(MainMMKV.homeData,"");
    }

    /**
     * mainmmkv 活动图标状态
     * @param activity_status
     */
    public void setactivity_status(String activity_status) {
        mmkv.encode(MainMMKV.activity_status,activity_status);
    }

    public String getactivity_status() {
        // A missing activity status reads as "1".
        return mmkv.decodeString(MainMMKV.activity_status,"1");
    }

    /**
     * 是否第一次
     * @param isFist
     */
    public void setisFist(boolean isFist) {
        mmkv.encode(MainMMKV.isFist,isFist);
    }

    public boolean getisFist() {
        // decodeBool returns false for a missing key, so this reads false until setisFist writes a
        // value.
        return mmkv.decodeBool(MainMMKV.isFist);
    }

    public String getIs_show_vip_ad() {
        // A missing value reads as "0".
        return mmkv.decodeString(is_show_vip_ad,"0");
    }

    public void setIs_show_vip_ad(String vipad) {
        mmkv.encode(is_show_vip_ad,vipad);
    }

    public void setShowVIPDialog(int hashcode) {
        // One flag per hash code appended to the key, e.g. hashcode 42 uses "ShowVIPDialog42".
        // Only true is ever written, so a flag cannot be cleared here.
        mmkv.encode(MainMMKV.ShowVIPDialog + hashcode,true);
    }

    public boolean getShowVIPDialog(int hashcode) {
        return mmkv.decodeBool(MainMMKV.ShowVIPDialog + hashcode);
    }

    public void setISVIP(boolean isVIP) {
        mmkv.encode(MainMMKV.ISVIP,isVIP);
    }

    public boolean getISVIP() {
        // The stored flag counts only while a user is logged in; when logged out this returns
        // false whatever is stored.
        if (SmuserManager.isLogin()) {
            return mmkv.decodeBool(MainMMKV.ISVIP);
        }
        return false;
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}

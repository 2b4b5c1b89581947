/*
 * Static helpers over the account kept by SharedPreference; neither method caches anything, so
 * each call reflects what is stored at that moment.
 */
package com.bratetra.basecomponet.user.presenter;

import android.text.TextUtils;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;

/**
 * 用户登录状态
 */
public class SmuserManager {

    /** 存有 uid 即为已登录 */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SharedPreference.getUserInfo().getUid());
    }

    /** 清除本地账号 */
    public static void logOut() {
        SharedPreference.setUserInfo(null);
    }
}

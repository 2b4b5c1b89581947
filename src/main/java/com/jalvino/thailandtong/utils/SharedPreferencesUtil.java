/*
 * Stores the signed-in user as Gson JSON, the search history as one string and the login type as
 * an int, all in the "thailandtong" preferences file of the application held by
 * BaseComponetContext. Writes use apply, so they return at once and reach disk in the background.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.basecomponet.BaseComponetContext;
import com.google.gson.Gson;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;

/**
 * 旧版的用户信息与搜索记录, 存在应用的 SharedPreferences 里
 */
public class SharedPreferencesUtil {
    private static final String NAME = "thailandtong";
    private static final String USER_INFO = "userInfo";
    private static final String SEARCH_HISTORY = "searchHistory";
    private static final String LOGIN_TYPE = "loginType";

    /**
     * Looked up on each call, so the application must already be set in BaseComponetContext before
     * any method here runs.
     */
    private static SharedPreferences sp() {
        return BaseComponetContext.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未登录时返回 uid 为 "" 的空用户
     */
    public static LoginAccountInfo getUserInfo() {
        LoginAccountInfo info = new Gson().fromJson(sp().getString(USER_INFO, ""), LoginAccountInfo.class);
        return info == null ? new LoginAccountInfo() : info;
    }

    public static void setUserInfo(LoginAccountInfo info) {
        // Null stores "", which getUserInfo reads back as the empty user.
        sp().edit().putString(USER_INFO, info == null ? "" : new Gson().toJson(info)).apply();
    }

    public static String getSearchHistory() {
        // Returns "" when nothing was saved.
        return sp().getString(SEARCH_HISTORY, "");
    }

    public static void saveSearchHistory(String history) {
        sp().edit().putString(SEARCH_HISTORY, history).apply();
    }

    /**
     * 登录方式
     */
    public static void saveType(int type) {
        sp().edit().putInt(LOGIN_TYPE, type).apply();
    }
}

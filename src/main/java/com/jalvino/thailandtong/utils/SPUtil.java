/*
 * Keeps extra preferences as single keys. The feedback draft is stored as Gson JSON in its own
 * appSuggest file, while the last activity id and the last played audio live in the inherited
 * APP_INFORMATION file. Readers fall back to defaults when a key is absent, and writers use
 * commit, so they block until the write ends and return whether it succeeded.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvino.thailandtong.bean.SuggestAppBean;

/**
 * 旧版的偏好设置: 其余方法与 basecomponet 的 SPUtil 相同, 这里只加上旧版另外读写的几项
 */
public class SPUtil extends com.bratetra.basecomponet.common.utils.SPUtil {

    public static final String APP_SUGGEST = "appSuggest";
    /**
     * A key inside the APP_INFORMATION file, not a file name of its own.
     */
    public static final String APP_LAST_ACTIVITY_ID = "lastActivityId";

    /**
     * 上次播放的讲解 (ExplainAudioBean 的 json), 没有时为 ""
     */
    public static String getAppInformationLastPlayed(final Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPrefs.getString(APP_LAST_PLAYED_AUDIO, "");
    }

    /**
     * 用户写了一半的反馈, 没有时为新的空反馈
     */
    public static SuggestAppBean getAppSuggest(final Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(APP_SUGGEST, Context.MODE_PRIVATE);
        // An absent key yields "", which Gson parses to null, so the next line substitutes a fresh
        // bean.
        SuggestAppBean bean = new Gson().fromJson(sharedPrefs.getString(APP_SUGGEST, ""), SuggestAppBean.class);
        return bean == null ? new SuggestAppBean() : bean;
    }

    public static boolean saveAppSuggest(final Context context, SuggestAppBean bean) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(APP_SUGGEST, Context.MODE_PRIVATE);
        // A null bean is written as Gson's JSON for null, which reads back as null and so as a
        // fresh bean.
        return sharedPrefs.edit().putString(APP_SUGGEST, new Gson().toJson(bean)).commit();
    }

    /**
     * 上次看过的活动 id, 没有时为 0
     */
    public static int getLastActivityId(final Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return sharedPrefs.getInt(APP_LAST_ACTIVITY_ID, 0);
    }

    public static boolean saveLastActivityId(final Context context, int id) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Saving 0 cannot be told apart from never having saved, since 0 is also the read default.
        return sharedPrefs.edit().putInt(APP_LAST_ACTIVITY_ID, id).commit();
    }
}

/*
 * Gives a page's Context English resources when the stored language type is 1; for any other type
 * the Context comes back unchanged and follows the system.
 */
package com.calberel.smy_basemodule.languagelib;

import android.content.Context;
import android.content.res.Configuration;

import com.calberel.smy_basemodule.mmkv.LanguageMMKV;

import java.util.Locale;

/**
 * 多语言：设置为英文（语言类型 1）时页面按英文资源显示，否则跟随系统
 */
public class MultiLanguageUtil {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 给页面的 Context 套上所选语言
     */
    public static Context attachBaseContext(Context context) {
        if (LanguageMMKV.get().getLanguageType() != 1) {
            return context;
        }
        // Works on a copy, so only the locale differs from the page's current configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(configuration);
    }
}

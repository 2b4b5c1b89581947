/*
 * Returns the Application instance held by the utilcode Utils class.
 */
package com.calberel.smy_comlibrary.utils;

import android.app.Application;

/**
 * 全局 Application
 */
public class Utils {

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}

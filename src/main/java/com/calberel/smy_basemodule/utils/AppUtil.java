/*
 * Returns the running app's version name through utilcode's AppUtils.
 */
package com.calberel.smy_basemodule.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * 当前版本名，如 "5.2.0"
     */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}

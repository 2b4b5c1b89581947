/*
 * init turns LogUtils output on only for debuggable builds, and e logs through LogUtils under the
 * given tag.
 */
package com.calberel.smy_comlibrary.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * 日志：调试包才输出
 */
public class JLog {

    public static void init() {
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
    }

    public static void e(String tag, String msg) {
        LogUtils.eTag(tag, msg);
    }
}

/*
 * Tells whether the calling process is the app's main one by comparing the process name with the
 * package name.
 */
package com.talnotro.tencent.tic.core.impl.utils;

import android.app.Application;
import android.content.Context;

/**
 * SDK 初始化用的工具：只在应用主进程里初始化
 */
public class SdkUtil {

    /**
     * 当前进程名和包名相同即为主进程
     */
    public static boolean isMainProcess(Context context) {
        // A process whose name adds a suffix to the package name does not match.
        return context.getPackageName().equals(Application.getProcessName());
    }
}

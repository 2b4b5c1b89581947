/*
 * Wraps android.util.Log, deciding before most calls whether the application is debuggable by
 * reading FLAG_DEBUGGABLE afresh on every call. i(String, String) and e(String, String) log in
 * every build, and the other methods log only in debuggable builds. All methods except v pass the
 * message through cleanStr first.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.basecomponet.BaseComponetContext;

public class XLog {
    public static boolean isDebug() {
        boolean isDebug = false;
        // Any exception, for example when no application is available yet, leaves the result
        // false, so logging is suppressed.
        try {
            isDebug = (BaseComponetContext.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }

        return isDebug;
    }


    public static void d(String tag, String msg) {

        //isDebug是否是debug包
        if (isDebug())

            Log.d(tag, cleanStr(msg));
    }

    public static void d(Class<?> cls, String msg) {

        if (isDebug())

            Log.d(cls.getSimpleName(), cleanStr(msg));
    }

    public static void i(String tag, String msg) {

        Log.i(tag, cleanStr(msg));
    }
    public static void i(Class<?> cls, String msg) {

        if (isDebug())
        {
            Log.i(cls.getSimpleName(), cleanStr(msg));
        }

    }

    public static void w(String tag, String msg) {

        if (isDebug())

            Log.w(tag, cleanStr(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {

        if (isDebug())

            Log.w(tag, cleanStr(msg), tr);
    }

    public static void e(String tag, String msg) {

        Log.e(tag, cleanStr(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {

        if (isDebug())
            Log.e(tag, cleanStr(msg), tr);
    }


    public static void w(Class<?> cls, String msg) {

        if (isDebug())

            Log.w(cls.getSimpleName(), cleanStr(msg));
    }

    public static void e(Class<?> cls, String msg) {

        if (isDebug())

            Log.e(cls.getSimpleName(), cleanStr(msg));
    }

    //VERBOSE 的
    public static  void v(String tag,String Msg)
    {
        if (isDebug())
        Log.v(tag,Msg);
    }

    public static void e(Class<?> cls, String msg, Throwable tr) {

        if (isDebug())
            Log.e(cls.getSimpleName(), cleanStr(msg), tr);

    }

    /**
     * Null or empty gives "", and text over 3000 characters is cut to its first 3000.
     */
    private static String cleanStr(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        if (str.length() > 3000)
            return str.substring(0, 3000);
        return str;
    }
}

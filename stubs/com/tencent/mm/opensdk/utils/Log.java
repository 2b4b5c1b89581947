// Stand-in for the WeChat OpenSDK (utils.Log): hands on to android.util.Log.
package com.tencent.mm.opensdk.utils;

public class Log {

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}

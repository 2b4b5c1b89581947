/*
 * YMResponseBodyConverter reports parse failures here; when no listener is set, they are dropped.
 */
package com.calberel.smy_comlibrary.retrofit;

/**
 * 返回数据解析失败时的通知（用于错误上报）
 */
public class ConverterErrorHook {

    private static volatile Listener listener;

    public static void setListener(Listener l) {
        listener = l;
    }

    static void onParseFailed(String targetType, Throwable e) {
        // The local copy avoids a null between the check and the call if setListener(null) runs
        // concurrently.
        Listener l = listener;
        if (l != null) {
            l.onParseFailed(targetType, e);
        }
    }

    public interface Listener {
        void onParseFailed(String targetType, Throwable e);
    }
}

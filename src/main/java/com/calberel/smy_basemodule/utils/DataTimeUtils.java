/*
 * Rejects calls less than a second after the last accepted one, with one shared timestamp for the
 * whole process.
 */
package com.calberel.smy_basemodule.utils;

/**
 * 防止重复点击
 */
public class DataTimeUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime = 0;

    /**
     * 距上次调用不到 1 秒时为 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        // Only accepted calls move the timestamp. With taps at 0, 0.5 and 1.0 s, the taps at 0 and
        // 1.0 s pass.
        lastClickTime = now;
        return false;
    }
}

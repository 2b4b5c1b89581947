/*
 * Formats server timestamps, given in seconds as strings, into date text, and millisecond
 * durations into a clock string.
 */
package com.jalvino.thailandtong.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化; 服务器给的时间戳以秒为单位
 */
public class DateUtil {

    public static String timesToYMD(String seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    public static String timesToYMDHMS(String seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /**
     * 毫秒数转成 时:分:秒
     */
    public static String getHHMMSS(long millis) {
        long s = millis / 1000;
        // 3,725,000 ms is 3725 s, which gives "01:02:05"; hours past 99 just widen the first
        // field.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private static String format(String pattern, String seconds) {
        try {
            // Seconds are multiplied by 1000 for Date; null, blank or non-numeric input throws and
            // returns "". A new formatter is made on each call, so no formatter is shared between
            // threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Formats millisecond values as clock durations and as calendar dates in the default time zone.
 * Each call builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package com.bratetra.basecomponet.common.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {

    /**
     * 毫秒 → "mm:ss"，满一小时为 "HH:mm:ss"
     */
    public static String getHHMMSS(int millis) {
        // Negative input counts as 0, and division truncates, so 59,999 ms shows 00:59. For
        // example, 3,725,000 ms is 3725 s, giving h=1, m=2, s=5 and "01:02:05", while 125,000 ms
        // gives "02:05".
        int total = Math.max(0, millis) / 1000;
        int h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 毫秒时间戳（字符串）是否在今天
     */
    public static boolean isToday(String millis) {
        try {
            return timesToYMD2(Long.parseLong(millis)).equals(timesToYMD2(System.currentTimeMillis()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 毫秒时间戳 → "yyyy-MM-dd"
     */
    public static String timesToYMD2(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String timesToYMDPoint(long time) {
        return format("yyyy.MM.dd", time);
    }

    public static String timesToYM(long time) {
        return format("yyyy年MM月", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}

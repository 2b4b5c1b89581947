/*
 * Formats byte counts as megabytes. Locale.US keeps the decimal separator a dot.
 */
package com.calberel.smy_basemodule.utils;

import java.util.Locale;

/**
 * 文件大小换算
 */
public class SizeUtil {

    /**
     * 字节数换算成 MB，保留两位小数
     */
    public static String BtoM(long bytes) {
        // For example, 1572864 bytes divided by 1024 twice gives "1.50".
        return String.format(Locale.US, "%.2f", bytes / 1024f / 1024f);
    }
}

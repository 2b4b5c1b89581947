/*
 * isEmpty is true only for null or zero length, so " " counts as non-empty. getString delegates to
 * utilcode.
 */
package com.calberel.smy_comlibrary.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getString(int resId, Object... formatArgs) {
        return com.blankj.utilcode.util.StringUtils.getString(resId, formatArgs);
    }
}

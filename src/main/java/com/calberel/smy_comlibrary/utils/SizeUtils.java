/*
 * Delegates dp-to-pixel conversion to the utilcode SizeUtils of the same name.
 */
package com.calberel.smy_comlibrary.utils;

/**
 * 尺寸换算
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }
}

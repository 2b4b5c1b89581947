/*
 * Validates a phone number string and shows a short toast naming the problem when it fails.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;

/**
 * 手机号校验
 */
public class CheckUtil {

    /**
     * 11 位手机号时返回 true, 否则提示用户
     */
    public static boolean checkPhoneNumber(Context context, String number) {
        String tip = "";
        if (null != number && !"".equals(number)) {
            // Only the length is checked, so any 11-character string passes.
            if (number.length() != 11) {
                tip = "手机号码格式不正确";
            }
        } else {
            tip = "手机号码不能为空";
        }
        if ("".equals(tip)) {
            return true;
        }
        ToastUtil.showShortToast(context, tip);
        return false;
    }

    /**
     * Same result and same toast as checkPhoneNumber.
     */
    public static boolean isPhoneNumber(Context context, String number) {
        return checkPhoneNumber(context, number);
    }
}

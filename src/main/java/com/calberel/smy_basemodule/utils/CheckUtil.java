/*
 * Static helpers that mask ID-card and phone numbers for display, check a phone number only when
 * the area code is "+86" (showing a toast when it fails), and test whether a string holds only
 * ASCII letters and digits. The methods share no state and can be called in any order. buildMask
 * is used only by phoneMask, to make the run of asterisks.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtil {

    /**
     * 身份信息脱敏
     *
     * @param idCard:源数据
     * @return :脱敏后的数据
     */
    public static String idCardMask(String idCard) {
        // A null or empty value, or one shorter than 14 characters, is returned as it came in, so
        // null stays null here.
        if (!StringUtils.isEmpty(idCard) && idCard.length() >= 14) {
            StringBuilder builder = new StringBuilder(idCard);
            // Indices 6 to 13 (eight characters) become eight asterisks, so the length is kept. An
            // 18-character ID shows its first 6 and last 4 characters.
            builder = builder.replace(6, 14, "********");
            return builder.toString();
        }
        return idCard;
    }

    /**
     * 电话号码脱敏
     *
     * @param phone:明文电话号码
     * @return :脱敏后的数据
     */
    public static String phoneMask(String phone) {
        // Null or empty input gives "" rather than null, unlike idCardMask.
        if (StringUtils.isEmpty(phone)) {
            return "";
        }

        // For more than 7 characters, the first 3 and last 4 are kept. An 11-digit number becomes
        // 3 digits, 4 asterisks and 4 digits.
        if (phone.length() > 7) {
            String start = phone.substring(0, 3);
            String last = phone.substring(phone.length() - 4);
            String mask = buildMask(phone.length() - 7);
            return start + mask + last;
        } else if (phone.length() > 4) {
            String start = phone.substring(0, 2);
            String last = phone.substring(phone.length() - 2);
            String mask = buildMask(phone.length() - 4);
            return start + mask + last;
        } else if (phone.length() > 2) {
            String start = phone.substring(0, 1);
            String last = phone.substring(phone.length() - 1);
            String mask = buildMask(phone.length() - 2);
            return start + mask + last;
        } else if (phone.length() == 2) {
            return "**";
        } else {
            return "*";
        }
    }

    /**
     * Builds a run of length asterisks. Every caller above passes at least 1.
     */
    private static String buildMask(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append('*');
        }

        return builder.toString();
    }

    /**
     * 是否是手机号码（仅校验+86区号）
     *
     * @param phoneAreaCode
     * @return 非+86区号或为11位的手机号码时返回true
     */
    public static boolean isPhoneNumber(Activity mContext, String number, String phoneAreaCode) {
        // Any area code other than exactly "+86", null included, passes without looking at the
        // number.
        if (!"+86".equals(phoneAreaCode)) {
            return true;
        }
        String tip = "";
        if (null != number && !"".equals(number)) {
            // Only the length is checked, so any eleven characters pass.
            if (number.length() != 11) {
                tip = "手机号码格式不正确";
            }
        } else {
            tip = "手机号码不能为空";
        }
        // An empty tip means no rule failed. Otherwise the tip is shown as a toast on the given
        // activity and false is returned.
        if ("".equals(tip)) {
            return true;
        }
        ToastUtil.showTextToas(mContext, tip);
        return false;
    }

    /**
     * 是否为数字或字母
     */
    public static boolean isNumOrEnglish(String src) {
        // The * quantifier lets the empty string match, so "" returns true. matches() needs the
        // whole string to fit the pattern.
        String regex = "[0-9a-zA-Z]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(src);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }
}

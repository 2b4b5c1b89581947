/*
 * Reports failed WeChat and Alipay payments to ErrorReporter, leaving success, user cancel and,
 * for Alipay, processing or unknown results unreported. Each entry point returns early on null
 * input and swallows any Throwable, so calling it from a payment callback cannot throw. Detail
 * text is trimmed and cut to 200 characters, and Alipay status strings are turned into integers
 * when possible.
 */
package com.calberel.smy_basemodule.pay;

import android.text.TextUtils;

import com.calberel.smy_basemodule.manager.PayResult;
import com.bratetra.basecomponet.report.ErrorReporter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 支付失败上报工具。
 */
public final class PayReportHelper {

    private static final String CHANNEL_WECHAT = "wechat";
    private static final String CHANNEL_ALIPAY = "alipay";

    private static final int WX_SUCCESS = 0;
    private static final int WX_USER_CANCEL = -2;

    private static final String ALI_SUCCESS = "9000";
    private static final String ALI_USER_CANCEL = "6001";
    private static final String ALI_PROCESSING = "8000";
    private static final String ALI_UNKNOWN_RESULT = "6004";

    private static final int MAX_DETAIL_CHARS = 200;

    private PayReportHelper() {}

    /** 微信支付回调上报（仅失败，成功/用户取消不上报） */
    public static void onWechatPayResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        try {
            // WeChat errCode 0 and -2 return here; any other code, for example -1, is reported
            // along with its errStr.
            if (resp.errCode == WX_SUCCESS || resp.errCode == WX_USER_CANCEL) {
                return;
            }
            ErrorReporter.reportPayError(CHANNEL_WECHAT, resp.errCode,
                    "微信支付失败", truncate(resp.errStr));
        } catch (Throwable ignored) {
            // 上报工具自身任何异常都吞掉，绝不影响支付本身
        }
    }

    /** 支付宝支付结果上报（仅失败，成功/用户取消/处理中/结果未知不上报） */
    public static void onAlipayResult(PayResult payResult) {
        if (payResult == null) {
            return;
        }
        try {
            String resultStatus = payResult.getResultStatus();
            // An empty or null status also counts as not reportable, so parseStatus below always
            // receives non-empty text.
            if (TextUtils.isEmpty(resultStatus)
                    || ALI_SUCCESS.equals(resultStatus)
                    || ALI_USER_CANCEL.equals(resultStatus)
                    || ALI_PROCESSING.equals(resultStatus)
                    || ALI_UNKNOWN_RESULT.equals(resultStatus)) {
                return;
            }
            ErrorReporter.reportPayError(CHANNEL_ALIPAY, parseStatus(resultStatus),
                    "支付宝支付失败", truncate(payResult.getMemo()));
        } catch (Throwable ignored) {
            // 上报工具自身任何异常都吞掉，绝不影响支付本身
        }
    }

    private static Integer parseStatus(String status) {
        try {
            // Trims before parsing, so " 12 " becomes 12; non-numeric text returns null and the
            // report goes out with no code.
            return Integer.valueOf(status.trim());
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Example: a 250-character memo comes back, after trimming, as its first 200 characters. Null
     * or empty text gives null, while whitespace-only text passes the check and comes back as an
     * empty string.
     */
    private static String truncate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > MAX_DETAIL_CHARS
                ? trimmed.substring(0, MAX_DETAIL_CHARS) : trimmed;
    }
}

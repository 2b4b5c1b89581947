/*
 * Keeps one shared UPPay object holding the listener of the last payment call, so a later activity
 * result can be routed back to it. onUUPayResult reads the result extra and calls exactly one
 * listener method.
 */
package com.bratetra.basecomponet.uppay;

import android.app.Activity;
import android.content.Intent;

/**
 * 银联支付。银联支付控件不在本构建中，startUPPay 回调 onPayError（控件不可用），不会发生支付；
 * 支付控件的结果由 onUUPayResult 解析（pay_result：success / fail / cancel）
 */
public class UPPay {

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int code, String error);

        void onPayCancel();
    }

    public static final int PAY_ERROR_PLUGIN_UNAVAILABLE = -1;
    private static UPPay instance;
    /**
     * Each startUPPay call overwrites this, so only the most recent caller receives a result.
     */
    private JPayListener listener;

    /**
     * Synchronized so that two first calls cannot create two instances; every later call returns
     * the same object.
     */
    public static synchronized UPPay getInstance(Activity activity) {
        if (instance == null) {
            instance = new UPPay();
        }
        return instance;
    }

    /**
     * mode "00" 为正式环境，tn 为订单流水号
     */
    public void startUPPay(String mode, String tn, JPayListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onPayError(PAY_ERROR_PLUGIN_UNAVAILABLE, "支付控件不可用");
        }
    }

    public void onUUPayResult(Intent data) {
        if (listener == null || data == null || data.getExtras() == null) {
            return;
        }
        String result = data.getExtras().getString("pay_result");
        // Matching ignores case, so "SUCCESS" also counts. Any other value, including a missing
        // pay_result, ends in onPayError with code -2.
        if ("success".equalsIgnoreCase(result)) {
            listener.onPaySuccess();
        } else if ("cancel".equalsIgnoreCase(result)) {
            listener.onPayCancel();
        } else {
            listener.onPayError(-2, "支付失败");
        }
    }
}

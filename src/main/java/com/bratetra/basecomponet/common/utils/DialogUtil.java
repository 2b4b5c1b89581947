/*
 * Owns one ProgressDialog per instance, built in the constructor on the given activity. show and
 * dismiss check isShowing first, so repeated calls do nothing.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中提示框
 */
public class DialogUtil {

    private final ProgressDialog dialog;

    public DialogUtil(Activity activity) {
        this(activity, "加载中...");
    }

    public DialogUtil(Activity activity, String message) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Outside taps don't close it, but the back key still can, because cancelable is left at
        // its default.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

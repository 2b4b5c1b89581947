/*
 * Wraps a ProgressDialog with a fixed message that touching outside cannot cancel.
 */
package com.jalvino.thailandtong.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的等待框
 */
public class DialogUtil {
    private final ProgressDialog mDialog;

    public DialogUtil(Context context) {
        this(context, "加载中...");
    }

    public DialogUtil(Context context, String message) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(message);
        // Touches outside the dialog do not dismiss it, so it stays up until dismiss is called.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Dismissing only when showing makes repeated dismiss calls harmless.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}

/*
 * Keeps one static progress dialog. showDialog closes any previous one before showing a new
 * cancelable spinner on a transparent background, and dissmissDialog closes it and forgets it.
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 宝物页加载中的转圈，同一时间只显示一个
 */
public class BaoLoadingDialog {

    private static Dialog dialog;

    public static void showDialog(Context context) {
        dissmissDialog();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // The background is set only when the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dissmissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // 宿主页面已销毁
            }
            // Cleared even when dismiss throws, so the next show starts fresh.
            dialog = null;
        }
    }
}

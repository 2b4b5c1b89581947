/*
 * Keeps one static ProgressDialog shared by all callers. DShow reuses it when it is already
 * showing and otherwise builds a new one on the given activity. DDismiss closes it and drops the
 * reference. contentText remembers the last message, so the one-argument DShow repeats it.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 扫描相册时的等待框：同一时间只有一个，文字可随进度更新
 */
public class PhotoLoadingDialog {

    private static ProgressDialog dialog;
    private static String contentText = "加载中...";

    public static void DShow(Activity activity) {
        DShow(activity, contentText);
    }

    public static void DShow(Activity activity, String text) {
        contentText = text;
        // A second DShow while the dialog is visible only changes the text, so this class never
        // puts two dialogs on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.setMessage(text);
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(text);
        dialog.show();
    }

    public static void setContentText(String text) {
        contentText = text;
        // Sets the text even when the dialog is hidden. Via contentText it also becomes the
        // default for the next DShow().
        if (dialog != null) {
            dialog.setMessage(text);
        }
    }

    public static void DDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when nothing was showing, so the next DShow builds a fresh
        // dialog on a live activity.
        dialog = null;
    }
}

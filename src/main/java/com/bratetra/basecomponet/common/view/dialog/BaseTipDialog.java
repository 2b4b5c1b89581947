/*
 * Wraps an AlertDialog that shows one message with confirm and cancel buttons and passes taps to
 * the DialogInterface set here. The AlertDialog is built in the constructor, and show and dismiss
 * delegate to it. The listener is read when a button is tapped, so it may be set at any time
 * before that.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 提示框：一句提示，确认、取消两个按钮，点击交给 DialogInterface
 */
public class BaseTipDialog {

    /**
     * Inside this class this name refers to this interface, not to
     * android.content.DialogInterface.
     */
    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    private final AlertDialog dialog;
    private DialogInterface dialogInterface;

    public BaseTipDialog(Activity activity, String message, String confirmText, String cancelText) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (dialogInterface != null) dialogInterface.confirm();
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (dialogInterface != null) dialogInterface.cancel();
                })
                .create();
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Shows a dialog with one content text and confirm and cancel buttons, built from
 * dialog_custom_alert. The texts and listener can be set before the dialog is shown; they are held
 * in fields and applied in onCreate. Either button first dismisses the dialog and then tells the
 * listener, if any, which one was pressed.
 */
package com.bratetra.basecomponet.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.bratetra.basecomponet.R;

/**
 * 提示框：一段内容，确认、取消两个按钮，点任一按钮后关闭
 */
public class CustomAlertDialog extends Dialog {

    public interface AlertDialogClickListener {
        void clickConfirm();

        void clickCancel();
    }

    /**
     * Held in fields because the TextViews exist only once onCreate has set the content view.
     */
    private CharSequence contentText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private AlertDialogClickListener alertDialogClickListener;

    public CustomAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_alert);
        TextView tvContent = findViewById(R.id.tv_alert_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The content text is set unconditionally, so a null field shows empty text.
        tvContent.setText(contentText);
        // A null confirm or cancel text leaves the label that the layout defines for that button.
        if (confirmText != null) tvConfirm.setText(confirmText);
        if (cancelText != null) tvCancel.setText(cancelText);
        tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so a listener that is null, or that
            // throws, still leaves the dialog closing.
            dismiss();
            if (alertDialogClickListener != null) alertDialogClickListener.clickConfirm();
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (alertDialogClickListener != null) alertDialogClickListener.clickCancel();
        });
    }

    public void setAlertContentText(CharSequence text) {
        contentText = text;
        // Before onCreate has set the content view, the lookup finds nothing, so only the field is
        // updated; later calls also change the visible text at once.
        TextView tv = findViewById(R.id.tv_alert_content);
        if (tv != null) tv.setText(text);
    }

    public void setAlertContentText(int resId) {
        // The string is resolved through the dialog's context at call time.
        setAlertContentText(getContext().getString(resId));
    }

    public void setConfirmText(CharSequence text) {
        // Unlike the content text, this is only stored, so it takes effect only if set before
        // onCreate runs.
        confirmText = text;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setAlertDialogClickListener(AlertDialogClickListener alertDialogClickListener) {
        this.alertDialogClickListener = alertDialogClickListener;
    }
}

/*
 * A two-button dialog. Either click dismisses the dialog first and then calls the listener:
 * onConfirm for tv_confirm, onCancel for any other view. setDialogInterface must be called before
 * the user can click, because the listener is used without a null check.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvino.thailandtong.R;

/**
 * 未绑定手机号的提醒：去绑定（onConfirm）或不绑定直接支付（onCancel）
 */
public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * 绑定成功后的手机号，确认订单页回来时填入
     */
    public static String bindPhone = "";
    private DialogInterface dialogInterface;

    public BindPhoneDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up after setContentView, so their listeners are attached when the
        // dialog is first shown.
        setContentView(R.layout.dialog_bind_phone);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_confirm) {
            dialogInterface.onConfirm();
        } else {
            dialogInterface.onCancel();
        }
    }

    public interface DialogInterface {
        void onConfirm();

        void onCancel();
    }
}

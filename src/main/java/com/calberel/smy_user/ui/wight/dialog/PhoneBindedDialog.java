/*
 * Dialog offering two actions, login and contact. Each one dismisses the dialog and then calls the
 * matching DialogInterface method if one is set. The login button text can be set before or after
 * the view exists.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.calberel.smy_user.R;

/**
 * 手机号已绑定其他账号：可直接用该手机号登录，或联系客服。
 */
public class PhoneBindedDialog extends Dialog {

    private DialogInterface dialogInterface;
    private TextView tvLogin;
    /**
     * Holds text set before onCreate so it can be applied once tv_login is found.
     */
    private String loginText;

    public PhoneBindedDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_binded);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvLogin = findViewById(R.id.tv_login);
        // Null keeps the layout's own text.
        if (loginText != null) tvLogin.setText(loginText);
        tvLogin.setOnClickListener(v -> {
            dismiss();
            if (dialogInterface != null) dialogInterface.toLogin();
        });
        findViewById(R.id.tv_kefu).setOnClickListener(v -> {
            dismiss();
            if (dialogInterface != null) dialogInterface.toKefu();
        });
    }

    /**
     * 登录按钮文案，show 之后调用也生效
     */
    public void setTv_Login(String text) {
        loginText = text;
        // tvLogin is null before onCreate; the cached loginText covers that case.
        if (tvLogin != null) tvLogin.setText(text);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void toKefu();

        void toLogin();
    }
}

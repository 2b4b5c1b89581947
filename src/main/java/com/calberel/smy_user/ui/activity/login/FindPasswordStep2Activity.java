/*
 * Collects the new password twice and checks it locally. It then passes it, with the phone and
 * code from the first step, to LoginManager.sendForgetPassInfo. The screen closes only when the
 * server reply reports success.
 */
package com.calberel.smy_user.ui.activity.login;

import android.os.Bundle;
import android.widget.EditText;

import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.ex.SmyContextKt;

/**
 * 找回密码第二步：第一步校验过手机号和短信验证码（extras "phone"、"authCode"），这里设置新密码。
 */
public class FindPasswordStep2Activity extends BaseActivity {

    private EditText mPasswordEt;
    private EditText mPassword2Et;
    private LoginManager loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_step2);
        // Either extra is null when absent and is then sent as null.
        final String phone = getIntent().getStringExtra("phone");
        final String authCode = getIntent().getStringExtra("authCode");
        mPasswordEt = findViewById(R.id.et_password);
        mPassword2Et = findViewById(R.id.et_password2);
        findViewById(R.id.iv_exit).setOnClickListener(v -> finish());

        loginManager = new LoginManager(this);
        // The callback is registered before any click can send a request, so every server reply
        // reaches it. Network failures never reach it and get LoginManager's toast instead.
        loginManager.setForgetPassInterface(baseResponseBean -> {
            // Success is the string "1" in the error code. Any other value, including null, shows
            // the server's message and keeps the page open.
            if ("1".equals(baseResponseBean.getErrorCode())) {
                ToastUtil.showLongToast(this, "修改成功，请重新登录");
                finish();
            } else {
                ToastUtil.showLongToast(this, baseResponseBean.getErrorMsg());
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Both entries are trimmed, so the password sent drops outer spaces: " abc " becomes
            // "abc".
            String pwd1 = mPasswordEt.getText().toString().trim();
            String pwd2 = mPassword2Et.getText().toString().trim();
            if (pwd1.isEmpty()) {
                ToastUtil.showLongToast(this, R.string.pwd_can_not_be_success);
                return;
            }
            // Compared after trimming, so "abc" and "abc " count as equal.
            if (!pwd1.equals(pwd2)) {
                ToastUtil.showLongToast(this, "两次输入密码不一致");
                return;
            }
            // The area code comes from the app-wide setting, not from this screen.
            loginManager.sendForgetPassInfo(phone, pwd1, pwd2, authCode, SmyContextKt.getCountryAreaCode());
        });
    }
}

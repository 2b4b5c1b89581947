package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.GetShareUserInfoResponse;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;

/**
 * The invitation shown when the app starts with a friend's share code on the clipboard
 * (SMYActivityManager.getShareUserInfo): it shows who invites (the server's answer for the code)
 * and "立即注册" opens the phone sign-up with the code filled in ("share_code").
 */
public class InvitationRegisterDialog extends BaseDialog {

    private final Activity activity;
    private final GetShareUserInfoResponse info;
    private final String shareCode;

    public InvitationRegisterDialog(Activity activity, GetShareUserInfoResponse info, String shareCode) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.info = info;
        this.shareCode = shareCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitation_register);
        setCanceledOnTouchOutside(false);
        String inviter = info == null ? null : info.getResult();
        ((TextView) findViewById(R.id.tv_invitation_info)).setText(
                TextUtils.isEmpty(inviter) ? "你的好友邀请你注册" : inviter + " 邀请你注册");
        findViewById(R.id.tv_invitation_register).setOnClickListener(v -> {
            AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
                    .withString("share_code", shareCode)
                    .navigation(activity);
            dismiss();
        });
        findViewById(R.id.tv_invitation_close).setOnClickListener(v -> dismiss());
    }
}

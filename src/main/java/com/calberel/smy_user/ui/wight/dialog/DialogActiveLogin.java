/*
 * A modal dialog that asks the user to log in and cannot be closed by tapping outside. Its text
 * button opens LoginNewActivity, dismisses the dialog and finishes the activity that showed it,
 * while the close icon only dismisses it.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.widght.dialog.BaseDialog;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;

public class DialogActiveLogin extends BaseDialog {
    Activity activity;

    public DialogActiveLogin(Activity activity) {
        super(activity,R.style.CustomDialogStyle);
        this.activity=activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_login);
        // The window's background is set to transparent so only the layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        TextView tvdl = findViewById(R.id.tvdl);
        tvdl.setOnClickListener(view -> {
            LoginNewActivity.open(activity);
            dismiss();
            // The host activity is finished, so returning from login does not land back on it.
            activity.finish();
        });
        ImageView imggb = findViewById(R.id.imggb);
        imggb.setOnClickListener(view -> dismiss());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}

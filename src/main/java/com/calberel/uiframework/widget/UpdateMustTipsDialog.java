/*
 * Update prompt that cannot be dismissed by the user. It shows the new_must_update_dialog layout
 * with a transparent window background. An optional remote image is loaded into the background
 * view with Glide. The single update button reports through the registered
 * DialogInterface.onConfirm.
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberel.uiframework.R;

public class UpdateMustTipsDialog extends Dialog {
    public TextView btn_update;
    private DialogInterface dialogInterface;
    private ImageView bgIv;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    private Context mContext;

    public UpdateMustTipsDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_must_update_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Neither the back key nor an outside tap closes the dialog; it closes only when code
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bgIv = findViewById(R.id.iv_bg);


        btn_update = findViewById(R.id.btn_update);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no interface registered, tapping update does nothing.
                if (dialogInterface != null) {
                    dialogInterface.onConfirm();
                }
            }
        });

    }


    /**
     * bgIv is assigned in onCreate, which runs on the first show(), so call this after showing.
     * Empty or null URLs are skipped.
     */
    public void setContentImg(String imgurl) {
        if (!TextUtils.isEmpty(imgurl)) {
            Glide.with(mContext).load(imgurl).into(bgIv);
        }

    }

    public interface DialogInterface {
        /**
         * Nothing in this dialog calls onCancel.
         */
        void onCancel();

        void onConfirm();
    }
}

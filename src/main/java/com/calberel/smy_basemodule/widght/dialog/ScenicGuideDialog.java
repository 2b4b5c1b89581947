/*
 * Shows a timing prompt for a guided narration whose message depends on type. Type 0 says the trip
 * time has not come and hides cancel, 1 asks whether to end early and relabels confirm, and 2 says
 * the trip is done. timeString is inserted into the messages for types 0 and 1. Both buttons
 * dismiss the dialog and call the listener from setDialogInterface, which must be set before any
 * click, and a touch outside does not close it.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class ScenicGuideDialog extends Dialog implements View.OnClickListener {
    private TextView cancelTv;
    private Activity activity;
    private TextView downloadTv;
    private DialogInterface dialogInterface;

    private int countryId;
    private int parentId;

    int type = 0;
    String contentText;
    TextView tv_content;
    //用于时间显示，预估时间
    String timeString = "";
    SmdownloadManager.DialogInterface dialogListener;

    ScenicZip scenicZip;

    private SmdownloadManager smdownloadManager;

    /**
     * type selects the message in onCreate; values other than 0, 1 and 2 keep the layout's default
     * text and cancel visibility.
     */
    public ScenicGuideDialog(Activity context, int type, String timeString) {
        super(context, R.style.weixinPayDialog_dim);
        activity = context;
        countryId = countryId;
        parentId = parentId;
        this.timeString = timeString;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_scenic_guide);
        cancelTv = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_cancel);
        tv_content = (TextView) findViewById(R.id.tv_content);

        cancelTv = (TextView) findViewById(R.id.tv_cancel);
        downloadTv = (TextView) findViewById(R.id.tv_confirm);
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }

        // Runs after the contentText check, so for types 0 to 2 the type's message replaces any
        // contentText.
        if (type == 0) {
            tv_content.setText("未到行程时间，最多可提前" + timeString + "开启计时");
            cancelTv.setVisibility(View.GONE);
        } else if (type == 1) {
            tv_content.setText("你的讲解未满" + timeString + "，是否确定结束讲解计时");
            cancelTv.setVisibility(View.VISIBLE);

            setConfirmText("确认结束");
        } else if (type == 2) {
            tv_content.setText("行程已完成，结束讲解计时");
            cancelTv.setVisibility(View.VISIBLE);

        }
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);

    }

    /**
     * Null or empty text is ignored, and before onCreate downloadTv is null so the call does
     * nothing; onCreate calls it for type 1 after downloadTv has been found.
     */
    public void setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            return;
        }
        if (downloadTv != null) {
            downloadTv.setText(confirmText);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses before notifying, while confirm notifies first and then dismisses.
        if (id == R.id.tv_cancel) {
            dismiss();
            dialogInterface.cancel();
        } else if (id == R.id.tv_confirm) {
            dialogInterface.confirm();
            dismiss();
        }

    }

    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}

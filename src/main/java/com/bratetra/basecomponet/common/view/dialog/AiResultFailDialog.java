/*
 * Dialog shown when recognition finds nothing: a tip, a feedback button that dismisses the dialog
 * and then notifies the listener, and a close button that only dismisses. Its views are built in
 * onCreate with the weixinPayDialog style.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;

/**
 * 未识别出结果：可去纠错反馈或关闭
 */
public class AiResultFailDialog extends Dialog {

    private final Activity activity;
    private OnUserOperateListener listener;

    /**
     * The type argument is not read.
     */
    public AiResultFailDialog(Activity activity, int type) {
        super(activity, R.style.weixinPayDialog);
        this.activity = activity;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp scaled by screen density, used as padding for the root and for both buttons.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTip = new TextView(activity);
        tvTip.setText("未识别出结果");
        root.addView(tvTip);
        TextView tvReport = new TextView(activity);
        tvReport.setText("纠错反馈");
        tvReport.setPadding(pad, pad, pad, pad);
        tvReport.setOnClickListener(v -> {
            // The dialog closes even when no listener is set.
            dismiss();
            if (listener != null) listener.onReportClick();
        });
        root.addView(tvReport);
        TextView tvClose = new TextView(activity);
        tvClose.setText("关闭");
        tvClose.setPadding(pad, pad, pad, pad);
        // Closing has no callback; only the feedback button reaches the listener.
        tvClose.setOnClickListener(v -> dismiss());
        root.addView(tvClose);
        setContentView(root);
    }

    public interface OnUserOperateListener {
        void onReportClick();
    }
}

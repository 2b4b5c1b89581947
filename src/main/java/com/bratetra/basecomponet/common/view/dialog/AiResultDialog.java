/*
 * Shows one recognition result in a dialog built in code with the weixinPayDialog style: a count
 * line, an image, a name, an intro, and buttons for report, share and close. updateView may be
 * called before or after the dialog is shown, because the bean is stored and applied once onCreate
 * has built the views. setSize has to come before updateView for the count line to reflect it.
 * Only the close button dismisses the dialog, and every listener call is null-checked.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * 识别结果：展品图片、名称、简介，可纠错、分享或关闭；setSize 为本次识别到的结果数
 */
public class AiResultDialog extends Dialog {

    private final Activity activity;
    private int size;
    private RecognizeResultBean bean;
    private OnUserOperateListener listener;
    private ImageView ivPic;
    private TextView tvName, tvIntro, tvSize;

    /**
     * The type argument is not read.
     */
    public AiResultDialog(Activity activity, int type) {
        super(activity, R.style.weixinPayDialog);
        this.activity = activity;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels; at density 2.0 this gives 32 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        tvSize = new TextView(activity);
        ivPic = new ImageView(activity);
        ivPic.setAdjustViewBounds(true);
        tvName = new TextView(activity);
        tvName.setTextSize(18);
        tvIntro = new TextView(activity);
        root.addView(tvSize);
        root.addView(ivPic, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(tvName);
        root.addView(tvIntro);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(button("纠错", () -> {
            // The result id is passed as a string; with no bean, an empty string is passed.
            if (listener != null) listener.onReportClick(bean == null ? "" : String.valueOf(bean.getId()));
        }));
        buttons.addView(button("分享", () -> {
            if (listener != null) listener.onAIShareClick();
        }));
        buttons.addView(button("关闭", () -> {
            // The dialog is dismissed before the listener runs, and dismissal happens even when no
            // listener is set.
            dismiss();
            if (listener != null) listener.onCloseClick();
        }));
        root.addView(buttons);
        setContentView(root);
        // Applies a bean that was handed over before the dialog was created.
        if (bean != null) updateView(bean);
    }

    private TextView button(String text, Runnable action) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    /**
     * 显示识别到的展品
     */
    public void updateView(RecognizeResultBean bean) {
        this.bean = bean;
        // A null tvName means onCreate has not run yet; the bean is still saved for it.
        if (tvName == null || bean == null) return;
        // The count appears only for more than one result. Example: size 3 shows "共识别到3个结果", while
        // size 0 or 1 clears the line.
        tvSize.setText(size > 1 ? "共识别到" + size + "个结果" : "");
        tvName.setText(bean.getName());
        tvIntro.setText(bean.getShort_intro());
        // The first picture URL is preferred, with the preview URL as the fallback; if both are
        // empty, whatever image ivPic already shows stays in place.
        String pic = bean.getPics() != null && !bean.getPics().isEmpty() ? bean.getPics().get(0).getPic_url() : bean.getPreview_url();
        if (!TextUtils.isEmpty(pic)) GlideWrapper.loadImage(pic, ivPic);
    }

    public interface OnUserOperateListener {
        void onReportClick(String cur_id);

        void onAIShareClick();

        void onCloseClick();
    }
}

/*
 * Shows a dialog introducing the narration options, with one phrase of its fixed body text drawn
 * in green. The confirm button opens the stored url in WebActivity when the url is non-null and
 * non-empty, then closes the dialog either way; the close icon only closes it. Views are looked up
 * and wired in onCreate, so clicks work only once the dialog has been shown.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;

/**
 * 描述：介绍语音导览
 */

public class GuiderHintDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    TextView tv_confirm;
    ImageView iv_close;
    TextView tv_main_text;
    String url;

    public GuiderHintDialog(Activity context, String url) {
        super(context, R.style.CustomDialogStyle);
        activity = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (url != null && !url.equals("")) {
                WebActivity.open(activity, "", url, 0);
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guider_hint);

        // Replaces the default window background with a transparent one so only the layout's own
        // content is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_main_text = findViewById(R.id.tv_main_text);

        String allText = "一百人心中有一百种风景，云途签约了全球各大旅游城市的" +
                "金牌导游、博物馆讲解员及相关专家学者" +
                "，为您准备了有关本景区/博物馆的多风格讲解，您可根据自己的偏好和需求，选择您喜爱的讲解。\n\n当然，如果您觉得自己也讲得不错，欢迎联系我们！";
        String key = "金牌导游、博物馆讲解员及相关专家学者";
        SpannableString spannableString = new SpannableString(allText);
        // The key is a literal substring of allText, so indexOf finds it: the span runs from index
        // 26 to 44 (start plus the key's 18 characters), end exclusive. If either string is edited
        // so the key is no longer inside allText, indexOf returns -1 and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#34CE7B")), allText.indexOf(key), allText.indexOf(key) + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_main_text.setText(spannableString);

    }
}

/*
 * Shows the privacy consent screen and reports the user's choice on EventBus as an AgreeEvent or a
 * DisagreeEvent, finishing the screen either way. The "from" extra, 1 when absent, picks the
 * update-prompt texts and decides whether agreeing is saved in SharedPreference. The back key is
 * ignored, so only the two buttons close it. The agreement sentence gets two clickable ranges that
 * open WebActivity with a URL from H5URLMMKV, or a fallback from APIURL.
 */
package com.calberel.project.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calberel.project.R;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.AgreeEvent;
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PrivateDialogActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    TextView tv_agree;
    TextView tv_disagree;
    TextView tv_agreement;

    TextView tv_title;
    TextView tv_content;

    /**
     * Only the value 1 changes the title, content and disagree label and saves the home hint on
     * agree; any value is passed on in DisagreeEvent.
     */
    private int from = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class setup runs with this flag already in place.
        no_umeng = true;
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_private_dialog);

        if (getIntent()!=null){
            from = getIntent().getIntExtra("from", 1);
        }

        initView();
        initLinks();
    }

    private void initView() {
        tv_agree = findViewById(R.id.tv_agree);
        tv_disagree = findViewById(R.id.tv_disagree);
        tv_agreement = findViewById(R.id.tv_agreement);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);

        tv_agree.setOnClickListener(this);
        tv_disagree.setOnClickListener(this);

        if (from==1) {
            tv_title.setText("隐私政策更新提示");
            tv_content.setText(activity.getResources().getString(R.string.text_agreement_reading_home));
            tv_disagree.setText("不同意并退出");
        }
    }

    /**
     * Without calling super, the back key neither closes the screen nor posts an event.
     */
    @Override
    public void onBackPressed() {
        //enforce use choose agreement or not
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                if (from==1) {
                    // The hint is saved only for from 1, before any subscriber sees the event.
                    SharedPreference.savePrivateHomeHint(activity, true);
                }
                // finish() only schedules the close, so the event below is still posted.
                this.finish();
                AgreeEvent e = new AgreeEvent();
                EventBus.getDefault().post(e);

                break;
            case R.id.tv_disagree:
                DisagreeEvent e2 = new DisagreeEvent();
                // Subscribers receive the same from value that chose the dialog texts.
                e2.setFrom(from);
                EventBus.getDefault().post(e2);

                this.finish();
                break;
        }
    }


    private void initLinks() {
        SpannableStringBuilder style = new SpannableStringBuilder("点击同意即表示您已阅读并同意《用户注册协议》与《隐私政策》");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_yellow_tag));
            }

            @Override
            public void onClick(View widget) {
                // A stored URL wins; null or empty falls back to APIURL.URL_AGREE().
                String agreeStr1 = H5URLMMKV.get().getUser_agreement();
                if (TextUtils.isEmpty(agreeStr1)) {
                    agreeStr1 = APIURL.URL_AGREE();
                    Log.i("initLinks", "agreeStr2=" + agreeStr1);
                }
                WebActivity.open(activity, activity.getResources().getString(R.string.agreement_register), agreeStr1, 0);
            }

        };
        // In the 29-character sentence, 《 is at index 14 and 》 at 21, so the exclusive end 22
        // covers the whole bracketed title; these fixed offsets must change if the text does.
        style.setSpan(clickableSpan1, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 《用户注册协议》链接
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_yellow_tag));
            }

            @Override
            public void onClick(View widget) {
                // Same fallback as above, with APIURL.URL_YSXY() when the stored privacy URL is
                // empty.
                String agreeStr3 = H5URLMMKV.get().getPrivacy_agreement();
                if (TextUtils.isEmpty(agreeStr3)) {
                    agreeStr3 = APIURL.URL_YSXY();
                    Log.i("initLinks", "agreeStr4=" + agreeStr3);
                }
                WebActivity.open(activity, activity.getResources().getString(R.string.agreement_private), agreeStr3, 0);
            }
        };
        // Indexes 23 to 28 hold 《隐私政策》, so the end 29 is exactly the sentence length.
        style.setSpan(clickableSpan3, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 《隐私政策》链接

        // The spans react to taps only once a LinkMovementMethod is set on this view.
        tv_agreement.setText(style);
        // 链接可点击
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

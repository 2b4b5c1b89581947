/*
 * One step of a multi-screen suggestion flow carried in a SuggestAppBean. The bean comes from the
 * launching intent's "bean" extra, or from SPUtil's saved copy when the extra is missing. The step
 * is last when neither getTip nor getApp_advise equals "true". In that case the Next button reads
 * Submit and the bean is posted as JSON. Otherwise the entered place is stored in the bean, the
 * bean is saved, and it is passed on to WhatStategyActivity when tip is "true", or else to
 * AppSuggestActivity. A successful submit resets the saved bean and returns to MainActivity.
 */
package com.jalvino.thailandtong.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.SuggestAppBean;
import com.jalvino.thailandtong.bean.request.AppSuggestRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.utils.StatisticsUtils;
import com.jalvino.thailandtong.view.MainActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

public class WhatScenicActivity extends AppBaseActivity {

    private Context mContext;

    private TextView mNextTv;
    private EditText mTextEt;
    private DialogUtil mDialog;

    /**
     * Carries the answers gathered so far. This step only adds the place before passing the bean
     * on or sending it.
     */
    private SuggestAppBean mSuggestBean;
    /**
     * Fixed once in onCreate from the bean's flags. It decides both the button label and what
     * onClick does.
     */
    private boolean isLast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        setContentView(R.layout.activity_what_scenic);
        setTitle(getResources().getString(R.string.what_scenic));
        // The intent's bean wins, and the copy saved through SPUtil is used only when the extra is
        // absent.
        if (getIntent().getSerializableExtra("bean") != null) {
            mSuggestBean = (SuggestAppBean) getIntent().getSerializableExtra("bean");
        } else {
            mSuggestBean = SPUtil.getAppSuggest(mContext);
        }

        // The flags are compared as exact strings. With tip "false" and app_advise "true", isLast
        // is false and the next screen is AppSuggestActivity. A value of "TRUE" counts as not set.
        if (mSuggestBean.getTip().equals("true") || mSuggestBean.getApp_advise().equals("true")) {
            isLast = false;
        } else {
            isLast = true;
        }
        initView();
    }

    private void initView() {
        mNextTv = findViewById(R.id.tv_next);
        // The activity itself is the listener, through the onClick it overrides from
        // AppBaseActivity.
        mNextTv.setOnClickListener(this);
        if (isLast) {
            mNextTv.setText(R.string.submit);
        }
        mTextEt = findViewById(R.id.et_input_suggest);

        mDialog = new DialogUtil(mContext);

    }

    @Override
    public void onClick(View view) {
        // AppBaseActivity's handler sees the click first, before this step handles tv_next.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_next:
                String text = mTextEt.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces is rejected like empty
                // input.
                if (text == null || TextUtils.isEmpty(text)) {
                    ToastUtil.showShortToast(mContext, R.string.input_text);
                    return;
                }

                // The place is set before the branch, so both the submit and the next screen carry
                // it.
                mSuggestBean.setPlace(text);

                if (isLast) {
                    submit();
                } else {
                    Class clazz = null;
                    // When both flags are "true", tip takes priority and the strategy screen comes
                    // next. AppSuggestActivity is reached only when tip is not "true".
                    if (mSuggestBean.getTip().equals("true")) {
                        clazz = WhatStategyActivity.class;
                    }

                    if (clazz == null && mSuggestBean.getApp_advise().equals("true")) {
                        clazz = AppSuggestActivity.class;
                    }

                    Intent intent = new Intent(mContext, clazz);
                    intent.putExtra("bean", mSuggestBean);
                    // The bean is saved before moving on, so a later step opened without the extra
                    // can still load it from SPUtil.
                    SPUtil.saveAppSuggest(mContext, mSuggestBean);

                    // Two statistics events are logged, a page-specific one and an app_suggest one
                    // with a step label.
                    StatisticsUtils.statistics(mContext, "suggest_scenic");
                    StatisticsUtils.statistics(mContext, "app_suggest", "想去哪个景点");
                    startActivity(intent);
                }
                break;
        }
    }

    private void submit() {
        StatisticsUtils.statistics(mContext, "submit_comment");
        StatisticsUtils.statistics(mContext, "app_suggest", "提交App建议");
        String url = "https://api.tourapp.example/me/feedback/v3";
        // The access token is read fresh on each submit and sent inside the AppSuggestRequest body
        // along with the whole bean.
        final String accessToken = EncryptionManager.getAccessToken(mContext);

        mDialog.show();

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        super.onSuccess(baseResponseBean, response);
                        if (baseResponseBean.getErrorCode().equals("1")) {
                            ToastUtil.showShortToast(mContext, R.string.thanks_for_you);
                            // Saving a new, empty SuggestAppBean means a later start without an
                            // intent bean does not pick up this finished suggestion.
                            SPUtil.saveAppSuggest(mContext, new SuggestAppBean());
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                            // MainActivity in the task and brings it forward.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast(mContext, baseResponseBean.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);

                        new CHttpExceptionHandler(mContext).handleException(e);
                    }

                    @Override
                    public void onEnd(Response<BaseResponseBean> response) {
                        super.onEnd(response);
                        mDialog.dismiss();
                    }
                });

        request.setHttpBody(new JsonBody(new AppSuggestRequest(accessToken, mSuggestBean)));

        LiteHttpUtils.getInstance().executeAsync(request);

    }
}

/*
 * Runs one step of a feedback form that spans several screens and carries a SuggestAppBean between
 * them. The bean comes from the "bean" extra or, if that is missing, from the copy saved in
 * SPUtil. On next, the text is checked and stored through record. Then either the class from
 * nextStep opens with the bean, or, when nextStep is null, the whole bean is posted. Subclasses
 * change only titleRes, record and nextStep.
 */
package com.jalvino.thailandtong.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.SuggestAppBean;
import com.jalvino.thailandtong.bean.request.AppSuggestRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.StatisticsUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.MainActivity;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 用户反馈的最后一步：写下对程序的建议（app_advise），提交整份反馈
 */
public class AppSuggestActivity extends AppBaseActivity {

    protected Context mContext;
    /**
     * Shared across steps: each step writes its own field and passes the same bean on. The saved
     * copy lets a step resume when the extra is missing.
     */
    protected SuggestAppBean mSuggestBean;
    private EditText mTextEt;
    private DialogUtil mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_what_scenic);
        setTitle(getResources().getString(titleRes()));
        mSuggestBean = (SuggestAppBean) getIntent().getSerializableExtra("bean");
        if (mSuggestBean == null) {
            mSuggestBean = SPUtil.getAppSuggest(mContext);
        }
        TextView nextTv = findViewById(R.id.tv_next);
        nextTv.setOnClickListener(this);
        // nextStep is called after the bean is loaded because WhatStategyActivity's version reads
        // it. A last step gets a submit label instead of next.
        if (nextStep() == null) {
            nextTv.setText(R.string.submit);
        }
        mTextEt = findViewById(R.id.et_input_suggest);
        mDialog = new DialogUtil(mContext);
    }

    protected int titleRes() {
        return R.string.app_suggest;
    }

    /**
     * 记下本步写的内容
     */
    protected void record(String text) {
        mSuggestBean.setApp_advise(text);
    }

    /**
     * 下一步，没有时本步提交
     */
    protected Class nextStep() {
        return null;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() != R.id.tv_next) {
            return;
        }
        String text = mTextEt.getText().toString().trim();
        // Text that is only whitespace trims to empty and is rejected with a toast, so no step can
        // record blank text.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToast(mContext, R.string.input_text);
            return;
        }
        record(text);
        Class next = nextStep();
        if (next == null) {
            submit();
        } else {
            Intent intent = new Intent(mContext, next);
            intent.putExtra("bean", mSuggestBean);
            // The bean is saved before moving on, so a later step opened without the extra still
            // finds everything entered so far.
            SPUtil.saveAppSuggest(mContext, mSuggestBean);
            startActivity(intent);
        }
    }

    private void submit() {
        StatisticsUtils.statistics(mContext, "submit_comment");
        StatisticsUtils.statistics(mContext, "app_suggest", "提交App建议");
        String url = "https://api.tourapp.example/me/feedback/v3";
        final String accessToken = EncryptionManager.getAccessToken(mContext);
        // The dialog is dismissed in the listener's onEnd, not in onSuccess or onFailure.
        mDialog.show();
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        // Error code "1" means the feedback was accepted. The saved form is reset
                        // to an empty bean so the next feedback starts fresh. MainActivity comes
                        // back with CLEAR_TOP, which closes the activities above it when it is
                        // already in the task. Any other code shows the server's message and keeps
                        // the form.
                        if (baseResponseBean.getErrorCode().equals("1")) {
                            ToastUtil.showShortToast(mContext, R.string.thanks_for_you);
                            SPUtil.saveAppSuggest(mContext, new SuggestAppBean());
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast(mContext, baseResponseBean.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        new CHttpExceptionHandler(mContext).handleException(e);
                    }

                    @Override
                    public void onEnd(Response<BaseResponseBean> response) {
                        mDialog.dismiss();
                    }
                });
        // The body bundles the access token with the whole bean, so every field filled in on
        // earlier steps is sent together.
        request.setHttpBody(new JsonBody(new AppSuggestRequest(accessToken, mSuggestBean)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}

/*
 * Screen for sending a free-text error report about a scenic area. onCreate reads scenicId and
 * selectedSpotIds from the intent, and initView then binds the views and reads the access token.
 * Tapping submit posts the trimmed text, with any spot ids appended, as a JSON body through
 * LiteHttp's async executor while a progress dialog shows. An error code of "1" thanks the user
 * and finishes with RESULT_OK and result "OK" for the caller. Other codes show the server's
 * message, and transport failures go to CHttpExceptionHandler. The dialog is dismissed in every
 * outcome.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.SuggestRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 错误信息
 */

public class ErrorMessageActivity extends AppCompatActivity implements View.OnClickListener{
    private TextView mTitle;
    private ImageView mBackIv;
    private DialogUtil mDialog;
    private TextView mSubmitTv;
    private EditText mInputEt;

    private Context mContext;
    private String mUrl;

    private String accessToken;
    private int scenicId;
    private String selectedSpotIds = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_message);
        scenicId = getIntent().getIntExtra("scenicId",0);
        // Callers must pass this extra, using an empty string when no spots are selected, because
        // submit calls equals on it.
        selectedSpotIds = getIntent().getStringExtra("selectedSpotIds");
        initView();
    }

    private void initView() {
        mContext = this;
        mUrl = "https://api.tour.example/me/feedback/v2";
        mDialog = new DialogUtil(mContext);
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.error_message);
        mSubmitTv = findViewById(R.id.tv_submit);
        mSubmitTv.setOnClickListener(this);
        mInputEt = findViewById(R.id.et_input_text);
        // The token is read once here and reused for every submit from this screen.
        accessToken = EncryptionManager.getAccessToken(mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_exit:
                finish();
                break;
        }
    }

    /**
     * 提交错误反馈
     */
    private void submit() {
        String inputText = mInputEt.getText().toString().trim();
        // Text that is empty after trimming is never sent; the user is prompted to describe the
        // error instead.
        if (null != inputText && !inputText.equals("")) {
            mDialog.show();
            // The empty anonymous subclass records BaseResponseBean as a type argument on the
            // request's class itself.
            JsonAbsRequest<BaseResponseBean> baseResponseBeanJsonAbsRequest = new JsonAbsRequest<BaseResponseBean>(mUrl) { };
            baseResponseBeanJsonAbsRequest.setMethod(HttpMethods.Post);
            baseResponseBeanJsonAbsRequest.setHttpListener(new HttpListener<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                    super.onSuccess(baseResponseBean, response);
                    LogUtil.i("ycc","rrasdaayrf=="+response);
                    mDialog.dismiss();
                    // "1" is the success code this screen expects; any other value counts as a
                    // server-side rejection with its own message.
                    if (baseResponseBean.getErrorCode().equals("1")) {
                        LogUtil.i("景区错误",baseResponseBean.toString());
                        ToastUtil.showShortToast(ErrorMessageActivity.this,R.string.tks_your_feedback);
                        Intent intent = new Intent();
                        intent.putExtra("result","OK");
                        // The caller can check RESULT_OK and the "result" extra in its activity
                        // result to learn the report went through.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showShortToast(ErrorMessageActivity.this, baseResponseBean.getErrorMsg());
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                    super.onFailure(e, response);
                    mDialog.dismiss();
                    CHttpExceptionHandler cHttpExceptionHandler = new CHttpExceptionHandler(ErrorMessageActivity.this);
                    cHttpExceptionHandler.handleException(e);
                }
            });

            // With input "wrong photo" and ids "12,15" the content is "wrong photo,12,15"; with no
            // ids it is just the input.
            String content = inputText + (selectedSpotIds.equals("") ? "" : ","+selectedSpotIds);
            // The second argument is a fixed category label sent with every report from this
            // screen.
            SuggestRequest.Param param = new SuggestRequest.Param(content, "景区错误反馈");
            baseResponseBeanJsonAbsRequest.setHttpBody(new JsonBody(new SuggestRequest(accessToken,param)));
            LiteHttpUtils.getInstance().executeAsync(baseResponseBeanJsonAbsRequest);
        } else {
            ToastUtil.showShortToast(this, R.string.please_describe_error);
        }
    }
}

/*
 * Collects a feedback text and an optional contact and posts them as JSON through LiteHttpUtils
 * without blocking the UI. initView loads the stored user info and access token once and prefills
 * the contact box. submit checks the text, falls back to the stored uid when the contact is empty,
 * shows a progress dialog and sends the request. The listener dismisses the dialog on both
 * outcomes. An error code of "1" thanks the user and finishes the activity, and any other code
 * shows the server's message.
 */
package com.jalvino.thailandtong.view.mine;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.SuggestRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

public class SuggestActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText mSuggestEt;
    private EditText mUidEt;
    private TextView mSubmitTv;
    private LoginAccountInfo info;
    private Context mContext;
    private TextView mTitle;
    private ImageView mBackIv;
    private String mUrl;
    /**
     * Shown just before the request is sent and dismissed in both onSuccess and onFailure.
     */
    private DialogUtil mDialog;
    /**
     * Read once in initView. Every submit from this screen sends the same token.
     */
    private String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);

        initView();
    }

    private void initView() {
        mUrl = "https://api.tourapp.example/me/feedback/v2";
        mContext = this;
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mTitle.setText(R.string.my_suggest);
        mSubmitTv = findViewById(R.id.tv_submit);
        mSubmitTv.setOnClickListener(this);
        mSuggestEt = findViewById(R.id.et_input_suggest);
        mUidEt = findViewById(R.id.et_input_phone);
        mDialog = new DialogUtil(mContext);
        info = SharedPreferencesUtil.getUserInfo();
        accessToken = EncryptionManager.getAccessToken(mContext);
        // matches() must cover the whole string, so the account is prefilled only when it is all
        // digits and exactly 11 long. A 10-digit or a mixed account leaves the box empty.
        if(info.account.matches("[0-9]{1,}") && info.account.length() == 11){
            mUidEt.setText(info.account);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;

            case R.id.iv_exit:
                finish();
                break;
        }
    }

    private void submit() {
        String suggest = mSuggestEt.getText().toString().trim();
        String uid = mUidEt.getText().toString().trim();

        if (suggest.equals("") || suggest == null) {
            ToastUtil.showShortToast(this, R.string.pls_enter_suggest);
            return;
        }

        // When the contact box is empty, the user info is loaded again and its uid is used as the
        // contact.
        if (uid.equals("") || uid == null) {
            info = SharedPreferencesUtil.getUserInfo();
            uid = info.getUid();
        }

        mDialog.show();

        // The empty anonymous subclass fixes BaseResponseBean as a concrete type argument in the
        // class's generic superclass, where a generic JSON parser can read it at runtime.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(mUrl) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        super.onSuccess(baseResponseBean, response);
                        mDialog.dismiss();
                        // Only the string "1" counts as success. On success the activity finishes.
                        // On other codes it stays open, so the user can edit and send again.
                        if (baseResponseBean.getErrorCode().equals("1")) {
                            LogUtil.i("意见反馈", baseResponseBean.toString());
                            ToastUtil.showShortToast(SuggestActivity.this, R.string.tks_your_feedback);
                            finish();
                        } else {
                            ToastUtil.showShortToast(SuggestActivity.this, baseResponseBean.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);

                        mDialog.dismiss();

                        // Failures go to CHttpExceptionHandler with this activity as the context
                        // after the dialog is closed.
                        new CHttpExceptionHandler(SuggestActivity.this).handleException(e);
                    }
                });

        // The param carries the trimmed suggestion, the contact after a comma when there is one,
        // and a fixed category label.
        SuggestRequest.Param param = new SuggestRequest.Param(suggest + (uid == null || uid.equals("") ? "" : "," + uid), "意见反馈");

        // With the suggestion "Nice app" and the uid "42", the param text is "Nice app,42". The
        // token and the param are wrapped together in one SuggestRequest body.
        request.setHttpBody(new JsonBody(new SuggestRequest(accessToken,param)));

        // executeAsync returns at once, and every UI change happens later in the listener
        // callbacks.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}

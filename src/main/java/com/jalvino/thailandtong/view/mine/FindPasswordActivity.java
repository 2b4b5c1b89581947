/*
 * Lets a user prove they own a phone number with an SMS code before going on to change the
 * password. Tapping the code button asks MsgManager to send an SMS. On success, the shared
 * authCodeTime field and the Handler run a one-second countdown on that button. Tapping next posts
 * the phone and code as JSON to a check endpoint. When the reply's error code is "1", the values
 * that were sent are stored and passed to ChangePasswordActivity, and this screen closes.
 * onDestroy drops any pending countdown ticks.
 */
package com.jalvino.thailandtong.view.mine;

import com.calberel.smy_user.ui.activity.mine.ChangePasswordActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.CheckCodeRequest;
import com.jalvino.thailandtong.bean.response.AuthCodeResponseBean;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.MsgManager;
import com.jalvino.thailandtong.utils.CheckUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 找回密码
 */
public class FindPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView mBackIv; //退出
    private EditText mPhoneEt; //手机号码
    private EditText mAuthCodeEt; //验证
    private TextView mAuthCodeTv;  //验证码
    private TextView mNextTv; //下一步
    private Context mContext;
    public  static  final  int SMS_TYPE=1;
    public  static  final  int SIGNIN_CODE=2;
    /**
     * The Message.what value for every countdown tick, both the first one sent from onSuccess and
     * the ones the handler sends to itself.
     */
    public static final int AUTH_CODE = 102;
    /**
     * Seconds left before the button offers a resend; it is set to 60 on each successful send.
     */
    private int authCodeTime = 0;
    private MsgManager msgManager;
    /**
     * Set only after the server accepts the code, and read by the private startActivity overload.
     */
    private String mVerifiedPhone;
    private String mVerifiedCode;

    @Override
    protected void onDestroy() {
        // Pending delayed ticks would otherwise still run after destruction and update views of a
        // finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        mContext=this;
        initView();
        msgManager = new MsgManager();
        msgManager.setMIMsgCode(new MsgManager.MIMsgCode() {

            @Override
            public void onInputError() {
                ToastUtil.showShortToast(mContext,R.string.please_send_later);
            }

            @Override
            public void onInputOK() {
                // Stops repeated taps while the SMS request runs; onEnd makes the button clickable
                // again.
                mAuthCodeTv.setClickable(false);
            }

            @Override
            public void onSuccess(AuthCodeResponseBean authCodeResponseBean) {

                if (authCodeResponseBean.getErrorCode().equals("1"))
                {
                    ToastUtil.showShortToast(mContext,R.string.security_code_send);
                    // The button shows "60秒" at once, and the first tick comes 1000 ms later.
                    authCodeTime = 60;
                    mAuthCodeTv.setText(authCodeTime+"秒");
                    mAuthCodeTv.setBackgroundResource(R.mipmap.get_auth_code_normal);
                    handler.sendEmptyMessageDelayed(AUTH_CODE,1000);

                }else {
                    ToastUtil.showShortToast(mContext,authCodeResponseBean.getErrorMsg());
                }

            }

            @Override
            public void onEnd() {
                mAuthCodeTv.setClickable(true);
            }
        });
    }

    private void initView(){
        mBackIv=findViewById(R.id.iv_exit);
        mPhoneEt=findViewById(R.id.et_phone_number);
        mAuthCodeEt=findViewById(R.id.et_auth_code);
        mAuthCodeTv=findViewById(R.id.tv_get_auth_code);
        mNextTv=findViewById(R.id.tv_next);
        mBackIv.setOnClickListener(this);
        mNextTv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);

    }

    // Counts the resend delay down once per second
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case AUTH_CODE:
                    // Worked example from 60: sixty ticks count down to "0秒", and each tick
                    // schedules the next. The sixty-first tick finds 0, shows the resend text and
                    // stops rescheduling.
                    if (authCodeTime == 0)
                    {
                        mAuthCodeTv.setText("重新发送");
                        mAuthCodeTv.setBackgroundResource(R.mipmap.get_auth_code);
                    }else {
                        authCodeTime--;
                        mAuthCodeTv.setText(authCodeTime+"秒");
                        sendEmptyMessageDelayed(AUTH_CODE,1000);
                    }
                    break;
            }
        }
    };
    //click-event method
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // MsgManager gets the trimmed number as entered; no check is made here.
                String phoneNumber1 = mPhoneEt.getText().toString().trim();
               msgManager.getMsgCode(mContext, phoneNumber1,SIGNIN_CODE, SMS_TYPE);
                break;
            case R.id.tv_next:

                String url1 = "https://api.travelguide.example/member/check_captcha";

                // Final so the async listener below can capture the values that were actually
                // sent.
                final String phoneNumber = mPhoneEt.getText().toString().trim();
                final String authCode = mAuthCodeEt.getText().toString().trim();
                JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url1) {
                };
                request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                        super.onSuccess(baseResponseBean, response);
                        // An error code of "1" means the check passed; any other value shows the
                        // server's message.
                        if (baseResponseBean.getErrorCode().equals("1")){


                            // Passes on the values that were sent, since the fields may have
                            // changed before the reply arrived.
                            mVerifiedPhone = phoneNumber;
                            mVerifiedCode = authCode;
                            // Calls the private two-argument overload, which checks the stored
                            // values again before it navigates.
                            startActivity(mContext,ChangePasswordActivity.class);
                        }else{
                            ToastUtil.showShortToast(FindPasswordActivity.this,baseResponseBean.getErrorMsg());
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        // Network and HTTP failures are left to CHttpExceptionHandler, and this
                        // screen stays open.
                        new CHttpExceptionHandler(FindPasswordActivity.this).handleException(e);
                    }
                });
                // The Param constructor takes the code first and the phone second.
                CheckCodeRequest.Param param = new CheckCodeRequest.Param(authCode,phoneNumber);
                JsonBody jsonBody = new JsonBody(new CheckCodeRequest(param));
                request.setHttpBody(jsonBody);
                // Returns at once; the listener above receives the result later.
                LiteHttpUtils.getInstance().executeAsync(request);

                break;
        }
    }

    /**
     * Navigates only when CheckUtil accepts the stored phone and the stored code is non-empty. It
     * passes them as the "phone" and "authCode" extras and finishes this screen, so Back does not
     * return here. If the code is empty, a toast is shown and the user stays on this screen.
     */
    private void startActivity(Context context, Class ac){

        String mPhoneNumber = mVerifiedPhone;
        String mAuthCode = mVerifiedCode;

        // When the phone check fails, this method shows nothing itself and does not navigate.
        if (CheckUtil.checkPhoneNumber(this,mPhoneNumber)){
            if (!mAuthCode.equals("") && mAuthCode.length()!= 0){
                Intent intent = new Intent(context, ac);

                intent.putExtra("phone", mPhoneNumber);
                intent.putExtra("authCode", mAuthCode);
                // A one-argument call, so it goes to the framework's startActivity and not to this
                // overload.
                startActivity(intent);
                finish();
            }else {
                ToastUtil.showShortToast(this,R.string.security_code_can_not_be_null);
            }

        }

    }
}

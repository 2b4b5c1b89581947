/*
 * Logs a user in with a phone number and an SMS code. The code button asks MsgManager for a
 * sign-in code, and a successful reply starts a 60-second countdown run by the Handler, which
 * locks and relabels the button until time runs out. The login button passes the phone and code to
 * LoginManager. On success the account info is stored, returned to the caller under LOGIN_SUCCESS,
 * posted on the EventBus together with IsWeixinPay(false), and the activity finishes. Both
 * callbacks are registered in onCreate, and onDestroy drops any pending countdown ticks.
 */
package com.jalvino.thailandtong.view.mine;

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
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.response.AuthCodeResponseBean;
import com.jalvino.thailandtong.bean.response.LoginResponseBean;
import com.jalvino.thailandtong.manager.LoginManager;
import com.jalvino.thailandtong.manager.MsgManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;

import de.greenrobot.event.EventBus;

public class VerifycodeLoginActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Passed to setResult on a successful login, so the caller's onActivityResult can tell that
     * login happened.
     */
    public static final int LOGIN_SUCCESS = 108;
    private ImageView mBackIv;
    private Context mContext;
    private TextView tv_get_auth_code, tv_login;
    private EditText mPhoneEt, et_auth_code;
    private MsgManager msgManager;
    private LoginManager loginManager;
    public DialogUtil mDialogUtil;
    /**
     * These two constants are the last two arguments of getMsgCode when a code is requested.
     */
    public static final int SMS_TYPE = 1;//短信验证码
    public static final int SIGNIN_CODE = 3;//登录验证码
    /**
     * Seconds left on the resend countdown. It is 0 when idle, set to 60 when a code is sent, and
     * lowered by one on each handler tick.
     */
    private int authCodeTime = 0;
    /**
     * The message what-code that the countdown posts to itself.
     */
    private static final int AUTH_CODE = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_verifycode_login);
        msgManager = new MsgManager();
        msgManager.setMIMsgCode(new MsgManager.MIMsgCode() {
            @Override
            public void onInputOK() {

            }

            @Override
            public void onSuccess(AuthCodeResponseBean authCodeResponseBean) {
                if (authCodeResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showShortToast(mContext, R.string.security_code_send);
                    // The button is locked and shows 60秒 at once. The first decrement comes one
                    // second later through the handler.
                    authCodeTime = 60;
                    tv_get_auth_code.setClickable(false);
                    tv_get_auth_code.setText(authCodeTime + "秒");
                    tv_get_auth_code.setBackgroundResource(R.mipmap.get_auth_code_normal);
                    handler.sendEmptyMessageDelayed(AUTH_CODE, 1000);
                } else {
                    ToastUtil.showShortToast(mContext, authCodeResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onInputError() {
                ToastUtil.showShortToast(mContext, R.string.please_send_later);
            }
        });
        loginManager = new LoginManager(mContext);
        loginManager.setVerifycodeLoginInterface(new LoginManager.VerifycodeLoginInterface() {
            @Override
            public void onSuccess(LoginResponseBean bean) {
                if (bean.getErrorCode().equals("1")) {
                    ToastUtil.showShortToast(mContext, R.string.login_success);
                    // The info and type 0 are saved before the result and the events go out, so
                    // the stored data is already in place when they are delivered.
                    SharedPreferencesUtil.setUserInfo(bean.result.info);
                    SharedPreferencesUtil.saveType(0);
                    LogUtil.i("返回数据",bean.result.info.toString());
                    Intent intent = new Intent();
                    // This putExtra call needs the info object to be Parcelable or Serializable.
                    intent.putExtra("info", bean.result.info);
                    setResult(LOGIN_SUCCESS, intent);

                    EventBus.getDefault().post(bean.result.info);
                    EventBus.getDefault().post(new IsWeixinPay(false));

                    finish();
                } else {
                    ToastUtil.showShortToast(mContext, bean.getErrorMsg());
                }
            }
        });
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops countdown ticks from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        tv_get_auth_code = findViewById(R.id.tv_get_auth_code2);
        tv_get_auth_code.setOnClickListener(this);
        mPhoneEt = findViewById(R.id.et_phone_number);
        et_auth_code = findViewById(R.id.et_auth_code);
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_get_auth_code2://获取验证码
                String phone = mPhoneEt.getText().toString().trim();
                // The phone number is not checked here. MsgManager reports the outcome through the
                // callbacks set in onCreate.
                msgManager.getMsgCode(mContext, phone, SIGNIN_CODE, SMS_TYPE);
                break;
            case R.id.tv_login://登录
                phone = mPhoneEt.getText().toString().trim();
                String authCode = et_auth_code.getText().toString().trim();
                // The outcome comes back through VerifycodeLoginInterface.onSuccess, which was
                // registered in onCreate.
                loginManager.verifycodeLogin(phone, authCode);
                break;
            default:
                break;
        }
    }

    //获取验证码
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTH_CODE:
                    if (authCodeTime == 0) {
                        tv_get_auth_code.setClickable(true);
                        tv_get_auth_code.setText("重新发送");
                        tv_get_auth_code.setBackgroundResource(R.mipmap.get_auth_code);
                    } else {
                        authCodeTime--;
                        tv_get_auth_code.setText(authCodeTime + "秒");
                        sendEmptyMessageDelayed(AUTH_CODE, 1000);
                    }
                    break;
            }
        }
    };


}

/*
 * Logs a user in with a phone number and an SMS code, with an image code shown alongside. onCreate
 * builds the image-code and login managers, registers the login callback, binds the views and then
 * creates the SMS manager. Taps reload the image code, request an SMS code or submit the login. A
 * successful login stores the user, announces the change over EventBus and hands the user back to
 * the caller before the screen closes.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.common.CommonLoginStatusChange;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.ex.SmyContextKt;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码登录
 */
public class VerifycodeLoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackIv;
    private EditText mPhoneEt;
    private EditText et_auth_code;
    private ImageView iv_pic_verifycode;
    private TextView tv_login;
    private TextView tv_get_auth_code2;
    private EditText et_pic_verifycode;
    private PicVerifycodeManager picVerifycodeManager;
    private static final int AUTH_CODE = 101;
    /**
     * Passed to the SMS manager as the code type each time a code is requested.
     */
    public static final int SMS_TYPE = 1;
    public static final int SIGNIN_CODE = 1;

    /** 登录成功返回 */
    public static final int LOGIN_SUCCESS = 108;
    private int authCodeTime = 0;
    private LoginManager loginManager;
    private Activity activity;

    private MsgManager msgManager;
    public DialogUtil mDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        setContentView(R.layout.activity_verifycode_login);
        loginManager = new LoginManager(activity);
        loginManager.setVerifycodeLoginInterface(new LoginManager.VerifycodeLoginInterface() {
            @Override
            public void onSuccess(LoginResponseBean responseBean) {
                // Only an error code of "1" counts as success; any other code shows the server's
                // error message and leaves the screen open.
                if (responseBean.getErrorCode().equals("1")) {
                    ToastUtils.showShort(R.string.login_success);
                    // The user is stored and the saved type reset to 0 before any event is posted,
                    // so subscribers that read SharedPreference already see the new user.
                    SharedPreference.setUserInfo(responseBean.result);
                    SharedPreference.saveType(0);
                    EventBus.getDefault().post(new CommonLoginStatusChange());
                    XLog.i("返回数据", responseBean.result.toString());
                    Intent intent = new Intent();
                    // The caller receives the user under "info" with result code LOGIN_SUCCESS
                    // (108); the cast requires the result object to be Serializable.
                    intent.putExtra("info", (Serializable) responseBean.result);
                    setResult(LOGIN_SUCCESS, intent);

                    // Besides the result intent, the user object itself and an OrderEvent(false)
                    // are posted, so subscribers are notified without going through this
                    // activity's result.
                    EventBus.getDefault().post(responseBean.result);
                    EventBus.getDefault().post(new OrderEvent(false));
                    finish();
                } else
                    ToastUtil.showLongToast(activity, responseBean.getErrorMsg());
            }
        });
        initView();
        // Must run after initView, because tv_get_auth_code2 stays null until initView binds it
        // and the SMS manager keeps that view.
        msgManager = new MsgManager(activity,tv_get_auth_code2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the SMS manager release what it holds before the reference is dropped.
        msgManager.onDestroy();
        msgManager = null;
    }
    private void initView() {
        View view = findViewById(R.id.activityRoot);
        new KeyboardViewManager().doShowHide(view);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mPhoneEt = findViewById(R.id.et_phone_number);
        et_auth_code = findViewById(R.id.et_auth_code);
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        tv_get_auth_code2 = findViewById(R.id.tv_get_auth_code2);
        tv_get_auth_code2.setOnClickListener(this);

        et_pic_verifycode = findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode = findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);

        // The image code is fetched when the screen opens, and each tap on the image loads it
        // again from the URL the picture code manager supplies.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                    iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (id == R.id.tv_get_auth_code2) {
            XLog.i("验证码", "AASDF=aaa=000");

            String phone = mPhoneEt.getText().toString().trim();
            String pic_verifycode = et_pic_verifycode.getText().toString().trim();
            XLog.i("验证码", "AASDF=aaa=111");

            // The timestamp is the current time in whole seconds as a string, e.g. 12,345 ms gives
            // "12"; the request also carries SMS type 1, the "reg" purpose and the area code from
            // the shared context.
            msgManager.getMsgCode(phone, SMS_TYPE, System.currentTimeMillis() / 1000 + "", "reg", SmyContextKt.getCountryAreaCode());

        } else if (id == R.id.tv_login) {

            String phone = mPhoneEt.getText().toString().trim();
            String auth_code = et_auth_code.getText().toString().trim();
            // Sends the trimmed phone and SMS code with the area code; the outcome arrives in the
            // onSuccess callback registered in onCreate.
            loginManager.verifycodeLogin(phone, auth_code, SmyContextKt.getCountryAreaCode());
        }
    }

}

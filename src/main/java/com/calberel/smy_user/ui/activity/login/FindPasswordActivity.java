/*
 * Deprecated first step of password recovery, reachable through its router path. The user enters a
 * phone number, can refresh a picture verification image, and asks MsgManager to send an SMS code.
 * Tapping next posts the code and phone to the auth-code check endpoint. When the response error
 * code is "1", the local phone and empty-code checks run. If they pass, FindPasswordStep2Activity
 * opens with phone and authCode extras and this screen finishes. onCreate must build the views
 * before creating MsgManager, and onDestroy releases it.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CheckCodeRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.ex.SmyContextKt;

@Deprecated
@Route(path = "/User/path/FindPasswordActivity")
public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackIv;
    private EditText mPhoneEt;//手机号码
    private EditText mAuthCodeEt;//验证码
    private TextView mAuthCodeTv;//获取验证码
    private TextView mNextTv;//下一步
    private TextView tvNumber;

    private Activity activity;
    private MsgManager msgManager;
    /**
     * The same value 2 is sent when requesting the SMS and when checking the code, so both
     * requests name the same code type.
     */
    public static final int SIGNIN_CODE = 0x2;
    public static final int AUTH_CODE = 0x66;
    private EditText et_pic_verifycode;
    private ImageView iv_pic_verifycode;
    private PicVerifycodeManager picVerifycodeManager;
    private int authCodeTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        activity = this;
        // Created before initView, because initView uses it to get the picture verification URL.
        picVerifycodeManager = new PicVerifycodeManager(this);
        //初始化View
        initView();
        // Must follow initView: MsgManager is given mAuthCodeTv, which is still null until
        // initView looks it up.
        msgManager = new MsgManager(activity, mAuthCodeTv);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets MsgManager release its own resources. The field is then cleared so this screen
        // holds no reference after it is destroyed.
        msgManager.onDestroy();
        msgManager = null;
    }

    //初始化View及事件
    private void initView() {
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        View mainView = findViewById(R.id.activityRoot);
        keyboardViewManager.doShowHide(mainView);
        //头部
        TextView mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText("找回密码");
        mTitleTv.setTextColor(getResources().getColor(R.color.text_color_4f));
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mBackIv = findViewById(R.id.iv_exit);
        mPhoneEt = findViewById(R.id.et_phone_number);
        mAuthCodeEt = findViewById(R.id.et_auth_code);
        mAuthCodeTv = findViewById(R.id.tv_get_auth_code);
        mNextTv = findViewById(R.id.tv_next);
        tvNumber = findViewById(R.id.tv_next);


        //点击事件监听
        mBackIv.setOnClickListener(this);
        mNextTv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);


        et_pic_verifycode = findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode = findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        // Loads the picture verification image as soon as the screen opens. Tapping the image
        // loads it again from the URL picVerifycodeManager returns.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_exit) {
            finish();
        } else if (i == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                    iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (i == R.id.tv_get_auth_code) {
            String phone = mPhoneEt.getText().toString().trim();
            String picvercode = et_pic_verifycode.getText().toString().trim();
            // Sends the request type as SIGNIN_CODE and the current time in whole seconds as a
            // string: 12345678 ms becomes "12345". It also passes the "reg" label and the current
            // country area code.
            msgManager.getMsgCode(phone, SIGNIN_CODE, System.currentTimeMillis() / 1000 + "", "reg", SmyContextKt.getCountryAreaCode());
        } else if (i == R.id.tv_next) {
            String url = APIURL.URL_CHECK_AUTH_CODE();
            String phone = mPhoneEt.getText().toString().trim();
            String authCode = mAuthCodeEt.getText().toString().trim();
            // Posts a JSON body to the check endpoint. The result is handled only through the
            // listener below, and no local validation runs before the request is sent.
            JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
            };
            request.setMethod(HttpMethods.Post)
                    .setHttpListener(new HttpListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                            super.onSuccess(data, response);
                            // An error code of "1" counts as success and leads to step two. Any
                            // other code shows the server's error message as a long toast.
                            if (data.getErrorCode().equals("1")) {
                                startActivity(activity, FindPasswordStep2Activity.class);
                            } else {
                                ToastUtil.showLongToast(activity, data.getErrorMsg());
                            }

                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                            super.onFailure(e, response);

                        }
                    });
            // Argument order is auth code, phone, then code type, matching
            // CheckCodeRequest.Param's constructor.
            CheckCodeRequest.Param param = new CheckCodeRequest.Param(authCode, phone, FindPasswordActivity.SIGNIN_CODE);
            request.setHttpBody(new JsonBody(new CheckCodeRequest(param)));
            // Runs asynchronously, so onClick returns at once and the listener callbacks decide
            // what happens next.
            LiteHttpUtils.getInstance().executeAsync(request);
        }
    }

    /**
     * Called from the success callback, so it runs only after the server has accepted the code. It
     * reads the fields again instead of reusing the values that were sent.
     */
    private void startActivity(Context context, Class clazz) {
        String phone = mPhoneEt.getText().toString().trim();
        String authCode = mAuthCodeEt.getText().toString().trim();
        //验证手机
        boolean result = CheckUtil.isPhoneNumber(this, phone, SmyContextKt.getCountryAreaCode());
        if (result) {
            //验证验证码
            if (authCode.equals("") || authCode.length() == 0) {
                ToastUtil.showLongToast(activity, R.string.security_code_can_not_be_null);
            } else {
                //跳到第二步
                Intent i = new Intent(context, clazz);
                //携带数据
                i.putExtra("phone", phone);
                i.putExtra("authCode", authCode);
                startActivity(i);
                // Finishing removes this step from the back stack, so pressing back on step two
                // does not return here.
                finish();
            }
        }
    }


}

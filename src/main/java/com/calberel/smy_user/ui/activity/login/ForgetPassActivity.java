/*
 * Runs the password-reset screen that is opened with a phone number in the "phone" extra. onCreate
 * wires the views, then sets up an SMS-code helper bound to the get-code label and a login helper
 * whose forget-password callback closes the screen on success. It then requests a code at once.
 * The submit tap checks the code and both password fields locally before sending the reset through
 * the login helper. The area code is read from the shared getter each time it is sent, and a
 * country picker started with request code 100 refreshes its label on return.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.ex.SmyContextKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 忘记密码页面
 */
@Route(path = "/User/path/ForgetPassActivity")
public class ForgetPassActivity extends BaseActivity implements View.OnClickListener {

    public static final int SIGNIN_CODE = 1;
    public static final int FORGET_PASS = 2;
    /**
     * Shown after the agree prefix in tv_ty; initView replaces it for certain APP_VEST values and
     * keeps this default for all others.
     */
    private String APPTITLE = "三毛游";
    private Activity activity;
    private EditText mPhoneEt;
    private EditText mAuthCodeEt;
    private EditText et_pic_verifycode;
    private TextView mAuthCodeTv;
    private TextView tv_ty;
    private TextView mAgreementTv;
    private EditText mPasswordEt;
    private EditText mPasswordEt2;
    private ImageView iv_pic_verifycode;
    private TextView mHaveIdTv;
    private ImageView mShowPWIv;
    private ImageView mShowPWIv2;
    private CheckBox mCheckBox;
    private TextView tv_complete;
    private MsgManager msgManager;
    public boolean isAgree;
    private ImageView mBackIv;
    /**
     * Created lazily by showCodeSendingDialog and reused for every later show.
     */
    private ProgressDialog mProgressDialog_VeriCode;
    private DialogUtil mDialogUtil;
    private EditText et_invitecode;
    private PicVerifycodeManager picVerifycodeManager;
    LoginManager loginManager;
    String share_code;
    TextView tvNumber;
    TextView tvone;
    TextView tvtwo;
    String phone;
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_forget_pass);
        this.activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        mDialogUtil = new DialogUtil(activity, "请稍等");
        initView();
        // Built after initView because it takes mAuthCodeTv, which stays null until initView looks
        // it up; the listener routes the helper's show and hide requests to the progress dialog
        // below.
        msgManager = new MsgManager(activity, mAuthCodeTv);
        msgManager.setListener(new MsgManager.Listener() {
            @Override
            public void onShowDialog() {
                showCodeSendingDialog("正在发送验证码");
            }

            @Override
            public void onHideDialog() {
                hideCodeSendingDialog();
            }
        });
        loginManager = new LoginManager(activity);
        loginManager.setForgetPassInterface(new LoginManager.ForgetPassInterface() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
                // Only error code "1" counts as success: the user is told to log in again and the
                // screen closes. Any other code shows the server message and leaves the form open
                // for another try.
                if (baseResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, "修改成功，请重新登录");
                    finish();
                } else {
                    ToastUtil.showLongToast(activity, baseResponseBean.getErrorMsg());
                }

            }
        });

        // Requests an SMS code as soon as the screen opens, so it must come after the msgManager
        // setup above; it uses the phone that initView read from the intent.
        sendVerifyCode();
    }

    /**
     * Looks up and wires the views, reads the phone extra, and fills the titles and the masked
     * number; onCreate relies on it running before msgManager is created.
     */
    private void initView() {
       if (BaseApplicationOld.APP_VEST == 5) {
            APPTITLE = "博物馆";
        } else if (BaseApplicationOld.APP_VEST == 55) {
            APPTITLE = "超级博物馆";
        } else if (BaseApplicationOld.APP_VEST == 63) {
            APPTITLE = "南京总统府";
        } else if (BaseApplicationOld.APP_VEST == 77) {
            APPTITLE = "罗浮宫";
        } else if (BaseApplicationOld.APP_VEST == 8) {
            APPTITLE = "故宫博物院";
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the screen is started without the extra, and tvPhone is then left
            // unset below.
            phone = intent.getStringExtra("phone");
        }
        View rootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardView = new KeyboardViewManager();
        keyboardView.doShowHide(rootView);

        et_pic_verifycode = findViewById(R.id.et_pic_verifycode);
        mPhoneEt = findViewById(R.id.et_phone_number);
        mAuthCodeEt = findViewById(R.id.et_auth_code);
        mAuthCodeTv = findViewById(R.id.tv_get_auth_code);
        tv_ty = findViewById(R.id.tv_ty);
        tvNumber = findViewById(R.id.tv_number);
        mPasswordEt = findViewById(R.id.et_password);
        mPasswordEt2 = findViewById(R.id.et_password2);
        et_invitecode = findViewById(R.id.et_invitecode);
        mShowPWIv = findViewById(R.id.iv_show_pw);
        mShowPWIv2 = findViewById(R.id.iv_show_pw2);
        mCheckBox = findViewById(R.id.checkbox);
        tv_complete = findViewById(R.id.tv_complete);
        mHaveIdTv = findViewById(R.id.tv_have_id);
        mBackIv = findViewById(R.id.iv_exit);
        mAgreementTv = findViewById(R.id.tv_agree_norritec);
        iv_pic_verifycode = findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        // Loads the picture check image into its view; a tap on the image reloads it through
        // onClick.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));

        mBackIv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mShowPWIv2.setOnClickListener(this);
        mCheckBox.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        mHaveIdTv.setOnClickListener(this);
        mAgreementTv.setOnClickListener(this);
        // isAgree and the checkbox start in the same state, so the flag tracks the box as onClick
        // flips it.
        isAgree = true;
        mCheckBox.setChecked(true);

        if (share_code != null) {
            et_invitecode.setText(share_code);
        }

        tv_ty.setText("同意" + APPTITLE);

        tvone = findViewById(R.id.tvone);
        tvtwo = findViewById(R.id.tvtwo);
        tvone.setText("找回密码");
        tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");
       tvPhone = findViewById(R.id.tvPhone);
        if (phone != null)
            tvPhone.setText(CheckUtil.phoneMask(phone));
        // The area code comes from the shared getter and is refreshed in onActivityResult after
        // the picker returns.
        tvNumber.setText(SmyContextKt.getCountryAreaCode());
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is what onActivityResult matches to refresh tvNumber.
                AppRouter.getInstance().build("/User/path/CountryNumberActivity").navigation(ForgetPassActivity.this, 100);
            }
        });
    }


    /**
     * Sends the phone from the intent, the current time in whole seconds (for example 5999 ms
     * becomes "5"), and the current area code. The helper shows and hides the progress dialog
     * through the listener set in onCreate.
     */
    public void sendVerifyCode() {
        msgManager.getMsgCode(phone, 2, String.valueOf((System.currentTimeMillis() / 1000)), "reg", SmyContextKt.getCountryAreaCode());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (id == R.id.tv_get_auth_code) {
            sendVerifyCode();
        } else if (id == R.id.iv_show_pw) {
            // Hidden means exactly TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD. Showing sets
            // the text class with the visible-password variation, so the next tap fails this match and hides the
            // text again. Any other starting input type is treated as visible.
            if (mPasswordEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.iv_show_pw2) {
            // Same toggle as above, for the confirmation field and its own icon.
            if (mPasswordEt2.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv2.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv2.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.checkbox) {
            // CheckBox toggles its checked state before click listeners run, so flipping here
            // keeps the flag equal to the box.
            isAgree = !isAgree;
        } else if (id == R.id.tv_complete) {
            String authcode = mAuthCodeEt.getText().toString().trim();
            String pwd1 = mPasswordEt.getText().toString().trim();
            // The second field is compared untrimmed against the trimmed first one. So "abc123 "
            // typed in both fails: pwd1 becomes "abc123", the second stays "abc123 ", and the
            // mismatch toast is shown.
            if (!mPasswordEt2.getText().toString().equals(pwd1)) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
                return;
            }
            // Checks the phone from the intent against the current area code, not any field on
            // this screen; on failure the tap returns with no toast from this method.
            if (!CheckUtil.isPhoneNumber(this, phone, SmyContextKt.getCountryAreaCode())) {
                return;
            } else if (authcode == null || authcode.length() == 0) {
                ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
                return;
            } else if (pwd1.length() == 0) {
                ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
                return;
            } else if (pwd1.length() < 6 || pwd1.length() > 18) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
                return;
            } else if (pwd1.contains(" ")) {
                ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
                return;
            }
            // The trimmed password fills both password arguments; the result arrives in the
            // ForgetPassInterface callback set in onCreate.
            loginManager.sendForgetPassInfo(phone, pwd1, pwd1, authcode, SmyContextKt.getCountryAreaCode());
        } else if (id == R.id.tv_agree_norritec) {
            WebActivity.open(activity, "", H5URLMMKV.get().getUser_agreement(), 0);
        } else if (id == R.id.tv_have_id) {
            startActivity(activity, LoginNewActivity.class);
            // Closes this screen so that going back from the login screen does not return to the
            // reset form.
            finish();
        } else if (id == R.id.iv_exit) {
            // Hides the keyboard before finishing so it is not left open over the screen
            // underneath.
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        }
    }

    /**
     * 比较时间
     *
     * @return 当前时间是否早于限制时间
     */
    private boolean getData() {
        long time = System.currentTimeMillis();
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(time));
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(nowTime)); // 当前时间
            c2.setTime(df.parse("2016-05-27 24:00:00"));// 限制时间
        } catch (ParseException e1) {
            System.err.println("格式不正确");
        }
        int result = c1.compareTo(c2);
        return result < 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择国家区号后返回
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Re-reads the area code from the shared getter rather than from data.
            tvNumber.setText(SmyContextKt.getCountryAreaCode());
        }
    }


    /**
     * Overload used by the have-account link to start an activity by class from a given context.
     */
    public void startActivity(Context context, Class class_) {
        Intent intent = new Intent(context, class_);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the SMS helper run its own teardown before the reference is dropped.
        msgManager.onDestroy();
        msgManager = null;
    }


    /**
     * 显示等待进度条
     */
    public void showCodeSendingDialog(String message) {
        // The dialog is created once and reused; each call only updates the message, keeps it
        // cancelable and shows it again.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(message);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    /**
     * 关闭等待进度条
     */
    public void hideCodeSendingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }

    /**
     * Called after a passed captcha on the phone-input screen. The phone goes in the "phone" extra
     * that initView reads, and that value is the one the code send, the submit check and the reset
     * request use.
     */
    public static void open(Activity activity, String phone) {
        Intent intent = new Intent(activity, ForgetPassActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
}

/*
 * Collects a phone number to bind, rebind or reset a password, with the flow chosen by the "from"
 * extra that the three static open methods set. A text watcher enables the get-code button once
 * the number is long enough for the current area code, and a tap shows a captcha dialog. A passed
 * captcha opens the next screen for that flow with the entered number and closes this one. The
 * screen also closes when an AccountInfoBean event arrives on the main thread through EventBus.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.ex.SmyContextKt;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入手机号获取验证码界面
 */
public class PhoneInputStep1Activity extends BaseActivity implements CancelAdapt {
    Activity activity;
    ImageView iv_exit;
    TextView tvGetCode, tv_number, tvtwo, tvone;
    EditText et_phone_number_code;
    /**
     * Values of the "from" extra; initView and the captcha result branch on them.
     */
    public static int FROM_BIND_PHONE = 0;
    public static int FROM_FORGET_PASS = 1;
    public static int FROM_VERIFY_CODE_LOGIN = 3;
    public static int FROM_REBIND_PHONE = 4;
    /**
     * Defaults to FROM_BIND_PHONE, both here and when initView finds no extra.
     */
    int from = 0;
    String mPhone = "";
    private String phoneNumber;
    public String path;

    /**
     * param, type and path are only set by openFromBindPhone and are passed on to
     * CodeLoginActivity in the bind flow.
     */
    OtherRequestBean.Param param;
    int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_phone_input_step1);
        this.activity = this;
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            path = getIntent().getStringExtra("path");
            param = (OtherRequestBean.Param) intent.getSerializableExtra("param");
            // Becomes -1 when the extra is absent, as with the rebind and forget-password entry
            // points.
            type = intent.getIntExtra("type", -1);
            from = intent.getIntExtra("from", 0);
            phoneNumber = getIntent().getStringExtra("phone");
        }

        tvone = findViewById(R.id.tvone);
        tvtwo = findViewById(R.id.tvtwo);
        tv_number = findViewById(R.id.tv_number);
        tv_number.setText(SmyContextKt.getCountryAreaCode());
        tv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is matched in onActivityResult to refresh the label and the
                // button state.
                AppRouter.getInstance().build("/User/path/CountryNumberActivity").navigation(PhoneInputStep1Activity.this, 100);
            }
        });
        tvGetCode = findViewById(R.id.tvGetCode);
        et_phone_number_code = findViewById(R.id.et_phone_number_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A +86 number needs at least 11 characters, and any other area code accepts one.
                // With +86, typing "12345" makes the tap return without a captcha.
                int length = 11;
                if (!SmyContextKt.getCountryAreaCode().equals("+86"))
                    length = 1;
                if (et_phone_number_code.getText().toString().length() < length) {
                    return;
                }
                showCaptcha();
            }
        });
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Assigned before it is attached below, and kept in a field so onActivityResult can rerun
        // afterTextChanged.
        textWatcherCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = 11;
                if (!SmyContextKt.getCountryAreaCode().equals("+86"))
                    length = 1;
                // Re-evaluated when the text changes and again after a new area code is picked.
                boolean canGetCode = et_phone_number_code.getText().length() >= length;
                if (canGetCode) {
                    // Enabled state and background change together: for example, 11 digits under
                    // +86 turns the button on, and deleting one turns it off.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundResource(R.drawable.bg_buttom);
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R.drawable.shape_login);
                }
            }
        };
        et_phone_number_code.addTextChangedListener(textWatcherCode);

        // Any other from value, including FROM_VERIFY_CODE_LOGIN, leaves the layout's titles as
        // they are.
        if (from == FROM_BIND_PHONE) {
            tvone.setText("绑定手机号");
            tvtwo.setText("根据相关法律规定，账号需绑定手机号使用完整功能");
        } else if (from == FROM_FORGET_PASS) {
            tvone.setText("找回密码");
            tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");
        } else if (from == FROM_REBIND_PHONE) {
            tvone.setText("改绑手机号");
            tvtwo.setText("");
            // Locks the number for rebinding. setText runs after the watcher is attached, so a
            // prefilled number that is long enough enables the button right away.
            et_phone_number_code.setEnabled(false);
            et_phone_number_code.setText(phoneNumber);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择国家区号后返回
        if (requestCode == 100 && resultCode == RESULT_OK) {
            tv_number.setText(SmyContextKt.getCountryAreaCode());
            // Re-checks the current text against the new area code, since a switch away from +86
            // can enable the button without any typing.
            textWatcherCode.afterTextChanged(et_phone_number_code.getText());
        }
    }

    /**
     * i is stored as the type extra; param is forwarded unchanged to the bind flow once the
     * captcha passes.
     */
    public static void openFromBindPhone(Activity activity, OtherRequestBean.Param param, int i, String path) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("param", param);
        intent.putExtra("type", i);
        intent.putExtra("path", path);
        intent.putExtra("from", FROM_BIND_PHONE);
        activity.startActivity(intent);
    }

    public static void openFromReBindPhone(Activity activity, String phone) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("from", FROM_REBIND_PHONE);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * Starts without a phone extra; the number typed here goes to ForgetPassActivity once the
     * captcha passes.
     */
    public static void openFromForgetPass(Activity activity) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("from", FROM_FORGET_PASS);
        activity.startActivity(intent);
    }

    TextWatcher textWatcherCode;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        XLog.i("检测到EventBus", accountInfoBean.toString());
        finish();
    }

    private void showCaptcha() {
        // A new dialog is built on each tap. Only CODE_SUCCESS acts, and any other result leaves
        // this screen open.
        DialogCaptcha dialogCaptcha = new DialogCaptcha(activity);
        dialogCaptcha.setResultInterface(new DialogCaptcha.ResultInterface() {
            @Override
            public void onResult(int code) {
                if (code == DialogCaptcha.CODE_SUCCESS) {
                    if (from == FROM_BIND_PHONE) {
                        // The number is passed on exactly as typed, without trimming.
                        CodeLoginActivity.openFromBindPhone(PhoneInputStep1Activity.this.activity, param, type, path, et_phone_number_code.getText().toString());
                    } else if (from == FROM_FORGET_PASS) {
                        ForgetPassActivity.open(PhoneInputStep1Activity.this.activity, et_phone_number_code.getText().toString());
                    } else if (from == FROM_REBIND_PHONE) {
                        CodeLoginActivity.openFromReBindPhone(PhoneInputStep1Activity.this.activity, et_phone_number_code.getText().toString());
                    }
                    // Finishes after any passed captcha, even when from matches none of the
                    // branches above.
                    finish();
                }
            }
        });
        dialogCaptcha.show();
    }
}

/*
 * Screen where the user enters a phone number and moves on to code login. onCreate reads the path,
 * account bean and type extras that open puts in, then initView wires up the views. A text watcher
 * enables the get-code button once the input is long enough for the current country area code. The
 * button's click repeats that length check before routing to the code login screen with the
 * number. The area-code label opens a country list for a result and shows the area_code it
 * returns.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.ui.wight.dialog.PhoneBindedDialog;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.ex.SmyContextKt;

public class BindPhoneActivity extends BaseActivity {

    public final static int SMS_TYPE = 1, MSG_CODE_3 = 3;
    public static final int SIGNIN_CODE = 1;
    private static final int AUTH_CODE = 101;
    TextView tvGetCode;
    public boolean isAgree;
    private DialogUtil mDialogUtil;
    private Activity activity;
    private MsgManager msgManager;
    TextView tvNumber;
    private ProgressDialog mProgressDialog_VeriCode;
    private PicVerifycodeManager picVerifycodeManager;
    private String accessToken;
    TextWatcher textWatcherCode;
    public String path;
    AccountInfoBean accountInfoBean;
    int type;
    boolean isBindPhoneSuccess = false;//是否绑定成功
    EditText et_phone_number_code;
    PhoneBindedDialog phoneBindedDialog;

    String mPhone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that anything the base onCreate does with this flag already
        // sees true.
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        accessToken = EncryptionManager.getAccessToken();
        mDialogUtil = new DialogUtil(activity, "请稍等");

        Intent intent = getIntent();
        if (null != intent) {
            path = getIntent().getStringExtra("path");
            accountInfoBean = (AccountInfoBean) intent.getSerializableExtra("accountInfoBean");
            // type falls back to -1 when the extra is missing. path stays null when absent.
            type = intent.getIntExtra("type", -1);
        }
        //初始化View
        initView();
    }

    private void initView() {
        //处理视图
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        // Lets KeyboardViewManager handle keyboard show and hide for the whole root layout.
        View mainView = findViewById(R.id.activityRoot);
        keyboardViewManager.doShowHide(mainView);
        isAgree = true;

        tvGetCode = findViewById(R.id.tvGetCode);
        tvNumber = findViewById(R.id.tv_number);
        et_phone_number_code = findViewById(R.id.et_phone_number_code);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum length depends on the area code. With "+86" a number needs 11
                // characters, so "1380013800" (10) is ignored and "13800138000" (11) passes. Any
                // other area code accepts a single character. If the check fails, the click does
                // nothing.
                int lennn = SmyContextKt.getCountryAreaCode().equals("+86") ? 11 : 1;
                if (et_phone_number_code.getText().toString().length() >= lennn ) {
                    // Passes the raw, untrimmed text as the phone extra to the code login route.
                    AppRouter.getInstance().build("/User/path/CodeLoginActivity").withString("phone", et_phone_number_code.getText().toString()).navigation(activity);
                }
            }
        });
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the value onActivityResult matches to update the area-code
                // label.
                AppRouter.getInstance().build("/User/path/CountryNumberActivity").navigation(BindPhoneActivity.this, 100);
            }
        });


        et_phone_number_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int lennn = SmyContextKt.getCountryAreaCode().equals("+86") ? 11 : 1;
                // Uses the same thresholds as the click handler, so the button's enabled state and
                // its click check agree. For example, typing the 11th character of a "+86" number
                // enables the button and swaps to bg_buttom, and deleting one character switches
                // back to shape_login.
                boolean isCanGetCode = et_phone_number_code.getText().length() >= lennn ? true : false;
                if (isCanGetCode) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundResource(R.drawable.bg_buttom);
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R.drawable.shape_login);
                }
            }
        });
        if (textWatcherCode != null) {
            et_phone_number_code.addTextChangedListener(textWatcherCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If no area_code extra is returned, the label keeps its previous text.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String area_code = data.getStringExtra("area_code");
            if (area_code != null) {
                tvNumber.setText(area_code);
            }
        }
    }

    //关闭
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
        }
        finish();

    }

    public void startActivity(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void call(String tel) {
        try {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBindedDialog() {
    }

    /**
     * Static entry point. The extra keys here must match the ones onCreate reads:
     * "accountInfoBean", "type" and "path". The bean is cast to Serializable so that it goes
     * through the Serializable overload of putExtra.
     */
    public static void open(Activity activity, AccountInfoBean accountInfoBean, int type, String path) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("accountInfoBean", (java.io.Serializable) accountInfoBean);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    public void showCodeSendingDialog(String message) {
        // The dialog is built once and reused; later calls only change its message and show it
        // again.
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(message);
        // Cancelable, so the user can dismiss the spinner with back without waiting for
        // hideCodeSendingDialog.
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    public void hideCodeSendingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // in any state.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }
}

/*
 * Runs the login screen with three routes: phone and password posted as JSON over LiteHttp, Umeng
 * third-party authorization followed by a second JSON post in otherLogin, and one-tap number
 * authentication whose token is passed to FastLoginManager. On a reply with error code "1" and a
 * user result, each route stores the user bean in SharedPreference with a login type and returns
 * it under LOGIN_SUCCESS. Each also posts the same EventBus events and sets the JPush alias to the
 * uid. onCreate must run initView before initLisener, because initView creates the
 * FastLoginManager that initLisener registers on. Pending permission callbacks are kept under an
 * increasing request code.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.component.utils.base.CheckUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.jalvino.thailandtong.component.utils.view.DialogUtil;
import com.jalvino.thailandtong.model.bean.eventbean.UserEvent;
import com.jalvino.thailandtong.bean.request.LoginRequestBean;
import com.jalvino.thailandtong.bean.request.OtherRequestBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.calberel.smy_user.presenter.manager.FastLoginManager;
import com.jalvino.thailandtong.manager.OtherLoginManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.widget.customdialog.NicknameSexDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UpdateEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.calberel.smy_user.ui.activity.login.BindPhoneActivity;
import com.calberel.smy_user.ui.activity.login.FindPasswordActivity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import com.calberel.smy_user.ui.activity.login.VerifycodeLoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.Set;

/**
 * Handles every click through the one onClick switch keyed by view id, so views from the activity
 * layout and from the bottom dialog built in initDialog share the same branches.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result code passed to setResult by each successful login path, together with the user bean
     * under the "info" extra; a caller that started this screen for a result compares against 108.
     */
    public static final int LOGIN_SUCCESS = 108;

    /**
     * Set to this in onCreate and used as the Context for dialogs, toasts and intents, including
     * inside anonymous callbacks where this would name the callback itself.
     */
    private Activity activity;

    /**
     * Progress dialog with the fixed "正在登录..." message, shown in the password request's onStart
     * and dismissed in its onEnd.
     */
    public DialogUtil mDialogUtil;
    //第三方登录
    private UMAuthListener listener;
    /**
     * bTfastlogin, tvOwnernumber, tvOther, ivExit and tv_agreement are bound only in initDialog,
     * from the inflated dialog_fast_login layout, not from the activity layout.
     */
    Button bTfastlogin;
    TextView tvOwnernumber;
    private TextView tv_smyprotocol;
    TextView tvOther;
    ImageView ivExit;
    TextView tv_agreement;

    /**
     * llt_wbdl comes from the activity layout; the three ll_dialog_* rows are bound in initDialog
     * and reach the same onClick cases as the matching icons.
     */
    LinearLayout llt_wbdl;
    LinearLayout ll_dialog_weixinlogin;
    LinearLayout ll_dialog_qqlogin;
    LinearLayout ll_dialog_weibologin;


    //返回按钮
    private ImageView mBackIv;
    //手机号码登录
    private TextView mPhoneSignInTv;
    //输入的手机号码
    private EditText mPhoneNumberEt;
    //输入的密码
    private EditText mPasswordEt;
    //显示密码图标 默认关闭
    private ImageView mShowPWIv;
    //忘记密码
    private TextView mForgetPWTv;
    //登录按钮
    private TextView mLoginTv;
    //动态输入码登录
    private TextView mDynamicView;
    //微信登录
    private ImageView mWeixinIv;
    //QQ登录
    private ImageView mQQIv;
    //新浪微博登录
    private ImageView mSinaIv;

    /**
     * Created only in init(), which initView calls when the device is connected and
     * FastLoginManager reports a SIM card; the btn_fastlogin click and the pre-login callback both
     * go through it.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Receives the result of each getLoginToken call; it is handed to
     * PhoneNumberAuthHelper.getInstance when the helper is created.
     */
    private TokenResultListener mTokenListener;
    private TextView tv_verifycode_login;
    /**
     * Last token accepted in onTokenSuccess, kept after it has been passed to fastLoginManager.
     */
    private String token;

    /**
     * Bottom dialog created by initDialog; the tv_other and iv_exit_dialog click cases dismiss it
     * when it is showing.
     */
    private Dialog mSelectDialog;
    /**
     * Result of checkAuthEnvEnable; set at once when READ_PHONE_STATE is already granted,
     * otherwise only after the permission callback reports a grant.
     */
    private InitResult mAutCheckResult;
    /**
     * 注册/登录的 FastLogin相关
     */
    private FastLoginManager fastLoginManager;
    /**
     * Activity-layout button for one-tap login; its visibility follows the SIM check in initView
     * and the pre-login failure check in init().
     */
    Button btnFastLogin;

    /**
     * initLisener must run after initView, because initView is where fastLoginManager is created
     * and initLisener registers its result callback on that instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity=this;
        mDialogUtil = new DialogUtil(activity,"正在登录...");
        initView();
        initLisener();

    }

    /**
     * Binds the activity layout, wires the clickable views to onClick, decides whether one-tap
     * login is offered, and builds the shared third-party auth listener and the text watcher.
     */
    private void initView() {
        // Created first because the SIM check further down and the callback registered in
        // initLisener both use this instance.
        fastLoginManager=new FastLoginManager(this);
        View rootview = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootview);
        mBackIv = findViewById(R.id.iv_exit);
        mPhoneSignInTv = findViewById(R.id.tv_phone_sign_in);
        mPhoneNumberEt = findViewById(R.id.et_phone_number);
        mPasswordEt = findViewById(R.id.et_password);
        mShowPWIv = findViewById(R.id.iv_show_pw);
        mForgetPWTv = findViewById(R.id.tv_forget_pw);
        mLoginTv = findViewById(R.id.tv_login);
        mWeixinIv = findViewById(R.id.iv_login_weixin);
        mQQIv = findViewById(R.id.iv_login_qq);
        mSinaIv = findViewById(R.id.iv_login_sina);
        llt_wbdl= findViewById(R.id.llt_wbdl);
        // When BaseApplication.APP_VEST is 3 the llt_wbdl row is hidden; for any other value it
        // keeps its layout visibility.
        if(BaseApplication.APP_VEST==3){
            llt_wbdl.setVisibility(View.GONE);
        }
        tv_smyprotocol=findViewById(R.id.tv_smyprotocol);
        settv_smyprotocol();

        btnFastLogin= findViewById(R.id.btn_fastlogin);
        mPhoneSignInTv.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mForgetPWTv.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
        mWeixinIv.setOnClickListener(this);
        mQQIv.setOnClickListener(this);
        mSinaIv.setOnClickListener(this);
        btnFastLogin.setOnClickListener(this);
        tv_verifycode_login= findViewById(R.id.tv_verifycode_login);
        tv_verifycode_login.setOnClickListener(this);
        // One-tap login needs a network and a SIM: with both, init() sets up the helper and the
        // button shows; with a network but no SIM the button is hidden; offline, neither branch
        // runs and the button keeps its layout visibility.
        if(isConnected(activity)){
            if(fastLoginManager.hasSimCard(activity)){
                init();
                btnFastLogin.setVisibility(View.VISIBLE);
            }else{
                btnFastLogin.setVisibility(View.GONE);
            }
        }
        // Given to OtherLoginManager.otherLogin for the WeChat, QQ and Weibo routes;
        // onActivityResult forwards each activity result to UMShareAPI so the SDK can complete the
        // authorization.
        listener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Chooses the account key and login type per platform: SINA keeps type 1 with
                // "uid", WEIXIN gives type 2 with "unionid", QQ gives type 3 with "uid"; any other
                // platform sends an empty account with type 1. The type is later stored by
                // SharedPreference.saveType.
                String account = "";
                if (share_media == SHARE_MEDIA.SINA) {
                    account = map.get("uid");
                }
                int type = 1;
                if(share_media == SHARE_MEDIA.WEIXIN){
                    type = 2;
                    account = map.get("unionid");//微信
                }
                if(share_media == SHARE_MEDIA.QQ){
                    type = 3;
                    account = map.get("uid");//QQ
                }
                // only the keys are logged, the map carries access tokens
                XLog.i("ycc", "gwoaluiii==" + new Gson().toJson(map.keySet()));
                String img ="";
                // A missing "profile_image_url" makes map.get return null and toString throw; the
                // exception is caught and img stays empty. The nickname below is read the same way
                // from "screen_name".
                try {
                    img = map.get("profile_image_url").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String nick = "";
                try {
                    nick = map.get("screen_name").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Account, avatar, nickname and type travel together, so otherLogin sends them to
                // the server in a single request.
                OtherRequestBean.Param params = new OtherRequestBean.Param(account, img, nick, type);
                otherLogin(params, type);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancellations from the SDK only show a toast; no server request is
                // made and the screen stays open.
                ToastUtil.showLongToast(activity, R.string.login_error);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showLongToast(activity, R.string.login_cancel);
            }
        };

        // One watcher serves both fields, so it re-reads both on every edit: the login button is
        // enabled only when phone and password are both non-empty, e.g. one digit in the phone
        // field and an empty password keeps it disabled.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean phoenEnable = mPhoneNumberEt.getText().length() > 0;
                boolean pwdEnale = mPasswordEt.getText().length() > 0;
                if (phoenEnable & pwdEnale) {
                    mLoginTv.setEnabled(true);
                    mLoginTv.setBackgroundColor(getResources().getColor(R.color.text_wheel_checked));
                } else {
                    mLoginTv.setEnabled(false);
                }
            }
        };

        // Registering the same watcher on both fields keeps the button state in step whichever
        // field changes.
        mPhoneNumberEt.addTextChangedListener(textWatcher);
        mPasswordEt.addTextChangedListener(textWatcher);

    }

    /**
     * Builds the agreement line under the form; the privacy-policy link and its "和" joiner are
     * created and appended only when BaseApplication.isYYB is true, so span3 and span4 stay null
     * otherwise and are never touched.
     */
    private void settv_smyprotocol() {
        SpannableString span1 = new SpannableString("登录/注册代表您已阅读并同意");
        SpannableString span2 = new SpannableString("示例用户协议");
        SpannableString span3 = null;
        SpannableString span4 = null;
        if(BaseApplication.isYYB){
            span3= new SpannableString("和");
            span4 = new SpannableString("隐私政策");
        }
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement page in WebActivity with the URL from APIURL.URL_AGREE();
                // the privacy span below does the same with APIURL.URL_YSXY().
                WebActivity.open(activity,"示例用户协议",APIURL.URL_AGREE(),0);
            }

            // Keeps the default link drawing state, then recolours the text with
            // text_wheel_checked and removes the underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(BaseApplication.isYYB){
                span4.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.open(activity,"隐私协议",APIURL.URL_YSXY(),0);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                        ds.setUnderlineText(false);
                    }
                }, 0, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_smyprotocol.append(span1);
        tv_smyprotocol.append(span2);
        if(BaseApplication.isYYB){
            tv_smyprotocol.append(span3);
            tv_smyprotocol.append(span4);
        }
        tv_smyprotocol.setMovementMethod(LinkMovementMethod.getInstance());//使TextView文字中的ClickableSpan生效

    }

    /**
     * Registers the single callback through which FastLoginManager reports the one-tap login; it
     * is triggered by fastLoginManager.getLoginToken inside init()'s token listener.
     */
    private void initLisener() {
        fastLoginManager.setGetLoginToken(new FastLoginManager.GetLoginToken() {
            @Override
            public void onSuccess(LoginResponseBean loginResponseBean) {
                // Hides the ProgressDialog that onTokenSuccess put up, before any result branch
                // runs, so it closes on success, error code or null result alike.
                hideLoadingDialog();
                // A null result ends here with only the dialog hidden and no message.
                if(null!=loginResponseBean.getResult()){
                    if (loginResponseBean.getErrorCode()!=null && loginResponseBean.getErrorCode().equals("1")) {
                        String loginJson = new Gson().toJson(loginResponseBean);

                        // Stores the full response as JSON in the app's external files dir under
                        // scenics/json/loginok_info.json; the password route writes the same file.
                        String parentPath = activity.getExternalFilesDir("scenics").getAbsolutePath() + "/json/";
                        FileUtil.writeFile(parentPath, "loginok_info.json", loginJson);
                        SharedPreference.setUserInfo(loginResponseBean.result);
                        // Login type 0 marks the phone-number routes; otherLogin stores 2 for
                        // WeChat, 3 for QQ and 1 for Weibo or any other platform.
                        SharedPreference.saveType(0);
                        XLog.i("返回数据", loginResponseBean.result.toString());
                        Intent intent = new Intent();
                        intent.putExtra("info", (java.io.Serializable) loginResponseBean.result);
                        // The result is set before finish so the caller's onActivityResult
                        // receives LOGIN_SUCCESS and the bean.
                        setResult(LOGIN_SUCCESS, intent);
                        // The same six events (user bean, OrderEvent(false), logged-in UserEvent,
                        // "feedback" UpdateEvent, ClearMyDataEvent, LoginEvent) are posted by
                        // login() and otherLogin(); otherLogin posts LoginEvent first instead of
                        // last.
                        EventBus.getDefault().post(loginResponseBean.result);
                        EventBus.getDefault().post(new OrderEvent(false));
                        UserEvent userEvent=new UserEvent();
                        userEvent.setLogin(true);
                        EventBus.getDefault().post(userEvent);
                        UpdateEvent updateEvent=new UpdateEvent();
                        updateEvent.setType("feedback");
                        EventBus.getDefault().post(updateEvent);
                        //清空我的页面缓存
                        ClearMyDataEvent clearMyDataEvent=new ClearMyDataEvent();
                        EventBus.getDefault().post(clearMyDataEvent);
                        // Registers the user's uid as the JPush alias; the callback does nothing
                        // with the result.
                        JPushInterface.setAlias(getApplicationContext(), loginResponseBean.result.getUid(), new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        LoginEvent loginEvent=new com.bratetra.basecomponet.common.eventbean.LoginEvent();
                        EventBus.getDefault().post(loginEvent);
                        finish();
                        LoadingDialog.DDismiss();

                    }else{
                        // A result present with an error code other than "1" shows the server's
                        // message and keeps the screen open.
                        ToastUtil.showLongToast(activity, loginResponseBean.getErrorMsg());
                    }
                }

            }

            @Override
            public void onError() {
                hideLoadingDialog();
            }
        });

    }


    /**
     * Single dispatcher for both layouts; the dialog's login rows fall through to the same cases
     * as the icons, so both start the same OtherLoginManager flow with the shared listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
                break;
            // Phone sign-in replaces this screen by finishing it, while the verify-code and
            // forgot-password screens open on top, so back returns here.
            case R.id.tv_phone_sign_in://手机号码登陆
                startActivity(activity, PhoneSignInActivity.class);
                finish();
                break;
           case R.id.tv_verifycode_login:
               //跳转到验证码登陆界面
               startActivity(activity, VerifycodeLoginActivity.class);
               break;
            // Toggles by comparing the exact input type: only TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_PASSWORD counts as hidden, so any other type, including the
            // visible-password one, switches back to hidden.
            case R.id.iv_show_pw:
                if (mPasswordEt.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                    //明文
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                    //密文
                    mPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_forget_pw://忘记密码
                startActivity(activity, FindPasswordActivity.class);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.iv_login_weixin:
            case R.id.ll_dialog_weixinlogin:
                //微信登陆
                OtherLoginManager.otherLogin(this, OtherLoginManager.WEIXIN, listener);
                break;
            case R.id.iv_login_qq:
            case R.id.ll_dialog_qqlogin:
                //QQ登陆
                OtherLoginManager.otherLogin(this, OtherLoginManager.QQ, listener);
                break;

            case R.id.iv_login_sina:
            case R.id.ll_dialog_weibologin:
                //微博登陆
                OtherLoginManager.otherLogin(this, OtherLoginManager.SINA, listener);
                break;
            // Closes the bottom dialog; these two ids are bound only from the layout inflated in
            // initDialog, which is also where mSelectDialog is assigned.
            case R.id.iv_exit_dialog:
                case R.id.tv_other:
                if (mSelectDialog.isShowing()) {
                    mSelectDialog.dismiss();
                }
                break;
            // Opens the one-tap page through the helper created in init(), passing 9000; the
            // outcome arrives in mTokenListener.
            case R.id.btn_fastlogin:
                mAlicomAuthHelper.getLoginToken(9000);
                break;



            default:
                break;
        }
    }

    /**
     * Posts the third-party profile to URL_LOGIN() with "3" appended; type is the platform code
     * from the auth listener and is what gets stored on success.
     */
    private void otherLogin(OtherRequestBean.Param params, final int type){
        XLog.i("ycc","dsfddddlll==="+params.nick+"##"+params.account+"##"+params.img);
        String httpUrl=APIURL.URL_LOGIN()+"3";
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(httpUrl) {
        };
        // LoadingDialog is shown in onStart and dismissed in onEnd, so neither onFailure nor
        // onSuccess has to dismiss it.
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc","dsfddddlll===111");
                ToastUtil.showLongToast(activity, R.string.login_failed);
            }

            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                // Rejects a reply whose error code is missing or not "1", or whose result is null,
                // showing the server message; e.g. error code "0" shows the message and keeps the
                // screen open.
                if (loginResponseBean.getErrorCode() == null || !loginResponseBean.getErrorCode().equals("1")
                        || loginResponseBean.getResult() == null) {
                    ToastUtil.showLongToast(activity, loginResponseBean.getErrorMsg());
                    return;
                }
                // Unlike the password route, no login JSON file is written here; the user bean and
                // the platform type go straight to SharedPreference.
                ToastUtil.showLongToast(activity, R.string.login_success);
                LoginEvent loginEvent=new LoginEvent();
                EventBus.getDefault().post(loginEvent);
                XLog.i("ycc", "DSFLOKb==" + response);
                SharedPreference.setUserInfo(loginResponseBean.result);
                SharedPreference.saveType(type);
                // A ClassCastException from casting the result to Serializable is caught, so the
                // events, the alias and the next-screen choice still run.
                try {
                    Intent intent = new Intent();
                    intent.putExtra("info", (java.io.Serializable) loginResponseBean.result);
                    setResult(LOGIN_SUCCESS, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(loginResponseBean.result);
                EventBus.getDefault().post(new OrderEvent(false));
                UserEvent userEvent=new UserEvent();
                userEvent.setLogin(true);
                EventBus.getDefault().post(userEvent);
                UpdateEvent updateEvent=new UpdateEvent();
                updateEvent.setType("feedback");
                EventBus.getDefault().post(updateEvent);
                //清空我的页面缓存
                ClearMyDataEvent clearMyDataEvent=new ClearMyDataEvent();
                EventBus.getDefault().post(clearMyDataEvent);
                JPushInterface.setAlias(getApplicationContext(), loginResponseBean.result.getUid(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                XLog.i("ycc","dsfddddlll==="+loginResponseBean.getResult().getTelephone());
                // Picks the next screen from the returned phone: null or any length other than 11
                // (e.g. an empty string, length 0) opens BindPhoneActivity and finishes; an
                // 11-character number goes on to the first-login check.
                if (loginResponseBean.getResult().getTelephone() == null
                        || loginResponseBean.getResult().getTelephone().length() != 11) {
                    XLog.i("ycc","dsfddddlll===999");
                    //如果手机号不为11位则去绑定手机号
                    startActivity(activity, BindPhoneActivity.class);
                    finish();
                } else {
                    // On a first login the NicknameSexDialog is shown and the activity finishes
                    // only when it confirms; otherwise it finishes at once.
                    if (loginResponseBean.getResult().getIs_first_login()){
                        NicknameSexDialog nicknameSexDialog = new NicknameSexDialog(activity);
                        nicknameSexDialog.setDialogInterface(new NicknameSexDialog.DialogInterface() {
                            @Override
                            public void confirmSuccess() {
                                activity.finish();
                            }
                        });
                        nicknameSexDialog.show();
                    }else{
                        activity.finish();
                    }
                }
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                LoadingDialog.DDismiss();
            }
        });
        // The body is attached after the listener; executeAsync sends the request and every
        // outcome arrives through that listener.
        request.setHttpBody(new JsonBody(new OtherRequestBean(params)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Third-party authorization returns through this activity's result, so each result, with or
     * without data, is forwarded to UMShareAPI, which completes the flow and calls the listener
     * built in initView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null!=data) {
            XLog.i("第三方登录返回数据", data.toString());
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Validates the form, then posts phone and password to URL_LOGIN() with "1" appended.
     */
    private void login() {
        // The LoadingDialog is shown before validation, so each early return has to dismiss it, as
        // both below do.
        LoadingDialog.DShow(activity);
        // Both values are trimmed; a password made only of spaces therefore counts as empty and is
        // rejected below.
        String phoneNumber = mPhoneNumberEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        if (!CheckUtil.isPhoneNumber(this, phoneNumber)) {
            LoadingDialog.DDismiss();
            return;
        }
        if(password.length()==0){
            LoadingDialog.DDismiss();
            ToastUtil.showLongToast(activity,R.string.pwd_can_not_be_success);
            return;
        }

        String httpUrl=APIURL.URL_LOGIN()+"1";
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(httpUrl) {
        };
        // Two progress indicators are in play: LoadingDialog from the top of login() and
        // mDialogUtil from onStart; onEnd dismisses both whatever the outcome.
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                super.onStart(request);
                mDialogUtil.show();
            }

            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                super.onSuccess(loginResponseBean, response);
                LoadingDialog.DDismiss();
                XLog.i("信息errorcode==", loginResponseBean.getErrorCode());
                XLog.i("信息errormsg==", loginResponseBean.getErrorMsg());
                // Only error code "1" counts as success; any other code, or null, shows the
                // server's message and leaves the form as it is.
                if (loginResponseBean.getErrorCode()!=null && loginResponseBean.getErrorCode().equals("1")) {
                    String loginJson = new Gson().toJson(loginResponseBean);

                    String parentPath = activity.getExternalFilesDir("scenics").getAbsolutePath() + "/json/";
                    FileUtil.writeFile(parentPath, "loginok_info.json", loginJson);
                    ToastUtil.showLongToast(activity, R.string.login_success);
                    SharedPreference.setUserInfo(loginResponseBean.result);
                    SharedPreference.saveType(0);
                    XLog.i("返回数据", loginResponseBean.result.toString());
                    Intent intent = new Intent();
                    intent.putExtra("info", (java.io.Serializable) loginResponseBean.result);
                    setResult(LOGIN_SUCCESS, intent);
                    EventBus.getDefault().post(loginResponseBean.result);
                    EventBus.getDefault().post(new OrderEvent(false));
                    UserEvent userEvent=new UserEvent();
                    userEvent.setLogin(true);
                    EventBus.getDefault().post(userEvent);
                    UpdateEvent updateEvent=new UpdateEvent();
                    updateEvent.setType("feedback");
                    EventBus.getDefault().post(updateEvent);
                    //清空我的页面缓存
                    ClearMyDataEvent clearMyDataEvent=new ClearMyDataEvent();
                    EventBus.getDefault().post(clearMyDataEvent);
                    JPushInterface.setAlias(getApplicationContext(), loginResponseBean.result.getUid(), new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    });
                    LoginEvent loginEvent=new com.bratetra.basecomponet.common.eventbean.LoginEvent();
                    EventBus.getDefault().post(loginEvent);
                    finish();

                } else {
                    ToastUtil.showLongToast(activity, loginResponseBean.getErrorMsg());
                }


            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // On transport failure the response text goes to BaseHttpManager.dealErrorResponse
                // with this activity as context.
                BaseHttpManager.dealErrorResponse(activity, response.toString());
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
                mDialogUtil.dismiss();
            }
        });
        // The body is built from the trimmed values, so spaces around the phone or password are
        // never sent.
        LoginRequestBean.Params params = new LoginRequestBean.Params(phoneNumber,password);
        request.setHttpBody(new JsonBody(new LoginRequestBean(params)));
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * Overload used by onClick to open a screen by class with a plain intent and no extras.
     */
    public void startActivity(Context packageContext, Class cls) {
        Intent intent = new Intent(packageContext, cls);
        startActivity(intent);
    }


    /**
     * EventBus calls this on the main thread for a posted AccountInfoBean while this instance is
     * registered; any such post closes the login screen.
     */
    public void onEventMainThread(AccountInfoBean event) {
        XLog.i("检测到EventBus",event.toString());
        finish();
    }

    //编辑框内容改变监听
    public TextWatcher textWatcher;



    /**
     * Builds and shows a bottom sheet from dialog_fast_login whose controls route to onClick; its
     * agreement line joins the user agreement, the privacy policy and a third terms text as
     * coloured spans.
     */
    private void initDialog() {
        mSelectDialog = new Dialog(activity, R.style.dialog_head_view);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_fast_login, null);
        Display display = getWindow().getWindowManager().getDefaultDisplay();//宽高
        // These attributes belong to the activity window, not the dialog; it is given the display
        // width here, while the dialog's own size is set on lp2 below.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        bTfastlogin = inflate.findViewById(R.id.bt_fastlogin);
        tvOwnernumber = inflate.findViewById(R.id.tv_ownernumber);
        tvOther = inflate.findViewById(R.id.tv_other);
        ivExit = inflate.findViewById(R.id.iv_exit_dialog);
        tv_agreement=inflate.findViewById(R.id.tv_agreement);
        ll_dialog_weixinlogin= inflate.findViewById(R.id.ll_dialog_weixinlogin);
        ll_dialog_qqlogin= inflate.findViewById(R.id.ll_dialog_qqlogin);
        ll_dialog_weibologin= inflate.findViewById(R.id.ll_dialog_weibologin);

        tvOther.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        bTfastlogin.setOnClickListener(this);
        ll_dialog_weixinlogin.setOnClickListener(this);
        ll_dialog_qqlogin.setOnClickListener(this);
        ll_dialog_weibologin.setOnClickListener(this);
        SpannableString span1 = new SpannableString("登录/注册代表您已阅读并同意");
        SpannableString span2 = new SpannableString("示例用户协议");
        SpannableString span3=new SpannableString("和");
        SpannableString span4 = new SpannableString("隐私政策");
        SpannableString span4b = new SpannableString("以及");
        SpannableString span5 = new SpannableString("中国电信认证服务条款");

        // Each span only recolours its text with text_wheel_checked and removes the underline; the
        // LinkMovementMethod below makes the spans respond to taps.
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span5.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, span5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_agreement.append(span1);
        tv_agreement.append(span2);

        tv_agreement.append(span3);
        tv_agreement.append(span4);
        tv_agreement.append(span4b);
        tv_agreement.append(span5);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());//使TextView文字中的ClickableSpan生效

        mSelectDialog.setContentView(inflate,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mSelectDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.buttom_dialog);

        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();

        // The dialog window starts at x 0 with y set to the display height, full width and wrapped
        // height; onWindowAttributesChanged applies these before show().
        lp2.x = 0;//新位置X坐标
        lp2.y = getWindowManager().getDefaultDisplay().getHeight();//新位置Y坐标

        lp2.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度

        mSelectDialog.onWindowAttributesChanged(lp2);

        mSelectDialog.show();//显示对话框

    }
    /**
     * Sets up one-tap login: creates the helper with the token listener, checks the auth
     * environment (after a permission request if needed), configures the auth page, then
     * pre-fetches so the page opens as soon as pre-login succeeds.
     */
    public void init() {
        mTokenListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                // The work is posted to the main thread because it closes the auth page, calls
                // fastLoginManager and shows a dialog.
                runOnUiThread(() -> {
                    TokenRet ret = JSON.parseObject(s, TokenRet.class);
                    // Only a parsed result with code "600000" goes on: the token is kept, the auth
                    // page is closed, the token goes to fastLoginManager, and showLoadingDialog
                    // puts up the ProgressDialog that the initLisener callback hides.
                    if (ret != null && ret.getCode().equals("600000")) {
                            token = ret.getToken();
                            Log.e("onconfirmLogin", ret.getCode());
                            mAlicomAuthHelper.quitLoginPage();
                            fastLoginManager.getLoginToken(token);
                        try {
                            showLoadingDialog("正在登陆");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // the raw result carries the login token, only the code is logged
                    Log.e("4预取号成功", ret != null ? String.valueOf(ret.getCode()) : "");
                });

            }

            @Override
            public void onTokenFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("预取号失败", s);
                    }
                });

            }
        };

        //获取认证服务实例
        mAlicomAuthHelper =  PhoneNumberAuthHelper.getInstance(this, mTokenListener);

        //设置您的AuthSDK应用ID和应用秘钥
        mAlicomAuthHelper.setAuthSDKInfo(Commons.AuthSDKInfo);
        //开启调试日志
        mAlicomAuthHelper.setDebugMode(true);

        // READ_PHONE_STATE gates the environment check; when it is missing, it is requested
        // together with WRITE_EXTERNAL_STORAGE and the check moves into the grant callback.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LoginActivity.PermissionCallback() {
                @Override
                public void onPermissionGranted(boolean forceRequest) {
                    mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable();
                }

                @Override
                public void onPermissionDenied(boolean forceRequest) {
                    Toast.makeText(getApplicationContext(), "请允许相关权限", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            mAutCheckResult = mAlicomAuthHelper.checkAuthEnvEnable();
        }
        // On the request path the check has not run yet, so mAutCheckResult is still null here and
        // this branch is skipped.
        if (mAutCheckResult != null) {
            mAutCheckResult.isCan4GAuth();
        }


        // Auth page look: coloured title bar reading "一键登录", one app privacy link, a 75 by 75
        // logo, a custom button background, and the agreement checkbox hidden with privacy state
        // set to true.
        mAlicomAuthHelper.
                setAuthUIConfig(new AuthUIConfig.Builder()
                        //标题栏背景色
                        .setNavColor(getResources().getColor(R.color.colorPrimary))
                        //标题文字
                        .setNavText("一键登录")
                        //标题颜色
                        .setNavTextColor(getResources().getColor(R.color.white))
                        //设置自定义协议一
                        .setAppPrivacyOne("示例用户协议", "https://www.app.example/agreement.html")
                        .setAppPrivacyColor(getResources().getColor(R.color.fast_login_tips), getResources().getColor(R.color.colorPrimary))
                        .setLogoImgPath("okl_logo")
                        .setLogoWidth(75)
                        .setLogoHeight(75)
                        .setPrivacyState(true)
                        .setLogBtnBackgroundPath("okl_btn_bg")
                        .setCheckboxHidden(true)
                        .create()
        );
        // Pre-fetches with 9000; on success the login page opens at once through
        // getLoginToken(this, 9000), whose result goes to mTokenListener.
        mAlicomAuthHelper.accelerateLoginPage(9000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("prelogin_Success", vendor + "222222222");
                                    //显示登录页逻辑处理
                                    mAlicomAuthHelper.getLoginToken(LoginActivity.this, 9000);
                                }
                            });
                        }


                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("prelogin_fail", s + "222222222");
                        //不拉起授权页的错误码判断
                        if (s != null && s.contains("600004")) {
                            btnFastLogin.setVisibility(View.GONE);
                        }

                    }
                });
            }
        });
    }

    /**
     * Created on the first showLoadingDialog call and reused afterwards; hideLoadingDialog checks
     * it for null first.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Reuses the single ProgressDialog, replacing its message on each call; it stays cancelable,
     * so the user can close it with back.
     */
    public void showLoadingDialog(String msg) {
        if (null==mProgressDialog) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet or it is not showing.
     */
    public void hideLoadingDialog() {
        if (null!=mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Pending permission callbacks stored under the request code they were sent with; the array is
     * created on the first request that reaches the system dialog.
     */
    private SparseArray<LoginActivity.PermissionCallback> mPerMissionCallbackCache;
    /**
     * Next request code; each request takes the current value and then increments it, so the first
     * is 0 and the next is 1.
     */
    private int mCurrentPermissionRequestCode = 0;

    /**
     * OR-ing each checkSelfPermission result sums up the state: PERMISSION_GRANTED is 0 and
     * PERMISSION_DENIED is -1, so [0, -1] gives -1 and only all-granted leaves 0. All granted
     * calls onPermissionGranted(false) at once; otherwise API 23+ caches the callback and shows
     * the system dialog, and older versions call onPermissionDenied(false).
     */
    protected void requestPermission(String[] permission, LoginActivity.PermissionCallback callback) {
        int result = 0;
        for (String per : permission) {
            result |= ContextCompat.checkSelfPermission(this, per);
        }
        if ((result == PackageManager.PERMISSION_GRANTED) && (callback != null)) {
            callback.onPermissionGranted(false);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPerMissionCallbackCache == null) {
                mPerMissionCallbackCache = new SparseArray<>();
            }
            mPerMissionCallbackCache.put(mCurrentPermissionRequestCode, callback);
            requestPermissions(permission, mCurrentPermissionRequestCode++);
        } else if (callback != null) {
            callback.onPermissionDenied(false);
        }
    }

    /**
     * Looks up the callback for this code and removes it before calling it, so each fires once;
     * codes with no stored callback are ignored. An empty grantResults array counts as denied;
     * otherwise every entry must be granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LoginActivity.PermissionCallback callback = mPerMissionCallbackCache == null ? null : mPerMissionCallbackCache.get(requestCode);
        if (callback == null) {
            return;
        }
        mPerMissionCallbackCache.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted(true);
        } else {
            callback.onPermissionDenied(true);
        }
    }

    /**
     * Answer from requestPermission; forceRequest is false when it is answered without the system
     * dialog and true when it comes from onRequestPermissionsResult.
     */
    public interface PermissionCallback {
        void onPermissionGranted(boolean forceRequest);

        void onPermissionDenied(boolean forceRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Reports whether the active network is Wi-Fi; a missing ConnectivityManager or no active
     * network gives false.
     */
    public static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            int type = networkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * True only when there is an active network that reports isConnected and whose state is
     * CONNECTED; initView uses it to decide whether to try one-tap login.
     */
    public static boolean isConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if ((null != netWorkInfo) && netWorkInfo.isConnected()) {
                return (netWorkInfo.getState() == NetworkInfo.State.CONNECTED);
            }
        }
        return false;
    }
}

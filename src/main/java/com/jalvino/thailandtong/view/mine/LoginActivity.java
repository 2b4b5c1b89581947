/*
 * Signs a user in either with phone number and password or through a social platform authorization
 * started by OtherLoginManager, then posts the credentials to the app's login endpoints with
 * LiteHttp. Both paths keep mDialogUtil on screen from onStart to onEnd. On success they store the
 * returned LoginAccountInfo and a login type with SharedPreferencesUtil, and post it, an
 * IsWeixinPay(false) and a UserEvent on EventBus. The activity is registered on EventBus from
 * onCreate, so any LoginAccountInfo posted while it is registered closes it through
 * onEventMainThread. onActivityResult must forward results to UMShareAPI, or the social
 * authorization never reaches listener.
 */
package com.jalvino.thailandtong.view.mine;

import com.calberel.smy_user.ui.activity.login.BindPhoneActivity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.eventbean.UserEvent;
import com.jalvino.thailandtong.bean.request.LoginRequestBean;
import com.jalvino.thailandtong.bean.request.OtherRequestBean;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.LoginResponseBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.OtherLoginManager;
import com.jalvino.thailandtong.utils.CheckUtil;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.jalvino.thailandtong.utils.FileUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.widget.customdialog.NicknameSexDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.io.File;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mPhoneSignInTv;
    private EditText mPhoneNumberEt;
    private EditText mPasswordEt;
    private ImageView mBackIv;
    private ImageView mShowPWIv;
    private TextView mForgetPWTv;
    private TextView mLoginTv;
    private ImageView mWeixinIv;
    private ImageView mQQIv;
    private ImageView mSinaIv;
    /**
     * Typed as Activity rather than Context so the social-login success path can call finish() on
     * it from inside the nickname dialog callback.
     */
    private Activity mContext;
    /**
     * One progress dialog shared by both login requests: shown in each onStart and dismissed in
     * each onEnd.
     */
    public DialogUtil mDialogUtil;
    /**
     * Result code set only on a successful phone login, together with an "info" extra that holds
     * the LoginAccountInfo, so the screen that launched this one can refresh.
     */
    public static final int LOGIN_SUCCESS = 108;
    private TextView tv_verifycode_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        mDialogUtil = new DialogUtil(mContext, "正在登录...");
        initView();
        // Registration is what lets onEventMainThread receive LoginAccountInfo events; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // 返回 绑定
        mBackIv = this.findViewById(R.id.iv_exit);
        // 手机注册 绑定
        mPhoneSignInTv = this.findViewById(R.id.tv_phone_sign_in);
        // 手机号码 绑定
        mPhoneNumberEt = this.findViewById(R.id.et_phone_number);
        // 密码 绑定
        mPasswordEt = this.findViewById(R.id.et_password);
        // 显示密码 绑定
        mShowPWIv = this.findViewById(R.id.iv_show_pw);
        // 忘记密码 绑定
        mForgetPWTv = this.findViewById(R.id.tv_forget_pw);
        // 登录 绑定
        mLoginTv = this.findViewById(R.id.tv_login);
        // 微信 绑定
        mWeixinIv = this.findViewById(R.id.iv_login_weixin);
        // QQ 绑定
        mQQIv = this.findViewById(R.id.iv_login_qq);
        // 新浪微博 绑定
        mSinaIv = this.findViewById(R.id.iv_login_sina);
        // 设置点击事件（返回 手机注册 显示密码 忘记密码 登录 微信 QQ 新浪微博）
        mPhoneSignInTv.setOnClickListener(this);
        // Every clickable view uses this activity as its listener, and onClick dispatches by view
        // id.
        mBackIv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mForgetPWTv.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
        mWeixinIv.setOnClickListener(this);
        mQQIv.setOnClickListener(this);
        mSinaIv.setOnClickListener(this);
        tv_verifycode_login = this.findViewById(R.id.tv_verifycode_login);
        tv_verifycode_login.setOnClickListener(this);
    }

    /**
     * 第三方登录授权回调
     */
    private UMAuthListener listener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // Called after OtherLoginManager's authorization finishes; the map holds the
            // platform's profile fields read below.
            LogUtil.i("测试第三方登录",map.toString());
            // The defaults mean a platform other than the three checked is sent as type 1 with an
            // empty account id.
            int type = 1;
            String uid = "";
            if(share_media== SHARE_MEDIA.SINA){
                type=1;
                uid = map.get("uid");
            }
            // WEIXIN reads the "unionid" key while SINA and QQ read "uid"; the codes 1, 2, 3 for
            // SINA, WEIXIN, QQ are also what saveType stores after a successful login.
            if(share_media== SHARE_MEDIA.WEIXIN){
                type=2;
                uid = map.get("unionid");
            }
            if(share_media== SHARE_MEDIA.QQ){
                type=3;
                uid = map.get("uid");
            }
            // Avatar and nickname come from the map's "profile_image_url" and "screen_name"
            // entries.
            OtherRequestBean.Param param = new OtherRequestBean.Param(uid,
                    map.get("profile_image_url").toString(),
                    map.get("screen_name").toString(), type);


            // type is passed separately from param so the success handler can save it as the login
            // method.
            otherLogin(param,type);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            ToastUtil.showShortToast(mContext, R.string.login_error);

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            ToastUtil.showShortToast(mContext, R.string.login_cancel);
        }
    };
    // 响应点击事件（返回 手机注册 显示密码 忘记密码 登录 微信 QQ 新浪微博）

    @Override
    public void onClick(View v) {
        // Ids that match no case, like the listed default, do nothing.
        switch (v.getId()) {
            default:
                break;
            // 返回
            case R.id.iv_exit:
                finish();
                break;
            // 显示密码
            case R.id.iv_show_pw:
                // The check compares the exact input type: only TEXT|PASSWORD switches to the
                // visible variant with the open icon, and any other value, including the visible
                // one, goes back to masked.
                if (mPasswordEt.getInputType() == (InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            // 手机注册
            case R.id.tv_phone_sign_in:
                // Phone registration replaces this screen, while verify-code login and
                // forgot-password open on top of it and leave it in the back stack.
                startActivity(mContext, PhoneSignInActivity.class);
                finish();
                break;
            case R.id.tv_verifycode_login:
                startActivity(mContext, VerifycodeLoginActivity.class);
                break;
            // 忘记密码
            case R.id.tv_forget_pw:
                startActivity(mContext, FindPasswordActivity.class);
                break;
            // 登录
            case R.id.tv_login:
                login();
                break;
            // 微信
            case R.id.iv_login_weixin:
                // Each social button only starts the authorization; the outcome arrives later in
                // listener, which then calls otherLogin.
                OtherLoginManager.otherLogin(this ,OtherLoginManager.WEIXIN,listener);
                break;
            // 新浪微博
            case R.id.iv_login_sina:
                OtherLoginManager.otherLogin(this ,OtherLoginManager.SINA,listener);
                break;
            // QQ
            case R.id.iv_login_qq:
                OtherLoginManager.otherLogin(this ,OtherLoginManager.QQ,listener);
                break;
        }
    }
    //第三方登录
    private void otherLogin(OtherRequestBean.Param param, final int type) {
        // Sends the social account to the third-party login endpoint as a JSON body that wraps
        // param in OtherRequestBean.
        LogUtil.i("ycc","dsfddddlll==="+param.nick+"##"+param.account+"##"+param.img);
        //设置请求的url
        String url = "https://api.guide.example/member/login_other";
        //创建RequestBean对象
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
        };
        //设置请求方法为post请求
        request.setMethod(HttpMethods.Post)
                //设置监听
                .setHttpListener(new HttpListener<LoginResponseBean>() {
                    @Override
                    //开始请求
                    public void onStart(AbstractRequest<LoginResponseBean> request) {
                        // The dialog stays up until onEnd, which runs after either onSuccess or
                        // onFailure.
                        mDialogUtil.show();
                    }

                    @Override
                    //请求失败
                    public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                        super.onFailure(e, response);
                        LogUtil.i("ycc","dsfddddlll===111");
                        // Unlike the phone path, a transport failure here only shows a generic
                        // failure toast.
                        ToastUtil.showShortToast(LoginActivity.this,R.string.login_failed);
                    }

                    @Override
                    //请求成功时（处理返回数据）
                    public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                        // Only the error code "1" counts as success; null or any other code shows
                        // the server's message and returns with nothing saved or posted.
                        if (loginResponseBean.getErrorCode() == null || !loginResponseBean.getErrorCode().equals("1")) {
                            ToastUtil.showShortToast(LoginActivity.this, loginResponseBean.getErrorMsg());
                            return;
                        }
                        //登录成功，弹出提示
                        ToastUtil.showShortToast(LoginActivity.this, R.string.login_success);
                        LogUtil.i("ycc", "DSFLOKb==" + response);
                        LogUtil.i("ycc","dsfddddlll===222");
                        LogUtil.i("第三方登录返回数据==", loginResponseBean.toString());
                        //保存用户信息
                        SharedPreferencesUtil.setUserInfo(loginResponseBean.result.info);
                        //保存第三方登录标识
                        SharedPreferencesUtil.saveType(type);
                        //将用户登录信息发送给接收EventBus的类（本页不再接收，由下面的分支关闭本页）
                        EventBus.getDefault().unregister(LoginActivity.this);
                        // This screen was unregistered just above, so it does not receive its own
                        // post and closes only through the branches below.
                        EventBus.getDefault().post(loginResponseBean.result.info);
                        // IsWeixinPay(false) reaches subscribers such as MineWalletActivity, which
                        // reloads only when the flag is true, so a login does not refresh the
                        // wallet.
                        EventBus.getDefault().post(new IsWeixinPay(false));
                        UserEvent userEvent = new UserEvent();
                        userEvent.setLogin(true);
                        // UserEvent with login set to true lets other subscribers react to the new
                        // session.
                        EventBus.getDefault().post(userEvent);
                        LogUtil.i("ycc","dsfddddlll==="+loginResponseBean.getResult().getInfo().getTelephone());
                        // A telephone counts as present only when it has exactly 11 characters;
                        // for example an empty string has length 0 and sends the user to
                        // BindPhoneActivity, which replaces this screen.
                        if(loginResponseBean.getResult().getInfo().getTelephone().length()!=11) {
                            LogUtil.i("ycc","dsfddddlll===999");
                            //如果第三方登录时返回的数据中没有手机号，则要求用户绑定手机号
                            startActivity(mContext, BindPhoneActivity.class);
                            finish();
                        }else{
                            // With a phone on file, a first login keeps this screen open until the
                            // nickname dialog confirms; a repeat login closes it at once.
                            if(loginResponseBean.getResult().getInfo().getIs_first_login()) {
                                //如果服务器返回第一次登录标识，则弹出输入昵称和设置性别的弹框
                                NicknameSexDialog nicknameSexDialog = new NicknameSexDialog(mContext);
                                nicknameSexDialog.setDialogInterface(new NicknameSexDialog.DialogInterface() {
                                    @Override
                                    public void confirmSuccess() {
                                        // Closing is tied to confirmation, so dismissing the
                                        // dialog any other way leaves the login screen in place.
                                        mContext.finish();

                                    }
                                });
                                nicknameSexDialog.show();
                            }else{
                                mContext.finish();
                            }
                        }

                    }

                    @Override
                    //请求结束时
                    public void onEnd(Response<LoginResponseBean> response) {
                        // Runs after success and failure alike, so the dialog is always dismissed.
                        mDialogUtil.dismiss();
                    }
                });
        // The body and listener are both set before executeAsync; the method returns right away
        // and the callbacks drive the UI.
        request.setHttpBody(new JsonBody(new OtherRequestBean(param)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            LogUtil.i("第三方登录返回数据", data.toString());
        }
        // This forwarding delivers social authorization results to listener; without it the
        // third-party buttons would never complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //登录
    private void login() {
        // 得到手机号码以及密码
        String phone = mPhoneNumberEt.getText().toString().trim();
        // Both fields are trimmed, so a password made only of spaces counts as empty.
        String password = mPasswordEt.getText().toString().trim();
        // 判断手机号码的正确性  然后再判断密码后登录
        if (CheckUtil.checkPhoneNumber(LoginActivity.this, phone)) {
            // Reached only when checkPhoneNumber returns true; if it returns false this method
            // does nothing further.
            if (password.length() == 0) {// 密码为空
                ToastUtil.showShortToast(LoginActivity.this, R.string.pwd_can_not_be_success);

            } else {// 说明上面都通过,进行登录操作
                // 设置请求的url
                String url = "https://api.guide.example/member/login";
                // The empty braces create an anonymous subclass, which keeps LoginResponseBean as
                // its generic superclass argument at runtime.
                JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
                };
                request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
                    @Override
                    public void onStart(AbstractRequest<LoginResponseBean> request) {
                        super.onStart(request);
                        // Shown before the request runs and dismissed in onEnd.
                        mDialogUtil.show();
                    }

                    @Override
                    public void onSuccess(final LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                        super.onSuccess(loginResponseBean, response);

                        LogUtil.i("信息errorcode==", loginResponseBean.getErrorCode());
                        LogUtil.i("信息errormsg==", loginResponseBean.getErrorMsg());
                        // Same success rule as the social path: only an error code of exactly "1"
                        // proceeds.
                        if (loginResponseBean.getErrorCode() != null && loginResponseBean.getErrorCode().equals("1")) {
                            // 将服务器返回的数据转为json
                            String json = new Gson().toJson(loginResponseBean);
                            // 得到本地存储的路径
                            File scenicsDir = mContext.getExternalFilesDir("scenics");
                            //将从服务器请求得到的数据，存到本地
                            if (scenicsDir != null) {
                                // The whole response is also written with Gson as
                                // loginok_info.json under the app's external "scenics/json"
                                // folder; getExternalFilesDir returns null when external storage
                                // is unavailable, and then the write is skipped.
                                FileUtil.writeFile(scenicsDir.getAbsolutePath() + "/json/", "loginok_info.json", json );
                            }
                            //登录成功提示
                            ToastUtil.showShortToast(LoginActivity.this, R.string.login_success);
                            // 保存用户信息到本地
                            SharedPreferencesUtil.setUserInfo(loginResponseBean.result.info);
                            //保存当前账号登录方式（0为当前手机登录）
                            SharedPreferencesUtil.saveType(0);
                            LogUtil.i("返回数据", loginResponseBean.result.info.toString());
                            //用户登录成功，告知之前页面，刷新界面
                            Intent intent = new Intent();
                            // The "info" key is the same one MineWalletActivity reads from its
                            // launching intent.
                            intent.putExtra("info", loginResponseBean.result.info);
                            //发送登录成功标识
                            setResult(LOGIN_SUCCESS, intent);
                            //将用户登录信息发送给接收EventBus的类
                            EventBus.getDefault().post(loginResponseBean.result.info);
                            EventBus.getDefault().post(new IsWeixinPay(false));
                            UserEvent userEvent = new UserEvent();
                            userEvent.setLogin(true);
                            EventBus.getDefault().post(userEvent);
                            // Closes regardless of the EventBus delivery above, returning
                            // LOGIN_SUCCESS to the caller.
                            finish();
                        } else {
                            // A server-side rejection keeps the screen open and shows the returned
                            // message.
                            ToastUtil.showShortToast(LoginActivity.this, loginResponseBean.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                        super.onFailure(e, response);
                        // Transport and HTTP errors go to CHttpExceptionHandler, which decides
                        // what the user sees.
                        new CHttpExceptionHandler(LoginActivity.this).handleException(e);
                    }

                    @Override
                    public void onEnd(Response<LoginResponseBean> response) {
                        super.onEnd(response);
                        // Dismisses the dialog whether the request succeeded or failed.
                        mDialogUtil.dismiss();
                    }
                });
                // Built from the trimmed values checked above.
                LoginRequestBean.Params params = new LoginRequestBean.Params(phone, password);
                request.setHttpBody(new JsonBody(new LoginRequestBean(params)));
                LiteHttpUtils.getInstance().executeAsync(request);
            }

        }
    }
    /**
     * Launches class c with no extras; context only serves to build the intent, and callers pass
     * mContext.
     */
    public void startActivity(Context context, Class c) {
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }
    /**
     * 接收EventBus事件
     */
    public void onEventMainThread(LoginAccountInfo info) {
        LogUtil.i("检测到EventBus", info.toString());
        finish();
    }
}

/*
 * Sends three requests: verification-code login, third-party login and password reset. Each goes
 * as an asynchronous JSON POST through the shared post helper. A success hands the parsed response
 * to the matching callback field; a null field means the result is dropped. A failure dismisses
 * the loading dialog and shows a fixed toast without reaching any callback. The code login and the
 * reset both add a secret built from an action name, the current time in seconds and the phone
 * number.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.bean.VerifycodeLoginRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录逻辑处理类：验证码登录、第三方登录、找回密码。
 * 登录类型拼在 {@link APIURL#URL_LOGIN()} 之后：1 账号密码，2 验证码，3 第三方。
 */
public class LoginManager {

    /**
     * Only used to show failure toasts.
     */
    private Context mContext;
    /**
     * Each flow has its own callback field, so setting one leaves the others untouched.
     */
    private VerifycodeLoginInterface verifycodeLoginInterface;
    private OtherLoginInterface otherLoginInterface;
    private ForgetPassInterface forgetPassInterface;

    public LoginManager(Context context) {
        this.mContext = context;
    }

    public void setVerifycodeLoginInterface(VerifycodeLoginInterface verifycodeLoginInterface) {
        this.verifycodeLoginInterface = verifycodeLoginInterface;
    }

    public void setOtherLoginInterface(OtherLoginInterface otherLoginInterface) {
        this.otherLoginInterface = otherLoginInterface;
    }

    public void setForgetPassInterface(ForgetPassInterface forgetPassInterface) {
        this.forgetPassInterface = forgetPassInterface;
    }

    /**
     * 验证码登录
     */
    public void verifycodeLogin(String mobile, String code, String phone_code) {
        // The time is in whole seconds, so 1234567 ms becomes "1234". The action name here is
        // "login", while sendForgetPassInfo passes "reg".
        String secret = EncryptionManager.getSecret("login", String.valueOf(System.currentTimeMillis() / 1000), mobile);
        VerifycodeLoginRequest.Param param = new VerifycodeLoginRequest.Param(mobile, code, "1", secret, phone_code);
        // The type digit is concatenated directly, so URL_LOGIN() must already end where the type
        // belongs.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(APIURL.URL_LOGIN() + "2") {
        };
        post(request, new VerifycodeLoginRequest(param), new HttpListener<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> r) {
                // The dialog is dismissed on both success and failure, so a caller that showed it
                // before the call can rely on it closing once the request ends.
                LoadingDialog.DDismiss();
                if (verifycodeLoginInterface != null) verifycodeLoginInterface.onSuccess(loginResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> r) {
                LoadingDialog.DDismiss();
                // A failure does not reach verifycodeLoginInterface, so the screen gets no failure
                // callback, only this toast.
                ToastUtil.showLongToast(mContext, R.string.login_failed);
            }
        });
    }

    /**
     * 第三方登录（绑定手机时带上手机号与验证码）
     */
    public void otherLogin(OtherRequestBean.Param param, int type) {
        // Third-party login uses type 3 and sends the caller's param wrapped in OtherRequestBean.
        // No secret is added here.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(APIURL.URL_LOGIN() + "3") {
        };
        post(request, new OtherRequestBean(param), new HttpListener<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> r) {
                LoadingDialog.DDismiss();
                if (otherLoginInterface != null) otherLoginInterface.onSuccess(loginResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> r) {
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(mContext, R.string.login_failed);
            }
        });
    }

    /**
     * 找回密码：手机号、新密码、确认密码、短信验证码、区号
     */
    public void sendForgetPassInfo(String telephone, String password, String confirm_password, String captcha, String phone_code) {
        Map<String, Object> param = new HashMap<>();
        param.put("telephone", telephone);
        param.put("password", password);
        param.put("confirm_password", confirm_password);
        param.put("captcha", captcha);
        param.put("phone_code", phone_code);
        // send_type is fixed to "2" for this flow, and every value in the map is a String.
        param.put("send_type", "2");
        // The secret is built at request time from "reg", the time in whole seconds and the
        // telephone.
        param.put("secret", EncryptionManager.getSecret("reg", String.valueOf(System.currentTimeMillis() / 1000), telephone));
        // The body is wrapped as {"param": {...}}, the same shape FastLoginManager builds for its
        // token.
        Map<String, Object> body = new HashMap<>();
        body.put("param", param);
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_SEND_FORGET_PASS_INFO()) {
        };
        // The reset callback receives the BaseResponseBean even when the server reports a business
        // error. FindPasswordStep2Activity checks its error code.
        post(request, body, new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> r) {
                LoadingDialog.DDismiss();
                if (forgetPassInterface != null) forgetPassInterface.onSuccess(baseResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> r) {
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(mContext, R.string.submit_failed);
            }
        });
    }

    /**
     * The common tail of every request here: set POST and the listener, wrap the body as JSON and
     * queue it on the shared LiteHttpUtils instance. The listener runs when the response arrives,
     * after this method has returned.
     */
    private <T> void post(JsonAbsRequest<T> request, Object body, HttpListener<T> listener) {
        request.setMethod(HttpMethods.Post).setHttpListener(listener);
        request.setHttpBody(new JsonBody(body));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface VerifycodeLoginInterface {
        void onSuccess(LoginResponseBean loginResponseBean);
    }

    public interface OtherLoginInterface {
        void onSuccess(LoginResponseBean loginResponseBean);
    }

    public interface ForgetPassInterface {
        void onSuccess(BaseResponseBean baseResponseBean);
    }
}

/*
 * Requests an SMS verification code for a phone number and, when a TextView is supplied, runs a
 * resend countdown on it. getMsgCode validates the number and refuses while a countdown is
 * running. It then tells an optional Listener to show a progress dialog, sends an asynchronous
 * POST and hides the dialog on reply or failure. A reply with error code "1" starts the countdown.
 * The Handler counts down by decrementing authCodeTime, the state it shares with the request
 * callback, and re-posting message 999 every second. onDestroy should be called so no tick
 * outlives the activity.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.MsgCodeReq;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * Description:获取验证码
 */

public class MsgManager {
    private Activity activity;

    /**
     * Seconds left before another code may be requested; 0 means idle, and any positive value
     * makes getMsgCode stop with a "please send later" toast.
     */
    private int authCodeTime = 0;
    private TextView mAuthCodeTv;
    Listener listener;

    /**
     * Each tick decrements and reposts itself one second later. Example: the success callback
     * shows "60S" and the first tick shows "59S". The tick that reaches 0 still shows "0S" and
     * schedules one more tick, and that last tick restores the resend label, so the label runs
     * about 61 seconds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (authCodeTime == 0) {
                mAuthCodeTv.setText("重新发送");
                mAuthCodeTv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
                return;
            }
            authCodeTime--;
            mAuthCodeTv.setText(authCodeTime + "S重新发送");
            handler.sendEmptyMessageDelayed(999, 1000);
        }
    };

    public MsgManager(Activity activity) {
        this(activity, null);
    }

    public MsgManager(Activity activity, TextView tvView) {

        this.activity = activity;
        mAuthCodeTv = tvView;
    }

    public void onDestroy() {
        // Drops every queued countdown tick; otherwise a pending tick would keep touching the
        // TextView and the activity's resources after the page is gone.
        handler.removeCallbacksAndMessages(null);
    }

    //获取验证码
    public void getMsgCode(String phone, int type, String timestamp, String apptoken, String phone_code) {
        //手机号
        if (!CheckUtil.isPhoneNumber(activity, phone, phone_code)) return;
        // This guard only holds while a countdown runs, which needs a TextView; without one
        // authCodeTime stays 0 and repeated calls are not blocked here.
        if (authCodeTime > 0) {
            ToastUtil.showTextToas(activity, R.string.please_send_later);
            return;
        }

        if (listener != null) listener.onShowDialog();
        // The secret is derived from apptoken, timestamp and phone by EncryptionManager, and type
        // is sent as its decimal string.
        MsgCodeReq bean = new MsgCodeReq(phone, type + "", EncryptionManager.getSecret(apptoken, timestamp, phone), phone_code);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_GET_AUTHCODE(), baseRequestBean) {
        };
        request.setMethod(HttpMethods.Post);

        // What the server receives is the JSON of MsgCodeReq, set after the request was built
        // around a fresh BaseRequestBean.
        request.setHttpBody(new JsonBody(bean));
        request.setHttpListener(new HttpListener<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean authCodeResponseBean, Response<BaseResponseBean> response) {
                // The dialog is hidden on every server reply, before the error code is looked at.
                if (listener != null) listener.onHideDialog();
                if (authCodeResponseBean.getErrorCode().equals("1")) {
                    //开启倒计时
                    ToastUtil.showTextToas(activity, R.string.security_code_send);
                    // 无倒计时控件时（getMsgCodeNew）由页面自己倒计时
                    if (mAuthCodeTv == null) return;
                    authCodeTime = 60;
                    mAuthCodeTv.setText(authCodeTime + "S重新发送");
                    mAuthCodeTv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
                    handler.sendEmptyMessageDelayed(999, 1000);
                } else ToastUtil.showTextToas(activity, authCodeResponseBean.getErrorMsg());
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // A failure only hides the dialog; no countdown starts, so the user can retry at
                // once.
                if (listener != null) listener.onHideDialog();
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);

    }


    //获取验证码，倒计时由调用页面处理
    public void getMsgCodeNew(String phone, int type, String timestamp, String apptoken, String phone_code) {
        // Behaves exactly like getMsgCode; the page handles the countdown itself only because this
        // manager was built without a TextView.
        getMsgCode(phone, type, timestamp, apptoken, phone_code);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onShowDialog();

        void onHideDialog();
    }
}

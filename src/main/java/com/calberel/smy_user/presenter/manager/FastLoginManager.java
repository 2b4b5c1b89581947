/*
 * Exchanges a one-tap login token for login data. getLoginToken posts the token to the fast-login
 * endpoint in a JSON body and hands the parsed LoginResponseBean, or a bare failure signal, to the
 * single registered GetLoginToken callback. hasSimCard is a separate check for whether the one-tap
 * option should be offered. The callback must be set before the response arrives, because results
 * are dropped while it is null.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 一键登录：运营商 SDK 给出的 token 交给服务端换取登录信息。
 */
public class FastLoginManager {

    private Activity activity;
    private GetLoginToken getLoginToken;

    public FastLoginManager(Activity activity) {
        this.activity = activity;
    }

    public void setGetLoginToken(GetLoginToken getLoginToken) {
        this.getLoginToken = getLoginToken;
    }

    /**
     * 有可用 SIM 卡才显示一键登录
     */
    public boolean hasSimCard(Context context) {
        // getSystemService may return null, and that case counts as no SIM.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked or not-ready cards all return false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public void getLoginToken(String token) {
        // The empty anonymous subclass keeps the type argument LoginResponseBean readable at
        // runtime, so the response can be parsed into it.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(APIURL.URL_FASTLOGIN_TOKEN()) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                // The callback field is read when the response arrives, not when the request is
                // sent. A listener set or cleared in between is the one that decides whether the
                // result is delivered.
                if (getLoginToken != null) getLoginToken.onSuccess(loginResponseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                if (getLoginToken != null) getLoginToken.onError();
            }
        });
        // The token is wrapped twice, giving the body {"param":{"token":"<token>"}}.
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        Map<String, Object> body = new HashMap<>();
        body.put("param", param);
        request.setHttpBody(new JsonBody(body));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * onError carries no detail, because the HttpException is not passed on.
     */
    public interface GetLoginToken {
        void onSuccess(LoginResponseBean bean);

        void onError();
    }
}

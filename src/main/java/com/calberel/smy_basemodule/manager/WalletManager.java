/*
 * Places a wallet recharge order, then starts the chosen payment. rechargeAdd posts the token, pay
 * type, amount, phone and user name as JSON. When the server answers with error code "1", the
 * order number is stored on BaseApplication. The signed result then goes either to PayBuilder's
 * Alipay channel or into a WeChat PayReq sent through the app's shared API object. Any other code
 * shows the server's message, and a transport failure shows the network-unusable text.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包充值：下单后按支付方式拉起支付宝或微信
 */
public class WalletManager {

    /**
     * Held for the lifetime of this manager; used for every toast and as the context the Alipay
     * channel starts from.
     */
    private final Activity activity;

    public WalletManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 充值下单
     *
     * @param payType  支付方式（PayManager.PAYTYPE_WECHAT、PAYTYPE_ALIPAY）
     * @param price    充值金额
     * @param phone    手机号
     * @param username 用户名
     */
    public void rechargeAdd(int payType, String price, String phone, String username) {
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", EncryptionManager.getAccessToken());
        body.put("pay_type", payType);
        body.put("price", price);
        body.put("phone", phone);
        body.put("username", username);
        AbstractRequest<WeixinResponse> request = new JsonAbsRequest<WeixinResponse>(APIURL.URL_PURSE_RECHARGE_ADD()) {
        };
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(body));
        request.setHttpListener(new HttpListener<WeixinResponse>() {
            @Override
            public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                super.onSuccess(weixinResponse, response);
                // A null parsed body ends the callback silently, with no toast.
                if (weixinResponse == null) {
                    return;
                }
                // Only "1" counts as success; the server's message is shown for anything else,
                // including a null code.
                if (!"1".equals(weixinResponse.getErrorCode())) {
                    ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                    return;
                }
                WeixinResponse.Result result = weixinResponse.getResult();
                // Stored before either channel starts, so the order number is set whichever way
                // the payment goes.
                BaseApplication.out_code = result.getOut_trade_no();
                // Any pay type other than PAYTYPE_ALIPAY takes the WeChat branch.
                if (payType == PayManager.PAYTYPE_ALIPAY) {
                    PayBuilder.getAliPay(activity, PayManager.PAYTYPE_ALIPAY, PayManager.opentype, result.getOut_trade_no())
                            .start(result.getSign());
                } else {
                    PayReq req = new PayReq();
                    req.appId = result.getAppid();
                    req.partnerId = result.getPartnerid();
                    req.prepayId = result.getPrepayid();
                    req.nonceStr = result.getNoncestr();
                    req.timeStamp = result.getTimestamp();
                    req.packageValue = result.getPackageX();
                    req.sign = result.getSign();
                    // extData carries the order number along with the request.
                    req.extData = result.getOut_trade_no();
                    // Marks the pending WeChat payment as a recharge in app-wide state before the
                    // request is sent.
                    BaseApplication.wx_paytype = WxPaytype.RECHARGE;
                    BaseApplication.getApi().sendReq(req);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<WeixinResponse> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}

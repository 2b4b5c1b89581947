/*
 * Creates an order on the server and then completes payment either directly or through the WeChat
 * SDK. pay posts the order as JSON. For PAYTYPE_SMY, success is confirmed through checkPay, which
 * posts IsWeixinPay(true) on EventBus and then refreshes the cart count, also posted on EventBus.
 * For any other type, the response fields are copied into a PayReq that is sent to the WeChat API.
 * An empty or rejected response reaches the optional PayInterface through sendMessage.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.request.WeixinPayRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.WeixinResponse;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.tencent.mm.sdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

public class PayManager {
    private Context mContext;
    private WeixinPayManager mWXPayManager;
    private CartManager mCartManager;
    private PayInterface payInterface;
    public void setListener(PayInterface payInterface){
        this.payInterface = payInterface;
    }

    public WeixinPayManager getmWXPayManager() {
        return mWXPayManager;
    }

    public void setmWXPayManager(WeixinPayManager mWXPayManager) {
        this.mWXPayManager = mWXPayManager;
    }

    /**
     * These are public static and not final, so any code can change the values that pay compares
     * type against.
     */
    public static int PAYTYPE_WECHAT = 1;
    public static int PAYTYPE_SMY = 3;
    public PayManager(Context context) {
        mContext = context;
        mWXPayManager = new WeixinPayManager();
    }

    /**
     * type picks the path after a successful order: PAYTYPE_SMY settles on the server, and every
     * other value goes to WeChat.
     */
    public void pay(final int type, float pay, String mId, String phone,
                    String coupon_id) {

        String url = "https://api.travelguide.example/api/order/created_order/v6";
        JsonAbsRequest<WeixinResponse> request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        // The access token is read when pay is called, so each order uses the token current at
        // that moment.
        WeixinPayRequest.Param param = new WeixinPayRequest.Param(type, EncryptionManager.getAccessToken(mContext), pay, mId, phone, coupon_id);
        LogUtil.i("fxp", param.toString());
        request.setMethod(HttpMethods.Post)
                .setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        LogUtil.i("ycc", "wechaaasd==" + response);
                        // A response that did not parse into a body is treated as a failure and
                        // reported through PayInterface.
                        if (weixinResponse == null) {
                            sendMessage();
                        } else {
                            // The error code is a string, and only "1" means the order was
                            // created.
                            if (weixinResponse.getErrorCode().equals("1")) {
                                WeixinResponse.Result result = weixinResponse.getResult();

                                // Type 3 needs no client-side payment step. The success toast
                                // appears before checkPay has confirmed the order.
                                if (type == PAYTYPE_SMY) {
                                    ToastUtil.showLongToast(mContext,"购买成功");
                                    checkPay(result.getOut_trade_no());
                                }
                                else {
                                    ToastUtil.showLongToast(mContext, R.string.waiting);
                                    PayReq req = new PayReq();
                                    req.appId = result.getAppid();
                                    req.partnerId = result.getPartnerid();
                                    req.prepayId = result.getPrepayid();
                                    req.nonceStr = result.getNoncestr();
                                    req.timeStamp = result.getTimestamp();
                                    req.packageValue = result.getPackageX();
                                    req.sign = result.getSign();
                                    // The trade number travels in extData. It is also saved,
                                    // together with the payment kind, in application-wide statics
                                    // before sendReq runs.
                                    req.extData = result.getOut_trade_no();
                                    SMaoApplication.out_code = result.getOut_trade_no();
                                    SMaoApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                    SMaoApplication.getApi().sendReq(req);
                                }
                            }
                            else if (weixinResponse.getErrorCode().equals("507")) {
                                ToastUtil.showShortToast(mContext, R.string.already_paid);
                                sendMessage();
                            } else {
                                ToastUtil.showShortToast(mContext, weixinResponse.getErrorMsg());
                                sendMessage();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        // A network failure only shows a toast; PayInterface.onFail is not called.
                        ToastUtil.showShortToast(mContext, R.string.network_unusable);
                    }
                });



        LogUtil.i("fxp", request.getHttpBody().toString());

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Each call replaces the field with a new CartManager. The count result is posted on EventBus
     * as a CartCountResponse.
     */
    public void getCartCount() {
        mCartManager = new CartManager(mContext, new CartListener() {
            @Override
            public void onGetTrolleyCountSuccess(CartCountResponse result) {
                EventBus.getDefault().post(result);
            }
        });
        String access_token = EncryptionManager.getAccessToken(mContext);
        mCartManager.getCartCount(access_token);
    }

    private void checkPay(String out_trade_no) {
        // The trade number is appended to the query string as it is, without URL encoding.
        String url = "http://www.travelguide.example/Api/Order/get_order_info_v2?out_trade_no="+out_trade_no;
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {

        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                LogUtil.i("ycc","zfffff111bbb"+response);

                if(baseResponseBean.getErrorCode().equals("1")){
                    LogUtil.i("测试微信支付",baseResponseBean.toString());
                    // The payment event is posted before the cart refresh starts, so subscribers
                    // see it before the new count arrives.
                    EventBus.getDefault().post(new IsWeixinPay(true));
                    getCartCount();
                }
                else {
                    ToastUtil.showShortToast(mContext, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                ToastUtil.showShortToast(mContext, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * onFail is skipped when no listener was set through setListener.
     */
    private void sendMessage() {
        if(payInterface != null)
            payInterface.onFail();

    }
    public  interface PayInterface{
        void onFail();
    }
}

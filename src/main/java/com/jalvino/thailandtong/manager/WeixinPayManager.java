/*
 * Creates purchase orders on the server and starts WeChat payment for them. Both order methods
 * POST a WeixinPayRequest of type WEIXIN_PAY with the stored access token to the same order
 * endpoint. On error code "1", each copies the returned payment fields into a PayReq and stores
 * the trade number and the BUYSCENICORCOUNTRY pay type in static SMaoApplication fields. It then
 * sends the request through the shared API object. weixinPay reports every other outcome to the
 * registered OnCountOrderListener through sendMessage. weixinPay2 first joins several ids into one
 * comma-separated string and only shows toasts.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.request.WeixinPayRequest;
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

import java.util.Iterator;
import java.util.List;

/**
 * 微信支付相关命令统一manager
 */
public class WeixinPayManager {

    /**
     * Optional; when null, failures in weixinPay are shown as toasts only.
     */
    private OnCountOrderListener listener;

    public WeixinPayManager() {

    }

    public void setListener(OnCountOrderListener listener) {
        this.listener = listener;
    }

    public void weixinPay(final Context mContext, float amount, String m_id, String phone,String coupon_id) {
        final String url = "https://api.example/api" + "/order/created_order/v6";
        JsonAbsRequest<WeixinResponse> absrequest = new JsonAbsRequest<WeixinResponse>(url) {
        };
        // This overload of Param also carries coupon_id, which weixinPay2 does not send.
        WeixinPayRequest.Param param = new WeixinPayRequest.Param(WeixinPayRequest.WEIXIN_PAY, EncryptionManager.getAccessToken(mContext), amount, m_id, phone,coupon_id);
        LogUtil.i("fxp", param.toString());
        absrequest.setMethod(HttpMethods.Post)
                .setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse t, Response<WeixinResponse> response) {
                        super.onSuccess(t, response);

                        // A body that could not be parsed counts as a failure, and the listener is
                        // told.
                        if(t==null) {
                            sendMessage();
                            return;
                        }
                        // "1" is the only code treated as success; getErrorCode must be non-null
                        // or this comparison throws.
                        if (t.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = t.getResult();
                            PayReq req = new PayReq();
                            req.appId = result.getAppid();
                            req.partnerId = result.getPartnerid();
                            req.prepayId = result.getPrepayid();
                            req.nonceStr = result.getNoncestr();
                            req.timeStamp = result.getTimestamp();
                            req.packageValue = result.getPackageX();
                            req.sign = result.getSign();
                            req.extData = result.getOut_trade_no();
                            SMaoApplication.out_code = result.getOut_trade_no();
                            // BUYSCENICORCOUNTRY marks this payment as a purchase for whoever
                            // handles the WeChat result, as opposed to RECHARGE in WalletManager.
                            SMaoApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                            SMaoApplication.getApi().sendReq(req);

                        } else {
                            // Code 507 gets a fixed already-paid message; any other code shows the
                            // server's own error text.
                            if(t.getErrorCode().equals("507")){
                                ToastUtil.showShortToast(mContext, R.string.already_paid);
                                sendMessage();
                            }else{
                                ToastUtil.showShortToast(mContext, t.getErrorMsg());
                                sendMessage();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showShortToast(mContext, R.string.network_unusable);
                        // A transport failure notifies the listener the same way a rejected order
                        // does.
                        sendMessage();
                    }
                });
        // Logs the serialized JSON body before the request is sent.
        LogUtil.i("fxp", absrequest.getHttpBody().toString());

        LiteHttpUtils.getInstance().executeAsync(absrequest);
    }
    /**
     * Null-safe, so weixinPay can be called without ever setting a listener.
     */
    private void sendMessage(){
        if(listener!=null){
            listener.onFail();
        }
    }

    public interface OnCountOrderListener{
        void onFail();
    }


    /**
     * [微信支付方法，多个id以逗号连接后下单]
     */
    public void weixinPay2(final Context mContext, float amount, List<String> arrs, String phone, String out_trade_no) {
        final String url = "https://api.example/api" + "/order/created_order/v6";
        // Joins ids with commas and no trailing separator; for example ["a","b","c"] gives
        // "a,b,c", a single "a" gives "a", and an empty list sends "".
        String ids="";
        Iterator<String> i = arrs.iterator();
        while(i.hasNext()){
           ids+= i.next();
            if(i.hasNext()){
                ids+=",";
            }
        }
        JsonAbsRequest<WeixinResponse> absrequest = new JsonAbsRequest<WeixinResponse>(url) {
        };
        // This Param overload has no coupon argument.
        WeixinPayRequest.Param param = new WeixinPayRequest.Param(WeixinPayRequest.WEIXIN_PAY, EncryptionManager.getAccessToken(mContext), amount, ids, phone);
        // The caller's trade number is sent with the order.
        param.setOutTradeNo(out_trade_no);
        absrequest.setMethod(HttpMethods.Post)
                .setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse t, Response<WeixinResponse> response) {
                        super.onSuccess(t, response);
                        // A null body is ignored silently here, unlike weixinPay, which notifies
                        // its listener.
                        if (t != null) {
                            if (t.getErrorCode().equals("1")) {
                                WeixinResponse.Result result = t.getResult();
                                PayReq req = new PayReq();
                                req.appId = result.getAppid();
                                req.partnerId = result.getPartnerid();
                                req.prepayId = result.getPrepayid();
                                req.nonceStr = result.getNoncestr();
                                req.timeStamp = result.getTimestamp();
                                req.packageValue = result.getPackageX();
                                req.sign = result.getSign();
                                req.extData = result.getOut_trade_no();
                                SMaoApplication.out_code = result.getOut_trade_no();
                                SMaoApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                SMaoApplication.getApi().sendReq(req);
                            } else {
                                if(t.getErrorCode().equals("507")){
                                    ToastUtil.showShortToast(mContext, R.string.already_paid);
                                }else{
                                    ToastUtil.showShortToast(mContext, t.getErrorMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        // Only a toast is shown; OnCountOrderListener is not notified by this
                        // method.
                        ToastUtil.showShortToast(mContext, R.string.network_unusable);
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(absrequest);
    }

}

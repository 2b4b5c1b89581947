/*
 * Collects a phone number and starts a WeChat payment for one item. The three-argument constructor
 * stores the activity, price and id, and onCreate pre-fills the field with the last saved number.
 * Confirming sends a JSON POST order request with the access token, price, id and phone. A
 * response with error code "1" becomes a PayReq handed to the WeChat API, after the pay type and
 * order number are written to static fields on SMaoApplication. Other codes are shown as toasts.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.request.WeixinPayRequest;
import com.jalvino.thailandtong.bean.response.WeixinResponse;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

public class PutPhoneDialog extends Dialog implements View.OnClickListener{
    private Activity mContext;
    private EditText mEditText;
    private TextView mCancelTv;
    private TextView mEnterTv;
    private IWXAPI api;
    private float price;
    private int mId;

    /**
     * Only this constructor sets mContext, price and mId, and onCreate and weixinPay read them, so
     * the dialog has to be built through it.
     */
    public PutPhoneDialog(Activity context,float price,int id) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.price = price;
        this.mId = id;
    }


    public PutPhoneDialog(Context context) {
        super(context);
    }

    public PutPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PutPhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_put_phone);

        // The API object is fetched at creation, before any click can reach weixinPay and call
        // sendReq on it.
        api = SMaoApplication.getApi();

        mEditText = findViewById(R.id.et_input_phone);
        mCancelTv = findViewById(R.id.tv_cancel);
        mEnterTv = findViewById(R.id.tv_enter);
        mCancelTv.setOnClickListener(this);
        mEnterTv.setOnClickListener(this);

        // A saved number that is neither null nor empty is shown, so the user can confirm without
        // typing it again.
        String phone = SPUtil.getWXPayPhone(mContext);
        if (phone!=null&&!phone.equals("")){
            mEditText.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_enter:
                weixinPay();
                break;

        }

    }

    //微信支付接口调用
    private void weixinPay() {

        final String phone = mEditText.getText().toString();
        // Only the length is checked. "12345678901" has 11 characters and passes, and so would any
        // 11 characters including letters. A 10-character entry shows phone_is_error and sends
        // nothing.
        if (phone.length() != 11){
            ToastUtil.showShortToast(mContext, R.string.phone_is_error);
        }else {
            // The number is saved before the request is made, so it is pre-filled next time even
            // if the order later fails.
            SPUtil.saveWXPayPhone(mContext,phone);
            ToastUtil.showLongToast(mContext,R.string.waiting);
            String url = "https://api.example/api/order/created_order/v6";
            JsonAbsRequest<WeixinResponse> request = new JsonAbsRequest<WeixinResponse>(url) {

            };
            // The arguments are the pay-type constant, the access token, the price, mId as a
            // String (id 42 becomes "42"), the phone and an empty last field.
            WeixinPayRequest.Param param = new WeixinPayRequest.Param(WeixinPayRequest.WEIXIN_PAY,EncryptionManager.getAccessToken(mContext),
                    price,
                    mId + "",
                    phone,
                    "");

            request.setMethod(HttpMethods.Post).
                    setHttpBody(new JsonBody(new WeixinPayRequest(param))).
                    setHttpListener(new HttpListener<WeixinResponse>() {
                        @Override
                        public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                            super.onSuccess(weixinResponse, response);
                            // A null parsed response skips every branch and toast, but the dialog
                            // is still dismissed below.
                            if (weixinResponse != null) {
                                if (weixinResponse.getErrorCode().equals("1")){
                                    // The server's result fills each PayReq field, and
                                    // out_trade_no is used both as extData and as the stored
                                    // SMaoApplication.out_code.
                                    WeixinResponse.Result result = weixinResponse.getResult();
                                    PayReq req = new PayReq();
                                    req.appId = result.getAppid();
                                    req.partnerId = result.getPartnerid();
                                    req.prepayId = result.getPrepayid();
                                    req.nonceStr = result.getNoncestr();
                                    req.timeStamp = result.getTimestamp();
                                    req.packageValue = result.getPackageX();
                                    req.sign = result.getSign();
                                    req.extData = result.getOut_trade_no();

                                    // The static pay type and order number are set before sendReq,
                                    // so both are already in place when the request leaves.
                                    SMaoApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                    SMaoApplication.out_code = result.getOut_trade_no();

                                    //调用微信sdk
                                    api.sendReq(req);

                                }else if (weixinResponse.getErrorCode().equals("507")){
                                    // Code "507" maps to the already_paid message, and any other
                                    // code shows the server's own error text.
                                    ToastUtil.showShortToast(mContext,R.string.already_paid);
                                }else {
                                    ToastUtil.showShortToast(mContext,weixinResponse.getErrorMsg());
                                }

                            }
                            // Dismissal runs for every successful HTTP response, whatever its
                            // error code.
                            dismiss();

                        }

                        @Override
                        public void onFailure(HttpException e, Response<WeixinResponse> response) {
                            super.onFailure(e, response);
                            // On a network failure only a toast is shown and the dialog is not
                            // dismissed, so the entered number stays in the field.
                            ToastUtil.showShortToast(mContext, R.string.network_unusable);
                        }
                    });
            // The request runs asynchronously: weixinPay returns at once and the listener
            // callbacks do the rest.
            LiteHttpUtils.getInstance().executeAsync(request);
        }

    }
}

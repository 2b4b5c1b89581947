/*
 * Wraps the wallet endpoints: loading recharge options, the user's wallet and the recharge log
 * list, and submitting a recharge order that is then paid through WeChat. Each of the three
 * fetches is an asynchronous GET with the stored access token in the query string. Each passes the
 * parsed bean to a listener interface that the caller must register first. Their failures go only
 * to the base HttpListener, so callers are not told. The recharge path POSTs the token and price
 * as JSON. It turns the reply into a PayReq and records the trade number and the RECHARGE pay type
 * in static SMaoApplication fields before sending, so later payment-result handling can read them.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import java.io.File;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.bean.request.RechargeAddRequest;
import com.jalvino.thailandtong.bean.response.PurseBeanResponse;
import com.jalvino.thailandtong.bean.response.PurseLogsBean;
import com.jalvino.thailandtong.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.bean.response.WeixinResponse;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.jalvino.thailandtong.utils.FileUtil;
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

/**
 * 钱包相关业务
 */
public class WalletManager {

    private String TAG = "RechargeManager:";
    /**
     * Used to read the access token, to show toasts and to locate the external files directory, so
     * it must stay valid while requests are in flight.
     */
    private Context mContext;

    private PurseListener purseListener;
    private WeixinPayManager mWXPayManager;
    private PurseRechargeDataInterface purseRechargeDataInterface;
    private PurseLogsInterface purseLogsInterface;

    /**
     * Builds its own WeixinPayManager and registers a listener whose onFail does nothing, so that
     * manager's failure notifications are dropped here.
     */
    public WalletManager(Context mContext){
        this.mContext = mContext;
        mWXPayManager = new WeixinPayManager();
        mWXPayManager.setListener(new WeixinPayManager.OnCountOrderListener() {
            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 设置回调接口
     */
    public void setPurseListener(PurseListener listener) {
        // Must be set before getPurse runs, because its success handler calls this listener
        // without a null check.
        this.purseListener = listener;
    }

    public void setPurseRechargeDataInterface(PurseRechargeDataInterface listener) {
        // Must be set before getPurseRechargeData runs, because its success handler calls this
        // listener without a null check.
        this.purseRechargeDataInterface = listener;
    }

    public void setPurseLogsInterface(PurseLogsInterface listener){
        // Must be set before getPurseLogs runs, because its success handler calls this listener
        // without a null check.
        purseLogsInterface=listener;
    }

    /**
     * [获取充值数据]
     */
    public void getPurseRechargeData(){
        // The token is read on every call rather than cached, so a token stored after construction
        // is still picked up.
        final String token = EncryptionManager.getAccessToken(mContext);
        // The empty braces create an anonymous subclass, so the type argument RechargeDataBean
        // stays recorded in the generic superclass where it can be read at run time.
        JsonAbsRequest<RechargeDataBean> request = new JsonAbsRequest<RechargeDataBean>(
                "https://api.example/api" + "/purse/recharge/data?" + "access_token=" + token) {
        };
        // The logged URL ends at "access_token=", so the token value itself is not written to the
        // log.
        LogUtil.i("ycc", TAG+"getShareAppData="+"uurl="+"https://api.example/api" + "/purse/recharge/data?" + "access_token=");
        request.setHttpListener(new HttpListener<RechargeDataBean>() {

            @Override
            public void onSuccess(RechargeDataBean t, Response<RechargeDataBean> response) {
                super.onSuccess(t, response);
                LogUtil.i("ycc", TAG+"getShareAppData=="+response);
                // Runs as a callback after executeAsync has already returned, so callers must
                // treat the result as arriving later.
                purseRechargeDataInterface.onSuccess(t);
            }

            @Override
            public void onFailure(HttpException e, Response<RechargeDataBean> response) {
                // Only the base handler runs here; no interface method is called, so a screen
                // waiting on onSuccess simply gets nothing on failure.
                super.onFailure(e, response);
            }
        });
        // Returns immediately; the outcome arrives only through the listener set above.
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * [获取钱包信息]
     */
    public void getPurse(){
        final String token = EncryptionManager.getAccessToken(mContext);
        JsonAbsRequest<PurseBeanResponse> request = new JsonAbsRequest<PurseBeanResponse>(
                "https://api.example/api" + "/purse/user?" + "access_token=" + token) {
        };
        LogUtil.i("ycc", TAG+"getShareAppData="+"uurla="+"https://api.example/api" + "/purse/user?" + "access_token=");
        request.setHttpListener(new HttpListener<PurseBeanResponse>() {

            @Override
            public void onSuccess(PurseBeanResponse t, Response<PurseBeanResponse> response) {
                super.onSuccess(t, response);

                LogUtil.i("ycc", TAG+"getPurseLogsbaadf=="+response);
                // A response that parses to null is passed on as null, so the listener must handle
                // a null bean.
                purseListener.onSuccess(t);
            }

            @Override
            public void onFailure(HttpException e, Response<PurseBeanResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * [获取充值记录列表]
     */
    public void getPurseLogs(){
        final String token = EncryptionManager.getAccessToken(mContext);
        JsonAbsRequest<PurseLogsBean> request = new JsonAbsRequest<PurseLogsBean>(
                "https://api.example/api" + "/purse/recharge/logs?" + "access_token=" + token) {
        };
        LogUtil.i("ycc", TAG+"getShareAppData="+"uurl="+"https://api.example/api" + "/purse/recharge/data?" + "access_token=");
        request.setHttpListener(new HttpListener<PurseLogsBean>() {

            @Override
            public void onSuccess(PurseLogsBean t, Response<PurseLogsBean> response) {
                super.onSuccess(t, response);
                LogUtil.i("ycc", TAG+"getPurseLogs=="+response);
                // As with the other fetches, a null bean reaches the listener unchanged.
                purseLogsInterface.onGetSuccess(t);
            }

            @Override
            public void onFailure(HttpException e, Response<PurseLogsBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * [提交充值订单并发起微信支付]
     */
    public void rechargeAdd(String price) {
        // No token in the query here; it travels in the JSON body built below instead.
        final String url = "https://api.example/api" + "/purse/recharge/add";
        JsonAbsRequest<WeixinResponse> absrequest = new JsonAbsRequest<WeixinResponse>(url) {
        };
        absrequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<WeixinResponse>() {

            @Override
            public void onSuccess(WeixinResponse t, Response<WeixinResponse> response) {
                super.onSuccess(t, response);
                LogUtil.i("ycc", "rechargeADD:" + response);
                // getExternalFilesDir can return null when shared storage is unavailable, so the
                // file write is skipped in that case rather than failing.
                File scenicsDir = mContext.getExternalFilesDir("scenics");
                if (scenicsDir != null) {
                    String offlineDir = scenicsDir.getAbsolutePath();
                    // Stores the response's string form as a file named bbbjssson_.json in a json
                    // subfolder of that directory.
                    FileUtil.writeFile(offlineDir+"/json/","bbbjssson_.json",response+"");
                }

                // Copies each payment field returned by the server one to one into a WeChat
                // PayReq; getResult must be non-null here.
                PayReq req = new PayReq();
                req.appId = t.getResult().getAppid();
                req.partnerId = t.getResult().getPartnerid();
                req.prepayId = t.getResult().getPrepayid();
                req.nonceStr = t.getResult().getNoncestr();
                req.timeStamp = t.getResult().getTimestamp();
                req.packageValue = t.getResult().getPackageX();
                req.sign = t.getResult().getSign();
                // extData carries the trade number so it comes back with the payment response.
                req.extData = t.getResult().getOut_trade_no();
                SMaoApplication.out_code = t.getResult().getOut_trade_no();
                // The pay type tells the shared payment-result handling that this payment was a
                // wallet recharge rather than a purchase.
                SMaoApplication.wx_paytype = WxPaytype.RECHARGE;
                // Hands the request to the application-wide WeChat API object, which switches to
                // the WeChat app to complete payment.
                SMaoApplication.getApi().sendReq(req);
            }

            @Override
            public void onFailure(HttpException e, Response<WeixinResponse> response) {
                super.onFailure(e, response);
                LogUtil.i("ycc", "rechargeADDffff:" + response);
                ToastUtil.showShortToast(mContext, R.string.submit_failed);
            }
        });
        // The listener is attached before the body, but nothing runs until executeAsync, so this
        // order of steps is harmless.
        String  token= EncryptionManager.getAccessToken(mContext);
        // The token goes into both the inner Param and the outer request wrapper.
        RechargeAddRequest.Param param=new RechargeAddRequest.Param(token,price);
        RechargeAddRequest request=new RechargeAddRequest(token,param);
        absrequest.setHttpBody(new JsonBody(request));
        LiteHttpUtils.getInstance().executeAsync(absrequest);
    }



    public interface PurseListener {
        void onSuccess(PurseBeanResponse bjob);
    }

    public interface PurseRechargeDataInterface {
        void onSuccess(RechargeDataBean bjob);
    }

    public interface PurseLogsInterface{
        void onGetSuccess(PurseLogsBean bean);
    }
}

/*
 * Wraps three share-related API calls: a free-use check, a check of whether the member has shared
 * today, and a POST that grants the sharing bonus. The two checks forward parsed results to
 * listeners set through setFreeUseInterface and setMemberShareInterface, and tell those listeners
 * nothing on failure. giveBonuses reports to the user with toasts instead. It sends its body as
 * RSA-encrypted JSON split into 50-character pieces. All calls run asynchronously through the
 * shared LiteHttp instance.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.GiveBonusesRequest;
import com.jalvino.thailandtong.bean.response.BaseResponseBean;
import com.jalvino.thailandtong.bean.response.MemberGetfreeBean;
import com.jalvino.thailandtong.bean.response.MemberShareBean;
import com.jalvino.thailandtong.utils.EncryptionUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.RSAUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.StringBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.security.PublicKey;

public class ShareManager {

    private Context mContext;

    /**
     * Both listeners are called without null checks, so each must be set before its request
     * succeeds.
     */
    private FreeUseInterface freeUseInterface;
    private MemberShareInterface memberShareInterface;

    private String TAG = "ShareManager:";

    public void setFreeUseInterface(FreeUseInterface freeUseInterface) {
        this.freeUseInterface = freeUseInterface;
    }

    //是否获取免费次数
    public interface FreeUseInterface {
        void onGetSuccess(MemberGetfreeBean memberGetfreeBean);
    }

    public interface MemberShareInterface{
        void onGetSuccess(MemberShareBean memberShareBean);
    }

    public void setMemberShareInterface(MemberShareInterface memberShareInterface) {
        this.memberShareInterface = memberShareInterface;
    }

    public ShareManager(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 0.检查是否有免费使用次数
     */
    public void getFreeUse() {

        // Unlike getMemberShare, this request carries no access token; its query comes only from
        // the fixed URL.
        JsonAbsRequest<MemberGetfreeBean> request = new JsonAbsRequest<MemberGetfreeBean>("http://api.tourguide.example/api/member/get_free/page"){

        };

        request.setHttpListener(new HttpListener<MemberGetfreeBean>() {
            @Override
            public void onSuccess(MemberGetfreeBean memberGetfreeBean, Response<MemberGetfreeBean> response) {
                super.onSuccess(memberGetfreeBean, response);
                LogUtil.i("ann",TAG+"getPurseLogs=="+response);

                freeUseInterface.onGetSuccess(memberGetfreeBean);
            }

            @Override
            public void onFailure(HttpException e, Response<MemberGetfreeBean> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * 0.1检查今日是否已经分享过
     */
    public void getMemberShare(){
        String access_token = EncryptionManager.getAccessToken(mContext);
        // The token is appended to the query string as it is, without URL encoding.
        JsonAbsRequest<MemberShareBean> request = new JsonAbsRequest<MemberShareBean>("https://api.tourguide.example/api/member/share/page?access_token=" + access_token){

        };
        request.setHttpListener(new HttpListener<MemberShareBean>() {
            @Override
            public void onSuccess(MemberShareBean memberShareBean, Response<MemberShareBean> response) {
                super.onSuccess(memberShareBean, response);
                LogUtil.i("ann",TAG+"getPurseLogs=="+response);

                memberShareInterface.onGetSuccess(memberShareBean);
            }

            @Override
            public void onFailure(HttpException e, Response<MemberShareBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 1.app分享后，加赠送流量池
     */
    public void giveBonuses() {

        String url = "http://api.tourguide.example/api/app/share/give_bonuses";
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        // A single chained call sets POST and then the listener; the body is attached further
        // down, before execution.
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean result, Response<BaseResponseBean> response) {
                super.onSuccess(result, response);
                LogUtil.i("ann", "rechargeADD:" + response);
                LogUtil.i("ann", "rechargeADDBB:" + result.getErrorMsg());

                // On success the toast shows the message field returned by the server, whatever it
                // says.
                ToastUtil.showLongToast(mContext, result.getErrorMsg());

            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                LogUtil.i("ann", "rechargeADDffff:" + response);

                // Transport failures show a fixed short toast instead.
                ToastUtil.showShortToast(mContext, R.string.submit_failed);

            }
        });


        String access_token = EncryptionManager.getAccessToken(mContext);
        // The device token comes from EncryptionUtil.getIMEI. Together with the access token and
        // the package name, it forms the JSON payload.
        String device_token = EncryptionUtil.getIMEI(mContext);
        GiveBonusesRequest param = new GiveBonusesRequest(access_token, device_token, mContext.getPackageName());

        String requestJson = new Gson().toJson(param);

        //进行分段加密，每段50个字符
        int encryptCount = requestJson.length() / 50;
        int remainder = requestJson.length() % 50;
        PublicKey publicKey = null;
        try {
            // The public key is read from the app assets. If reading or parsing throws, the
            // exception is printed, a debug toast is shown, and execution goes on to the
            // encryption loop.
            publicKey = RSAUtil.loadPublicKey(mContext.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtil.debugToast(mContext, "获取密匙文件失败");

        }

        String encryptedRequestJson = "";
        for (int i = 0; i < encryptCount; i++) {
            byte[] tempRequestJsonByte = RSAUtil.encryptData(requestJson.substring(i * 50, (i + 1) * 50).getBytes(), publicKey);
            // Each encrypted piece is Base64-encoded with DEFAULT flags, which insert line breaks.
            // The encoded pieces are joined in order with no other separator.
            String tempRequestJson = Base64.encodeToString(tempRequestJsonByte, Base64.DEFAULT);

            encryptedRequestJson += tempRequestJson;

        }

        if (remainder > 0) {
            String tempRequestJson = Base64.encodeToString(RSAUtil.encryptData(requestJson.substring(encryptCount * 50).getBytes(), publicKey), Base64.DEFAULT);
            encryptedRequestJson += tempRequestJson;

        }

        // The body carries only the encrypted text, sent as a plain string.
        request.setHttpBody(new StringBody(encryptedRequestJson));
        LiteHttpUtils.getInstance().executeAsync(request);

    }

}

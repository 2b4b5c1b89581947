/*
 * Logs a user in with a phone number and an SMS verification code. verifycodeLogin posts a
 * VerifycodeLoginRequest JSON body wrapping the mobile and code to the member API and runs it
 * asynchronously. Any parsed response goes to the VerifycodeLoginInterface, while failures only
 * show a toast. The interface must be set before the response arrives, because onSuccess calls it
 * without a null check.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.request.VerifycodeLoginRequest;
import com.jalvino.thailandtong.bean.response.LoginResponseBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

/**
 * 登录逻辑处理类
 */
public class LoginManager {


    private Context mContext;
    private String TAG = "LoginManager:";
    private final static int AUTH_CODE = 0x65;
    private int authCodeTime = 0;
    private VerifycodeLoginInterface verifycodeLoginInterface;

    public LoginManager(Context context){
        this.mContext = context;
    }


    public void setVerifycodeLoginInterface(VerifycodeLoginInterface verifycodeLoginInterface) {
        this.verifycodeLoginInterface = verifycodeLoginInterface;
    }

    /***
     *  验证码登录
     * @param mobile
     * @param code
     */
    public void verifycodeLogin(String mobile,String code){

        String url = "https://member-api.example/member/login/verification";

        // The URL-only constructor is used here, so the HTTP method and body are set separately
        // below, before execution.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {};
        // setMethod returns the request itself, which lets the listener be attached in the same
        // chain.
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<LoginResponseBean>() {
                    @Override
                    public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> r) {
                        super.onSuccess(loginResponseBean, r);
                        LogUtil.i("dev","rechargeADD:"+r);
                        // Every parsed response is forwarded, including ones the server marks as
                        // rejected, so the interface must check the bean's contents.
                        verifycodeLoginInterface.onSuccess(loginResponseBean);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<LoginResponseBean> r) {
                        super.onFailure(e, r);
                        LogUtil.i("dev","rechargeADDffff:"+r);
                        // The interface gets no callback on failure; the toast is the only signal
                        // to the user.
                        ToastUtil.showShortToast(mContext, R.string.submit_failed);
                    }

                });


        VerifycodeLoginRequest.Param param = new VerifycodeLoginRequest.Param(mobile,code);

        // The body has to be attached before executeAsync below, because the request is sent with
        // whatever body it holds at that point.
        request.setHttpBody(new JsonBody(new VerifycodeLoginRequest(param)));



        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public interface VerifycodeLoginInterface {
        public void onSuccess(LoginResponseBean loginResponseBean);
    }


}

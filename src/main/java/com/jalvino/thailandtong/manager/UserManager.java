/*
 * Handles login state and the member-info request. Creating an instance starts LongRunningService,
 * and isLogin checks the stored account data. loadUserInfo fetches fresh info with the stored
 * access token and hands it to a ManagerInterface listener.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.content.Intent;

import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.UserInfoResponseBean;
import com.jalvino.thailandtong.service.LongRunningService;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

/****
 *用户相关的操作
 */
public class UserManager {

    private Context mContext;

    private ManagerInterface managerInterface;

    public UserManager(Context mContext) {
        this.mContext = mContext;

        //启动服务
        Intent intent = new Intent(mContext, LongRunningService.class);
        // startService runs on every construction, so each new UserManager sends the same service
        // another start request.
        mContext.startService(intent);

    }

    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    /***
     * 通过本地数据判断是否登录过，uid是否有值
     */
    public boolean isLogin() {
        LoginAccountInfo info = SharedPreferencesUtil.getUserInfo();
        // Returns false when no info is stored, when the uid is null, or when the account is null
        // or empty. For example, info with a uid but an account of "" counts as logged out.
        if (info == null || info.getUid() == null || info.account == null || info.account.length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /***
     * 加载用户信息
     */
    public void loadUserInfo() {

        String access_token = EncryptionManager.getAccessToken(mContext);

        // The token is appended to the URL without encoding.
        JsonAbsRequest<UserInfoResponseBean> request = new JsonAbsRequest<UserInfoResponseBean>("https://api.tourguide.example/api/member/info?access_token=" + access_token) {

        };
        request.setHttpListener(new HttpListener<UserInfoResponseBean>() {


            @Override
            public void onStart(AbstractRequest<UserInfoResponseBean> request) {
                super.onStart(request);

            }

            @Override
            public void onSuccess(UserInfoResponseBean response, Response<UserInfoResponseBean> httpResponse) {
                LogUtil.i("ann", "RSSBMMumm==" + httpResponse);
                // A missing body and a missing result are both reported as null info, so the
                // listener must handle null. super.onSuccess is not called here.
                if (response == null || response.getResult() == null) {
                    managerInterface.loadUserInfoSuccess(null);
                } else {
                    managerInterface.loadUserInfoSuccess(response.getResult());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<UserInfoResponseBean> response) {
                super.onFailure(e, response);
                // No callback: null means "not logged in" to the caller (MineFragment), which
                // already shows the stored user info.
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);

    }

    /**
     * Listener for loadUserInfo; only successful responses reach it, and they may carry null.
     */
    public interface ManagerInterface {
        void loadUserInfoSuccess(LoginAccountInfo info);
    }

}

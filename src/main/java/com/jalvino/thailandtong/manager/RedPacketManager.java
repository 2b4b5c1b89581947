/*
 * Fetches red-packet data with one asynchronous request and hands the parsed bean to the
 * RedPacketInterface the caller set.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.bean.response.RedPacketBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

public class RedPacketManager {
    private Context mContext;
    private String TAG = "ShareManager:";
    private RedPacketInterface redPacketInterface;

    public RedPacketManager(Context context) {
        mContext = context;

    }

    public void setRedPacketInterface(RedPacketInterface redPacketInterface) {
        this.redPacketInterface = redPacketInterface;
    }

    /**
     * setRedPacketInterface must run first, because the success handler calls the interface
     * without a null check.
     */
    public void getRedPacket() {
        JsonAbsRequest<RedPacketBean> request = new JsonAbsRequest<RedPacketBean>("http://api.travelguide.example/api/app/red_packets") {
        };
        request.setHttpListener(new HttpListener<RedPacketBean>() {
            @Override
            public void onSuccess(RedPacketBean bean, Response<RedPacketBean> response) {
                super.onSuccess(bean, response);

                LogUtil.i("ycc", TAG + "getPurseLogs==" + response);
                // The bean is passed on as parsed, with no check for null or for an error code.
                redPacketInterface.onGetSuccess(bean);

            }

            @Override
            public void onFailure(HttpException e, Response<RedPacketBean> response) {
                // Failures call only the base listener method, so the caller gets no callback and
                // nothing is retried.
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface RedPacketInterface {
        void onGetSuccess(RedPacketBean bean);
    }

}

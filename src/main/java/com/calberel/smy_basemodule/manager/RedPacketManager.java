/*
 * Fetches the red-packet advert with one asynchronous request, logs the raw response, and hands a
 * non-null result to RedPacketInterface. On failure no callback fires and nothing is shown.
 * getRedPacket returns the request it has already queued.
 */
package com.calberel.smy_basemodule.manager;

import android.content.Context;

import com.calberel.smy_basemodule.entity.RedPacketBean;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;

/**
 * 红包广告：取到后交给 RedPacketInterface（主页的分享浮窗）
 */
public class RedPacketManager {
    private Context mContext;
    /**
     * Prefix for the log line, so the log shows which manager wrote it.
     */
    private String TAG = "RedPacketManager:";
    private RedPacketInterface redPacketInterface;

    public RedPacketManager(Context context) {
        mContext = context;
    }

    public void setRedPacketInterface(RedPacketInterface redPacketInterface) {
        this.redPacketInterface = redPacketInterface;
    }

    /**
     * 取红包广告，结果交给 RedPacketInterface；返回发出的请求（主页用属性形式 redPacket 调用）
     */
    public JsonAbsRequest<RedPacketBean> getRedPacket() {
        JsonAbsRequest<RedPacketBean> request = new JsonAbsRequest<RedPacketBean>(APIURL.URL_RED_PACKETS()) {
        };
        request.setHttpListener(new HttpListener<RedPacketBean>() {
            @Override
            public void onSuccess(RedPacketBean bean, Response<RedPacketBean> response) {
                super.onSuccess(bean, response);
                XLog.i("ycc", TAG + "getRedPacket==" + response);
                // Delivered whatever the error code; the listener must be set before the reply
                // arrives, or the advert is dropped.
                if (redPacketInterface != null && bean != null) {
                    redPacketInterface.onGetSuccess(bean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RedPacketBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
        // Returned after it has been queued, so the caller gets a handle to a request that is
        // already running.
        return request;
    }

    public interface RedPacketInterface {
        void onGetSuccess(RedPacketBean bean);
    }
}

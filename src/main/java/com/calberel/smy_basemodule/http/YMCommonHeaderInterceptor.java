/*
 * Supplies the shared request headers to the parent header interceptor: each call takes the map
 * from AuthHeaderBean and adds the im-driver header set to "juggle" whenever
 * ImPushFacade.isJuggle() is true, which in the shown code is every call.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.calberel.smy_comlibrary.retrofit.interceptor.RequestHeadersInterceptor;
import com.bratetra.basecomponet.common.bean.AuthHeaderBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Title:添加 header 信息的拦截器
 */

public class YMCommonHeaderInterceptor extends RequestHeadersInterceptor {
    private  final Map<String, String> HEADERS = new ConcurrentHashMap<>();
    private final Context mContext;



    public YMCommonHeaderInterceptor(Context context) {
        mContext = context;
    }

    public boolean isOpenGrabBag() {

        // Reads the "smy_http" flag from the default SharedPreferences; a key that was never
        // stored reads as false.
        return SPUtils.getInstance().getBoolean("smy_http");
    }

    /**
     * 公共的请求头部
     */
    @Override
    public Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new AuthHeaderBean().getHEADERS();
        // 接入居乐时带上 im-driver header
        if (com.calberel.smy_basemodule.im.ImPushFacade.isJuggle()) {
            headers.put(com.calberel.smy_basemodule.im.ImPushFacade.IM_DRIVER_HEADER, com.calberel.smy_basemodule.im.ImPushFacade.IM_DRIVER_JUGGLE);
        }
        return headers;

    }


}

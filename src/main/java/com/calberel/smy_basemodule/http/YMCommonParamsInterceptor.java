/*
 * Supplies the parent params interceptor with common request parameters, which here are always
 * none.
 */
package com.calberel.smy_basemodule.http;

import android.content.Context;

import com.calberel.smy_comlibrary.retrofit.interceptor.RequestParamsInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Title:添加 parames 信息的拦截器
 */

public class YMCommonParamsInterceptor extends RequestParamsInterceptor {
    private final Context mContext;

    public YMCommonParamsInterceptor(Context context) {
        mContext = context;
    }


    /**
     * 公共的请求参数
     */
    @Override
    public Map<String, String> getCommonParams() {

        // A fresh empty map on each call, so no extra parameters are added to any request.
        return new ConcurrentHashMap<>();
    }


}

/*
 * Subclasses supply getCommonParams, which is called for each request. Only the URL query changes;
 * bodies and headers pass through as they are.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 给每个请求的 URL 加上公共参数
 */
public abstract class RequestParamsInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonParams();

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = getCommonParams();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // setQueryParameter replaces any existing values of that name, so ?page=2 plus page=1
            // gives ?page=1. A null value leaves the bare name.
            url.setQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}

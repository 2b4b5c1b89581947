/*
 * Subclasses supply getCommonHeaders, which is called anew for every request, so header values may
 * change from one request to the next.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 给每个请求加上公共请求头
 */
public abstract class RequestHeadersInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonHeaders();

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = getCommonHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // header() replaces any existing value with the same name. A null map, or a
                    // null key or value, is skipped.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}

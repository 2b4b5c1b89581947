/*
 * OkHttp interceptor that proceeds with the request untouched and returns the chain's response as
 * is. Exceptions from later links propagate unchanged.
 */
package com.bratetra.basecomponet.security.transport;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Retrofit 请求的安全传输拦截器。请求加密用的密钥只在原生库里，本树没有该库，
 * 因此请求原样发出。
 */
public class SecureTransportInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

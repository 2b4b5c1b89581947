/*
 * Decorator for lite-http's HttpClient that forwards each connect call to the wrapped client with
 * the same config, request and response objects. Results and HttpExceptions therefore come
 * straight from that client.
 */
package com.bratetra.basecomponet.security.transport;

import com.litesuits.http.HttpClient;
import com.litesuits.http.HttpConfig;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

/**
 * lite-http 请求的安全传输外壳。请求加密用的密钥只在原生库里，本树没有该库，
 * 因此请求原样交给被包装的客户端发送。
 */
public class SecureLiteHttpClient implements HttpClient {

    private final HttpClient delegate;

    public SecureLiteHttpClient(HttpClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> void connect(HttpConfig config, AbstractRequest<T> request, Response<T> response) throws HttpException {
        delegate.connect(config, request, response);
    }
}

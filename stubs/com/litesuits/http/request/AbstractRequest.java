// Stand-in for lite-http's AbstractRequest (com.litesuits.http, not served): one request, its
// URL, method, body and listener, and how its response body is read.
package com.litesuits.http.request;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

public abstract class AbstractRequest<T> {
    private String url;
    private HttpParamModel paramModel;
    private HttpMethods method = HttpMethods.Get;
    private HttpBody httpBody;
    private HttpListener<T> httpListener;
    private LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected AbstractRequest(String url) {
        this.url = url;
    }

    protected AbstractRequest(String url, HttpParamModel paramModel) {
        this.url = url;
        this.paramModel = paramModel;
    }

    public String getUrl() {
        return url;
    }

    public AbstractRequest<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpParamModel getParamModel() {
        return paramModel;
    }

    public AbstractRequest<T> setParamModel(HttpParamModel paramModel) {
        this.paramModel = paramModel;
        return this;
    }

    public HttpMethods getMethod() {
        return method;
    }

    public AbstractRequest<T> setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    public AbstractRequest<T> setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    /** Headers of this request, sent after (and over) the config's common headers. */
    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }

    public AbstractRequest<T> setHeaders(LinkedHashMap<String, String> headers) {
        this.headers = headers == null ? new LinkedHashMap<String, String>() : headers;
        return this;
    }

    public AbstractRequest<T> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /** The URL with the param model's non-null fields added as query parameters. */
    public String getFullUrl() {
        if (paramModel == null || url == null) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Class<?> c = paramModel.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(paramModel);
                    if (value != null) {
                        query.append(query.length() == 0 ? "" : "&").append(encode(f.getName()))
                                .append('=').append(encode(String.valueOf(value)));
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // a field that can't be read is left out
                }
            }
        }
        if (query.length() == 0) {
            return url;
        }
        return url + (url.indexOf('?') < 0 ? "?" : url.endsWith("?") || url.endsWith("&") ? "" : "&") + query;
    }

    /**
     * Reads the response body into the result.
     *
     * @param contentLength the body's length, or -1 when unknown
     */
    public abstract T readBody(InputStream in, long contentLength, Response<T> response) throws IOException, HttpException;

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for lite-http's JsonAbsRequest (com.litesuits.http, not served): the body as JSON,
// read into the type the (anonymous) subclass names, e.g. new JsonAbsRequest<Bean>(url) {}.
package com.litesuits.http.request;

import com.litesuits.http.data.Json;
import com.litesuits.http.exception.ClientException;
import com.litesuits.http.exception.HttpClientException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonAbsRequest<T> extends AbstractRequest<T> {
    private final Type resultType;

    protected JsonAbsRequest(String url) {
        super(url);
        resultType = findResultType();
    }

    protected JsonAbsRequest(String url, HttpParamModel paramModel) {
        super(url, paramModel);
        resultType = findResultType();
    }

    public Type getResultType() {
        return resultType;
    }

    @Override
    public T readBody(InputStream in, long contentLength, Response<T> response) throws IOException, HttpException {
        String text = StringRequest.readText(in);
        response.setRawString(text);
        try {
            return Json.get().toObject(text, resultType);
        } catch (RuntimeException e) {
            throw new HttpClientException(ClientException.ParseError, e);
        }
    }

    private Type findResultType() {
        for (Class<?> c = getClass(); c != null && c != JsonAbsRequest.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == JsonAbsRequest.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
        }
        return Object.class;
    }
}

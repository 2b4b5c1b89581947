/*
 * Wraps a JSON string in an OkHttp request body with the UTF-8 application/json media type.
 */
package com.calberel.smy_basemodule.utils;

import okhttp3.MediaType;

/**
 * JSON 请求体
 */
public class RequestBody {

    public static okhttp3.RequestBody create(String json) {
        return okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}

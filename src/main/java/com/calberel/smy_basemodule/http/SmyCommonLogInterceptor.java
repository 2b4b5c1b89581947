/*
 * Rebuilds each network response so callers receive a readable body, expanding gzip-compressed
 * payloads when the server marks them. The whole response body is read into a string once, and a
 * replacement body is built from those bytes, because the original body cannot be read a second
 * time. When the "gzcompress" header is "1" and the path is eligible, the JSON wrapper's result
 * field is decompressed and becomes the new body. Any failure leaves the original bytes in place.
 */
package com.calberel.smy_basemodule.http;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_basemodule.entity.SmyBaseGZBean;
import com.bratetra.basecomponet.utils.GZipUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 压缩处理
 */
public class SmyCommonLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // string() consumes the body, so from here on only responseStr holds the content; a null
        // body becomes an empty string.
        String responseStr = responseBody == null ? "" : responseBody.string();

        String url = request.url().encodedPath();
        // Default replacement body with the original bytes, keeping the original content type or
        // falling back to application/json when there was no body.
        ResponseBody requestBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(), responseStr.getBytes());

        try {
            String compressFlag = response.headers().get("gzcompress");


            // Only paths containing neither "v1" nor "v2" are expanded: "/v3/im/sign" with header
            // "1" is decompressed, while "/api/v2/list" is passed through unchanged.
            if ("1".equals(compressFlag) && !url.contains("v1") && !url.contains("v2")) {
                Type type = new TypeToken<SmyBaseGZBean>() {
                }.getType();
                SmyBaseGZBean smyBase = GsonUtils.fromJson(responseStr, type);
                // If the JSON cannot be mapped, the default body from above is kept.
                if (null != smyBase) {
                    try {
                        String result = GZipUtil.unZPCompress(smyBase.getResult());
                        requestBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(), result.getBytes());
                    } catch (OutOfMemoryError e) {
                        Log.e("SmyCommonLogInterceptor", "OutOfMemoryError during decompression: " + e.getMessage());
                        // Return original compressed data if decompression fails due to memory
                        Log.w("SmyCommonLogInterceptor", "Falling back to original compressed data due to memory constraints");
                        // Same bytes as the default body, so the caller still gets the
                        // undecompressed wrapper JSON.
                        requestBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(), responseStr.getBytes());
                    } catch (Exception e) {
                        Log.e("SmyCommonLogInterceptor", "Error during decompression: " + e.getMessage());
                        // Return original compressed data if decompression fails
                        Log.w("SmyCommonLogInterceptor", "Falling back to original compressed data due to decompression error");
                        requestBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(), responseStr.getBytes());
                    }
                }
            }

        } catch (Exception e) {
            // Logged only; requestBody keeps whatever it was last set to, so a response is still
            // returned.
            Log.e("SmyCommonLogInterceptor", "Exception in interceptor: " + e.getMessage());
        }
        // The new body is required here because the original one was consumed above.
        return response.newBuilder()
                .body(requestBody)
                .build();
    }

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8; returns "" for a
     * null request, a null body, or when writing fails.
     */
    private String getRequestInfo(Request request) {
        if (null == request) {
            return "";
        }
        String str = "";
        /*** 请求参数输出*/
        RequestBody body = request.body();
        if (null == body) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            Charset charset = Charset.forName("utf-8");
            str = buffer.readString(charset);
            return str;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

}

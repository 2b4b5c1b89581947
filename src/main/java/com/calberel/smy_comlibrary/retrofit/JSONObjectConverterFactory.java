/*
 * Converts org.json JSONObject in both directions and returns null for every other type, which
 * makes Retrofit try the next registered factory. YMConverterFactory accepts every type, so this
 * factory takes effect only when it is registered before that one.
 */
package com.calberel.smy_comlibrary.retrofit;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * org.json.JSONObject 的请求体与返回值
 */
public class JSONObjectConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public static JSONObjectConverterFactory create() {
        return new JSONObjectConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == JSONObject.class) {
            return body -> {
                try {
                    return new JSONObject(body.string());
                } catch (JSONException e) {
                    // Malformed JSON is rethrown as IOException, so it surfaces as an I/O error of
                    // the call.
                    throw new IOException(e);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == JSONObject.class) {
            // The object's toString() text is sent as a UTF-8 JSON body.
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString());
        }
        return null;
    }
}

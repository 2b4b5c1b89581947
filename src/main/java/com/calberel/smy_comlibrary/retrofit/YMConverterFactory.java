/*
 * Builds Gson-backed converters for any request or response type, using the shared Gson from
 * GsonUtil, so null fields are left out of request bodies. It never returns null, so factories
 * registered after it are not reached.
 */
package com.calberel.smy_comlibrary.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_comlibrary.json.GsonUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：请求体写成 JSON，返回值按声明的类型解析
 */
public class YMConverterFactory extends Converter.Factory {

    private final Gson gson;

    private YMConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static YMConverterFactory create() {
        return new YMConverterFactory(GsonUtil.getGson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared type is also passed along so that parse failures can be reported with it.
        return new YMResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)), type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new YMRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}

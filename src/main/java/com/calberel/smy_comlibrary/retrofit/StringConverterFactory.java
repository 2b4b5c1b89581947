/*
 * Handles only String return types, reading the whole body as text decoded with the Content-Type
 * charset or, when that is absent, UTF-8. Other types get null, so Retrofit moves on to the next
 * factory.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回类型为 String 时直接取响应文本
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return ResponseBody::string;
        }
        return null;
    }
}

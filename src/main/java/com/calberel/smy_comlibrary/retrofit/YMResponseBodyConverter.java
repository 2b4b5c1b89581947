/*
 * Parses a response body with a Gson TypeAdapter for the declared type and rejects trailing
 * content. Any failure is reported to ConverterErrorHook with the type name and then rethrown
 * unchanged.
 */
package com.calberel.smy_comlibrary.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 按类型解析返回的 JSON；解析失败时通知 ConverterErrorHook 后抛出
 */
public class YMResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    YMResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            T result = adapter.read(jsonReader);
            // A body such as {"a":1} x parses the object and then fails here, while trailing
            // whitespace alone is accepted.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (IOException | RuntimeException e) {
            ConverterErrorHook.onParseFailed(type.toString(), e);
            throw e;
        } finally {
            // The body is closed on success and on failure alike. Errors other than IOException
            // and RuntimeException skip the hook but still close the body.
            value.close();
        }
    }
}

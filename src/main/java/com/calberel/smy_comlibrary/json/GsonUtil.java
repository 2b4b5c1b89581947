/*
 * Keeps two shared Gson instances: one that omits null fields and one that writes them. Gson
 * instances are thread-safe, so both are reused rather than built per call. toJson and both
 * fromJson overloads use the null-omitting instance.
 */
package com.calberel.smy_comlibrary.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson 工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();
    private static final Gson gsonSerializeNulls = new GsonBuilder().serializeNulls().create();

    public static Gson getGson() {
        return gson;
    }

    /**
     * serializeNulls 为 true 时，值为 null 的字段也写出
     */
    public static Gson getGson(boolean serializeNulls) {
        return serializeNulls ? gsonSerializeNulls : gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

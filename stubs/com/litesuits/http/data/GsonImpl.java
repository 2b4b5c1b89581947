// Stand-in for lite-http's GsonImpl (com.litesuits.http, not served): the JSON convertor on Gson.
package com.litesuits.http.data;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonImpl extends Json {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T toObject(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

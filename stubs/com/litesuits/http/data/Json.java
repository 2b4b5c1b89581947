// Stand-in for lite-http's JSON convertor type (com.litesuits.http, not served): the one the
// config names turns bodies into JSON and JSON responses into objects.
package com.litesuits.http.data;

import java.lang.reflect.Type;

public abstract class Json {
    private static volatile Json current;

    public static Json get() {
        return current;
    }

    public static void set(Json json) {
        current = json;
    }

    public abstract String toJson(Object src);

    public abstract <T> T toObject(String json, Type type);
}

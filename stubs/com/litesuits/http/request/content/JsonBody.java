// Stand-in for lite-http's JsonBody (com.litesuits.http, not served): an object sent as JSON
// through the configured convertor.
package com.litesuits.http.request.content;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.data.Json;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBody extends HttpBody {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final String json;

    public JsonBody(Object data) {
        Json convertor = Json.get() != null ? Json.get() : new GsonImpl();
        this.json = convertor.toJson(data);
    }

    public String getJson() {
        return json;
    }

    @Override
    public RequestBody toRequestBody() {
        return RequestBody.create(json, JSON);
    }

    @Override
    public String toString() {
        return json;
    }
}

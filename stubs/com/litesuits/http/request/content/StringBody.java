// Stand-in for lite-http's StringBody (com.litesuits.http, not served): plain text.
package com.litesuits.http.request.content;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StringBody extends HttpBody {
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    private final String string;

    public StringBody(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    @Override
    public RequestBody toRequestBody() {
        return RequestBody.create(string, TEXT);
    }

    @Override
    public String toString() {
        return string;
    }
}

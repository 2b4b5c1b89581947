// Stand-in for lite-http's StringPart (com.litesuits.http, not served): a text field of a form.
package com.litesuits.http.request.content.multi;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StringPart extends AbstractPart {
    private final String value;
    private final String charset;
    private final String mimeType;

    public StringPart(String key, String value, String charset, String mimeType) {
        super(key);
        this.value = value == null ? "" : value;
        this.charset = charset == null ? "utf-8" : charset;
        this.mimeType = mimeType == null ? "text/plain" : mimeType;
    }

    @Override
    void addTo(MultipartBody.Builder builder) {
        MediaType type = MediaType.get(mimeType + "; charset=" + charset);
        builder.addFormDataPart(key, null, RequestBody.create(value.getBytes(Charset.forName(charset)), type));
    }
}

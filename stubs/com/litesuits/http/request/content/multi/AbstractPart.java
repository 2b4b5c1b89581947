// Stand-in for lite-http's multipart part type (com.litesuits.http, not served).
package com.litesuits.http.request.content.multi;

import okhttp3.MultipartBody;

public abstract class AbstractPart {
    protected final String key;

    protected AbstractPart(String key) {
        this.key = key;
    }

    abstract void addTo(MultipartBody.Builder builder);
}

// Stand-in for lite-http's MultipartBody (com.litesuits.http, not served): a multipart form.
package com.litesuits.http.request.content.multi;

import com.litesuits.http.request.content.HttpBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MultipartBody extends HttpBody {
    private final List<AbstractPart> parts = new ArrayList<>();

    public MultipartBody addPart(AbstractPart part) {
        parts.add(part);
        return this;
    }

    @Override
    public RequestBody toRequestBody() {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (AbstractPart part : parts) {
            part.addTo(builder);
        }
        return builder.build();
    }
}

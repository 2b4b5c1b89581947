// Stand-in for lite-http's HttpBody (com.litesuits.http, not served): what a request sends.
package com.litesuits.http.request.content;

import okhttp3.RequestBody;

public abstract class HttpBody {

    /** The body as OkHttp sends it. */
    public abstract RequestBody toRequestBody();
}

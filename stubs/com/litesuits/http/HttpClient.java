// Stand-in for lite-http's client type (com.litesuits.http, not served): the piece that sends one
// request. HttpUrlClient hands on to OkHttp; a wrapper may prepare the request and hand it on.
package com.litesuits.http;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public interface HttpClient {

    /**
     * Sends the request with the config's headers and timeouts, and fills the response: its status
     * and the result the request parses from the body. Throws on a failure.
     */
    <T> void connect(HttpConfig config, AbstractRequest<T> request, Response<T> response) throws HttpException;
}

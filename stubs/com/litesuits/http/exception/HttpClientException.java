// Stand-in for lite-http's HttpClientException (com.litesuits.http, not served).
package com.litesuits.http.exception;

public class HttpClientException extends HttpException {
    private final ClientException exceptionType;

    public HttpClientException(ClientException type) {
        this(type, null);
    }

    public HttpClientException(ClientException type, Throwable cause) {
        super(type + ": " + type.reason + (cause == null ? "" : " (" + cause + ")"), cause);
        this.exceptionType = type;
    }

    public ClientException getExceptionType() {
        return exceptionType;
    }
}

// Stand-in for lite-http's HttpNetException (com.litesuits.http, not served).
package com.litesuits.http.exception;

public class HttpNetException extends HttpException {
    private final NetException exceptionType;

    public HttpNetException(NetException type) {
        this(type, null);
    }

    public HttpNetException(NetException type, Throwable cause) {
        super(type + ": " + type.reason + (cause == null ? "" : " (" + cause + ")"), cause);
        this.exceptionType = type;
    }

    public NetException getExceptionType() {
        return exceptionType;
    }
}

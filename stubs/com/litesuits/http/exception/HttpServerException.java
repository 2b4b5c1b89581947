// Stand-in for lite-http's HttpServerException (com.litesuits.http, not served).
package com.litesuits.http.exception;

import com.litesuits.http.data.HttpStatus;

public class HttpServerException extends HttpException {
    private final ServerException exceptionType;
    private final HttpStatus httpStatus;

    public HttpServerException(HttpStatus status) {
        super(ServerException.of(status.getCode()) + ": " + status);
        this.exceptionType = ServerException.of(status.getCode());
        this.httpStatus = status;
    }

    public ServerException getExceptionType() {
        return exceptionType;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}

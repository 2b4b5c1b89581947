// Stand-in for lite-http's ServerException kinds (com.litesuits.http, not served): the server
// answered with an error status.
package com.litesuits.http.exception;

public enum ServerException {
    ServerRejectClient("the server refused the request (4xx)"),
    ServerInnerError("the server failed (5xx)"),
    ServerUnknownStatus("the server answered an unexpected status");

    public final String reason;

    ServerException(String reason) {
        this.reason = reason;
    }

    public static ServerException of(int code) {
        if (code >= 400 && code < 500) {
            return ServerRejectClient;
        }
        return code >= 500 ? ServerInnerError : ServerUnknownStatus;
    }
}

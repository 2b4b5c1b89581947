// Stand-in for lite-http's ClientException kinds (com.litesuits.http, not served): failures on
// this side of the connection.
package com.litesuits.http.exception;

public enum ClientException {
    UrlIsNull("the url is empty"),
    IllegalScheme("the url is not http or https"),
    ParseError("the response could not be read as the asked type"),
    SomeOtherException("the request could not be made");

    public final String reason;

    ClientException(String reason) {
        this.reason = reason;
    }
}

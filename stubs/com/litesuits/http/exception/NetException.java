// Stand-in for lite-http's NetException kinds (com.litesuits.http, not served): failures of the
// network itself.
package com.litesuits.http.exception;

public enum NetException {
    NetworkNotAvailable("no network is connected"),
    NetworkUnreachable("the server could not be reached"),
    NetworkTimeout("the connection timed out");

    public final String reason;

    NetException(String reason) {
        this.reason = reason;
    }
}

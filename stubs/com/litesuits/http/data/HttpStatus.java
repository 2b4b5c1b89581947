// Stand-in for lite-http's HttpStatus (com.litesuits.http, not served): a response's status line.
package com.litesuits.http.data;

public class HttpStatus {
    private final int code;
    private final String descript;

    public HttpStatus(int code, String descript) {
        this.code = code;
        this.descript = descript;
    }

    public int getCode() {
        return code;
    }

    public String getDescript() {
        return descript;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "HttpStatus{code=" + code + ", descript=" + descript + "}";
    }
}

package com.calberel.smy_comlibrary.http.exception;

/**
 * 服务端返回 errorCode 不为 1 时的异常，携带 errorCode 与 errorMsg
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

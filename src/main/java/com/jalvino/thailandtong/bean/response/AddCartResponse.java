package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class AddCartResponse implements Serializable {
    private String errorCode;
    private String errorMsg;
    private String result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResult() {
        return result;
    }
}

package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ActivityResponse implements Serializable {
    private String errorCode;
    private String result;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

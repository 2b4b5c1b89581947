package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CouponListBean implements Serializable {
    private String result;
    private String errorCode;
    private String errorMsg;

    public String getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

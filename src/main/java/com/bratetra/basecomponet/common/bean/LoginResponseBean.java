/*
 * Models a login reply as an error code, an error message and an AccountInfoBean result.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class LoginResponseBean implements Serializable {
    private String errorCode;
    private String errorMsg;
    /**
     * result is public, so it can be read or replaced directly as well as through its getter and
     * setter.
     */
    public AccountInfoBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public AccountInfoBean getResult() {
        return result;
    }

    public void setResult(AccountInfoBean result) {
        this.result = result;
    }
}

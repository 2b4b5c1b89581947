/*
 * Login reply: error code and message, plus a Result whose info holds the LoginAccountInfo; result
 * and info are public fields and are also exposed through getters.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class LoginResponseBean implements Serializable {
    public Result result;
    private String errorCode;
    private String errorMsg;

    public Result getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static class Result implements Serializable {
        public LoginAccountInfo info;

        public LoginAccountInfo getInfo() {
            return info;
        }
    }
}

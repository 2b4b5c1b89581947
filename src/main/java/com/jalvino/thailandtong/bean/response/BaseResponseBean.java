/*
 * Base pair of error code and error message strings, both read-only through getters.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class BaseResponseBean implements Serializable {
    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

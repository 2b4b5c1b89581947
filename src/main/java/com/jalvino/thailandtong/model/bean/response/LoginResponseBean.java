/*
 * Parsed login response: a list of ResponseHint in result plus errorCode and errorMsg as strings;
 * result is public, so it can also be read or replaced without the getter.
 */
package com.jalvino.thailandtong.model.bean.response;

import com.jalvino.thailandtong.bean.response.ResponseHint;
import java.io.Serializable;
import java.util.List;

public class LoginResponseBean implements Serializable {
    public List<ResponseHint> result;
    private String errorCode;
    private String errorMsg;

    public List<ResponseHint> getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

/*
 * Search hint reply: a public result list of ResponseHint beside an error code and message read
 * through getters.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class SearchHintResponse implements Serializable {
    private String errorCode;
    public List<ResponseHint> result;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

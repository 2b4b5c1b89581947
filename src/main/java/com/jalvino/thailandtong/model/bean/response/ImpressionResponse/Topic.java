package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class Topic implements Serializable {
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}

package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class Culture_package implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}

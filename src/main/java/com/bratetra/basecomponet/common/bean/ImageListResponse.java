package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ImageListResponse implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

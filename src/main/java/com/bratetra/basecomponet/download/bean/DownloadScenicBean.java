package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;

public class DownloadScenicBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

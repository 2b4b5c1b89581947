package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ViableCountryBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}

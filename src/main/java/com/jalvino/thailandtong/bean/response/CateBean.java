package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CateBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class AreaBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

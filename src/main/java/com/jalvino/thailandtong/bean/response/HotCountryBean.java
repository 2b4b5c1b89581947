package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class HotCountryBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

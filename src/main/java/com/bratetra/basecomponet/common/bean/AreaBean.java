/*
 * Serializable holder for one area's name, which is null until set or deserialized.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 景区下的区域
 */
public class AreaBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

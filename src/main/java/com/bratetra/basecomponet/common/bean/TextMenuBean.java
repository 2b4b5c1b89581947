package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class TextMenuBean implements Serializable {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Describes one text row with a name, content, an int type and a first-row flag. The four-argument
 * constructor fills all of them at once, while the empty one leaves the strings null, type 0 and
 * isFirst false.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class TextMenuBean implements Serializable {
    private String content;
    private int type;
    private boolean isFirst;

    /**
     * @param type    行类型（3 为地址行，可点击去导航）
     * @param isFirst 是否第一行
     */
    public TextMenuBean() {
    }

    public TextMenuBean(String name, String content, int type, boolean isFirst) {
        this.name = name;
        this.content = content;
        this.type = type;
        this.isFirst = isFirst;
    }
    /**
     * name is declared after the constructors, which Java allows, and the four-argument
     * constructor still assigns it.
     */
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
}

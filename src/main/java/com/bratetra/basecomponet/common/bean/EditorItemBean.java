/*
 * Holds an editor's nick_name and third_img strings, both stored as set with no checks and null
 * until assigned.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class EditorItemBean implements Serializable {

    private String nick_name;
    private String third_img;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getThird_img() {
        return third_img;
    }

    public void setThird_img(String third_img) {
        this.third_img = third_img;
    }
}

/*
 * Holds a list of image URL strings and a count stored as a String, so numeric use needs parsing.
 * The list is returned by reference and is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ClockHotInfoBean implements Serializable {
    private List<String> img_url;
    private String num;

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

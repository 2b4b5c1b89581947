/*
 * Holds one ranking entry: an int id plus clock_num, img_url and title strings. clock_num is a
 * string, so a caller must parse any count it carries before doing arithmetic, and id reads 0
 * until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicRankBean implements Serializable {
    private int id;
    private String clock_num;
    private String img_url;
    private String title;

    public String getClock_num() {
        return clock_num;
    }

    public void setClock_num(String clock_num) {
        this.clock_num = clock_num;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

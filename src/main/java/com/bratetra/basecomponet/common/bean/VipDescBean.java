/*
 * Holds display text, image references and a jump link for one entry, with no logic beyond getters
 * and setters. resImg is the only int field and defaults to 0; the other image fields, icon and
 * horizontal_pic, are strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class VipDescBean implements Serializable {
    private String desc;
    private String icon;
    private String product_subtitle;
    /**
     * An int held beside the string-valued icon and horizontal_pic; an unset resImg reads 0 rather
     * than null.
     */
    private int resImg;
    private String title;
    private String jump_url;
    private String horizontal_pic;
    /**
     * stock is kept as a string, so comparing it with a number needs parsing, and an unset value
     * reads null.
     */
    private String stock;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct_subtitle() {
        return product_subtitle;
    }

    public void setProduct_subtitle(String product_subtitle) {
        this.product_subtitle = product_subtitle;
    }

    public int getResImg() {
        return resImg;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getHorizontal_pic() {
        return horizontal_pic;
    }

    public void setHorizontal_pic(String horizontal_pic) {
        this.horizontal_pic = horizontal_pic;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}

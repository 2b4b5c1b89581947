/*
 * Serializable holder for a pass product offer with prices, images, jump links and mini-program
 * details. Several accessors have names that differ from the fields they wrap. Code that works on
 * field names, such as serialization, therefore sees different names from callers that use the
 * accessors. No accessor transforms its value.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PassBean implements Serializable {

    String id;
    /**
     * product_name is exposed as getTitle/setTitle, and pic_url as getCover_img/setCover_img.
     */
    String product_name;
    /**
     * market_price is read and written through getOriginal_price/setOriginal_price, not through a
     * market_price accessor.
     */
    private String market_price;
    private String price;
    private String pic_url;
    String url;
    String wenlv_url;
    private String jump_url;
    private String jump_str;
    /**
     * mini_program_name backs getUserName/setUserName and mini_program_appid backs
     * getAppId/setAppId.
     */
    String mini_program_name;
    String mini_program_appid;
    String specs;
    String button_name;

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getWenlv_url() {
        return wenlv_url;
    }

    public void setWenlv_url(String wenlv_url) {
        this.wenlv_url = wenlv_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns market_price; e.g. after setOriginal_price("99") this gives "99", while getPrice
     * still returns the separate price field.
     */
    public String getOriginal_price() {
        return market_price;
    }

    public void setOriginal_price(String market_price) {
        this.market_price = market_price;
    }

    public String getTitle() {
        return product_name;
    }

    public void setTitle(String product_name) {
        this.product_name = product_name;
    }

    public String getCover_img() {
        return pic_url;
    }

    public void setCover_img(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * img_url is separate from pic_url, so getImg_url and getCover_img return different fields.
     */
    private String img_url;

    public String getJump_str() {
        return jump_str;
    }

    public void setJump_str(String jump_str) {
        this.jump_str = jump_str;
    }


    public String getMini_program_url() {
        return mini_program_url;
    }

    public void setMini_program_url(String mini_program_url) {
        this.mini_program_url = mini_program_url;
    }

    String mini_program_url;



    public String getAppId() {
        return mini_program_appid;
    }

    public void setAppId(String mini_program_appid) {
        this.mini_program_appid = mini_program_appid;
    }

    public String getUserName() {
        return mini_program_name;
    }

    public void setUserName(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }
}

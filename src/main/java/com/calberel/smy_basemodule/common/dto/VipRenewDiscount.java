/*
 * Stores ids, display strings, links and three Float prices in private fields, each reached only
 * through a plain getter and setter with no checks. It extends nothing and has no Parcel code, so
 * unlike the UserCenterDto types it cannot be written to a Parcel as it stands.
 */
package com.calberel.smy_basemodule.common.dto;

public class VipRenewDiscount  {
    /**
     * discount_status and obj_id are primitive ints, so an instance whose values were never set
     * reports 0 rather than null.
     */
    private int discount_status;
    private int obj_id;
    private String obj_type;
    private String string;
    private String string1;
    private String string2;
    private String string3;
    private String product_no;
    private String member_name;
    private String icon;
    private String img_url;
    private String product_url;
    private String telephone;
    /**
     * Prices are boxed Float, so each may be null; unboxing getDiscount_price(), getSell_price()
     * or getPrice() into a float while unset throws NullPointerException.
     */
    private Float discount_price;
    private Float sell_price;
    private Float price;//原价
    private String list_str1;
    private String settlement_str1;
    private String settlement_str2;
    private String time_str;

    public String getList_str1() {
        return list_str1;
    }

    public void setList_str1(String list_str1) {
        this.list_str1 = list_str1;
    }

    public String getSettlement_str2() {
        return settlement_str2;
    }

    public void setSettlement_str2(String settlement_str2) {
        this.settlement_str2 = settlement_str2;
    }

    public String getSettlement_str1() {
        return settlement_str1;
    }

    public void setSettlement_str1(String settlement_str1) {
        this.settlement_str1 = settlement_str1;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getDiscount_status() {
        return discount_status;
    }

    public void setDiscount_status(int discount_status) {
        this.discount_status = discount_status;
    }

    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public String getString2() {
        return string2;
    }

    public void setString2(String string2) {
        this.string2 = string2;
    }

    public String getString3() {
        return string3;
    }

    public void setString3(String string3) {
        this.string3 = string3;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public Float getDiscount_price() {
        return discount_price;
    }

    /**
     * Accepts null, which clears the price; nothing here compares the discount price with
     * sell_price or price.
     */
    public void setDiscount_price(Float discount_price) {
        this.discount_price = discount_price;
    }

    public Float getSell_price() {
        return sell_price;
    }

    public void setSell_price(Float sell_price) {
        this.sell_price = sell_price;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    /**
     * Returns 0 when the id was never set, which callers cannot tell apart from a stored 0.
     */
    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }
}

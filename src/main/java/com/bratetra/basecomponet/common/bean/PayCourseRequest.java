/*
 * Extends BaseRequestBean with seven purchase fields, each a simple getter and setter pair with no
 * checks; any conversion of the request into parameters is inherited from BaseRequestBean, since
 * no toParams override appears here.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PayCourseRequest extends BaseRequestBean implements Serializable {
    private String biz_from;
    private String coupon_id;
    private String order_id;
    /**
     * pay_type is a primitive int, so a request whose setter was never called carries 0 rather
     * than null.
     */
    private int pay_type;
    private String phone;
    private String price_type;
    private String product_no;

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }
}

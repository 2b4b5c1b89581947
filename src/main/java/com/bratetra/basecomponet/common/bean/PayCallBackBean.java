/*
 * Holds eight string values for a payment callback, each stored and returned unchanged by a getter
 * and setter pair with no validation or defaults, so any field never set stays null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PayCallBackBean implements Serializable {
    private String biz_from;
    private String callback;
    /**
     * pay_type is a String here, while PayCourseRequest declares a field of the same name as an
     * int, so a value moving between the two needs converting.
     */
    private String pay_type;
    private String pid;
    /**
     * price is kept as text rather than a number; a caller that needs arithmetic must parse it and
     * handle null or malformed values itself.
     */
    private String price;
    private String price_type;
    private String tag_id;
    private String type;

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

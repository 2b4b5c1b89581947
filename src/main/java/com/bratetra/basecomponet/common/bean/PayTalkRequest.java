/*
 * Serializable request body for a payment step, built by one of three constructors: (type,
 * type_id), or a pre-order id with a pay type and an optional coupon id. The pre-order
 * constructors also copy pre_order_id into order_id, so both fields start equal, and the setters
 * change them independently afterwards. The universal coupon and benefit card id lists stay null
 * until they are set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class PayTalkRequest implements Serializable {
    List<Integer> universal_coupon_id_arr;

    public List<Integer> getBenefit_card_id_arr() {
        return benefit_card_id_arr;
    }

    public void setBenefit_card_id_arr(List<Integer> benefit_card_id_arr) {
        this.benefit_card_id_arr = benefit_card_id_arr;
    }

    List<Integer> benefit_card_id_arr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    String type_id;
    int type;

    /**
     * Leaves order_id and pre_order_id null and pay_type and coupon_id at 0.
     */
    public PayTalkRequest(int type, String type_id) {
        this.type = type;
        this.type_id = type_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    String order_id;
    String pre_order_id;
    int pay_type;
    int coupon_id;

    public List<Integer> getUniversal_coupon_id_arr() {
        return universal_coupon_id_arr;
    }

    public void setUniversal_coupon_id_arr(List<Integer> universal_coupon_id_arr) {
        this.universal_coupon_id_arr = universal_coupon_id_arr;
    }

    /**
     * Sets order_id to the same value as pre_order_id; e.g. ("P1", 2, 5) gives pre_order_id and
     * order_id both "P1", pay_type 2 and coupon_id 5.
     */
    public PayTalkRequest(String pre_order_id, int pay_type,int coupon_id) {
        this.pre_order_id = pre_order_id;
        this.pay_type = pay_type;
        this.coupon_id = coupon_id;
        this.order_id = pre_order_id;
    }

    /**
     * Same as the constructor above but without a coupon, so coupon_id stays 0.
     */
    public PayTalkRequest(String pre_order_id, int pay_type) {
        this.pre_order_id = pre_order_id;
        this.pay_type = pay_type;
        this.order_id = pre_order_id;

    }

    public String getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(String pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

}

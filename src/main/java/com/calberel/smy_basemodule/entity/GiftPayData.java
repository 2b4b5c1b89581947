/*
 * Carries an order id and a payment type as ints; both read as 0 until their setters run.
 */
package com.calberel.smy_basemodule.entity;

/**
 * 礼品订单支付请求
 */
public class GiftPayData {
    private int order_id;
    private int pay_type;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}

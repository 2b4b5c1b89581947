/*
 * Holds a single coupon code, set through the constructor or setter; nothing here trims or checks
 * it.
 */
package com.calberel.smy_user.request;

/**
 * 兑换优惠券：兑换码
 */
public class exchange_couponRequest {

    private String code;

    public exchange_couponRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Wraps one boxed Boolean payment result, which may be null as well as true or false.
 */
package com.jalvino.thailandtong.bean;

/**
 * Description：接收微信支付回调信息
 */

public class IsWeixinPay {
    private Boolean isPay;

    public IsWeixinPay(Boolean isPay){
        this.isPay = isPay;
    }

    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }
}

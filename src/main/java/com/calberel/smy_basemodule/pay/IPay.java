package com.calberel.smy_basemodule.pay;

/**
 * A payment channel (PayBuilder hands out the Alipay one): start pays the order the server signed.
 */
public interface IPay {
    void start(String orderInfo);
}

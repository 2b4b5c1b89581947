/*
 * Request holding only an access token, set once in the constructor.
 */
package com.jalvino.thailandtong.bean.request;

public class ExchangeCouponRequest extends BaseRequestBean {
    private String access_token;

    public ExchangeCouponRequest(String access_token) {
        this.access_token = access_token;
    }
}

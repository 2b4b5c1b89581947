/*
 * Request bean holding an access_token and a price string, both set by its only constructor.
 */
package com.jalvino.thailandtong.bean.request;

public class CheckDiscountRequest extends BaseRequestBean {
    private String access_token;
    private String price;

    public CheckDiscountRequest(String access_token, String price) {
        this.access_token = access_token;
        this.price = price;
    }
}

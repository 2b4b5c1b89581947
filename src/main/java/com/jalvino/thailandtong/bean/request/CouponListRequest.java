/*
 * Request body holding only an access token, set once by the constructor.
 */
package com.jalvino.thailandtong.bean.request;

public class CouponListRequest extends BaseRequestBean {
    private String access_token;

    public CouponListRequest(String access_token) {
        this.access_token = access_token;
    }
}

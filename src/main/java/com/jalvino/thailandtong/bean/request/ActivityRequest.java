/*
 * Request bean with one access_token field. The one-argument constructor sets it and the empty one
 * leaves it null.
 */
package com.jalvino.thailandtong.bean.request;

public class ActivityRequest extends BaseRequestBean {
    private String access_token;

    public ActivityRequest() {
    }

    public ActivityRequest(String access_token) {
        this.access_token = access_token;
    }
}

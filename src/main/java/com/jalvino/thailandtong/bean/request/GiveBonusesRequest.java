/*
 * Request carrying three strings (access token, device token and package name), each stored as
 * given by the single constructor with no null checks.
 */
package com.jalvino.thailandtong.bean.request;

public class GiveBonusesRequest extends BaseRequestBean {
    private String access_token;
    private String device_token;
    private String package_name;

    public GiveBonusesRequest(String access_token, String device_token, String package_name) {
        this.access_token = access_token;
        this.device_token = device_token;
        this.package_name = package_name;
    }
}

/*
 * Request bean pairing an access_token with a SuggestAppBean param. Both are fixed by the only
 * constructor, and no accessors are declared.
 */
package com.jalvino.thailandtong.bean.request;

public class AppSuggestRequest extends BaseRequestBean {
    private String access_token;
    private com.jalvino.thailandtong.bean.SuggestAppBean param;

    public AppSuggestRequest(String access_token, com.jalvino.thailandtong.bean.SuggestAppBean param) {
        this.access_token = access_token;
        this.param = param;
    }
}

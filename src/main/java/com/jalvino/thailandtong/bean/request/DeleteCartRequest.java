/*
 * Holds an access token and an id list; the constructor stores the list reference as given,
 * without copying it.
 */
package com.jalvino.thailandtong.bean.request;

public class DeleteCartRequest extends BaseRequestBean {
    private String access_token;
    private java.util.List<String> ids;

    public DeleteCartRequest(String access_token, java.util.List<String> ids) {
        this.access_token = access_token;
        this.ids = ids;
    }
}

/*
 * Request holding one primitive int country id, so it can never be null.
 */
package com.jalvino.thailandtong.bean.request;

public class SearchCountryIdRequest extends BaseRequestBean {
    private int country_id;

    public SearchCountryIdRequest(int country_id) {
        this.country_id = country_id;
    }
}

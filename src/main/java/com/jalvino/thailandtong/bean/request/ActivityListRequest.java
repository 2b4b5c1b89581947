/*
 * Request bean for a paged activity list, with filters for country, city, keyword, params and type
 * plus paging fields. Values are set through the four-argument constructor or the individual
 * setters. Fields not set stay at 0 or null.
 */
package com.jalvino.thailandtong.bean.request;

public class ActivityListRequest extends BaseRequestBean {
    private int country_id;
    private int city_id;
    private String keyword;
    private String params;
    private int type;
    /**
     * A separate field from the inherited accessToken. setAccess_token writes only this one.
     */
    private String access_token;
    private int page;
    private int page_size;

    public ActivityListRequest() {
    }

    /**
     * Sets type, keyword and paging only. Country, city, params and access_token keep their
     * defaults.
     */
    public ActivityListRequest(int type, String keyword, int page, int page_size) {
        this.type = type;
        this.keyword = keyword;
        this.page = page;
        this.page_size = page_size;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}

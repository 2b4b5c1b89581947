/*
 * Request holding a single keyword string, stored as given.
 */
package com.jalvino.thailandtong.bean.request;

public class SearchHintsRequestBean extends BaseRequestBean {
    private String keyword;

    public SearchHintsRequestBean(String keyword) {
        this.keyword = keyword;
    }
}

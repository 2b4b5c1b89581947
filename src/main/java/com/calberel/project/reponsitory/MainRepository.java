/*
 * Holds the main web service passed in and exposes no methods of its own.
 */
package com.calberel.project.reponsitory;

import com.calberel.project.webservice.MainWebService;

/**
 * 主要用来获取后台返回数据
 */
public class MainRepository {

    private MainWebService mWebService;

    public MainRepository(MainWebService webService) {
        mWebService = webService;
    }
}

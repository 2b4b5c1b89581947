package com.calberel.project.webservice;

/**
 * 主页面的接口；主页面用到的请求都在 ComWebservice 里
 */
public interface MainWebService {
}

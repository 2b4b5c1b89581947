/*
 * Route paths that the home page's More menu uses to open pages.
 */
package com.calberel.smy_basemodule.common;

/**
 * 首页“更多”菜单打开的页面路由
 */
public interface ARouterName {
    String NAME_Setting = "/User/path/SettingActivity";
    String NAME_Feedback = "/User/path/FeedbackFirstActivity";
    String NAME_Course_download_mangement = "/User/path/DownloadActivity";
}

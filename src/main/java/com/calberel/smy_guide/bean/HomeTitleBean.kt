/*
 * Wraps the list of service categories; items stays null until it is filled.
 */
package com.calberel.smy_guide.bean

/**
 * 导游主页服务分类
 */
class HomeTitleBean {
    var items: List<HomeTitleData>? = null
}

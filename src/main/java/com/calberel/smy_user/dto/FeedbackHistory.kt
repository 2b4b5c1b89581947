/*
 * Serves both feedback history and the feedback type list from one shape. pagination holds the
 * page and size returned with the items, and both are 0 when absent.
 */
package com.calberel.smy_user.dto

/**
 * 反馈记录或反馈类型列表
 */
class FeedbackHistory {
    var items: MutableList<HistoryInfo>? = null
    var pagination: PageInfo? = null

    /** 一条反馈：类型名、内容、时间、图片与客服回复；类型列表只用 id 与 name */
    class HistoryInfo {
        var id: Int = 0
        var name: String? = null
        var back_title: String? = null
        var back_content: String? = null
        var create_time: String? = null
        var deal_content: String? = null
        var img_list: MutableList<String>? = null
    }

    class PageInfo {
        var page: Int = 0
        var size: Int = 0
    }
}

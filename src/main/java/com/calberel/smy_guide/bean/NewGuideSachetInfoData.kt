/*
 * Holds one article's detail, with a title, a date and HTML content, all nullable.
 */
package com.calberel.smy_guide.bean

/**
 * 一篇新人锦囊知识的详情，content 为 HTML
 */
class NewGuideSachetInfoData {
    var title: String? = null
    var date: String? = null
    var content: String? = null
}

/*
 * Holds one article's text, links, counts, video, button list and share details in a single data
 * class.
 */
package com.calberel.smy_basemodule.entity

/**
 * Every property is nullable but defaults to an empty string, zero, an empty list or a new
 * ShareInfo or XhsShare; only the two counts and two video fields are var.
 */
data class ArticleData(
    val button_arr: List<ArticleItem>? = emptyList(),
    val content: String? = "",
    var favorite_count: String? = "",
    var like_count: String? = "",
    val link: String? = "",
    val publish_time: String? = "",
    val share_info: ShareInfo? = ShareInfo(),
    val share_pic: String? = "",
    val source: String? = "",
    val sub_title: String? = "",
    val title: String? = "",
    val type: Int? = 0,
    var video_url: String? = "",
    var video_pic: String? = "",
    val xhs_share: XhsShare? = XhsShare()
)

package com.calberel.smy_basemodule.entity

/**
 * 主页面图标数据
 */
data class ResearchHomeMenuIcon(
    val id: Int,
    val key: String,
    val link_type: Int,
    val original_id: String,
    val path: String,
    val pic_url: String,
    val show_title: String,
    val title: String
)

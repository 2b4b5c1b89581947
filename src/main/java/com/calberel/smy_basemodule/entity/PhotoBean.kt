package com.calberel.smy_basemodule.entity

/**
 * 搜索标签：path 是标签文字，selected 是否选中
 */
data class PhotoBean(
    var path: String? = null,
    var selected: Boolean = false
)

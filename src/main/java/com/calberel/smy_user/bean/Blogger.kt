package com.calberel.smy_user.bean

/**
 * 博主身份：平台 id 与主页链接
 */
data class Blogger(var id: Int = 0, var link: String? = null)

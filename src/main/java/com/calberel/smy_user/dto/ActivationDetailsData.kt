package com.calberel.smy_user.dto

import com.bratetra.basecomponet.common.bean.AllSearchBean

/**
 * 通用激活码可激活的产品：text 为页面说明，三组产品分别为国家/城市套餐、景区/博物馆、课程。
 */
data class ActivationDetailsData(
    val title: String?,
    val text: String?,
    val country_city: MutableList<AllSearchBean>?,
    val scenic: MutableList<AllSearchBean>?,
    val course: MutableList<AllSearchBean>?
)

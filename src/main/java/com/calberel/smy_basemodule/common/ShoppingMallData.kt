package com.calberel.smy_basemodule.common

/**
 * 数据封装
 */
data class ShoppingMallData(
    var items: MutableList<ShoppingMallItem>?,
    var course_list2: ShoppingMallItem?,
    var pagination: Pagination?
)

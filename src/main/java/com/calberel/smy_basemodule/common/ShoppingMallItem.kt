package com.calberel.smy_basemodule.common

/**
 * 商城商品；课程列表（course_list2）时 items 是其中的课程
 */
data class ShoppingMallItem(
    var id: Int = 0,
    var product_name: String? = null,
    var min_price: String? = null,
    var cover_pic: String? = null,
    var jump_url: String? = null,
    var items: MutableList<ShoppingCourseItem>? = null
)

package com.calberel.smy_guide.bean

/**
 * 导游VIP首页：背景图、权益包商品、权益图标
 */
data class GuideVipIndexData(
    val img_url: String? = null,
    val product_list: List<VipProductData>? = null,
    val icon_list: ArrayList<VipEquityIconData>? = null
)

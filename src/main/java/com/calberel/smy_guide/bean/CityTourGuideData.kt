package com.calberel.smy_guide.bean

/**
 * 某地区的认证导游人数
 */
data class CityTourGuideData(
    val count: Int,
    val area_name: String?,
    val area_id: String?
)

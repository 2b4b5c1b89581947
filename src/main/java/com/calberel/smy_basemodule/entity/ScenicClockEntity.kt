package com.calberel.smy_basemodule.entity

/**
 * 景区打卡结果，clock_id 是这次打卡的记录
 */
data class ScenicClockEntity(
    var clock_id: String? = null
)

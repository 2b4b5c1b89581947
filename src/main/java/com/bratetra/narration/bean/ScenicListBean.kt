/*
 * Pairs a level title with the scenic spots of that level, using ClockListBean's Scenic type.
 */
package com.bratetra.narration.bean

/**
 * 打卡明细里按等级分组的景区
 */
class ScenicListBean {
    var levelName: String? = null
    var scenicList: MutableList<ClockListBean.ScenicInfo.Info.Scenic>? = null
}

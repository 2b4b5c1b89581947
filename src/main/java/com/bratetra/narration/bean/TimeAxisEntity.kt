/*
 * Turns timeline data into list rows. The type given at construction is what getItemType reports,
 * and nothing ties date or info to that type.
 */
package com.bratetra.narration.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 时间轴列表的一行：日期行（TYPE_DATE）或一条打卡（TYPE_CLOCK）
 */
class TimeAxisEntity(
    private val type: Int,
    var date: String? = null,
    var info: TimeAxisBean.Time.AxisInfo? = null
) : MultiItemEntity {

    override fun getItemType(): Int = type

    companion object {
        const val TYPE_DATE = 1
        const val TYPE_CLOCK = 2
    }
}

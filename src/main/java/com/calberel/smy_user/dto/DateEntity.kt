package com.calberel.smy_user.dto

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 日历的一格：date 为 yyyy-MM-dd（月初前的空格为空串），day 为显示的日；
 * 有行程时带上行程的日期、状态、时段、备注与审核说明。
 * itemType 1 为五行的月，2 为六行的月（格子矮一些）。
 */
class DateEntity : MultiItemEntity {
    var date: String = ""
    var day: String = ""
    var isToday: Boolean = false
    var selected: Boolean = false
    var isTripHasPlan: Boolean = false
    var tripDate: String? = null
    var trip_is_today: Boolean = false
    var appointment_id: Int = 0
    var time_type: Int = 0
    var status: Int = 0
    var mark: String? = null
    var audit_desc: String? = null
    var itemType: Int = 1

    override fun getItemType(): Int = itemType
}

/** 一个月的格子 */
class DateEntityData {
    var dateList: MutableList<DateEntity>? = null
}

/** 点了日历上的某一天 */
class PlanEvent {
    var entity: DateEntity? = null
}

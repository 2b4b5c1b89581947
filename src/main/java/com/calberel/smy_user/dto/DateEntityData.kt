/*
 * Holds a month's list of DateEntity cells and the event object that wraps a single tapped cell.
 */
package com.calberel.smy_user.dto

/** 一个月的格子 */
class DateEntityData {
    var dateList: MutableList<DateEntity>? = null
}

/** 点了日历上的某一天 */
class PlanEvent {
    var entity: DateEntity? = null
}

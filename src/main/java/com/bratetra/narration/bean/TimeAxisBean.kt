/*
 * Nests check-ins under days: time holds the days, and each day's axis_info holds its check-ins;
 * all lists and strings may be null.
 */
package com.bratetra.narration.bean

/**
 * 打卡时间轴：按日期分组的打卡记录；next_date 是下一页的起始日期，old_date 是最早的打卡日期
 */
class TimeAxisBean {
    var time: List<Time>? = null
    var next_date: String? = null
    var old_date: String? = null

    class Time {
        var date: String? = null
        var axis_info: List<AxisInfo>? = null

        class AxisInfo {
            var clock_id: String? = null
            var mood_id: String? = null
            var scenic_name: String? = null
            var badge_url: String? = null
            var clock_time: String? = null
            /**
             * Location fields default to 0.0 and cannot be null.
             */
            var lat: Double = 0.0
            var lng: Double = 0.0
            var radius: Double = 0.0
        }
    }
}

/*
 * Enumerates event-log kinds, each pairing a numeric id with a display name.
 */
package com.calberel.smy_basemodule.common

/**
 * Ids run consecutively from 1 to 11 in declaration order, and logName holds the human-readable
 * label.
 */
enum class EventLogEnum(val id: Int, val logName: String) {
    EVENT_LOG_COURSE(1, "课件点击"),
    EVENT_LOG_TRIP_START(2, "行程开启"),
    EVENT_LOG_TRIP_END(3, "行程结束"),
    EVENT_LOG_READ_TRIP_TIP(4, "阅读出团说明"),
    EVENT_LOG_OFFLINE_RECORD_UPLOAD_FAIL(5, "离线录音上传失败"),
    EVENT_LOG_SWITCH_OFFLINE(6, "切换离线模式"),
    EVENT_LOG_SWITCH_ONLINE(7, "切换在线模式"),
    EVENT_LOG_JOIN_SHOW_SPACE(8,"游客进入到演示空间里面"),
    EVENT_LOG_EXIT_SHOW_SPACE(9,"游客退出演示空间"),
    EVENT_LOG_USER_CLICK_COURSE(10,"游客点击课件按钮"),
    EVENT_LOG_USER_CLICK_PHOTO(11,"游客点击拍照按钮"),
}

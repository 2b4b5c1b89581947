/*
 * Splits the current tasks into two nullable lists: recruiting and in progress.
 */
package com.calberel.smy_guide.bean

/**
 * 旅行社当前的任务：招募中、进行中
 */
class TravelAgencyTaskOnListData {
    var to_be_recruited: List<TravelAgencyTaskItem>? = null
    var in_progress: List<TravelAgencyTaskItem>? = null
}

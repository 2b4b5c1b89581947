/*
 * One preview time slot with Int start and end times, its platforms, and guider and scenic names
 * that can be reassigned.
 */
package com.calberel.smy_basemodule.entity.home

data class LivePreviewTime(
    val date: String,
    val date_end_time: Int,
    val date_start_time: Int,
    val platform: MutableList<LivePreviewPlatform>,
    var guider_name: String,
    var scenic_name : String
)

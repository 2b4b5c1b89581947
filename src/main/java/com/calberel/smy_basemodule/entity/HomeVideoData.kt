/*
 * Groups four video-related lists; only documentary_video may be null, and the other three are
 * required.
 */
package com.calberel.smy_basemodule.entity

data class HomeVideoData(
    val ad_info: List<Ad_info>,
    val documentary_video: List<DocumentaryVideo>?,
    val official_travel_video: List<OfficialTravelVideo>,
    val video_special_topic: List<VideoSpecialTopic>
)

/*
 * Describes one platform entry with icon, name, type, URL and time window.
 */
package com.calberel.smy_basemodule.entity.home

/**
 * The two time fields and two mini-program fields are var and can change after construction; the
 * rest stay fixed.
 */
data class LivePreviewPlatform(
    val icon: String,
    val is_cancel: Int,
    val platform_name: String,
    val platform_type: Int,
    val url: String,
    var date_end_time: Int,
    var date_start_time: Int,
    var mini_program_name: String,
    var mini_program_url: String
)

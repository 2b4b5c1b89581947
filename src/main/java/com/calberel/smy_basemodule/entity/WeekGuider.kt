/*
 * Holds a guider's avatar URL, city name, id, tips and nickname, all nullable.
 */
package com.calberel.smy_basemodule.entity

data class WeekGuider(
    val avatar_url: String?,
    val city_name: String?,
    val guider_id: Int?,
    val guider_tips: String?,
    val nickname: String?
)

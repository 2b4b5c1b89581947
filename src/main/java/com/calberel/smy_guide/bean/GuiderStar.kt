/*
 * Holds one featured guide's numeric id, nickname, avatar url and city name.
 */
package com.calberel.smy_guide.bean

/**
 * 明星导游
 */
class GuiderStar {
    var guider_id: Int = 0
    var nickname: String? = null
    var avatar_url: String? = null
    var city_name: String? = null
}

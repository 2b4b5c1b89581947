/*
 * Holds one mood entry and the badges earned with it; both parts are nullable.
 */
package com.bratetra.narration.bean

/**
 * 打卡心情：心情内容和这次打卡得到的徽章
 */
class MoodInfoBean {
    var mood_info: MoodInfo? = null
    var badge_list: List<BadgeInfo?>? = null

    class MoodInfo {
        var content: String? = null
        var colleagues: String? = null
        var scenic_name: String? = null
        var clock_cday: String? = null
        var img_url: List<String>? = null
        /**
         * The coordinates and radius are non-null doubles, so a missing value reads as 0.0.
         */
        var lat: Double = 0.0
        var lng: Double = 0.0
        var radius: Double = 0.0
    }

    class BadgeInfo {
        var clock_id: String? = null
        var badge_url: String? = null
    }
}

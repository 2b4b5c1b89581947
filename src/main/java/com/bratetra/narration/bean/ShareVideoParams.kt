/*
 * Gathers the strings one check-in video needs. Counts such as city_num are strings, and every
 * field here is nullable.
 */
package com.bratetra.narration.bean

/**
 * 打卡视频分享的素材：模板、用户信息图、背景音乐、分享封面，以及可选的景区列表
 */
class ShareVideoParams {
    var video_url: String? = null
    var avatar_url: String? = null
    var level_url: String? = null
    var bgm: String? = null
    var share_cover: String? = null
    var rank: String? = null
    var nick_name: String? = null
    var city_num: String? = null
    var scenic_num: String? = null
    var museum_num: String? = null
    var country_num: String? = null
    var title: String? = null
    var content: String? = null
    var items: List<ScenicInfo>? = null

    class ScenicInfo {
        var scenic_name: String? = null
        var image_url: String? = null
        var badge_url: String? = null
        var intro_pic_id: String? = null
        /**
         * Non-null and false by default, unlike the other fields.
         */
        var selected: Boolean = false
    }
}

/*
 * Describes one shared home entry; id, width and height are nullable Ints, so a missing size stays
 * null rather than becoming 0.
 */
package com.calberel.smy_guide.bean

/**
 * 导游首页内容分发（分享）条目，type 2：视频
 */
class HomeTourGuideShareData {
    var id: Int? = null
    var type: Int = 0
    var title: String? = null
    var pic_url: String? = null
    var width: Int? = null
    var height: Int? = null
    var guider_name: String? = null
    var guider_avatar_url: String? = null
}

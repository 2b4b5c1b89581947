/*
 * Reads only the assets list from a template file; the list and each entry in it may be null.
 */
package com.bratetra.narration.bean

/**
 * 打卡视频模板（lottie json）里用到的部分：图片资源列表
 */
class LottieParseBean {
    var assets: List<Info?>? = null

    class Info {
        var id: String? = null
        var p: String? = null
        var w: Int? = null
        var h: Int? = null
    }
}

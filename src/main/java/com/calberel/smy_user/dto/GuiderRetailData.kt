/*
 * Groups the response shapes for a guide's retail features: earnings summary, mini program share
 * parameters, share posters, a mini program jump target and the tag list. The tag list reuses
 * TripDetailData.LineInfo from the common bean module. Each class is a plain holder with nullable
 * or zero-default fields.
 */
package com.calberel.smy_user.dto

import com.bratetra.basecomponet.common.bean.TripDetailData

/** 分销首页：余额与今日、本月的订单和收益 */
class DistributionData {
    var balance: String? = null
    var day_count: Int = 0
    var day_estimate_money: String? = null
    var month_estimate_money: String? = null
}

/** 分享店铺到小程序的参数 */
class ShopShareParamData {
    var miniprogram: MiniProgram? = null

    class MiniProgram {
        var appid: String? = null
        var path: String? = null
        var icon: String? = null
        var title: String? = null
        var desc: String? = null
    }
}

/** 店铺分享海报 */
class SharePictureData {
    var items: List<String>? = null
}

/** 跳转小程序：原始 id 与页面路径 */
class JumpMiniAppData {
    var original_id: String? = null
    var path: String? = null
}

/** 导游可选的标签 */
class GuiderTagsData {
    var tags: MutableList<TripDetailData.LineInfo>? = null
}

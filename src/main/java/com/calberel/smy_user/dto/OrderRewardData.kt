/*
 * Reward flow shapes: the amount options and guide shown on the reward page, the pre-order id
 * returned when a reward order is created, the payment result, and the paged reward record.
 */
package com.calberel.smy_user.dto

/** 打赏金额选项：type 2 为自定义金额（setPrice 为用户填的金额，限于 min_price..max_price） */
class RewardMoneyInfo {
    var id: Int = 0
    var type: Int = 0
    var pic_url: String? = null
    var min_price: Double = 0.0
    var max_price: Double = 0.0
    var setPrice: String? = null
}

/** 打赏页：金额选项、导游与已打赏人数 */
class OrderRewardData {
    var money: MutableList<RewardMoneyInfo>? = null
    var avatar_url_arr: MutableList<String>? = null
    var guider_avatar_url: String? = null
    var guider_name: String? = null
    var reward_num: Int = 0
}

/** 打赏下单结果 */
class CreateRewardOrderData {
    var pre_order_id: String? = null
}

/** 打赏支付结果 */
class RewardPayResultData {
    /**
     * Non-null and starts empty, unlike the other strings here, so it can be displayed without a
     * null check.
     */
    var pay_price: String = ""
    var pay_icon: String? = null
    var avatar_url_arr: MutableList<String>? = null
    var guider_avatar_url: String? = null
    var guider_name: String? = null
    var reward_num: Int = 0
}

/** 打赏记录 */
class RewardRecordData {
    var items: MutableList<RewardRecordItem>? = null
    /**
     * Created up front, so total_pages reads as 0 rather than failing on null when nothing assigns
     * pagination.
     */
    var pagination: RewardRecordPagination = RewardRecordPagination()
}

class RewardRecordItem {
    var tour_order_id: Int = 0
    var cdate: String? = null
    var guider_name: String? = null
    var product_name: String? = null
    var pay_price: String? = null
}

class RewardRecordPagination {
    var total_pages: Int = 0
}

/*
 * Three plain holders for the loyalty page. The page data uses VipLoyaltyRewardItem for both its
 * privileges and problem lists, and LoyaltyBodyData for discount_detail_list. Prices are kept as
 * strings; vip_id and countdown default to zero, and everything else to null.
 */
package com.calberel.smy_user.bean

/**
 * 会员回馈活动页：会员产品与价格、倒计时（秒）、活动规则、会员权益、常见问题与价格明细
 */
class VipLoyaltyRewardData {
    var vip_id: Int = 0
    var vip_icon: String? = null
    var vip_title: String? = null
    var now_price: String? = null
    var source_price: String? = null
    var countdown: Long = 0
    var top_pic_tips: String? = null
    var activity_rules: MutableList<String>? = null
    var privileges: MutableList<VipLoyaltyRewardItem>? = null
    var problem: MutableList<VipLoyaltyRewardItem>? = null
    var discount_detail_list: MutableList<LoyaltyBodyData>? = null
}

/** 会员权益或常见问题 */
class VipLoyaltyRewardItem {
    var icon: String? = null
    var title: String? = null
    var desc: String? = null
}

/** 价格明细的一行 */
class LoyaltyBodyData(var amount: String? = null, var name: String? = null)

package com.calberel.smy_user.bean

/**
 * 推广员招募页：头图、合作说明链接与申请状态（0 未申请、1 待审核、2 已加入）
 */
class InvitePromoterIndexData {
    var pic_url: String? = null
    var cooperate_url: String? = null
    var status: Int? = null
}

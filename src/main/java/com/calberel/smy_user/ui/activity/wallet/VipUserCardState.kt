/*
 * Maps the raw card-state string from the API to a fixed set of states, with UNKNOWN as the
 * fallback. The predicate methods group states for display decisions.
 */
package com.calberel.smy_user.ui.activity.wallet

/**
 * 会员卡状态，raw 为接口返回的原始值
 */
enum class VipUserCardState(val raw: String?) {
    NON_VIP("non_vip"),
    GLOBAL_PAID("global_paid"),
    GLOBAL_LIFETIME("global_lifetime"),
    CN_LIFETIME("cn_lifetime"),
    OVERSEAS_LIFETIME("overseas_lifetime"),
    REGION_PLUS_GLOBAL_PAID("region_plus_global_paid"),
    BOTH_REGION("both_region"),
    UNKNOWN(null);

    /** non_vip / global_paid 使用需要登录样式 */
    fun usesNeedLoginStyle(): Boolean = this == NON_VIP || this == GLOBAL_PAID

    /** global_lifetime / both_region 视为底栏的终身会员 */
    fun isLifetimePremiumForBottomBar(): Boolean =
        this == GLOBAL_LIFETIME || this == BOTH_REGION

    /** global_lifetime / both_region：隐藏会员产品条 */
    fun hidesVipProductStrip(): Boolean =
        this == GLOBAL_LIFETIME || this == BOTH_REGION

    companion object {
        fun fromRaw(s: String?): VipUserCardState {
            // Null, empty or whitespace-only input returns UNKNOWN early.
            if (s.isNullOrBlank()) return UNKNOWN
            // Matching is exact and case-sensitive. For example, "Non_VIP" gives UNKNOWN.
            return values().firstOrNull { it.raw == s } ?: UNKNOWN
        }
    }
}

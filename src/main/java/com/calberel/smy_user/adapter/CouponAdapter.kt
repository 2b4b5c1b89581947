package com.calberel.smy_user.adapter

import android.content.Context

/**
 * 优惠券记录（已使用、已过期、已回收）：与不可用优惠券同样的行，按 is_time_out / is_used 打标记。
 */
class CouponAdapter(val context: Context) : CouponInvalidAdapter()

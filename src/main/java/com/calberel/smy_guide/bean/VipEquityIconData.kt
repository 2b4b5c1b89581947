package com.calberel.smy_guide.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 导游VIP权益（图标、名称、详细说明）
 */
@Parcelize
data class VipEquityIconData(
    var name: String? = null,
    var icon: String? = null,
    var select_icon: String? = null,
    var mini_icon: String? = null,
    var big_desc: String? = null
) : Parcelable

package com.calberel.smy_guide.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 导游VIP权益包商品
 */
@Parcelize
data class VipProductData(
    var id: Int? = null,
    var name: String? = null,
    var price: String? = null,
    var desc: String? = null,
    var is_recommend: Int? = null
) : Parcelable

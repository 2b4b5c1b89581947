package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 所在地区：城市 id、城市名，name 和 count 是该地区的名称和内容数
 */
@Parcelize
data class Geo_info(
    var city_id: String? = null,
    var city_name: String? = null,
    var name: String? = null,
    var count: Int = 0
) : Parcelable, Serializable

package com.calberel.smy_guide.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 旅行社详情（也作为编辑入驻信息时的初始数据传递）
 */
@Parcelize
data class TravelAgencyJDetailData(
    var id: Int? = null,
    var uid: Int? = null,
    var name: String? = null,
    var logo: String? = null,
    var business_tag_arr: List<String>? = null,
    var one_sentence: String? = null,
    var desc: String? = null,
    var address: String? = null,
    var city_id: String? = null,
    var city_name: String? = null,
    var create_date: String? = null,
    var principal: String? = null,
    var phone: String? = null,
    var legal_representative: String? = null,
    var business_license: String? = null,
    var operating_license: String? = null,
    var task_count: Int? = null
) : Parcelable

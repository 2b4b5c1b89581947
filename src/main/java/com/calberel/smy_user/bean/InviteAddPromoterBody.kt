package com.calberel.smy_user.bean

/**
 * 申请成为推广人
 */
class InviteAddPromoterBody(
    var blogger: List<Blogger>? = null,
    var pic_url: Array<String>? = null,
    var guide_level: Int? = null,
    var identity: List<Int>? = null,
    var type: Int = 0,
    var name: String? = null,
    var other: String? = null,
    var phone: String? = null,
    var province_id: Int? = null,
    var city: String? = null,
    var sex: Int = 0,
    var travel_agency: String? = null
)

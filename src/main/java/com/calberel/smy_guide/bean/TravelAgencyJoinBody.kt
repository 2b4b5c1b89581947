/*
 * This mutable join form is filled field by field before it is submitted. city_id is a non-null
 * Int that defaults to 0, while id stays nullable, and both licenses are held as strings.
 */
package com.calberel.smy_guide.bean

/**
 * 旅行社入驻（或修改入驻信息）提交的数据，id 为空时为新入驻
 */
class TravelAgencyJoinBody {
    var id: Int? = null
    var name: String? = null
    var logo: String? = null
    var create_date: String? = null
    var principal: String? = null
    var phone: String? = null
    var city_id: Int = 0
    var address: String? = null
    var legal_representative: String? = null
    var business_tag: List<String>? = null
    var one_sentence: String? = null
    var desc: String? = null
    var business_license: String? = null
    var operating_license: String? = null
}

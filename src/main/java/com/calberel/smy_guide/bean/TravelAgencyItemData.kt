/*
 * Describes one agency list row; business_tag_arr is a list of tag strings and may be null.
 */
package com.calberel.smy_guide.bean

/**
 * 旅行社列表的一项
 */
class TravelAgencyItemData {
    var id: Int? = null
    var name: String? = null
    var logo: String? = null
    var business_tag_arr: List<String>? = null
    var city_name: String? = null
    var one_sentence: String? = null
}

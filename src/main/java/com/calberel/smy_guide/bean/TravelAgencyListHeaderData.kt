/*
 * Holds the agency list header. Province and founding-year options come as mutable SelectCateItem
 * lists, business tags as strings and banners as ad entries, while travel_agency holds the user's
 * own status.
 */
package com.calberel.smy_guide.bean

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.SelectCateItem

/**
 * 旅行社列表页头部：筛选项、轮播图和当前用户的入驻状态
 */
class TravelAgencyListHeaderData {
    var province_list: MutableList<SelectCateItem>? = null
    var create_year: MutableList<SelectCateItem>? = null
    var business_tag: List<String>? = null
    var banner: MutableList<Ad_info>? = null
    var travel_agency: TravelAgencyStatusInfo? = null
}

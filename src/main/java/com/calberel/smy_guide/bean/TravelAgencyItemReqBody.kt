package com.calberel.smy_guide.bean

/**
 * 旅行社列表筛选请求：所在地区、成立年限、主营业务及页码
 */
class TravelAgencyItemReqBody(
    var province_id_arr: List<Int>? = null,
    var create_year_arr: List<Int>? = null,
    var business_tag_arr: List<String>? = null,
    var page: Int = 1,
    var page_size: Int = 20
)

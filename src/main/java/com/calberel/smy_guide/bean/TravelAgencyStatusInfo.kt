package com.calberel.smy_guide.bean

/**
 * 当前用户的旅行社入驻状态：travel_agency_id 大于 0 表示已入驻，audit_status 0 表示审核中
 */
class TravelAgencyStatusInfo {
    var travel_agency_id: Int? = null
    var audit_status: Int? = null
}

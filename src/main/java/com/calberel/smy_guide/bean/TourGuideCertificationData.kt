/*
 * Holds the certification home payload. Every section is nullable, and domestic and overseas area
 * counts arrive as separate lists.
 */
package com.calberel.smy_guide.bean

/**
 * 导游认证首页：认证人数、我的认证状态、认证公告、明星导游、各地认证人数
 */
class TourGuideCertificationData {
    var guider_cate: GuiderCate? = null
    var certification: Certification? = null
    var guider_notice: List<String>? = null
    var guider_star: List<GuiderStar>? = null
    var in_china: List<CityTourGuideData>? = null
    var out_china: List<CityTourGuideData>? = null
}

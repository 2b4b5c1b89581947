/*
 * Models the region tree: provinces grouped by first letter, each holding cities grouped by
 * letter, each holding districts grouped by letter, plus a separate hot list. Every level is
 * nullable with a null default, so any list may be absent and readers must check each one before
 * walking down.
 */
package com.calberel.smy_user.dto

/**
 * 地区列表（省按首字母分组，另有热门地区），本地缓存为 files/city.json
 */
class AreaListResult {
    var list: List<AreaLetterSection>? = null
    var hot: List<HotAreaItem>? = null
}

/** 省的首字母分组 */
class AreaLetterSection {
    var key: String? = null
    var items: List<AreaProvinceNode>? = null
}

class AreaProvinceNode {
    var id: Int? = null
    var name: String? = null
    var city_list: List<AreaCityLetterSection>? = null
}

class AreaCityLetterSection {
    var key: String? = null
    var items: List<AreaCityNode>? = null
}

class AreaCityNode {
    var id: Int? = null
    var name: String? = null
    var short: String? = null
    var level: Int? = null
    var district_list: List<AreaDistrictLetterSection>? = null
}

class AreaDistrictLetterSection {
    var key: String? = null
    var items: List<AreaDistrictNode>? = null
}

class AreaDistrictNode {
    var id: Int? = null
    var name: String? = null
    var short: String? = null
}

/** 热门地区：name 为标签文字，province_city 为确认时的完整文案 */
class HotAreaItem {
    var name: String? = null
    var province_city: String? = null
}

/** 接口外壳，与缓存文件同一格式 */
class AreaJsonWrapper {
    /**
     * Defaults to 0 when nothing assigns it, while errorMsg and result stay null.
     */
    var errorCode: Int = 0
    var errorMsg: String? = null
    var result: AreaListResult? = null
}

package com.calberel.smy_basemodule.common.dto

/**
 * 地图上选中的城市；level：0 国家，1 省级，2 地级市
 */
data class MapCityData(
    var city_id: Int = 0,
    var name: String? = null,
    var desc: String? = null,
    var pic_url: String? = null,
    var level: Int = 0,
    var coutry_name: String? = null,
    var province_name: String? = null
)

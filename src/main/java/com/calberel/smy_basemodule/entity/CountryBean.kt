package com.calberel.smy_basemodule.entity

/**
 * Description: 国家/地区
 */
data class CountryBean(
    var phone_code: Map<String, List<CountryData>>? = null,
    var common_phone_code: List<CountryData>? = null
)

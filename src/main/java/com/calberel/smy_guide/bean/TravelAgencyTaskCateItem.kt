/*
 * Describes a filter option whose isCheck is a nullable Boolean that starts as false.
 */
package com.calberel.smy_guide.bean

/**
 * 一个筛选项：id（类型/学历/年限）、薪资区间（min~max）或名称（语言、证书、标签）
 */
class TravelAgencyTaskCateItem(
    var id: Int? = null,
    var min: Int? = null,
    var max: Int? = null,
    var name: String? = null
) {
    var isCheck: Boolean? = false
}

/*
 * Serves as an area picker option; getPickerViewText falls back to an empty string when name is
 * null, and is_settle defaults to 0.
 */
package com.calberel.smy_guide.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 协会所在地区（或会员等级等可选项）：id、名称、图标，is_settle 1 表示协会已入驻
 */
class TourAreaBean : IPickerViewData {
    var id: Int = 0
    var name: String? = null
    var icon: String? = null
    var is_settle: Int = 0

    override fun getPickerViewText(): String {
        return name ?: ""
    }
}

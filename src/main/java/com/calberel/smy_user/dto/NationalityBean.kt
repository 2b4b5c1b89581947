/*
 * A picker option whose displayed text is its name.
 */
package com.calberel.smy_user.dto

import com.contrarywind.interfaces.IPickerViewData

/**
 * 国籍或地区选项，选择器显示 name
 */
class NationalityBean : IPickerViewData {
    var id: String? = null
    var name: String? = null

    /**
     * orEmpty turns a null name into an empty label instead of the text null.
     */
    override fun getPickerViewText(): String = name.orEmpty()
}

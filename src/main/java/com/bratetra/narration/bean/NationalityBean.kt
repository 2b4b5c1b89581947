/*
 * Describes one nationality entry for the picker.
 */
package com.bratetra.narration.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 国籍，选择器里显示 name
 */
class NationalityBean : IPickerViewData {
    var id: String? = null
    var name: String? = null

    /**
     * Returns an empty string instead of null when name is missing.
     */
    override fun getPickerViewText(): String = name ?: ""
}

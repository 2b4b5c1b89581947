/*
 * One picker option is reused at several levels. city_list nests child options and starts as an
 * empty list, in_china and out_china split regions, and getPickerViewText shows name, or an empty
 * string when name is null.
 */
package com.calberel.smy_guide.bean

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

/**
 * 任务/入驻配置里的一个选项（任务类型、地区及其下属城市、工作年限、学历等），
 * 也承载旅行社入驻配置（主营业务标签、入驻说明）。
 */
class NoviceTaskData : IPickerViewData, Serializable {
    var id: Int = 0
    var name: String? = null
    var city_list: List<NoviceTaskData> = ArrayList()
    var in_china: List<NoviceTaskData>? = null
    var out_china: List<NoviceTaskData>? = null
    var business_tag: List<String>? = null
    var tips: String? = null

    override fun getPickerViewText(): String {
        return name ?: ""
    }
}

/*
 * Describes one profile row. getItemType returns layout_type, so a multi-type adapter picks each
 * row's layout from that field.
 */
package com.calberel.smy_guide.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 导游主页资料的一行：图标（资源 id）、标题、内容；layout_type 即行类型
 */
class HomeTravelDetailItem : MultiItemEntity {
    var id: Int = 0
    var title: String? = null
    var sub_title: String? = null
    var layout_type: Int = 0

    override fun getItemType(): Int {
        return layout_type
    }
}

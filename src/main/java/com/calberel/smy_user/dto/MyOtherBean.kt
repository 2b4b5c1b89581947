/*
 * Each entry is a multi-type list item whose getItemType returns item_type. A grid row reuses the
 * same class for its children in grids, so an entry can hold further entries.
 */
package com.calberel.smy_user.dto

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * “我的”页的入口：id 为图标资源（或图片地址），type 为点击动作，item_type 为行布局；
 * 宫格行的子入口在 grids 里，可带红点、角标数字与认证状态。
 */
class MyOtherBean(
    var id: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var item_type: Int = 0
) : MultiItemEntity {
    var grids: MutableList<MyOtherBean>? = null
    var isShowDot: Boolean = false
    var count_txt: String? = null
    var status: Int = 0
    var status_name: String? = null

    override fun getItemType(): Int = item_type
}

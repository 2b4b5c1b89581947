/*
 * The row type is fixed at construction and returned by getItemType. The secondary constructors
 * fill only title and sub_title, or only userInfos, and leave the rest null. All fields stay
 * mutable afterwards.
 */
package com.calberel.smy_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

/**
 * 订单详情的一行：itemType 选行布局，标题与内容；出行人行带 userInfos
 */
class OrderDetailBean(private val type: Int) : MultiItemEntity {
    var title: String? = null
    var sub_title: String? = null
    var userInfos: MutableList<GoldSayProductBean.Product.TravelUserInfo>? = null

    constructor(type: Int, title: String?, sub_title: String?) : this(type) {
        this.title = title
        this.sub_title = sub_title
    }

    constructor(type: Int, userInfos: MutableList<GoldSayProductBean.Product.TravelUserInfo>?) : this(type) {
        this.userInfos = userInfos
    }

    override fun getItemType(): Int = type
}

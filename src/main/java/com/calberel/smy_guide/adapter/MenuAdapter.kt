/*
 * Lists MenuBean items using the layout resource id given to the constructor.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.bean.MenuBean

/**
 * 导游首页菜单行里的菜单项，布局由调用方给出
 */
class MenuAdapter(layoutId: Int) : BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MenuBean) {
    }
}

/*
 * Opens the order reward screen for a list item, passing the product id as a string extra. No
 * request code is used, so nothing comes back to the list.
 */
package com.calberel.smy_user.ui.fragment.order

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

object GoldSayOrderRewardAction : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        ARouter.getInstance().build("/User/path/OrderRewardActivity")
            .withString("id",bean.id.toString())
            .navigation()
    }
}

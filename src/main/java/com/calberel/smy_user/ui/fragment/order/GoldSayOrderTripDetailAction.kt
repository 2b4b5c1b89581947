/*
 * Opens trip detail from an order item with is_order set to 1.
 */
package com.calberel.smy_user.ui.fragment.order

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

object GoldSayOrderTripDetailAction : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        ARouter.getInstance().build("/home/path/TripDetailActivity").withString("id",bean.id.toString())
            .withInt("is_order",1)
            .withInt("smy_type",if(bean.order_list_type!=5) 0 else 1 )
            .navigation()
    }
}

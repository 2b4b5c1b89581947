/*
 * Opens the strategy home screen for the city of an order item, sending strategy_city_id as the
 * string extra smy_id. No result comes back.
 */
package com.calberel.smy_user.ui.fragment.order

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

object GoldSayOrderStrategyAction : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        ARouter.getInstance().build("/home/path/StrategyHomeActivity")
            .withString("smy_id",bean.strategy_city_id.toString())
            .navigation()
    }

}

/*
 * Handles the repurchase action on an order row by branching on the item's order_list_type. Types
 * 2, 4/8 and 5 each ask the fragment's repository for a repurchase request keyed by the item id,
 * then pass it with a matching result holder on the fragment to the view model's obtainData. Type
 * 6 opens the VIP member center, and any other type does nothing.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

/**
 * 再次购买
 */
class GoldSayOrderAgainBuyAction(private val fragment: GoldSayOrderFragment) :
    (BaseViewHolder, GoldSayProductBean.Product) ->
    Unit {
    override fun invoke(
        holder: BaseViewHolder,
        bean: GoldSayProductBean.Product
    ) {
        when (bean.order_list_type) {
            2 -> {
                // The cast throws ClassCastException if the fragment's view model is not a
                // BaseRefreshViewModel.
                val viewModel = fragment.viewModel as BaseRefreshViewModel
                val agan_again = fragment.mRepository.getAgainProductBuy(bean.id.toString())
                viewModel.obtainData(agan_again, fragment.orderResultLists)
            }
            4, 8 -> {
                //购物复购
                val viewModel = fragment.viewModel as BaseRefreshViewModel
                val agan_again = fragment.mRepository.getAgainGoodsBuy(bean.id.toString())
                viewModel.obtainData(agan_again, fragment.orderGoodsResultLists)
            }
            5 -> {
                val viewModel = fragment.viewModel as BaseRefreshViewModel
                val agan_again = fragment.mRepository.getAgainLearnBuy(bean.id.toString())
                viewModel.obtainData(agan_again, fragment.orderYxResultLists)
            }
            6 -> {//vip复购
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(fragment.requireActivity())
            }
        }
    }
}

/*
 * Opens the VIP member center from the fragment's activity whenever invoked, ignoring both the
 * view holder and the order item.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayOrderVipAction(private val fragment: GoldSayOrderFragment) :
    (BaseViewHolder, GoldSayProductBean.Product) ->
    Unit {
    override fun invoke(
        holder: BaseViewHolder,
        bean: GoldSayProductBean.Product
    ) {
        AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
            .navigation(fragment.requireActivity())
    }
}

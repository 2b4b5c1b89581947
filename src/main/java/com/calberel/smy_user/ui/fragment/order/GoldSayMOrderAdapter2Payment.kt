/*
 * Adapter callback for an order row that calls the fragment's payM.payGift with the product's id
 * and pay_type.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayMOrderAdapter2Payment(private val owner: GoldSayOrderFragment) : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        owner.payM.payGift(bean.id, bean.pay_type)

    }
}

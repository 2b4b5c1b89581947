/*
 * Adapter callback that shows a receipt-confirmation tip dialog for the row's product.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.ex.showDialogTip

class GoldSayMOrderAdapter2ReceiptTip(private val owner: GoldSayOrderFragment) : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {

    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        // The dialog gets a no-op Function0 handler and a GoldSayMOrderAdapter2ReceiptConfirm
        // holding this product, which sends the receipt confirmation.
        showDialogTip(owner,"确认收货","您是否已确认收到货物？为保障售后权益，请收货后再确认",
            "确认","取消",true,true, GoldSayMOrderAdapter2ReceiptTipDismiss(), GoldSayMOrderAdapter2ReceiptConfirm(owner,bean))
    }
}

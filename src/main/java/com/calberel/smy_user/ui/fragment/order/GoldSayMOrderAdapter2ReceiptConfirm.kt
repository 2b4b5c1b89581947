/*
 * Dialog callback that, using the product captured at construction, passes confirmReceiptGoods for
 * its id string and confirmGoodsResults to obtainData.
 */
package com.calberel.smy_user.ui.fragment.order

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayMOrderAdapter2ReceiptConfirm(private val owner: GoldSayOrderFragment, private val bean: GoldSayProductBean.Product) : Function1<SmyTipDialog, Unit> {
    override fun invoke(it: SmyTipDialog) {
        owner.viewModel.obtainData(owner.mRepository.confirmReceiptGoods(bean.id.toString()), owner.confirmGoodsResults)
    }
}

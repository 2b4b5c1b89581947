/*
 * Dismisses the dialog, then passes the fragment's applyGoodsRefund request and
 * refundGoodsResultLists to its view model's obtainData.
 */
package com.calberel.smy_user.ui.fragment.order

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

class GoldSayInitData7RefundGoods(private val owner: GoldSayOrderFragment) : Function1<SmyTipDialog, Unit> {
    override fun invoke(it: SmyTipDialog) {
        it.dismiss()

        // A null orderId skips the request.
        owner.orderId?.let {
            owner.viewModel.obtainData(owner.mRepository.applyGoodsRefund(it), owner.refundGoodsResultLists)
        }
    }
}

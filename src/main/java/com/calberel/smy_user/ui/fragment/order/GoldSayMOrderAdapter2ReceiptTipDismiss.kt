package com.calberel.smy_user.ui.fragment.order

/**
 * Cancel action for the receipt tip, which does nothing when run.
 */
class GoldSayMOrderAdapter2ReceiptTipDismiss : Function0<Unit> {
    override fun invoke() {
        // Cancelling the receipt tip needs no further action
    }
}

/*
 * Shows a new free-gift popup priced from the activity's giftOriginalPrice and wires its pay
 * action to FreeGiftPayAction.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.widght.popup.FreeGiftPopup

class FreeGiftPopupShower(private val activity: PaymentExplainActivity) : () -> Unit {
    override fun invoke() {
        // Any earlier popup is dismissed first, so the old instance is replaced and not stacked.
        activity.mFreeGiftPopup?.dismiss()
        val giftOriginalPrice = activity.giftOriginalPrice()
        activity.mFreeGiftPopup = FreeGiftPopup(activity, giftOriginalPrice)
        activity.mFreeGiftPopup?.onPayAction = FreeGiftPayAction(activity)
        XPopup.Builder(activity).autoFocusEditText(true).autoOpenSoftInput(true)
            .dismissOnTouchOutside(true).asCustom(activity.mFreeGiftPopup).show()
    }
}

/*
 * Handles the free-gift popup's pay action, receiving the recipient phone code and phone. Packages
 * with is_delivery == 1 close the keyboard and popup, then route to the address form with the
 * package, its id, the current pay type and both phone values. Any other package, including a null
 * one, pays directly through onFreePay.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.blankj.utilcode.util.KeyboardUtils
import com.calberel.smy_comlibrary.arouter.AppRouter

class FreeGiftPayAction(private val activity: PaymentExplainActivity) : (String?, String?) -> Unit {
    override fun invoke(phoneCode: String?, phone: String?) {
        val salesPackage = activity.paySalesPackage
        // Packages that need delivery go through the address form first
        if (salesPackage != null && salesPackage.is_delivery == 1) {
            // The keyboard is hidden before leaving, because the popup opens it automatically.
            KeyboardUtils.hideSoftInput(activity)
            activity.mFreeGiftPopup?.dismiss()
            AppRouter.getInstance().build("/User/path/OrderFillAddressActivity")
                .withInt("smy_id", activity.paySalesPackage!!.id)
                .withSerializable("smy_data", activity.paySalesPackage)
                .withInt("order_fill_mode", 1)
                .withInt("order_pay_type", activity.currentPayType)
                .withString("order_gift_phone_code", phoneCode)
                .withString("order_gift_phone", phone)
                .navigation()
        } else {
            activity.onFreePay(phoneCode, phone)
        }
    }
}

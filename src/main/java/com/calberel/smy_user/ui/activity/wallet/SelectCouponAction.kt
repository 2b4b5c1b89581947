/*
 * Receives the coupons selected on the payment page and logs them as JSON. When page_type is 2,
 * they replace selectBenefitCardList and the pay price is recalculated; otherwise they update the
 * card-coupon UI.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.toJson

internal class SelectCouponAction(
    private val activity: PaymentActivity
) : (List<Coupon>) -> Unit {
    override fun invoke(data: List<Coupon>) {
        XLog.i("PaymentActivity", "selectCouponAction.data=${data.toJson()}")
        // The list is copied with toMutableList before it is stored.
        if (activity.page_type == 2) {
            activity.selectBenefitCardList = data.toMutableList()
            activity.updateCouponPayPrice()
        }
        else
            activity.updateCardCouponUI(data)
    }
}

/*
 * Zero-argument callback that clears the MyDataManager data cache, then calls startPay on the
 * activity.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.manager.MyDataManager

class ClearCacheAndPay(private val activity: PaymentExplainActivity) : () -> Unit {
    override fun invoke() {
        MyDataManager(activity).clearMyDataCache()
        activity.startPay()
    }
}

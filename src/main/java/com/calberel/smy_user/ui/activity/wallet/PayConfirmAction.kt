/*
 * A confirm callback for a tip dialog on the payment page; it ignores the dialog, shows the
 * loading dialog, then calls activity.pay().
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.bratetra.basecomponet.common.tips.LoadingDialog

internal class PayConfirmAction(
    private val activity: PaymentActivity
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        LoadingDialog.DShow(activity)
        activity.pay()
    }
}

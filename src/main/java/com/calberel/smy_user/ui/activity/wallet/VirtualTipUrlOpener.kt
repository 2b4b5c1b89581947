/*
 * Dialog listener that opens the popup's url in WebActivity from the payment activity.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.entity.VirtualTipPopup
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

class VirtualTipUrlOpener(
    private val popup: VirtualTipPopup,
    private val activity: PaymentExplainActivity
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(p1: SmyTipNewSmallDialog) {
        // A null or empty url returns early, so no page is opened.
        val linkUrl = popup.url?.takeIf { it.isNotEmpty() } ?: return
        WebActivity.open(activity, "", linkUrl, 0)
    }
}

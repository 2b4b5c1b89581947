/*
 * Adapts a plain callback into a dialog listener that ignores the dialog and just runs onConfirm.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

class VirtualTipConfirmListener(private val onConfirm: () -> Unit) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(p1: SmyTipNewSmallDialog) {
        onConfirm()
    }
}

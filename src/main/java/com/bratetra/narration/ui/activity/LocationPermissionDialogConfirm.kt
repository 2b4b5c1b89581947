/*
 * Dialog callback that sets the "ermiss_location" preference to true only when an onCancel
 * callback exists, then invokes that callback.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

private class LocationPermissionDialogConfirm(
    private val onCancel: (() -> Unit)?
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(it: SmyTipNewSmallDialog) {
        if (onCancel != null) {
            SPUtils.getInstance().put("ermiss_location", true)
        }
        onCancel?.invoke()
    }
}

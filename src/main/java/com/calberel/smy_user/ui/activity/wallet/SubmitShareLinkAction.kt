/*
 * Submits a share-unlock link for one slot of a sales package through the activity's view model,
 * showing a loading dialog first.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_basemodule.base.BaseViewModel
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast

class SubmitShareLinkAction(
    private val activity: PaymentExplainActivity,
    private val salesPackage: SalesPackage
) : (Int, String) -> Unit {
    override fun invoke(unlockIndex: Int, linkUrl: String) {
        // An empty link only shows a toast, and no request is sent.
        if (linkUrl.isEmpty()) {
            activity.showToast("填写链接后提交")
            return
        }
        // The package obj_id is sent as an Int, falling back to 0 when it is null or not numeric.
        LoadingDialog.DShow(activity)
        // The server expects a 1-based index
        (activity.viewModel as BaseViewModel).submitShareUnlockLink(
            salesPackage.obj_id?.toIntOrNull() ?: 0,
            unlockIndex + 1,
            linkUrl
        )
    }
}

/*
 * Dispatches share actions by shareType: 1 requests share status, 2 opens a link submission
 * dialog, and 5 opens the share unlock screen.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmySubmitShareDialog
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.adapter.ScenicHomeAdapter

internal class ShareActionHandler(
    private val activity: ScenicHomeActivity2,
    private val adapter: ScenicHomeAdapter
) : (String?, Int, GuiderBean?) -> Unit {
    override fun invoke(price: String?, shareType: Int, bean: GuiderBean?) {
        // Any other shareType value is ignored.
        when (shareType) {
            1 -> {
                // shareBean is stored before the login check, so it is set even when the user is
                // sent to log in.
                activity.shareBean = bean
                if (SmuserManager.isLogin()) {
                    // sharePrice is only updated for a logged-in user.
                    activity.sharePrice = price
                    LoadingDialog.DShow(activity)
                    // isUserClick and sharePrice are set before the getShareStatus request is
                    // issued.
                    activity.isUserClick = true
                    adapter.viewModel.getShareStatus(activity.mId.toInt())
                } else {
                    // A user who is not logged in is sent to the login screen, and no status
                    // request is made.
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                }
            }
            2 -> {
                val dialog = SmySubmitShareDialog(activity)
                // Submitting from the dialog goes through SubmitShareLinkAction, which uses this
                // handler's activity and adapter.
                dialog.onSubmitAction = SubmitShareLinkAction(activity, adapter)
                dialog.show()
            }
            5 -> {
                // Same route and extra as ShareUnlockNavigation.
                AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
                    .withInt("smy_id", activity.mId.toInt())
                    .navigation(activity)
            }
        }
    }
}

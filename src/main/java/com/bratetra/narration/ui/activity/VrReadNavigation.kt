/*
 * Handles a VR tap on the header, opening the VR web page when reading is allowed and otherwise
 * requesting the lock count.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.ui.header.ScenicHomeHeader

internal class VrReadNavigation(
    private val header: ScenicHomeHeader,
    private val activity: ScenicHomeActivity2
) : () -> Unit {
    /**
     * This reads the header's mScenicDetailBean, not the activity's, and does nothing for a
     * logged-in user while it is null.
     */
    override fun invoke() {
        if (SmuserManager.isLogin()) {
            header.mScenicDetailBean?.let {
                if (it.vr_can_read == 1) {
                    // qj_url is read again from the header through a safe call.
                    WebActivity.open(activity, "", header.mScenicDetailBean?.qj_url, 0)
                } else {
                    header.viewModel.getVRLockCount()
                }
            }
        } else {
            // A user who is not logged in goes to the login screen before any VR check.
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity)
        }
    }
}

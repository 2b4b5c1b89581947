/*
 * Opens the share unlock screen for the activity's mId, passing it as an Int under "smy_id".
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter

internal class ShareUnlockNavigation(private val activity: ScenicHomeActivity2) : () -> Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity").withInt("smy_id", activity.mId.toInt()).navigation(activity)
    }
}

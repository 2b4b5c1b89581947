package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter

/**
 * Opens the share-unlock screen for this scenic, passing its id as smy_id.
 */
class ShareUnlockAction(private val activity: ScenicDetailActivity):()->Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
            .withInt("smy_id", activity.id.toInt())
            .navigation(activity)
    }
}

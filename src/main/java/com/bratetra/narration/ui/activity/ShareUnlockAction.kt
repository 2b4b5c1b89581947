package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter

/**
 * A callback that opens ShareUnlockIndexActivity from the given activity and passes its id as the
 * Int extra smy_id.
 */
internal class ShareUnlockAction(private val activity: ListGuideMuseumActivity) : () -> Unit {

    override fun invoke() {
        AppRouter.getInstance()
            .build("/narration/path/ShareUnlockIndexActivity")
            .withInt("smy_id", activity.id.toInt())
            .navigation(activity)
    }
}

package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter

internal class ShareUnlockAction(private val activity: MuseumDetailActivity) : () -> Unit {
    override fun invoke() {
        // Narrows id to Int because the route reads smy_id as an Int extra.
        AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
            .withInt("smy_id", activity.id.toInt()).navigation(activity)
    }
}

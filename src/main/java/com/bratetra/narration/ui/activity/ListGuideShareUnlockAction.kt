/*
 * Callback that routes to the share-unlock page and passes the activity id as the integer smy_id;
 * toInt throws if the id is not numeric.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter

internal class ListGuideShareUnlockAction(
    private val activity: ListGuideActivity
) : () -> Unit {
    /*
     * 跳转到分享解锁页。
     */
    override fun invoke() {
        AppRouter.getInstance()
            .build("/narration/path/ShareUnlockIndexActivity")
            .withInt("smy_id", activity.id.toInt())
            .navigation(activity)
    }
}

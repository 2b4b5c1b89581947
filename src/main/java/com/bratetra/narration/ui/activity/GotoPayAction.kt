/*
 * Wraps the activity's gotoPay call as a () -> Unit callback.
 */
package com.bratetra.narration.ui.activity

internal class GotoPayAction(private val activity: ListGuideMuseumActivity) : () -> Unit {

    public override fun invoke() {
        activity.gotoPay()
    }
}

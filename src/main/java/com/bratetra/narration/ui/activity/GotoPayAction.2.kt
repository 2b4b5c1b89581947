package com.bratetra.narration.ui.activity

/**
 * Wraps gotoPay as a no-argument callback for lambda-based listeners.
 */
internal class GotoPayAction(private val activity: MuseumDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.gotoPay()
    }
}

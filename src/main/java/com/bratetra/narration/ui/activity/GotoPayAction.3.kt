package com.bratetra.narration.ui.activity

/**
 * Wraps activity.gotoPay() as a no-argument function value.
 */
class GotoPayAction(private val activity: ScenicDetailActivity):()->Unit {
    override fun invoke() {
        activity.gotoPay()
    }
}

/*
 * Forwards the callback to the activity's showPayDialog.
 */
package com.bratetra.narration.ui.activity

internal class ShowPayDialogAction(private val activity: ScenicHomeActivity2) : () -> Unit {
    override fun invoke() {
        activity.showPayDialog()
    }
}

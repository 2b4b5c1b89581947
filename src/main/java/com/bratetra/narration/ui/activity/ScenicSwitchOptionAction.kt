/*
 * Handles a picked scenic option in one of two modes, fixed at construction.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.entity.ai.AiScenicOption

internal class ScenicSwitchOptionAction(
    private val entrySelection: Boolean,
    private val activity: AiNorriTecActivity
) : (AiScenicOption) -> Unit {
    override fun invoke(option: AiScenicOption) {
        // An entry selection closes the popup, clears the pending flag, applies the scenic and
        // then creates the first session; any other pick just switches scenic.
        if (entrySelection) {
            activity.scenicSwitchPopup?.dismiss()
            activity.isInitialScenicSelectionPending = false
            activity.applyInitialScenic(option)
            activity.createInitialSessionAfterScenicLookup()
        } else {
            activity.switchToScenic(option)
        }
    }
}

/*
 * Passes each frame chosen by the live guide frame selector to the activity's onFrameSelected,
 * always on the UI thread.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.narration.ai.live.LiveGuideFrameSelector

internal class FrameSelectedHandler(
    private val activity: AiLiveGuideActivity
) : (LiveGuideFrameSelector.SelectedFrame) -> Unit {

    override fun invoke(frame: LiveGuideFrameSelector.SelectedFrame) {
        activity.runOnUiThread {
            activity.onFrameSelected(frame)
        }
    }
}

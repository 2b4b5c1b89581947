package com.bratetra.narration.ui.activity

class StopSmyPlayAction(private val activity: ScenicDetailActivity):()->Unit {
    override fun invoke() {
        // Set on ScenicAiPopup. It delegates to activity.aiTtsToStopSmyPlay().
        activity.aiTtsToStopSmyPlay()
    }
}

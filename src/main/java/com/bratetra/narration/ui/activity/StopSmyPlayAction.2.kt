package com.bratetra.narration.ui.activity

internal class StopSmyPlayAction(private val activity: MuseumDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.aiTtsToStopSmyPlay()
    }
}

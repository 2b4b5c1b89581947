/*
 * Pauses narration for the scenic AI popup in the same way, clicking play only while playing, and
 * logs under the playStatus2 label.
 */
package com.bratetra.narration.ui.activity

import android.util.Log

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent

class AiStopPlayFallbackAction(
    private val activity: SpotPlayActivity
) : Function0<Unit> {
    override fun invoke() {
        Log.i("onStopSmyPlayAction","playStatus2=${activity.playStatus}")
        if (activity.playStatus == AudioEvent.PLAY_PLAYING) {
            activity.binding.imgPlay.performClick()
        }
    }
}

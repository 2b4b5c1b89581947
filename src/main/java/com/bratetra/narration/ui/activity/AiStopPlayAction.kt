/*
 * Pauses the activity's narration for the museum AI popup by clicking its play button, but only
 * while the status is PLAY_PLAYING.
 */
package com.bratetra.narration.ui.activity

import android.util.Log

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent

class AiStopPlayAction(
    private val activity: SpotPlayActivity
) : Function0<Unit> {
    override fun invoke() {
        Log.i("onStopSmyPlayAction","playStatus1=${activity.playStatus}")
        if (activity.playStatus == AudioEvent.PLAY_PLAYING) {
            activity.binding.imgPlay.performClick()
        }
    }
}

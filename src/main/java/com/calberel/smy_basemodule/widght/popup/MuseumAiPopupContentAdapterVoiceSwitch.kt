/*
 * Updates the voice switch icon for the playback state, unmutes TTS and later clears the popup's
 * recycler-scroll flag.
 */
package com.calberel.smy_basemodule.widght.popup

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.imageload.GlideWrapper

internal class MuseumAiPopupContentAdapterVoiceSwitch(
    private val popup: MuseumAiPopup
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            // While playing, the animated GIF is loaded into the switch; otherwise a static icon
            // is set.
            GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, popup.iv_voice_switch)
        } else {
            popup.iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
        }
        // Both states unmute TTS.
        BdTtsManager.getInstance().setMuteTts(false)
        // The flag reset is posted on iv_speaker, so if iv_speaker is null, isRecyclerScroll is
        // never cleared here.
        popup.iv_speaker?.postDelayed({
            popup.isRecyclerScroll = false
        }, 500L)
    }
}

/*
 * Shows the voice-play state on iv_voice_switch: an animated GIF when isyes is true, and a static
 * volume icon otherwise.
 */
package com.calberel.smy_basemodule.widght.popup

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.imageload.GlideWrapper

/** 对话框内容区：是否播放语音 */
internal class ContentAdapterVoiceSwitchHandler(
    private val popup: ScenicAiPopup
) : Function1<Boolean, Unit> {

    override fun invoke(isyes: Boolean) {
        if (isyes) {
            GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, popup.iv_voice_switch)
        } else {
            popup.iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
        }
        // TTS mute is cleared in both branches, so audio is never muted by this handler.
        BdTtsManager.getInstance().setMuteTts(false)
    }
}

/*
 * Player info callbacks for PunchClockVideoShareActivity: once the media is prepared, playback
 * starts through the activity's mWlMusic. Every other event does nothing, and both buffer hooks
 * return an empty array.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.dorrolix.wlmedia.enums.WlComplete
import com.dorrolix.wlmedia.listener.WlOnMediaInfoListener

class MediaInfoListener(private val activity: PunchClockVideoShareActivity) : WlOnMediaInfoListener {
    override fun onPrepared() {
        LogUtils.i("顺序问题: onPrepared`")
        // Nothing starts while the activity's mWlMusic is still null.
        activity.mWlMusic?.start()
    }

    override fun onSeekFinish() {

    }

    override fun onComplete(type: WlComplete?, url: String?) {

    }

    override fun onTimeInfo(currentTime: Double, totalTime: Double) {

    }

    override fun onLoad(load: Boolean) {

    }

    override fun onError(code: Int, msg: String?) {
    }

    override fun onLoopPlay(currentLoop: Int) {

    }

    override fun onPause(pause: Boolean) {

    }

    /**
     * Returns a zero-length array whatever input is given.
     */
    override fun decryptBuffer(originalAudioData: ByteArray?): ByteArray {
        return ByteArray(0)
    }

    override fun readBuffer(length: Int): ByteArray {
        return ByteArray(0)
    }

}

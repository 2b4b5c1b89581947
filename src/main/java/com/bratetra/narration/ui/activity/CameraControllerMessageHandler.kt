/*
 * Reports a camera controller message as a short toast on the UI thread, then closes the
 * activity's live guide.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.ToastUtils

internal class CameraControllerMessageHandler(private val activity: AiLiveGuideActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.runOnUiThread {
            ToastUtils.showShort(message)
            activity.closeLiveGuide()
        }
    }
}

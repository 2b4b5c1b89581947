/*
 * Keeps a slot for a recognition-result callback and a listening flag. On first use it builds a
 * PCM output path under the app's external "smy" folder, named after the voice key that
 * PersonateTTSParams picks.
 */
package com.calberel.smy_basemodule.widght.ai

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld

object HomeAiManager {
    const val TAG = "HomeAiManager"

    var onAsrResultAction: ((recognizerResult: String, errorCode: Int) -> Unit)? = null

    private var isListening = false

    fun startListening(function: ((recognizerResult: String, errorCode: Int) -> Unit)?=null) {


    }

    fun stopListening() {
        // Repeated calls return early.
        if (!isListening) return
        isListening = false

    }

    private fun setAsrParams() {

    }

    var count = 0

    fun onDestroy() {

    }

    /**
     * 个性播报参数。
     */
    private val mPersonateTTSParams = PersonateTTSParams()

    //合成音频输出文件路径
    private val outPcmName =
        BaseApplicationOld.app.getExternalFilesDir("smy")!!.absolutePath + "/output_" + mPersonateTTSParams.vcn + ".pcm"

}

/*
 * Forwards a stop-play request to the popup's optional onStopSmyPlayAction, and does nothing when
 * it is unset.
 */
package com.calberel.smy_basemodule.widght.popup

/** 对话框内容区：停止播放 */
internal class ContentAdapterStopPlayHandler(
    private val popup: ScenicAiPopup
) : Function0<Unit> {

    override fun invoke() {
        popup.run { onStopSmyPlayAction?.invoke() }
    }
}

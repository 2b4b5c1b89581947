/*
 * Handles a spot tap, collapsing full-screen mode before passing the spot to the popup's
 * onSpotPopupAction.
 */
package com.calberel.smy_basemodule.widght.popup

import com.bratetra.basecomponet.common.bean.IntendSearchSpot

/** 对话框内容区：点击景点，全屏时先收起再延迟交给 onSpotPopupAction 处理 */
internal class ContentAdapterSpotHandler(
    private val popup: ScenicAiPopup
) : Function1<IntendSearchSpot, Unit> {

    override fun invoke(spot: IntendSearchSpot) {
        with(popup) {
            if (isfull) {
                isfull = false
                updateContentHeight()
                // The 500 ms delay lets the height change settle first; when iv_full is null, the
                // spot action never runs.
                iv_full?.postDelayed({ onSpotPopupAction?.invoke(spot) }, 500)
            } else {
                onSpotPopupAction?.invoke(spot)
            }
        }
    }
}

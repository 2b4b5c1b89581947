/*
 * When the popup is dismissed, sends the stored question to the activity's AI popup. Showing the
 * popup does nothing.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissCallback(private val fq: String?,private val activity: ScenicDetailActivity) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
        // A null or empty question is not sent.
        if(fq!=null&&fq.isNotEmpty()) {
            activity.mScenicAiPopup?.onSendQuestion(fq, true)
        }
    }
}

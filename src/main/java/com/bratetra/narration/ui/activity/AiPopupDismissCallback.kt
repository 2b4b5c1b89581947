/*
 * Runs when its popup closes and sends the stored question to the activity's AI popup; showing the
 * popup does nothing.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class AiPopupDismissCallback(
    private val fq: String?,
    private val activity: MuseumDetailActivity
) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {

    }

    override fun onDismiss(popupView: BasePopupView?) {
        // A null or empty question is skipped.
        if (!fq.isNullOrEmpty()) {
            activity.mScenicAiPopup?.onSendQuestion(fq, true)
        }
    }
}

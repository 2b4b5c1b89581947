/*
 * Listens to the AI popup's show and dismiss. On show it posts MessageEvent 10030 with true and,
 * for a non-empty fq, sends fq through the activity's current popup. On dismiss it sets the
 * BdTtsManager play number to -1 and posts 10030 with false.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent

import org.greenrobot.eventbus.EventBus

class AiPopupCallback(
    private val fq: String?,
    private val activity: CodeGuideActivity
) :
    SimpleCallback() {
    override fun onShow(popupView: BasePopupView) {
        EventBus.getDefault().post(MessageEvent(10030, true))
        if (fq.isNullOrEmpty().not()) {
            activity.mScenicAiPopup?.onSendQuestion(fq!!, true)
        }
    }

    override fun onDismiss(popupView: BasePopupView) {
        BdTtsManager.getInstance().setPlayNum(-1)
        EventBus.getDefault().post(MessageEvent(10030, false))
    }
}

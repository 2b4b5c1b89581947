package com.bratetra.narration.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.event.MessageEvent

import org.greenrobot.eventbus.EventBus

class AiPopupCallback(
    private val fq: String?,
    private val activity: SpotPlayActivity
) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView) {
        // Paired with the false event posted in onDismiss.
        EventBus.getDefault().post(MessageEvent(10030, true))
        if (fq.isNullOrEmpty().not()) {
            // Uses the same "1" test that chose the popup type in AiPopupShowAction, so the cast
            // matches.
            if (activity.mScenicDetailBean?.is_museum_online == "1") {
                (activity.mScenicAiPopup as MuseumAiPopup?)?.onSendQuestion(fq!!, true)
            } else {
                (activity.mScenicAiPopup as ScenicAiPopup?)?.onSendQuestion(fq!!, true)
            }
        }
    }

    override fun onDismiss(popupView: BasePopupView?) {
        BdTtsManager.getInstance().setPlayNum(-1)
        EventBus.getDefault().post(MessageEvent(10030, false))
        // Skipped when mScenicDetailBean is null. Otherwise it refreshes the question history for
        // its id.
        activity.mScenicDetailBean?.let { activity.viewModel.get_scenic_ai_question_history(it.id) }
    }
}

/*
 * Each call rebuilds and shows the activity's AI popup. Any existing popup is dismissed and its
 * reference replaced by a new MuseumAiPopup wired with four callback objects. websocketAction is
 * called, and the activity's cached questions, baos and historys are copied in before display.
 * XPopup then shows it with touches passing through, no drag and destroy-on-dismiss.
 * AiPopupCallback sends fq once the popup appears and posts the dismiss event.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup

internal class ShowAiPopupAction(
    private val activity: CodeGuideActivity, private val inScenic: Boolean,
    private val full: Boolean, private val fq: String?
) : () -> Unit {
    override fun invoke() {
        activity.mScenicAiPopup?.dismiss()
        activity.mScenicAiPopup = null
        activity.mScenicAiPopup = MuseumAiPopup(activity, activity.mScenicDetailBean, inScenic,
            false, full).apply {
            onSendRequestion = SendRequestionAction
            onSpotPopupAction = SpotPopupAction
            onStopSmyPlayAction = StopSmyPlayAction
            onHeightAction = HeightAction
        }
        activity.mScenicAiPopup?.websocketAction()
        activity.mScenicAiPopup?.questions = activity.questions
        activity.mScenicAiPopup?.setBaos(activity.baos)
        activity.mScenicAiPopup?.historys = activity.historys
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .setPopupCallback(AiPopupCallback(fq, activity))
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(activity.mScenicAiPopup)
            .show()
    }
}

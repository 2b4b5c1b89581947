/*
 * Replaces any AI chat popup the activity holds with a new one and shows it. If the scenic detail
 * has is_museum_online equal to "1", it builds a MuseumAiPopup with its send, spot, stop-play and
 * height callbacks wired. Otherwise it builds a ScenicAiPopup that only has a stop-play callback.
 * Either popup is stored in activity.mScenicAiPopup, given the activity's questions and historys
 * (plus baos for the museum one), then shown through XPopup.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup

class AiPopupShowAction(
    private val activity: SpotPlayActivity,
    private val inScenic: Boolean,
    private val full: Boolean,
    private val fq: String?
) : Function0<Unit> {

    override fun invoke() {
        // The old popup is dismissed and dropped first, so the activity holds only one at a time.
        activity.mScenicAiPopup?.dismiss()
        activity.mScenicAiPopup = null
        // A null detail bean fails this check and falls through to the scenic popup.
        if (activity.mScenicDetailBean?.is_museum_online == "1") {
            MuseumAiPopup(activity, activity.mScenicDetailBean, inScenic, false, full).apply {
                onSendRequestion = AiSendQuestionAction
                onSpotPopupAction = AiSpotSelectAction
                onStopSmyPlayAction = AiStopPlayAction(this@AiPopupShowAction.activity)
                onHeightAction = AiHeightAction
            }.also { activity.mScenicAiPopup = it }
            (activity.mScenicAiPopup as MuseumAiPopup?)?.websocketAction()
            (activity.mScenicAiPopup as MuseumAiPopup?)?.questions = activity.questions
            (activity.mScenicAiPopup as MuseumAiPopup?)?.setBaos(activity.baos)
            (activity.mScenicAiPopup as MuseumAiPopup?)?.historys = activity.historys
        } else {
            ScenicAiPopup(activity, activity.mScenicDetailBean, inScenic, null, full).apply {
                onStopSmyPlayAction = AiStopPlayFallbackAction(this@AiPopupShowAction.activity)
            }.also { activity.mScenicAiPopup = it }
            (activity.mScenicAiPopup as ScenicAiPopup?)?.websocketAction()
            (activity.mScenicAiPopup as ScenicAiPopup?)?.questions = activity.questions
            (activity.mScenicAiPopup as ScenicAiPopup?)?.historys = activity.historys
        }
        // The popup is destroyed on dismiss, so each call needs a fresh instance, and touches pass
        // through to the page underneath.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .setPopupCallback(SpotPlayActivity.AiPopupCallback(fq, activity))
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(activity.mScenicAiPopup).show()
    }
}

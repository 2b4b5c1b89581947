package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup

internal class ShowAiPopupAction(
    private val activity: MuseumDetailActivity,
    private val full: Boolean,
    private val fq: String?
) : () -> Unit {
    override fun invoke() {
        // Dismisses and drops any earlier popup so only one is live.
        activity.mScenicAiPopup?.dismiss()
        activity.mScenicAiPopup = null
        activity.mScenicAiPopup = MuseumAiPopup(
            activity, activity.mScenicDetailBean, activity.checkInScenicB(),
            activity.autoShowAiPopup, full
        ).apply {
            setOnSendRequestion(SendRequestionListener)
            setOnSpotPopupAction(SpotSelectAction(activity))
            setOnStopSmyPlayAction(StopSmyPlayAction(activity))
            setOnHeightAction(HeightAction(activity))
        }
        // Copies questions, baos and historys from the activity into the new popup.
        activity.mScenicAiPopup?.questions = activity.questions
        activity.mScenicAiPopup?.baos = activity.baos
        activity.mScenicAiPopup?.historys = activity.historys
        // Touches and clicks pass through to the screen behind, and outside taps don't dismiss.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .setPopupCallback(AiPopupVisibilityCallback(activity,fq))
            .enableDrag(false)
            .moveUpToKeyboard(true).asCustom(activity.mScenicAiPopup)
            .show()
    }
}

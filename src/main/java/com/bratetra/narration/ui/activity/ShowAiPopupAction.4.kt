package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ShowAiPopupAction(private val activity: ScenicDetailActivity,private val inScenic: Ref.BooleanRef,
                        private val full: Boolean,private val fq: String?) :()->Unit {
    override fun invoke() {
        // The earlier popup is dismissed and dropped, so only the new one stays referenced.
        activity.mScenicAiPopup?.dismiss()
        activity.mScenicAiPopup = null
        activity.mScenicAiPopup = ScenicAiPopup(
            activity,
            activity.mScenicDetailBean,
            inScenic.element,
            activity.mapView,full
        ).apply {
            setOnSendRequestion(SendRequestionAction(activity))
            setOnSpotPopupAction(SpotPopupAction(activity))
            setOnStopSmyPlayAction(StopSmyPlayAction(activity))
            setOnHeightAction(HeightAction(activity))
        }
        // Questions, history and spot name are set after the callbacks and before show().
        activity.mScenicAiPopup?.setQuestions(activity.questions)
        activity.mScenicAiPopup?.setHistorys(activity.historys)
        // The spot name is set only when a current location spot exists.
        if (activity.currentLocationSpotsBean!=null) {
            activity.mScenicAiPopup?.setSpotsName(activity.currentLocationSpotsBean?.name)
        }

        EventBus.getDefault().post(MessageEvent(10030, true))
        // Touches pass through to the views behind. The popup is destroyed on dismiss, so each
        // call builds a new one.
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .hasShadowBg(false).isDestroyOnDismiss(true).autoFocusEditText(false)
            .isClickThrough(true).isTouchThrough(true)
            .setPopupCallback(AiPopupCallback(activity,fq)).enableDrag(false).moveUpToKeyboard(true)
            .asCustom(activity.mScenicAiPopup).show()
    }
}

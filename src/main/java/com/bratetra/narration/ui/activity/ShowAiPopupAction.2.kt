package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import org.greenrobot.eventbus.EventBus

/***
 * 显示AI问答弹窗
 */
internal class ShowAiPopupAction(
    private val activity: ExhibitSearchActivity,
    private val inScenic: Boolean,
    private val full: Boolean,
    private val fq: String?
) : Function0<Unit> {
    /**
     * Any existing popup is dismissed and dropped first, so only one instance is alive.
     */
    override fun invoke() {
        activity.mScenicAiPopup?.dismiss()
        activity.mScenicAiPopup = null
        var popup = MuseumAiPopup(activity, activity.mScenicDetailBean, inScenic, false, full).apply {
            setOnSendRequestion { questionText, score ->
            }
            setOnSpotPopupAction { spot: IntendSearchSpot? ->
            }
            setOnStopSmyPlayAction {
                EventBus.getDefault().post(MessageEvent(10032))
            }
            setOnHeightAction {
            }
        }
        activity.mScenicAiPopup = popup
        activity.mScenicAiPopup?.websocketAction()
        // Seeded from the activity's caches. These stay null if the requests have not returned
        // yet.
        activity.mScenicAiPopup?.setQuestions(activity.questions)
        activity.mScenicAiPopup?.setBaos(activity.baos)
        activity.mScenicAiPopup?.setHistorys(activity.historys)
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .isClickThrough(true)
            .isTouchThrough(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView:BasePopupView?) {
                    // Posted with true on show and false on dismiss; the two are paired.
                    EventBus.getDefault().post(MessageEvent(10030, true))
                    if (!fq.isNullOrEmpty()) {
                        // Sent only after the popup is shown, so the first question goes to an
                        // attached view.
                        activity.mScenicAiPopup?.onSendQuestion(fq, true)
                    }
                }

                override fun onDismiss(popupView:BasePopupView?) {
                    BdTtsManager.getInstance().setPlayNum(-1)
                    EventBus.getDefault().post(MessageEvent(10030, false))
                }
            })
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(activity.mScenicAiPopup)
            .show()
    }
}

package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumFullScreenPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import org.greenrobot.eventbus.EventBus

class AiPopupCallback(private val activity: ScenicDetailActivity,private val fq: String?) : SimpleCallback() {
    /**
     * Each view hidden and the behavior removed here are restored in onDismiss.
     */
    override fun onShow(popupView: BasePopupView?) {
        val b = (activity.binding as ActivityScenicDetail2Binding)
        b.layoutAudioList.gone()
        b.layoutAutoGuideSwitch.gone()
        b.rlContentWrapper.llGuideMode.gone()
        b.rlContentWrapper.ivRobot.gone()
        EventBus.getDefault().post(MessageEvent(10030, true))
        activity.removeBehavior()
        // Until smy_mask_scenic is true, the mask popup shows first. The question waits for the
        // mask to be dismissed.
        if (!SPUtils.getInstance().getBoolean("smy_mask_scenic", false)) {
            XPopup.Builder(activity)
                .setPopupCallback(PopupDismissCallback(fq, activity))
                .asCustom(MuseumFullScreenPopup(activity, false)).show()
        } else {
            if (fq != null && fq.isNotEmpty()) {
                activity.mScenicAiPopup?.onSendQuestion(fq, true)
            }
        }
    }

    override fun onDismiss(popupView: BasePopupView?) {
        // playNum is reset to -1 on every dismissal.
        BdTtsManager.getInstance().playNum = -1
        val b = (activity.binding as ActivityScenicDetail2Binding)
        // Clears the offsets HeightAction applied.
        b.rightActions.translationY = 0f
        b.playActions.translationY = 0f
        b.layoutAutoGuideSwitch.visiable()
        b.layoutAudioList.visiable()
        b.rlContentWrapper.llGuideMode.visiable()
        // The robot comes back only when is_ai_open() returns 1.
        b.rlContentWrapper.ivRobot.visiable(activity.is_ai_open()==1)
        EventBus.getDefault().post(MessageEvent(10030, false))
        activity.addBehavior()
    }
}

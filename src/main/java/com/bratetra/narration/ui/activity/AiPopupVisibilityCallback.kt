/*
 * Keeps the museum detail screen in step with the AI popup. Showing it hides the audio list and
 * robot, removes the screen's behavior and posts event 10030 with true. Dismissing it undoes each
 * of these and posts false. The pending question is sent right away, or only after a full-screen
 * mask popup closes, depending on a stored preference. Both callbacks may call getZipData with
 * "toggle", each under different aiDownloadStatus values.
 */
package com.bratetra.narration.ui.activity

import android.util.Log

import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.popup.MuseumFullScreenPopup
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

internal class AiPopupVisibilityCallback(
    private val activity: MuseumDetailActivity,
    private val fq: String?
) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        activity.autoShowAiPopup = false
        with(activity) {
            binding.layoutAudioList.gone()
            binding.ivRobot.gone()
            if (aiDownloadStatus == 4) {
                smdownloadManager?.getZipData("toggle", 0, id.toInt())
            }
            EventBus.getDefault().post(MessageEvent(10030, true))
            removeBehavior()
            // While this preference is unset or false, the question waits in
            // AiPopupDismissCallback until the mask popup closes.
            if (!SPUtils.getInstance().getBoolean("smy_mask_museum", false)) {
                XPopup.Builder(this)
                    .setPopupCallback(AiPopupDismissCallback(fq, activity))
                    .asCustom(MuseumFullScreenPopup(activity)).show()
            } else {
                if (!fq.isNullOrEmpty()) {
                    activity.mScenicAiPopup?.onSendQuestion(fq, true)
                }
            }
        }
    }

    override fun onDismiss(popupView: BasePopupView?) {
        BdTtsManager.getInstance().setPlayNum(-1)
        with(activity) {
            autoShowAiPopup = false
            binding.rightActions.translationY = 0f
            binding.playActions.translationY = 0f
            binding.layoutAudioList.visiable()
            binding.ivRobot.visiable()
            EventBus.getDefault().post(MessageEvent(10030, false))
            addBehavior()
            Log.i("setPopupCallback", "aiDownloadStatus=$aiDownloadStatus")
            // Toggles only for status 3 or 0, while onShow toggles only for status 4.
            if (aiDownloadStatus == 3 || aiDownloadStatus == 0) {
                smdownloadManager?.getZipData("toggle", 0, id.toInt())
            }
        }
    }
}

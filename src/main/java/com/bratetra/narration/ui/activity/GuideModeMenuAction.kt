/*
 * Handles guide-mode popup menu taps by numeric type. Each branch runs one action on the detail
 * activity and closes the popup. Types other than 4 to 8 do nothing.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.view.widget.GuideModeScenicPopupWindow
import com.bratetra.narration.R

class GuideModeMenuAction(private val window: GuideModeScenicPopupWindow,private val activity: ScenicDetailActivity) : (Int) -> Unit {

    override fun invoke(type: Int) {
        when (type) {
            4 -> {
                // Opens the parent scenic's web page. Any exception is swallowed, so the popup is
                // still closed below.
                try {
                    val relationPath =
                        (activity.parentScenicDetailBean)?.name + activity.resources.getString(R.string.str_yrall_all)
                    WebActivity.open(
                        activity, relationPath, (activity.parentScenicDetailBean)?.qj_url, 0
                    )
                    activity.mGuideModePopupWindow?.dismiss()

                } catch (e: Exception) {
                }
                window.dismiss()
            }

            5 -> {
                activity.showARDialog()
                window.dismiss()
            }

            6 -> {
                // Opens a screen by route path. It passes the scenic id, building id, floor flag
                // and current audio title, using an empty string when the title text is null.
                AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", window.scenic_id)
                    .withInt("buildingId",activity.buildingId)
                    .withBoolean("isFloor", activity.isFloor)
                    .withString("title", activity.binding.tvAudioTitle.text?.toString() ?: "")
                    .navigation(window.context)
                window.dismiss()
            }

            // Type 7 only closes the popup.
            7 -> {
                window.dismiss()
            }

            8 -> {
                // Dismisses first, then simulates a tap on the robot icon so that icon's own click
                // handler runs.
                window.dismiss()
                activity.binding.rlContentWrapper.ivRobot.performClick()
            }
        }
    }

}

package com.bratetra.narration.ui.activity

import android.util.Log
import com.blankj.utilcode.util.ScreenUtils
import com.bratetra.ex.dp
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding

class HeightAction(private val activity: ScenicDetailActivity):(Int)->Unit {
    override fun invoke(height:Int) {
        val b = (activity.binding as ActivityScenicDetail2Binding)
        // Posted so playActions is laid out before bottom is read.
        b.playActions.post {
            val playToBottomHeight = b.playActions.bottom
            // Space left above the popup. For example, screen 2000, popup 800, bottom 1500, 10dp
            // as 30, appbar 150 gives -480.
            val offest = ScreenUtils.getScreenHeight() - height - playToBottomHeight - 10f.dp() - b.layoutAppbar.measuredHeight
            Log.i(
                "onHeightAction",
                "playToBottomHeight=$playToBottomHeight" + "---popupHeight=$height" + "--offest=$offest"
            )
            // playActions ends up 55dp higher than rightActions.
            b.playActions.translationY = offest.toFloat() - 55f.dp()
            b.rightActions.translationY = offest.toFloat()
        }
    }
}

package com.bratetra.narration.ui.activity

import android.util.Log

import com.blankj.utilcode.util.ScreenUtils
import com.bratetra.ex.dp

internal class HeightAction(private val activity: MuseumDetailActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        with(activity.binding) {
            // Posted so bottom and measuredHeight are read after layout.
            playActions.post {
                // Move the action bars up so they stay above the AI popup
                val playToBottomHeight = playActions.bottom
                // Example with dp(10) + dp(44) = 54 px: screen 2000, popup 800, bottom 900, title
                // 100 gives 146.
                val offest =
                    ScreenUtils.getScreenHeight() - it - playToBottomHeight - dp(10f) - cltTitle.measuredHeight - dp(
                        44f
                    )
                Log.i(
                    "onHeightAction",
                    "playToBottomHeight=$playToBottomHeight---popupHeight=$it--offest=$offest"
                )
                // playActions ends up 55dp higher than rightActions.
                playActions.translationY = offest.toFloat() - dp(55f)
                rightActions.translationY = offest.toFloat()
            }
        }
    }
}

/*
 * A no-argument callback; each call finishes the ScenicGuideActivity passed to its constructor.
 */
package com.bratetra.narration.ui.activity

/**
 * 加入课堂时关闭页面的回调
 */
internal class JoinClassFinishAction(
        private val activity: ScenicGuideActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

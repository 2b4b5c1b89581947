/*
 * A no-argument callback; each call finishes the ScenicGuideActivity it was built with.
 */
package com.bratetra.narration.ui.activity

/**
 * 创建课堂时关闭页面的回调
 */
internal class ClassroomClickFinishAction(
        private val activity: ScenicGuideActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

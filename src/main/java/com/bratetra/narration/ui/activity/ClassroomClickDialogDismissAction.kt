/*
 * A tip-dialog callback that ignores the dialog it receives and finishes the ScenicGuideActivity
 * it holds.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

/**
 * 创建课堂弹窗的回调，关闭页面
 */
internal class ClassroomClickDialogDismissAction(
        private val activity: ScenicGuideActivity
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        activity.finish()
    }
}

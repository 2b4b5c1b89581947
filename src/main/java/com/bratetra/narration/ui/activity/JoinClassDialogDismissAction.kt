/*
 * A tip-dialog callback that ignores the dialog passed in and finishes the ScenicGuideActivity it
 * was given.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

/**
 * 加入课堂弹窗的回调，关闭页面
 */
internal class JoinClassDialogDismissAction(
        private val activity: ScenicGuideActivity
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        activity.finish()
    }
}

/*
 * Dialog-confirm handler that opens WebActivity from the task detail activity on the tour_auth_url
 * read from H5URLMMKV when tapped, with an empty string and 0 as the other arguments.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

internal class TaskDetailActivityOpenTourAuth(private val taskDetailActivity: TaskDetailActivity) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        WebActivity.open(
            taskDetailActivity,
            "",
            H5URLMMKV.get().tour_auth_url,
            0
        )
    }
}

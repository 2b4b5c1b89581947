/*
 * Runs when the delete dialog is confirmed and asks the activity's view model to apply operation 2
 * to the current task id, with null as the third value.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

internal class TaskDetailActivityDeleteTaskConfirm(private val taskDetailActivity: TaskDetailActivity) :
    (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        taskDetailActivity.viewModel
            .setTravelAgencyTaskOp(
                taskDetailActivity.mTaskId,
                2,
                null
            );
    }
}

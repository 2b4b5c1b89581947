/*
 * On confirm, sends operation 1 for the current task. The third value is 0 when the shared
 * isListing flag is true and 1 when it is false.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import kotlin.jvm.internal.Ref

internal class TaskDetailActivityToggleListingConfirm(
    private val isListing: Ref.BooleanRef,
    private val taskDetailActivity: TaskDetailActivity
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        // The flag is read through the shared reference now, so it reflects any change the caller
        // made after the dialog was shown; for example, true sends (mTaskId, 1, 0).
        if (isListing.element) {
            taskDetailActivity.viewModel
                .setTravelAgencyTaskOp(taskDetailActivity.mTaskId, 1, 0);
        } else {
            taskDetailActivity.viewModel
                .setTravelAgencyTaskOp(taskDetailActivity.mTaskId, 1, 1);
        }
    }
}

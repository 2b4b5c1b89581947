/*
 * Same flow as the type 5 sender, but it marks the message as type 6. On confirm it sends a
 * NoviceShareData from the current user to the task's to_user_id for mTaskId through
 * travel_agency_task_send_msg.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_guide.bean.NoviceShareData

internal class TaskDetailActivitySendType6Msg(
    private val taskDetailActivity: TaskDetailActivity,
    private val tourData: TourCommunityData?
) : (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        taskDetailActivity.viewModel.travel_agency_task_send_msg(
            NoviceShareData().apply {
                // A null tourData makes this throw NullPointerException on confirm.
                to_user_id = tourData!!.to_user_id
                from_user_id = taskDetailActivity.from_user_id_ok
                task_id = taskDetailActivity.mTaskId
                type = 6
            }
        )
    }
}

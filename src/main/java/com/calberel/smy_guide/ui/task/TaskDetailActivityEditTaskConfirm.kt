package com.calberel.smy_guide.ui.task

import android.view.Gravity
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.bratetra.ex.showDialogTip

internal class TaskDetailActivityEditTaskConfirm(
    private val taskDetailActivity: TaskDetailActivity,
    private val tourData: TourCommunityData?
) : () -> Unit {
    override fun invoke() {
        showConfirm()
    }

    /**
     * Editing only goes ahead after the user accepts that changed task info needs review again.
     */
    private fun showConfirm() {
        taskDetailActivity.showDialogTip(
            "温馨提示",
            "修改任务信息后需要重新审核，确定要修改吗？",
            "确认", "取消",
            onConfirm = TaskDetailActivityNavigateTaskInfo(tourData),
            gravity = Gravity.CENTER
        )
    }

}

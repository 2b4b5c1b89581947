/*
 * Callable that asks, in a centered confirm/cancel dialog on the task detail activity, whether to
 * delete the task. Only the confirm button is given an action,
 * TaskDetailActivityDeleteTaskConfirm.
 */
package com.calberel.smy_guide.ui.task

import android.view.Gravity
import com.bratetra.ex.showDialogTip

internal class TaskDetailActivityDeleteTask(private val taskDetailActivity: TaskDetailActivity) :
    () -> Unit {
    /**
     * Deletion is never sent directly; it waits for confirmation in the dialog.
     */
    override fun invoke() {
        showConfirm()
    }

    private fun showConfirm() {
        taskDetailActivity.showDialogTip(
            "温馨提示",
            "确认要删除这个任务吗？",
            "确认",
            "取消",
            onConfirm = TaskDetailActivityDeleteTaskConfirm(taskDetailActivity),
            gravity = Gravity.CENTER
        )
    }
}

/*
 * Shows a centered confirm dialog that asks about delisting when isDelist is true and about
 * listing otherwise. Confirming runs TaskDetailActivityToggleListingConfirm, which decides from
 * the shared isListing flag.
 */
package com.calberel.smy_guide.ui.task

import android.view.Gravity
import com.bratetra.ex.showDialogTip
import kotlin.jvm.internal.Ref

internal class TaskDetailActivityListingChanged(
    private val taskDetailActivity: TaskDetailActivity,
    private val isListing: Ref.BooleanRef
) : (Boolean) -> Unit {
    /**
     * isDelist only picks the message text. The value sent on confirm comes from isListing.element
     * at the moment the button is pressed, so a change to the flag in between changes what is
     * sent.
     */
    override fun invoke(isDelist: Boolean) {
        taskDetailActivity.showDialogTip(
            "温馨提示",
            if (isDelist) "确认要下架这个任务吗？" else "确认要上架这个任务吗？",
            "确认",
            "取消",
            onConfirm = TaskDetailActivityToggleListingConfirm(isListing, taskDetailActivity),
            gravity = Gravity.CENTER
        )
    }
}

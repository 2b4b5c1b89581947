/*
 * Dialog-confirm handler that routes to the novice task information screen. It passes the task
 * data, which may be null, as a serializable under smy_data and calls navigation() without a
 * context.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_comlibrary.arouter.AppRouter

internal class TaskDetailActivityNavigateTaskInfo(private val tourData: TourCommunityData?) :
    (SmyTipDialog) -> Unit {
    override fun invoke(it: SmyTipDialog) {
        AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity")
            .withSerializable("smy_data", tourData)
            .navigation()
    }
}

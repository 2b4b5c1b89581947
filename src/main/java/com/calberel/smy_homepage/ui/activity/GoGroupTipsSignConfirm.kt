package com.calberel.smy_homepage.ui.activity

import com.calberel.smy_homepage.dto.WorkOrderDetailData

/**
 * Signing the group-tips notice: sends the sign request for this work order. The sign observer
 * of the activity then reloads the detail.
 */
internal class GoGroupTipsSignConfirm(
    private val activity: WorkOrderDetailActivity,
    private val data: WorkOrderDetailData
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.sign(data.id.toString())
    }
}

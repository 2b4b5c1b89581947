package com.calberel.smy_homepage.ui.activity

import com.calberel.smy_basemodule.utils.XPermission

/**
 * Microphone permission result for the work order: once granted, the scenic guide opens.
 */
internal class PermissionRequestCallback(private val activity: WorkOrderDetailActivity) :
    XPermission.PermissionCallback {
    override fun onPermissionApplySuccess(apply: Int) {
        activity.gotoScenicGuide()
    }

    override fun onPermissionApplyFail(apply: Int) {
    }
}

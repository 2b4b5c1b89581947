/*
 * Reacts to the recording-permission result: a grant shows the activity's recording start state,
 * and a denial asks the user what to do.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.ex.showDialogTip

/**
 * 录音权限的回调
 */
class ConfirmPermissionListener(
        private val activity: ScenicGuideActivity
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        activity.showRecordStartState()
    }

    override fun onPermissionDenied() {
        // Cancel finishes the activity, while confirm opens the app settings and leaves the
        // activity open.
        activity.showDialogTip("提示", "缺少录音权限，是否前往打开？", "确定", "取消",
                onCancel = {
                    activity.finish()
                },
                onConfirm = {
                    XPermission.startAppSettings(activity)
                })
    }
}

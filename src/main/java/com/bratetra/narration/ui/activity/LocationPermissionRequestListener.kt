/*
 * Handles the runtime location permission result, setting the "ermiss_location" preference and
 * continuing through onGranted or onCancel.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class LocationPermissionRequestListener(
    private val onGranted: () -> Unit,
    private val activity: AiNorriTecActivity,
    private val onCancel: (() -> Unit)?
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("ermiss_location", false)
        onGranted()
    }

    override fun onPermissionDenied() {
        // A denial still counts as a grant when the activity reports it holds location permission,
        // so the flag is cleared and onGranted runs.
        if (activity.hasAiScenicLocationPermission()) {
            SPUtils.getInstance().put("ermiss_location", false)
            onGranted()
        } else {
            SPUtils.getInstance().put("ermiss_location", true)
            onCancel?.invoke()
        }
    }
}

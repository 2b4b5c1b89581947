/*
 * Stores the camera permission result in the "permiss_camera" preference, inverted: false when
 * granted and true when denied.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class CameraPermissionListener : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_camera", false)
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_camera", true)
    }
}

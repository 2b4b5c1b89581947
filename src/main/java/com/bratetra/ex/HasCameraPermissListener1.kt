/*
 * Stores "permiss_camera" in SPUtils as false on grant and true on denial. It runs the optional
 * onOk only when permission is granted.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasCameraPermissListener1(val onOk: (() -> Unit)?) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_camera", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_camera", true)
    }

}

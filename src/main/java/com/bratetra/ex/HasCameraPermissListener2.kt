/*
 * Saves the camera result under "permiss_camera", false once granted and true once denied. Only a
 * grant invokes the optional onOk callback.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasCameraPermissListener2(val onOk: (() -> Unit)?) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_camera", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_camera", true)
    }

}

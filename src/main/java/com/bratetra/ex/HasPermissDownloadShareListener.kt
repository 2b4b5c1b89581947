/*
 * Writes "permiss_storage" as false after a grant and true after a denial. The optional onOk runs
 * only when permission is granted.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasPermissDownloadShareListener(val onOk: (() -> Unit)?) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_storage", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_storage", true)
    }
}

/*
 * Uses PermissionUtils.SimpleCallback instead of the XPermission listener interface. onGranted
 * stores "permiss_storage" as false and runs onOk, while onDenied stores it as true.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils

class HasPermissDownloadShareSimpleListener(val onOk: (() -> Unit)?) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        SPUtils.getInstance().put("permiss_storage", false)
        onOk?.invoke()
    }

    override fun onDenied() {
        SPUtils.getInstance().put("permiss_storage", true)
    }

}

/*
 * Keeps the "permiss_storage" flag in SPUtils, setting it to false once granted and true once
 * denied. It calls the optional onOk only on a grant.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasPermissDownloadListener(val onOk: (() -> Unit)?) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("permiss_storage", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("permiss_storage", true)
    }

}

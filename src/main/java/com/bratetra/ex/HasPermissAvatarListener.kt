/*
 * Logs the granted or denied outcome, then records "permiss_storage" in SPUtils as false for a
 * grant and true for a denial. Only the granted path invokes the optional onOk.
 */
package com.bratetra.ex

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasPermissAvatarListener(val onOk: (() -> Unit)?) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        Log.i("hasPermissAvatar", "onPermissionGranted")

        SPUtils.getInstance().put("permiss_storage", false)

        onOk?.invoke()
    }

    override fun onPermissionDenied() {

        Log.i("hasPermissAvatar", "onPermissionDenied")

        SPUtils.getInstance().put("permiss_storage", true)
    }

}

/*
 * Logs each permission outcome under the "hasPermissAvatar" tag and stores "permiss_storage" as
 * false on grant and true on denial. It runs onOk only after a grant, and a denial triggers no
 * callback.
 */
package com.bratetra.ex

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasPermissAvatar2Listener(val onOk: (() -> Unit)?) :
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

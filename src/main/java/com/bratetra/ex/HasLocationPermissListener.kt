/*
 * Saves the location result under "ermiss_location", false when granted and true when denied. It
 * then runs onOk on a grant or onCancel on a denial, and either callback may be null.
 */
package com.bratetra.ex

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class HasLocationPermissListener(val onOk: (() -> Unit)?, val onCancel: (() -> Unit)?
) :
    XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("ermiss_location", false)
        onOk?.invoke()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("ermiss_location", true)
        onCancel?.invoke()
    }

}

/*
 * Runs the optional onOk when permission is granted. It stores no flag and takes no action on
 * denial.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.utils.XPermission

class HasPermissScanImageLocationListener(val onOk: (() -> Unit)?) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        onOk?.invoke()
    }

    override fun onPermissionDenied() {

    }
}

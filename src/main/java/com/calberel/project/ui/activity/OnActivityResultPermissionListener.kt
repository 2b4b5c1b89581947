/*
 * Works like the Ref-based grant listener but with a fixed key: saves false under spName on grant
 * or true on denial, then opens the nearby scenic screen.
 */
package com.calberel.project.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission

class OnActivityResultPermissionListener(
    private val spName: String,
    private val activity: MainElderActivity
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put(spName, false)
        activity.gotoNearbyScenic()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put(spName, true)
        activity.gotoNearbyScenic()
    }
}

/*
 * Stores the permission outcome under the key held in spName (false if granted, true if denied),
 * then opens the nearby scenic screen on the activity in both cases.
 */
package com.calberel.project.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission
import kotlin.jvm.internal.Ref

class CheckSmyPermissionGrantListener(
    private val spName: Ref.ObjectRef<String>,
    private val activity: MainElderActivity
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put(spName.element, false)
        activity.gotoNearbyScenic()
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put(spName.element, true)
        activity.gotoNearbyScenic()
    }
}

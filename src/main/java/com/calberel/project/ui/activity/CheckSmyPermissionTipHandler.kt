/*
 * Runs with the permission tip dialog. If GPS is on, it requests the permissions in permissArray
 * with request code 120 and passes the result to CheckSmyPermissionGrantListener. Otherwise it
 * opens the GPS settings instead. Both Refs are read only when invoked, so their contents may be
 * set after construction.
 */
package com.calberel.project.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.XPermission
import kotlin.jvm.internal.Ref

class CheckSmyPermissionTipHandler(
    private val isOpenGps: Boolean,
    private val activity: MainElderActivity,
    private val permissArray: Ref.ObjectRef<ArrayList<String>>,
    private val spName: Ref.ObjectRef<String>
) : Function1<SmyPermissTipDialog, Unit> {
    override fun invoke(it: SmyPermissTipDialog) {
        if (isOpenGps) {
            XPermission.requestPermissions(
                activity, 120,
                permissArray.element.toTypedArray(),
                CheckSmyPermissionGrantListener(spName, activity)
            )
        } else {
            XPermission.goToGpsSetting(activity)
        }
    }
}

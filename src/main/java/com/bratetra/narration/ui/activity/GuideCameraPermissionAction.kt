/*
 * Given a permission tip dialog, requests camera permission for the activity with request code
 * 120. CameraPermissionListener stores the result, and the dialog argument is not used.
 */
package com.bratetra.narration.ui.activity

import android.Manifest

import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.XPermission

internal class GuideCameraPermissionAction(private val activity: MuseumDetailActivity) :
    (SmyPermissTipDialog) -> Unit {
    override fun invoke(it: SmyPermissTipDialog) {
        XPermission.requestPermissions(
            activity,
            120,
            arrayOf(Manifest.permission.CAMERA),
            CameraPermissionListener()
        )
    }
}

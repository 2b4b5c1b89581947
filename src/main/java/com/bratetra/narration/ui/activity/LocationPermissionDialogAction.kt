/*
 * Location permission dialog confirm callback: it either sends the user to the app settings screen
 * or asks for fine and coarse location at runtime.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.XPermission

internal class LocationPermissionDialogAction(
    private val hasPreviouslyDenied: Boolean,
    private val onCancel: (() -> Unit)?,
    private val activity: AiNorriTecActivity,
    private val onGranted: () -> Unit
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(it: SmyTipNewSmallDialog) {
        // After an earlier denial, onCancel runs if present and then the app settings screen
        // opens, with no runtime request made.
        if (hasPreviouslyDenied) {
            onCancel?.invoke()
            XPermission.startAppSettings(activity)
        } else {
            // The listener gets both callbacks, so a grant reaches onGranted and a denial may
            // reach onCancel.
            XPermission.requestPermissions(
                activity,
                110,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LocationPermissionRequestListener(onGranted, activity, onCancel)
            )
        }
    }
}

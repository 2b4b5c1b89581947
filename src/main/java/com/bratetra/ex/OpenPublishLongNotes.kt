/*
 * Opens the long-note publish screen through AppRouter with the city id, city name and old-build
 * flag, but only when XPermission.checkPermission returns true for READ_EXTERNAL_STORAGE on the
 * activity; otherwise it does nothing.
 */
package com.bratetra.ex

import android.Manifest
import android.app.Activity

import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter

import kotlin.jvm.internal.Ref

class OpenPublishLongNotes(
    private val publishNote: Activity,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    override fun invoke() {
        val isContent = XPermission.checkPermission(publishNote, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (isContent) {
            AppRouter.getInstance().build("/dest/path/PublishLongNotesActivity")
                .withString("cityId", newId.element)
                .withString("cityName", newName.element)
                .withBoolean("smy_old_build", isAncientBuildings == true)
                .navigation(popup.context)
        }
    }
}

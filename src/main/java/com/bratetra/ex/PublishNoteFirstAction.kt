/*
 * Passes the contentT text and two actions to the activity's hasPermissAvatar2 helper. Both
 * actions route to the image-text publish screen without any photos. The first action navigates
 * only when read-storage permission is held, and the second navigates without checking. The city
 * id and name are read from the Ref holders when an action runs, not when this object is built.
 */
package com.bratetra.ex

import android.Manifest
import android.app.Activity
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import kotlin.jvm.internal.Ref

internal class PublishNoteFirstAction(
    private val activity: Activity,
    private val contentT: Ref.ObjectRef<String>,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {
    override fun invoke() {
        this@PublishNoteFirstAction.activity.hasPermissAvatar2(this@PublishNoteFirstAction.contentT.element, {
            // If the permission is missing, this block does nothing and no screen opens.
            if (XPermission.checkPermission(
                    this@PublishNoteFirstAction.activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                AppRouter.getInstance()
                    .build("/dest/path/PublishImageTextNotesActivity")
                    .withString("cityId", this@PublishNoteFirstAction.newId.element)
                    .withString("cityName", this@PublishNoteFirstAction.newName.element)
                    .withBoolean("smy_old_build", this@PublishNoteFirstAction.isAncientBuildings == true)
                    .navigation(this@PublishNoteFirstAction.popup.context)
            }
        }, {
            // Uses the same route and extras as the first action, with a null isAncientBuildings
            // sent as false.
            AppRouter.getInstance()
                .build("/dest/path/PublishImageTextNotesActivity")
                .withString("cityId", this@PublishNoteFirstAction.newId.element)
                .withString("cityName", this@PublishNoteFirstAction.newName.element)
                .withBoolean("smy_old_build", this@PublishNoteFirstAction.isAncientBuildings == true)
                .navigation(this@PublishNoteFirstAction.popup.context)
        })
    }
}

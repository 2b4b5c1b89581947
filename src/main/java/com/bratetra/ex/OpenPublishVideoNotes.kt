/*
 * Opens the video-note publish screen through AppRouter with no permission check, sending the city
 * id and name as they stand in the Ref holders when called.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter

import kotlin.jvm.internal.Ref

class OpenPublishVideoNotes(
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    override fun invoke() {

        AppRouter.getInstance().build("/dest/path/PublishVideoNotesActivity")
            .withString("cityId", newId.element)
            .withString("cityName", newName.element)
            .withBoolean("smy_old_build", isAncientBuildings == true)
            .navigation(popup.context)
    }
}

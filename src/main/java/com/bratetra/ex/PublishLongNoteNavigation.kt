/*
 * Callback that opens the long-note publishing screen from the popup's context. City id and name
 * are read from the shared refs at invoke time, so later updates are used, and a null
 * isAncientBuildings is sent as false.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import kotlin.jvm.internal.Ref

class PublishLongNoteNavigation(private val newId: Ref.ObjectRef<String>,private val newName: Ref.ObjectRef<String>,private val isAncientBuildings: Boolean?,private val popup: SelectDestinationPopup) :()->Unit {
    override fun invoke() {
        AppRouter.getInstance().build("/dest/path/PublishLongNotesActivity")
            .withString("cityId", newId.element)
            .withString("cityName", newName.element)
            .withBoolean("smy_old_build", isAncientBuildings==true)
            .navigation(popup.context)
    }

}

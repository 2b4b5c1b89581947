/*
 * Callback that passes the current content text to the activity's hasPermissAvatar2 with two
 * further callbacks, both built over the same shared ref holders. Each ref is read when invoked,
 * not when constructed.
 */
package com.bratetra.ex

import android.app.Activity
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import kotlin.jvm.internal.Ref

class PublishLongNoteFun(private val activity: Activity,private val contentT: Ref.ObjectRef<String>,private val newId: Ref.ObjectRef<String>,private val newName: Ref.ObjectRef<String>,private val isAncientBuildings: Boolean?,private val popup: SelectDestinationPopup) : () -> Unit {
    override fun invoke() {
        activity.hasPermissAvatar2(contentT.element,OpenPublishLongNotes(
            activity,newId,newName,isAncientBuildings,popup
        ), PublishLongNoteNavigation(
            newId,newName,isAncientBuildings,popup
        ))
    }
}

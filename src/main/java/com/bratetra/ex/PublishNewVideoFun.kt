/*
 * Starts publishing a video note. It passes hasPermissAvatar2 the activity and the current content
 * value. It also passes two video pick actions, one permission-gated and one not, which share the
 * same city Ref holders, old-build flag and popup.
 */
package com.bratetra.ex

import android.app.Activity

import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup

import kotlin.jvm.internal.Ref

class PublishNewVideoFun(
    private val publishNote: Activity,
    private val content: Ref.ObjectRef<String>,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {

    override fun invoke() {

        hasPermissAvatar2(
            publishNote,
            content.element,
            PickVideoNoteAction(publishNote, newId, newName, isAncientBuildings, popup),
            PickVideoNote(publishNote, newId, newName, isAncientBuildings, popup)
        )
    }
}

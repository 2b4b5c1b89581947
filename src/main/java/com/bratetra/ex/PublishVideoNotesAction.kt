/*
 * Passes hasPermissAvatar2 the activity and the current content value, plus two openers for the
 * video-note publish screen. One opener is gated on READ_EXTERNAL_STORAGE and one is not. Unlike
 * PublishNewVideoFun, neither opener picks a video first.
 */
package com.bratetra.ex

import android.app.Activity

import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup

import kotlin.jvm.internal.Ref

class PublishVideoNotesAction(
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
            OpenPublishVideoNotesIfPermitted(publishNote, newId, newName, isAncientBuildings, popup),
            OpenPublishVideoNotes(newId, newName, isAncientBuildings, popup)
        )
    }
}

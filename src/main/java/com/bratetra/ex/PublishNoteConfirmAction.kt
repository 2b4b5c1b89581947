/*
 * Handles the tip dialog's confirm action. It clears the draft for the chosen kind of note, starts
 * a new note through the supplied function, and then dismisses the dialog.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

internal class PublishNoteConfirmAction(
    private val isAncientBuildings: Boolean?,
    private val publishNewImageTextFun: () -> Unit
) : Function1<SmyTipDialog, Unit> {
    override fun invoke(`it`: SmyTipDialog) {

        // Discard the saved draft before starting a new note
        if (isAncientBuildings == true) {
            MyDataMMKV.get().saveObject("note_image_text_by_old_build", null)
        } else {
            MyDataMMKV.get().saveObject("note_image_text", null)
        }
        publishNewImageTextFun.invoke()
        `it`.dismiss()
    }
}

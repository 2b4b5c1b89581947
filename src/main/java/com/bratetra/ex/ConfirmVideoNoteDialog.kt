/*
 * Runs when a SmyTipDialog is confirmed: it writes null over one saved video-note entry in
 * MyDataMMKV, then starts publishing and closes the dialog.
 */
package com.bratetra.ex

import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog

class ConfirmVideoNoteDialog(
    private val isAncientBuildings: Boolean?,
    private val publishNewVideoFun: () -> Unit
) : (SmyTipDialog) -> Unit {

    override fun invoke(it: SmyTipDialog) {
        // Only an explicit true picks the old-build key; false and null both use the plain key.
        if (isAncientBuildings == true) {
            MyDataMMKV.get()
                .saveObject("note_video_by_old_build", null)
        } else {
            MyDataMMKV.get()
                .saveObject("note_video", null)
        }

        publishNewVideoFun.invoke()

        it.dismiss()
    }
}

/*
 * Dialog confirm callback that ignores the dialog passed in and has the activity clear all history
 * sessions.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

private class ClearHistoryConfirmAction(
    private val activity: AiNorriTecActivity
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(p1: SmyTipNewSmallDialog) {
        activity.clearAllHistorySessions()
    }
}

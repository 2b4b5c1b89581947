/*
 * Confirm callback that stops AI speech and sends a clear before it resets the current
 * conversation.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

private class ClearSessionConfirmAction(
    private val activity: AiNorriTecActivity
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(p1: SmyTipNewSmallDialog) {
        activity.run {
            stopAiTtsForClear()
            sendClear()
            // An id of zero or below has no session to clear, so the list is emptied, the entry
            // state is shown and a new session is created.
            if (currentSessionId > 0L) {
                viewModel.clear_ai_session(currentSessionId)
            } else {
                contentAdapter.setNewData(null)
                showEntryState()
                createAiSession()
            }
        }
    }
}

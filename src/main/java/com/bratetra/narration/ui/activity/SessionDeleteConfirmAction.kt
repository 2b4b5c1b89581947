/*
 * Dialog confirm callback bound to one session at construction; on confirm it ignores the dialog
 * and has the activity delete that session.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog

private class SessionDeleteConfirmAction(
    private val activity: AiNorriTecActivity,
    private val session: AiSessionItem
) : (SmyTipNewSmallDialog) -> Unit {
    override fun invoke(p1: SmyTipNewSmallDialog) {
        activity.deleteSession(session)
    }
}

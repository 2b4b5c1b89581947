/*
 * Callback that hands the chosen session to the activity's restoreSession.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.entity.ai.AiSessionItem

private class SessionRestoreAction(
    private val activity: AiNorriTecActivity
) : (AiSessionItem) -> Unit {
    override fun invoke(session: AiSessionItem) {
        activity.restoreSession(session)
    }
}

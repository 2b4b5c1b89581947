/*
 * Callback that passes a session straight to the activity's deleteSession, with no confirmation
 * step.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.entity.ai.AiSessionItem

private class SessionDeleteAction(
    private val activity: AiNorriTecActivity
) : (AiSessionItem) -> Unit {
    override fun invoke(session: AiSessionItem) {
        activity.deleteSession(session)
    }
}

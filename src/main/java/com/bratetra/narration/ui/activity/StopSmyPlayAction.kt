/*
 * Stop-play callback for the popup; each call posts MessageEvent 10032 to EventBus.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.event.MessageEvent

import org.greenrobot.eventbus.EventBus

object StopSmyPlayAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(MessageEvent(10032))
    }
}

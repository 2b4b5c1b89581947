/*
 * Singleton no-argument callback; invoking it has no effect.
 */
package com.calberel.smy_basemodule.widght.popup

internal object MuseumAiPopupWebsocketAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Calls the popup's onStopSmyPlayAction handler, if one is set, when invoked.
 */
package com.calberel.smy_basemodule.widght.popup

internal class MuseumAiPopupContentAdapterStopSmyPlayFirst(
    private val popup: MuseumAiPopup
) : () -> Unit {
    override fun invoke() {
        popup.onStopSmyPlayAction?.invoke()
    }
}

/*
 * Forwards a two-int callback to the popup's scrollToHighLine, passing the arguments in reversed
 * order: invoke(x, y) calls scrollToHighLine(y, x).
 */
package com.calberel.smy_basemodule.widght.popup

internal class MuseumAiPopupContentAdapterScrollToHighLine(
    private val popup: MuseumAiPopup
) : (Int, Int) -> Unit {
    override fun invoke(x: Int, y: Int) {
        popup.scrollToHighLine(y, x)
    }
}

/*
 * Passes a tapped spot on to the popup's onSpotPopupAction handler. A null spot, or a missing
 * handler, leads to no call.
 */
package com.calberel.smy_basemodule.widght.popup

import com.bratetra.basecomponet.common.bean.IntendSearchSpot

internal class MuseumAiPopupContentAdapterSpotAction(
    private val popup: MuseumAiPopup
) : (IntendSearchSpot?) -> Unit {
    override fun invoke(spot: IntendSearchSpot?) {
        spot?.let { popup.onSpotPopupAction?.invoke(it) }
    }
}

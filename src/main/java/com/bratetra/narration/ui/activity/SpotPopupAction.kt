/*
 * No-op callback installed as onSpotPopupAction; the spot is ignored.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.bean.IntendSearchSpot

object SpotPopupAction : (IntendSearchSpot) -> Unit {
    override fun invoke(spot: IntendSearchSpot) {}
}

/*
 * Receives a spot chosen from the popup, possibly null, and ignores it.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.bean.IntendSearchSpot

object AiSpotSelectAction : Function1<IntendSearchSpot?, Unit> {
    override fun invoke(spot: IntendSearchSpot?) {
    }
}

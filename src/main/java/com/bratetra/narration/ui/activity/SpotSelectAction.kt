/*
 * When a spot is picked, sets the global isMoveZoomMap flag. It then finds that spot's marker
 * manager by id and opens its info window with an offset.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.utils.map.AMapMarkerManager
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld

internal class SpotSelectAction(private val activity: MuseumDetailActivity) :
    (IntendSearchSpot?) -> Unit {
    override fun invoke(it: IntendSearchSpot?) {
        BaseApplicationOld.isMoveZoomMap = true
        // iNavigatePicture must be a MapNavigetePicture, or this cast throws.
        val iNavigatePicture = activity.iNavigatePicture as MapNavigetePicture
        val spot: AMapMarkerManager? =
            iNavigatePicture.getCurrentMarkerManager(it?.spot_id?.toString())
        spot?.showMarkerInfoWindowOffset()
    }
}

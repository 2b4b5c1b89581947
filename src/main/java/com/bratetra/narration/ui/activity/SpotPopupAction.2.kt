package com.bratetra.narration.ui.activity

import android.util.Log
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld

class SpotPopupAction(private val activity: ScenicDetailActivity):(IntendSearchSpot?)->Unit {
    override fun invoke(it:IntendSearchSpot?) {
        // This flag is set before the marker lookup.
        BaseApplicationOld.isMoveZoomMap = true
        // iNavigatePicture must be a MapNavigetePicture or the cast throws. A null spot passes a
        // null id.
        val item = (activity.iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(it?.spot_id?.toString())
        Log.i("onSpotPopupAction","item?.poi?.isLock=${item?.poi?.isLock()}--unlock isUnLock=${item?.isUnLock()}--it?.spot_id=${it?.spot_id}")
        item!!.showMarkerInfoWindowOffset()
    }
}

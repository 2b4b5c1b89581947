/*
 * Handles the location-permission result: it stores whether permission was denied under the
 * ermiss_location flag, and on a grant it starts the activity's location service unless the scenic
 * detail is an online museum.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.basecomponet.common.utils.data.XLog

/**
 * 开始定位时的权限回调
 */
class StartLocationPermissionListener(
        private val activity: ScenicGuideActivity
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("ermiss_location", false)
        // Nothing happens while mScenicDetailBean is null, so the service starts only if the
        // scenic details were loaded first.
        activity.mScenicDetailBean?.also {
            XLog.i("ScenicGuide", "startLocation it.is_museum_online=${it.is_museum_online}")
            // 线上博物馆不需要定位
            if (it.is_museum_online != null &&
                    it.is_museum_online == "1") {
                return
            }
            XLog.i("ScenicGuide", "startLocation locationService=${activity.locationService}")
            activity.locationService.start()
        }
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("ermiss_location", true)
    }
}

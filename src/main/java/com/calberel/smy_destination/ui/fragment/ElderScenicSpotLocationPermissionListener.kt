/*
 * Reacts to the result of a location permission request for the elder scenic spot screen. On grant
 * it stores false under "ermiss_location" and opens the description map screen with the fragment's
 * city and geo details; on denial it stores true.
 */
package com.calberel.smy_destination.ui.fragment

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arouter.AppRouter

class ElderScenicSpotLocationPermissionListener(
    private val fragment: ElderScenicSpotFragment
) : XPermission.OnPermissionListener {
    override fun onPermissionGranted() {
        SPUtils.getInstance().put("ermiss_location", false)
        // Nothing opens while the fragment has no scenic spot data. Missing geo fields fall back
        // to an empty description, city level 2 and in_china 1, while province, picture and city
        // may be sent as null.
        fragment.mScenicSpotDto?.run {
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", fragment.city_id)
                .withString("smy_desc", this.geo_info?.desc ?: "")
                .withString("smy_province", this.geo_info?.province_name)
                .withString("smy_img", this.geo_info?.pic_url)
                .withString("smy_city", this.geo_info?.city_name)
                .withInt("smy_type", this.geo_info?.city_level ?: 2)
                .withInt("smy_china", this.geo_info?.in_china ?: 1)
                .navigation(fragment.lifecycleActivity)
            Log.i("startLocationPermiss", "it.geo_info?.in_china=${this.geo_info?.in_china}")
        }
    }

    override fun onPermissionDenied() {
        SPUtils.getInstance().put("ermiss_location", true)
    }
}

/*
 * Opens the map screen for the current scenic detail, passing its city id and coordinates.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.narration.adapter.ScenicHomeAdapter

internal class MapNavigation(
    private val activity: ScenicHomeActivity2,
    private val adapter: ScenicHomeAdapter
) : () -> Unit {
    /**
     * Does nothing while mScenicDetailBean is null; lat and lng go out as their toString text.
     */
    override fun invoke() {
        activity.mScenicDetailBean?.let {
            AppRouter.getInstance().build("/dest/path/DiscriptionMapActivity")
                .withInt("city_id", it.city_id)
                .withString("lat", it.lat.toString())
                .withString("lng", it.lng.toString())
                .navigation(adapter.context)
        }
    }
}

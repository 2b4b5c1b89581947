/*
 * Sends the VR unlock request for one ad and, on success, reloads the fragment and opens the ad's
 * page.
 */
package com.calberel.smy_destination.ui.fragment

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity

internal class ElderScenicSpotUpdateLock(
    private val info: Ad_info?,
    private val fragment: ElderScenicSpotFragment
) : Function0<Unit> {

    override fun invoke() {
        updateVrLock()
    }

    private fun updateVrLock() {
        info?.run {
            fragment.viewModel?.getVRLock(this.scenic_id, this.ref_id) {
                // Only code 1 counts as success; any other code changes nothing, and a null ad or
                // view model skips the request.
                if (it.code == 1) {
                    //VR解锁了 这里只需要刷新页面 即可
                    fragment.initData()
                    val url = this.url
                    // A null or empty url still refreshes the data but opens no page.
                    if (!url.isNullOrEmpty()) {
                        WebActivity.open(fragment.lifecycleActivity, this.title, this.url, 0)
                    }
                }
            }
        }
    }
}

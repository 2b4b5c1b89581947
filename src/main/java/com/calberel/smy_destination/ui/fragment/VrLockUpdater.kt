/*
 * Sends an unlock request for a VR item through the fragment's view model, keyed by scenic_id and
 * ref_id. Nothing happens when info or viewModel is null. Only a response code of 1 triggers a
 * reload of the destination home and the opening of the item's page.
 */
package com.calberel.smy_destination.ui.fragment

import android.text.TextUtils
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity

internal class VrLockUpdater(
    private val info: Ad_info?,
    private val fragment: DestinationDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        if (info != null) {
            fragment.viewModel?.getVRLock(
                info.scenic_id,
                info.ref_id
            ) {
                if (it.code == 1) {

                    // The home reload is skipped when city_id is null or empty, but the page can
                    // still open.
                    if (!TextUtils.isEmpty(fragment.city_id)) {
                        fragment.viewModel?.getDestinationHome(
                            fragment.city_id,
                            fragment.isUseCache
                        )
                    }

                    if (!TextUtils.isEmpty(info.url)) {
                        WebActivity.open(
                            fragment.lifecycleActivity,
                            info.title,
                            info.url,
                            0
                        )
                    }
                }
            }
        }
    }

}

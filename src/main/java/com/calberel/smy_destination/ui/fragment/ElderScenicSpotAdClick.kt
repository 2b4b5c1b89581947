/*
 * Handles a tap on a VR ad in the elder scenic spot screen. Logged-out users go to the login
 * screen. Readable ads open in a web page. Locked ones fetch the unlock count and hand it, with
 * the ad, to the fragment's updateLock.
 */
package com.calberel.smy_destination.ui.fragment

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.adapter.RecommendVRHeader
import com.bratetra.basecomponet.user.presenter.SmuserManager

// Opens a readable VR ad directly, otherwise asks for the unlock count first
internal class ElderScenicSpotAdClick(
    private val header: RecommendVRHeader,
    private val fragment: ElderScenicSpotFragment
) : Function1<Ad_info, Unit> {

    override fun invoke(adInfo: Ad_info) {

        if (SmuserManager.isLogin()) {
            if (adInfo.vr_can_read == 1) {
                WebActivity.open(header.activity, adInfo.title, adInfo.url, 0)
            } else {
                fragment.viewModel?.getVRLockCount { resource ->
                    fragment.activity?.runOnUiThread {
                        fragment.updateLock(resource, adInfo)
                    }
                }
            }
        } else {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(header.context)
        }

    }

}

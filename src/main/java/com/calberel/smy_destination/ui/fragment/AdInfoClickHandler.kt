/*
 * Handles a tap on a VR header item. Logged-in users either open the item's page directly or, when
 * it is not readable, have the fragment fetch the lock count and pass it to updateLock. Everyone
 * else is sent to the login screen.
 */
package com.calberel.smy_destination.ui.fragment

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.adapter.RecommendVRProvinceHeader
import com.bratetra.basecomponet.user.presenter.SmuserManager

/**
 * VR 页面头部内容，点击厅哪个跳转链接
 */
internal class AdInfoClickHandler(
    private val header: RecommendVRProvinceHeader,
    private val fragment: DestinationDetailsFragment
) : Function1<Ad_info, Unit> {
    override fun invoke(adInfo: Ad_info) {
        if (SmuserManager.isLogin()) {
            // 已登录
            // 1. 这个VR可以阅读
            if (adInfo.vr_can_read == 1) {
                WebActivity.open(header.activity, adInfo.title, adInfo.url, 0)
            } else {
                // 2. 查看这个VR扣不扣费
                fragment.viewModel?.getVRLockCount {
                    // updateLock runs through runOnUiThread, so it reaches the UI on the main
                    // thread whichever thread delivers the count; a null viewModel makes the tap
                    // do nothing.
                    fragment.requireActivity().runOnUiThread { fragment.updateLock(it, adInfo) }
                }
            }
        } else {
            // 转登录页
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(header.context)
        }
    }
}

/*
 * Shows a carousel header of Ad_info banners. getView inflates the binding, then setData shows or
 * hides the container and sets up the banner's indicator, image adapter and click routing. getView
 * must run first, because setData reads the lateinit binding.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.LiveBannerImageAdapter
import com.calberel.smy_homepage.databinding.HomeFmHeadBannerBinding

class FmBannerHeader(context: Context) {
    var activity: Activity
    lateinit var headerView: HomeFmHeadBannerBinding
    var context: Context

    init {
        this.context = context
        // The constructor context must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        activity = context as Activity
    }

    fun getView(): View {
        headerView = HomeFmHeadBannerBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setData(list: List<Ad_info>?) {
        if (list != null && list.isNotEmpty()) {
            headerView.cltParent.visibility = View.VISIBLE
            headerView.imgBanner.apply {
                setIndicator(headerView.circleRoundIndicator, false)
                adapter = LiveBannerImageAdapter(list.toMutableList())
                // If video_url is empty, a tap goes through SmyJumpManager only when url is
                // non-blank, so an item with neither does nothing. Otherwise it opens the player
                // route with img_url under smy_type and video_url under smy_data.
                setOnBannerListener { data, position ->
                    if (list[position].video_url.isNullOrEmpty()) {
                        if (!list[position].url.isNullOrBlank()) {
                            SmyJumpManager.jump(list[position], this@FmBannerHeader.context)
                        }
                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", list[position].img_url)
                            .withString("smy_data", list[position].video_url)
                            .navigation(activity)

                    }
                }
            }
        } else {
            // Null and empty lists both hide the container, leaving any earlier adapter attached
            // but unseen.
            headerView.cltParent.visibility = View.GONE
        }
    }
}

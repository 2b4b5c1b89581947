/*
 * Shows a home-page banner built from a list of ad entries, or hides the whole header when the
 * list is empty. Call getView first, because it creates the binding that setData and initBanner
 * use. Clicking an entry with no video URL passes it to SmyJumpManager; otherwise the video player
 * route opens with the entry's image and video URLs.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.view.View

import com.calberel.smy_basemodule.databinding.HomeNoviceHeadBannerBinding
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class NoviceBannerHeader constructor(var context: Context) {
    /**
     * The constructor throws ClassCastException unless context is an Activity.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HomeNoviceHeadBannerBinding
    fun getView(): View{
        headerView = HomeNoviceHeadBannerBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setData(list: List<Ad_info>?)
    {
        if (list.isNullOrEmpty())
        {
            headerView.icdBanner.visibility=View.GONE
            headerView.root.gone()
        }
        else {
            headerView.icdBanner.visibility=View.VISIBLE
            headerView.root.visiable()
            initBanner(list)
        }
    }

    fun initBanner(list: List<Ad_info>?)
    {
        val adapter = BannerAdapter(context, list)
        // The click position is used to index the same list that was passed to initBanner.
        adapter.setOnBannerItemClickListener {
            if (list?.get(it)?.video_url.isNullOrEmpty())
            {
                SmyJumpManager.jump(list?.get(it),context)
            }
            else
            {
                AppRouter.getInstance().build("/home/path/VideoPlayActivity").withString("smy_type",list?.get(it)?.img_url).withString("smy_data",list?.get(it)?.video_url).navigation(activity)
            }
        }
        headerView.bannerLayout.setAdapter(adapter)
        // The indicator and auto-play turn on only for two or more entries, so a single entry
        // shows as a still banner.
        headerView.bannerLayout.isShowIndicator = !list.isNullOrEmpty() && list?.size!!>1
        headerView.bannerLayout.autoPlaying = !list.isNullOrEmpty() && list?.size!!>1
    }
}

/*
 * Builds the banner header view for a home-page list. getView inflates home_head_banner and keeps
 * it in headerView. setData then shows or hides the BannerLayout and binds a BannerAdapter, and a
 * tapped item posts an ActivityEvent on EventBus. getView must run before setData; until then
 * headerView is null and the safe calls make setData do nothing.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerAdapter
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.eventbean.ActivityEvent

import org.greenrobot.eventbus.EventBus

class BannerHeader(context: Context, recyclerView: RecyclerView) {
    var context: Context
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var activity: Activity

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with the Activity's own inflater and no parent. The
        // layoutInflater field set above is not used here.
        val headerView = activity.layoutInflater.inflate(R.layout.home_head_banner, null)
        this.headerView = headerView
        return headerView
    }

    fun setData(banner_info: List<Ad_info?>?) {
        // A null or empty list only hides the layout and leaves any earlier adapter attached.
        if (banner_info.isNullOrEmpty()) {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.GONE
        } else {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.visibility = View.VISIBLE
            initBanner(banner_info)
        }
    }

    fun initBanner(adInfo: List<Ad_info?>?) {
        val mBannerAdapter = BannerAdapter(context, adInfo)
        mBannerAdapter.setOnBannerItemClickListener(object : BannerLayout.OnBannerItemClickListener {
            override fun onItemClick(position: Int) {
                // Opens the clicked banner's URL in the web activity
                val activityEvent = ActivityEvent("open", "WebActivity")
                activityEvent.param1 = "";
                // A null list, null entry or null url makes param2 null.
                activityEvent.param2 = adInfo?.get(position)?.url;
                EventBus.getDefault().post(activityEvent)
            }
        })
        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.adapter = mBannerAdapter
    }

    init {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }
}

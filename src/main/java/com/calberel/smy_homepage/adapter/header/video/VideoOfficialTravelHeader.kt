/*
 * Builds a list header for official travel videos. getView inflates the binding, sets the icon and
 * title, and makes the more link open the album category screen with smy_type 2. setData then
 * fills a lazily created adapter, and a tap on an item opens the video detail screen with that
 * item's id. getView must run before setData, because setData uses the lateinit binding that
 * getView creates.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.OfficialTravelVideo
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.VideoOfficialAdapter
import com.calberel.smy_homepage.databinding.HomeVideoHeadOfficialBinding

class VideoOfficialTravelHeader(
    var context: Context,
    private var resId: Int,
    var title: String
) {
    lateinit var headerView: HomeVideoHeadOfficialBinding
    /**
     * The cast happens at construction, so a context that is not an Activity throws before any
     * view exists.
     */
    var activity: Activity = context as Activity
    private val mAdapter by lazy {
        VideoOfficialAdapter()
    }

    fun getView(): View {
        headerView = HomeVideoHeadOfficialBinding.inflate(activity.layoutInflater)
        headerView.ivIvIcon.setImageResource(resId)
        headerView.tvTitle.text = title
        headerView.tvQh.setOnClickListener {
            AppRouter.getInstance()
                .build("/video/path/VideoCateAlbumActivity")
                .withInt("smy_type", 2)
                .navigation(activity)
        }

        return headerView.root
    }

    fun setData(mutableList: MutableList<OfficialTravelVideo>) {
        headerView.recyclerView.adapter= mAdapter
        mAdapter.setNewData(mutableList)

        // The position indexes the adapter's current data, so the id always comes from the list
        // that setNewData last supplied.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val homeChannelBean = mAdapter.data[position].id
            AppRouter.getInstance()
                .build("/video/path/VideoDetailActivity")
                .withString("id", homeChannelBean.toString())
                .navigation()
        }
    }
}

/*
 * Builds a documentary header for a video home page and fills its list with at most six items at a
 * time. getView inflates the binding, sets the icon and title, and wires the "more" and refresh
 * clicks. getView must run before setData, because setData uses the lateinit headerView. setData
 * keeps the full list in mDataLists and sends a random sample of six to the adapter. The refresh
 * click later re-samples from that same stored list.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.View

import com.calberel.smy_basemodule.entity.DocumentaryVideo
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.VideoHomeDocumentaryAdapter
import com.calberel.smy_homepage.databinding.HomeVideoHeadBinding
import com.bratetra.ex.visiable

class VideoHomeDocumentaryHeader(var context: Context, private var resId: Int, var title: String) {

    /**
     * 记录context
     */
    var activity = context as Activity

    private val mAdapter: VideoHomeDocumentaryAdapter by lazy { VideoHomeDocumentaryAdapter() }
    /**
     * Holds the full list from the last setData. The adapter only ever shows a subset of it.
     */
    private val mDataLists: MutableList<DocumentaryVideo> = mutableListOf()

    lateinit var headerView: HomeVideoHeadBinding

    /**
     * Call this before setData. Each call inflates a new binding and replaces headerView.
     */
    fun getView(): View {
        headerView = HomeVideoHeadBinding.inflate(activity.layoutInflater)
        headerView.ivIcon.setImageResource(resId)
        headerView.tvTitle.text = title
        headerView.tvQh.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoCateAlbumActivity")
                .withInt("smy_type", 1).navigation(activity)
        }
        headerView.llRefersh.setOnClickListener {
            // With 10 stored items, each tap shows a fresh random 6 of them. With 6 or fewer
            // items, all of them are shown in their stored order.
            if (mDataLists.size > 6) {
                mAdapter.setNewData(mDataLists.shuffled().take(6))
            } else {
                mAdapter.setNewData(mDataLists)
            }
        }
        return headerView.root
    }

    fun setData(mutableList: MutableList<DocumentaryVideo>) {
        // Clearing first means each call replaces the earlier items instead of adding to them.
        // Copying the elements keeps later refreshes working from this snapshot.
        mDataLists.clear()
        mDataLists.addAll(mutableList)
        headerView.recyclerView.adapter = mAdapter
        // The refresh button is shown only when there is more than one page of six to sample from.
        headerView.llRefersh.visiable(mDataLists.size > 6)
        if (mDataLists.size > 6) {
            mAdapter.setNewData(mDataLists.shuffled().take(6))
        } else {
            mAdapter.setNewData(mDataLists)
        }
        // position indexes the adapter's current sample, not mDataLists, so the id matches the
        // tapped card.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumVideoDetailsActivity")
                .withString("id", mAdapter.data[position].id.toString()).navigation()
        }
    }
}

/*
 * Builds the recommended-album header. getView inflates the binding and wires the category link
 * and the refresh control. setData, which needs getView to have run first, stores the albums and
 * shows six at random when more are given. Each refresh tap shuffles the stored list again, so the
 * same data can show a different six. Item taps open the album detail screen with the tapped
 * album's id.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.RecommendAlbum
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.FmHomeAlbumAdapter
import com.calberel.smy_homepage.databinding.HomeFmHeadRecommenedAlbumBinding
import com.bratetra.ex.visiable

class FmRecommendedAlbumHeader(var context: Context) {
    lateinit var headerView: HomeFmHeadRecommenedAlbumBinding
    var activity: Activity = context as Activity
    private val mDataLists: MutableList<RecommendAlbum> = ArrayList()
    private val mAlbumRecAdapter: FmHomeAlbumAdapter by lazy { FmHomeAlbumAdapter() }

    fun getView(): View {
        headerView = HomeFmHeadRecommenedAlbumBinding.inflate(activity.layoutInflater)
        // Opens the category list with type 0 and no cateId, unlike the per-category header.
        headerView.tvQh.setOnClickListener {
            AppRouter.getInstance().build("/fm/path/FmClassActivity")
                .withInt("type", 0).navigation()
        }
        // Re-pick a random set of six albums
        headerView.llRefersh.setOnClickListener {
            // Before setData runs, mDataLists is empty, so a tap hands the adapter an empty list.
            if (mDataLists.size > 6) {
                mAlbumRecAdapter.setNewData(mDataLists.shuffled().take(6))
            } else {
                mAlbumRecAdapter.setNewData(mDataLists)
            }
        }
        return headerView.root
    }

    fun setData(mutableList: List<RecommendAlbum>) {
        mDataLists.clear()
        mDataLists.addAll(mutableList)
        headerView.recyclerView.adapter = mAlbumRecAdapter
        // Passes true only when there are more than six albums, the only case in which a refresh
        // can pick a different subset.
        headerView.llRefersh.visiable(mDataLists.size > 6)
        if (mDataLists.size > 6) {
            mAlbumRecAdapter.setNewData(mDataLists.shuffled().take(6))
        } else {
            mAlbumRecAdapter.setNewData(mDataLists)
        }

        // The id comes from mAlbumRecAdapter.data, which holds the shuffled subset now shown, so
        // the position lines up with the tapped row.
        mAlbumRecAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", mAlbumRecAdapter.data[position].id).navigation()
        }
    }


}

/*
 * Inflates an official-album header for a RecyclerView and fills its inner list with promoted
 * albums. getView inflates the layout against the host RecyclerView. setData then finds the title
 * view and inner list inside it, installs a new AlbumRecAdapter, and wires navigation for both.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.adapter.AlbumRecAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class VideoOfficialHeader(var context: Context,var recyclerView:RecyclerView) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    /**
     * 记录context
     */
    var activity = context as Activity
    /**
     * Passing recyclerView as parent with attachToRoot false gives the root layout params suited
     * to that list, without adding it. Each call replaces headerView.
     */
    fun getView(): View {
        layoutInflater =LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_video_official, recyclerView, false)
        return headerView!!
    }

    /**
     * If getView has not run, headerView is null and every lookup and listener assignment here is
     * skipped. The data still goes to the new adapter, which is never shown.
     */
    fun setData(mutableList: MutableList<Promote_album_list>) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            AppRouter.getInstance().build("/fm/path/FmClassActivity")
                    .withInt("type", 0).navigation()
        }
        // A new adapter is created on each call and replaces any earlier one on the inner list.
        val adapter = AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = adapter
        adapter.setNewData(mutableList)
        // Casts the tapped entry back to Promote_album_list and passes its Int id to the album
        // details page.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                    .withInt("id", (adapter.data[position] as Promote_album_list).id).navigation()
        }
    }
}

/*
 * Builds a header with a titled horizontal album list. Its "all" text opens FmClassActivity with
 * type 0, and a tap on an album opens AlbumDetailsActivity with that album's id. getView must run
 * before setData, setTitle and setSubTitle, because each of them reaches views through headerView
 * and does nothing while it is null.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.adapter.AlbumRecAdapter
import com.calberel.smy_basemodule.entity.Promote_album_list
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R

class RecommendedAlbumHeader (context: Context, recyclerView: RecyclerView) {

    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView

    init {
        this.context = context
        this.activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

        fun getView(): View {
            layoutInflater = LayoutInflater.from(context)
            headerView = activity.layoutInflater.inflate(R.layout.home_head_recommended_album,recyclerView,false)
            // Makes the title view's "all" text visible before attaching its click handler.
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
                AppRouter.getInstance().build("/fm/path/FmClassActivity")
                        .withInt("type",0)
                        .navigation()
            }
        return headerView!!
    }

    fun setData(mutableList: List<Promote_album_list>){
        // Each call creates a new adapter and layout manager, which replace the previous ones
        // along with their click listener.
        val adapter = AlbumRecAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = adapter
        adapter.setNewData(mutableList)
        // Position i indexes the list passed to this call, so each id comes from the album that
        // was tapped.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            AppRouter.getInstance()
                    .build("/fm/path/AlbumDetailsActivity")
                    .withInt("id", (adapter.data[i] as Promote_album_list).id)
                    .navigation()
        }
    }

    /**
     * Safe to call before or after setData, but only after getView has inflated the title view.
     */
    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(string: String? ){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(string)
    }
}

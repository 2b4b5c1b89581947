/*
 * Builds a header view for a SwipeRecyclerView listing geo-promoted items through an AdrRecAdapter
 * and routes taps with AppRouter. getView inflates the layout, shows the title's show-all text and
 * wires it to a class route with type 0 and city_id, and must run before setData, whose null-safe
 * calls otherwise reach no view. setData attaches a new adapter each time, sends item taps to a
 * details route with that item's audio_id and album_id, and takes the title from the menu entry
 * keyed fm.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.calberel.smy_basemodule.common.adapter.AdrRecAdapter
import com.calberel.smy_basemodule.entity.Promote_by_geo_list
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.dest_fm.view.*

class FmHeader( context: Context, recyclerView: SwipeRecyclerView,
                            city_id: String) {

    var context: Context = context
    var activity: Activity = context as Activity
    // The show-all handler reads this when tapped, so a later change here affects where it
    // navigates.
    var city_id: String = city_id

    var item: List<SalesPackage>? = null

    val recyclerView: SwipeRecyclerView
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    init {
        this.recyclerView = recyclerView
    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val headerView =
            activity.layoutInflater.inflate(R.layout.dest_fm, recyclerView, false)
        this.headerView = headerView
        headerView.shtv.onClickAllTextView {
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",0).withString("city_id",city_id).navigation()
        }
        headerView.shtv.getAllTextView()?.visiable()
        return headerView
    }

    fun setData(data:List<Promote_by_geo_list>,menu_title:List<DestHomeDto.MenuTitle?>) {
        // A fresh adapter per call replaces any earlier one along with its click listener.
        val mAdapter = AdrRecAdapter(context)
        mAdapter.setWidth(true)
        headerView?.recyclerView?.adapter = mAdapter
        mAdapter.setNewData(data)
        // position indexes mAdapter.data, so the ids come from the item currently shown at that
        // position.
        mAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id",mAdapter.data[position].album_info.audio_id ).withInt("album_id",mAdapter.data[position].album_info.album_id).navigation()
        }
        // Only the first entry with key fm sets the title; return leaves setData at that point,
        // and with no match the title stays as it was.
        menu_title.forEach {
            if (it?.key=="fm"){
                headerView?.shtv?.setSmyTitle( it?.name)
                return
            }
        }

    }

}

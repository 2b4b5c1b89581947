/*
 * Fills a header section with clickable items. getView creates the binding, and setTitle and
 * initView must come after it because they write into that lateinit binding. initView hides the
 * whole section for a null or empty list. Otherwise it lays the items out two per row, with the
 * first item spanning both columns, and forwards taps as Ad_info to SmyJumpManager.jump. The
 * adapter is lazy and belongs to the header, so repeated initView calls reuse it.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.RealizeValue
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_guide.adapter.HomeRealizeAdapter
import com.calberel.smy_guide.databinding.HeaderHomeTourGuideRealizeBinding

class HomeTourGuideRealizeHeader(context: Context,recyclerView: RecyclerView) {
    var mContext: Context = context
    var activity = context as Activity
    lateinit var headerView: HeaderHomeTourGuideRealizeBinding
    var layoutInflater: LayoutInflater? = null
    var recyclerView = recyclerView
    /**
     * Created on first use in initView. Later calls only replace its data with setNewData.
     */
    private val adapter by lazy {
        HomeRealizeAdapter()
    }
    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        headerView = HeaderHomeTourGuideRealizeBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title:String?,subTitle:String?){
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    fun initView(list: MutableList<RealizeValue>?) {
        // When the section is hidden, the adapter is left as it was, so items from an earlier call
        // stay in it.
        if(list.isNullOrEmpty()){
            headerView.clRealize.visibility = View.GONE
        }else{
            headerView.clRealize.visibility = View.VISIBLE
            // A non-empty list overwrites any title set earlier through setTitle. Calling setTitle
            // afterwards wins instead.
            headerView.stv.setSmyTitle("职业变现")
            headerView.stv.getAllTextView()?.visibility = View.GONE
            val manager = object : GridLayoutManager(mContext, 2) {
                // Vertical scrolling of this inner list is disabled.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // First item spans the full width
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For five items, position 0 fills the first row, positions 1 and 2 share the
                // second row, and positions 3 and 4 share the third.
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        2
                    } else 1
                }
            }
            headerView.recyclerView.layoutManager = manager
            headerView.recyclerView.adapter = adapter
            adapter.setNewData(list)
            // The click position indexes the list captured by this call. A null link_type becomes
            // 1 for both jump_type and url_type.
            adapter.setOnItemClickListener { adapter, view, position ->
                val adInfo = Ad_info()
                adInfo.jump_type = list[position].link_type?:1
                adInfo.url_type = list[position].link_type?:1
                adInfo.url = list[position].link
                adInfo.mini_program_name = list[position].mini_program_name
                SmyJumpManager.jump(adInfo,mContext)
            }
        }
    }
}

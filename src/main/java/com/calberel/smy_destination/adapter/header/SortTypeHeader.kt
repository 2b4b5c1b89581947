/*
 * Builds a header view with a horizontal row of sort options backed by one lazily created
 * FmTitleProAdapter. getView inflates a new header on each call and records it in headerView,
 * while setData passes a list straight to the shared adapter, so data set before getView still
 * shows once the header is built.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProAdapter
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.bean.Menu_list

/**
 * 景点列表的排序方式（横向一排），点击由页面通过 mFmTitleProAdapter 的子项点击处理
 */
class SortTypeHeader(val activity: Activity, val recyclerView: RecyclerView?) {

    var headerView: View? = null

    val mFmTitleProAdapter: FmTitleProAdapter by lazy { FmTitleProAdapter(activity) }

    fun getView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.dest_head_sort_type, recyclerView, false)
        view.findViewById<RecyclerView>(R.id.rec_title).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mFmTitleProAdapter
        }
        headerView = view
        return view
    }

    fun setData(list: List<Menu_list>?) {
        mFmTitleProAdapter.setNewData(list)
    }
}

/*
 * Fills a waterfall-flow section header made of a title view and a horizontal row of menu tabs,
 * where one tab is checked at a time. getView inflates the layout and caches the shtv title view.
 * Until getView runs, the title setters and setTitleData do nothing, because they go through
 * null-safe calls. A tap on a tab updates the check flags and is then reported through
 * onTitleSelect.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import kotlinx.android.synthetic.main.home_list_waterfallflow_item.view.*

class WaterfallflowHeader(context: Context, recyclerView: RecyclerView) {
    var context = context
    var activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView = recyclerView
    var headerView: View? = null
    var mSmyHomeTitleView: SmyHomeTitleView? = null
    // Assigned by the owner; it receives the tapped Menu_list after the check flags have been
    // updated.
    var onTitleSelect: ((it: Menu_list?) -> Unit)? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_list_waterfallflow_item, recyclerView, false)
        mSmyHomeTitleView = headerView?.shtv
        return headerView!!
    }

    fun setTitle(title: String) {
        mSmyHomeTitleView?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        mSmyHomeTitleView?.setSmySubTitle(s)
    }


    fun setTitleData(list: List<Menu_list>?) {

        headerView?.rec_title?.gone(list.isNullOrEmpty())

        if (!list.isNullOrEmpty()) {

            val adapter = CommentExplainMenuAdapter(context)
            headerView?.rec_title?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            headerView?.rec_title?.adapter = adapter

            // This sets the flag on the caller's own first element, so the first tab starts out
            // selected before the adapter gets the data.
            list[0].isCheck = true

            adapter.setNewData(list)

            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.data.forEach { it.isCheck = false }
                adapter.data[position].isCheck = true
                adapter.notifyDataSetChanged()
                onTitleSelect?.invoke(adapter.data[position])
            }
        }
    }
}

/*
 * Fills a header that shows a count, rotating text lines and a horizontal row of avatars taken
 * from one AuthGuider. getView must run before initView, because initView writes into the lateinit
 * binding that getView creates. The constructor requires the context to be an Activity. Tapping a
 * banner line or anywhere on the header root opens the AuthGuiderActivity route.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.AuthGuider
import com.calberel.smy_basemodule.widght.adapter.SameImageAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.HeaderTourGuideHomeNoticeBinding
import com.bratetra.basecomponet.common.bean.Menu_list

class HomeTourGuideNoticeHeader(context: Context,recyclerView: RecyclerView) {
    var mContext:Context = context
    var activity = context as Activity
    lateinit var headerView: HeaderTourGuideHomeNoticeBinding
    var layoutInflater:LayoutInflater? = null
    var recyclerView = recyclerView
    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        headerView = HeaderTourGuideHomeNoticeBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun initView(guider: AuthGuider?) {
        // A null guider or a null count shows "0".
        headerView.tvNum.text = guider?.count?.toString()?:"0"
        // Each text is wrapped in a Menu_list with only its title set. A null guider or text_arr
        // passes null to the banner.
        headerView.tvBannerView.setData(guider?.text_arr?.map { Menu_list().apply {
            title = it
        } }?.toMutableList())
        headerView.tvBannerView.setItemOnClickListener {
            AppRouter.getInstance().build("/guide/path/AuthGuiderActivity").navigation(mContext)
        }

        // Every initView call builds a new adapter and layout manager, replacing those from any
        // earlier call.
        val adapter = SameImageAdapter()
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // With stackFromEnd in a horizontal, non-reversed layout, a short row of avatars is laid
        // against the end edge.
        manager.stackFromEnd = true
        headerView.rvPeople.layoutManager = manager
        headerView.rvPeople.adapter = adapter

        adapter.setNewData(guider?.avatar_url_arr)
        headerView.root.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/AuthGuiderActivity").navigation(mContext)
        }
    }
}

/*
 * Builds a home-screen list header holding a grid of VR items inside a host RecyclerView. getView
 * inflates the layout without attaching it and makes the title bar's show-all action open a web
 * page whose address is read from H5URLMMKV. Call getView first, because the other methods reach
 * the views only through headerView. setData stores the list and hands it to one reused grid
 * adapter, whose taps go to onVrItemAction.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.VRGridAdapter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.VRBean
import com.bratetra.ex.visiable
import kotlinx.android.synthetic.main.home_vr_header.view.*

class VRHeader(
        var context: Context,
        var recyclerView: RecyclerView,
        viewModel: HomeVIewModel?
) {
    // Receives the tapped item; while it is null, taps do nothing.
    var onVrItemAction: ((VRBean) -> Unit)? = null
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    var activity = context as Activity
    var viewModel: HomeVIewModel = viewModel!!
    var pro_id = 0
    var list: List<VRBean>? = null
    // Created on first use, so every setData call refreshes this same adapter and keeps its click
    // listener.
    private val mVRGridAdapter by lazy {
        VRGridAdapter(context).apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val bean = data[position]
                onVrItemAction?.invoke(bean)
            }
        }
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_vr_header, recyclerView, false)
        headerView?.shtv?.showAllTextView()
        headerView?.shtv?.onClickAllTextView {
            WebActivity.open(activity, "", H5URLMMKV.get().vr, 0)
        }
        return headerView!!
    }

    fun showView() {
        headerView?.shtv?.visiable()
        headerView?.recyclerview?.visiable()
    }

    fun setData(list : List<VRBean>) {
        this.list = list
        headerView?.recyclerview?.adapter = mVRGridAdapter
        mVRGridAdapter.setNewData(list)
    }

    fun setTitle(title: String) {
        headerView?.shtv?.setSmyTitle(title)
    }

    fun setSubTitle(title: String?) {
        headerView?.shtv?.setSmySubTitle(title)
    }

}

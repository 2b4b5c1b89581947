/*
 * Builds a home-page title header whose content section is only shown or hidden. getView must be
 * called before setTitle or initView, which use the binding it inflates. initView checks only
 * whether the list is null or empty and displays none of its items.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_guide.databinding.HeaderHomeNoviceShareTitleBinding

class HomeNoviceShareTitleHeader(context: Context) {
    var mContext: Context = context
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderHomeNoviceShareTitleBinding


    fun getView(): View {
        headerView = HeaderHomeNoviceShareTitleBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title: String?, subTitle: String?) {
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    /**
     * 列表为空时隐藏
     */
    fun initView(list: List<TourCommunityBean.TourCommunityData>?) {
        // For example, a null or empty list sets llShop to GONE, while a list with one item sets
        // it to VISIBLE.
        if (list.isNullOrEmpty()) {
            headerView.llShop.visibility = View.GONE
            return
        } else {
            headerView.llShop.visibility = View.VISIBLE
        }
    }
}

/*
 * Builds the free-experience header. getView inflates it and sets the banner's auto-play duration,
 * showView reveals the title and banner, and setData binds the narration list to a banner adapter.
 * setData also writes the list size into the shared Constants.SIZE, so any reader of that value
 * sees the most recently bound list. Views are reached through headerView with safe calls, so
 * methods called before getView have no effect.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.FreeNarrationAdapter
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.FreeNarrationBean
import com.bratetra.ex.visiable

/**
 * Construction throws unless viewModel is non-null and context is an Activity, because of the !!
 * and the cast below.
 */
class FreeExperienceHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?)  {
    var context:Context=context
    var cur_pos =0
    var size = 0
    private val mAutoPlayInterval = 5000
    var pro_id :Int = 0
    var list:List<FreeNarrationBean> ?= null
    var activity: Activity =  context as Activity
    var recyclerView: RecyclerView = recyclerView
    var layoutInflater: LayoutInflater?=null
    var headerView: View?=null
    var viewModel: HomeVIewModel=viewModel!!



    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView=activity.layoutInflater.inflate(R.layout.home_head_free_experience, recyclerView, false)
        headerView?.findViewById<BannerLayout>(R.id.banner_narration)?.setAutoPlayDuration(mAutoPlayInterval)
        return headerView!!
    }
     fun showView(){
         headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visiable()
         headerView?.findViewById<BannerLayout>(R.id.banner_narration)?.visiable()
     }


    fun setData(list:List<FreeNarrationBean>) {
        this.list = list
        Constants.SIZE = list.size
        val adapter = FreeNarrationAdapter(context, list)
        headerView?.findViewById<BannerLayout>(R.id.banner_narration)?.setAdapter(adapter)
        // With more than one item, the banner's inner list scrolls to position 1. With zero or one
        // item, no scroll is requested.
        if (list.size > 1){
            headerView?.findViewById<BannerLayout>(R.id.banner_narration)?.mRecyclerView?.smoothScrollToPosition(1)
        }
        startAutoPlay()
    }

    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(str:String?){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(str)
    }

    fun startAutoPlay() { }

    fun switchToNext() { }

    fun stopAutoPlay() { }

}

/*
 * Builds the recommended-programs header for the home list: getView inflates it and links the
 * title's show-all text to the FM class screen with type 1, and setData then fills a horizontal
 * category strip in which one item is checked at a time. Every other method finds its views
 * through headerView with safe calls, so calling them before getView does nothing.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list

/**
 * Construction throws unless viewModel is non-null and context is an Activity, because of the !!
 * and the cast below.
 */
class RecommendedProgramsHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?)  {
    var context:Context=context

    var activity: Activity =  context as Activity
    var recyclerView: RecyclerView = recyclerView
    var layoutInflater: LayoutInflater?=null
    var headerView:View?=null
    var viewModel: HomeVIewModel=viewModel!!

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView as parent with attachToRoot false gives the header the list's
        // layout params without adding it; the caller places the returned view.
        headerView=activity.layoutInflater.inflate(R.layout.home_head_recommended_programs, recyclerView, false)
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type",1).navigation()
        }

        return headerView!!
    }

    fun setData(mutableList: MutableList<Menu_list>) {
        val cateAdapter=FmTitleProLineAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager=
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter=cateAdapter
        // The first category starts checked, so an empty list throws here. The adapter keeps this
        // same list, so later flag changes are what notifyDataSetChanged redraws.
        mutableList.get(0).check=true
        cateAdapter.setNewData(mutableList)

        // Only the tapped category stays checked
        cateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view?.id){
                R.id.tvcate->{
                    val size = mutableList.size
                    if (size > 0) {
                        for (i in 0 until size) {
                            // Example: with three categories and a tap at position 1, the flags
                            // become false, true, false.
                            mutableList.get(i).check= i == position
                        }
                    }
                    cateAdapter.notifyDataSetChanged()
                }

            }
        }


    }

    fun setTitle(title:String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(str:String?){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(str)
    }


}

/*
 * Builds a header view whose inner RecyclerView shows videos through a GoldSayStaggerAdapter, and
 * feeds it pages of videos. getView must run first, because it creates the adapter that both
 * setData and the click handler use; until then setData has no effect. The page number is read
 * from the fragment: page 1 replaces the list and later pages append to it.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.adapter.GoldSayStaggerAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.fragment.GoldSayHomeFragment
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toJson

class GoldSayVideoHeader(var context: Context,var recyclerView: RecyclerView, viewModel: HomeVIewModel?, var mGoldSayHomeFragment: GoldSayHomeFragment) {
    /**
     * The context must be an Activity or construction throws ClassCastException; a null viewModel
     * also throws at construction.
     */
    var activity: Activity = context as Activity
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var pro_id: Int = 0
    var list: List<Menu_list>? = null

    var adapter: GoldSayStaggerAdapter? = null

    fun getView():View{
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false gives the layout its parent's layout params
        // without adding it, so the caller attaches the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_video_gold_say, recyclerView, false)
        adapter = GoldSayStaggerAdapter(context as Activity, object : GoldSayStaggerAdapter.OnClickItem {
            override fun onClick(bean: HomeVideoBean?, position: Int) {
                adapter?.let {
                    // The detail screen receives the tapped position plus the adapter's whole data
                    // list as JSON, so the position indexes into that list.
                    AppRouter.getInstance().build("/home/path/VideoDetailsNewActivity").withInt("smy_pos", position)
                        .withString("smy_data", it.getData().toJson())
                        .navigation(activity)
                }
            }
        })
        adapter?.setPB(true)
        headerView?.apply {
            findViewById<RecyclerView?>(R.id.rv)?.adapter = adapter
        }
        return headerView!!
    }



    /**
     * 设置数据
     */
    fun setData(list: List<HomeVideoBean>?) {
        // For example, page 3 with 10 items appends them after the existing ones, while a null
        // list on a later page leaves the adapter unchanged.
        if (mGoldSayHomeFragment.page == 1) {
            adapter?.setNewData(list)
        } else {
            if (list != null) {
                adapter?.addData(list)
            }
            val size = list?.size ?: 0
            val pageSize = viewModel.page_size!!

        }
    }

    fun loadIntroImage(url: String?) {

    }
}

/*
 * Builds a home-page header for one program category. getView inflates the binding, sets the icon
 * and title, and wires the switch control to open the category list. setData must run after
 * getView because it writes into headerView. It stores the programs, shows up to six of them at
 * random, and sends item taps through vipJump. The SelectConfig passed to setData supplies the
 * category id that the switch control uses.
 */
package com.calberel.smy_homepage.adapter.header.fm

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.FmProgramData
import com.calberel.smy_basemodule.entity.SelectConfig
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.FmHomeAdapter
import com.calberel.smy_homepage.databinding.HomeFmHeadCommonBinding
import com.bratetra.ex.vipJump

class FmHomeCommonHeader(var context: Context, private var resId: Int, var title: String) {
    lateinit var headerView: HomeFmHeadCommonBinding
    /**
     * The cast throws ClassCastException if the given Context is not an Activity, such as an
     * application context.
     */
    var activity: Activity = context as Activity
    private var mConfig: SelectConfig? = null
    private val mDataLists: MutableList<FmProgramData> = ArrayList()
    private val mAdapter: FmHomeAdapter by lazy { FmHomeAdapter() }

    fun getView(): View {
        headerView = HomeFmHeadCommonBinding.inflate(activity.layoutInflater)
        headerView.ivIcon.setImageResource(resId)
        headerView.tvTitle.text = title
        // Only the title equal to this literal makes the spacer visible; no other title changes
        // it.
        if (title == "历史人文"){
            headerView.viewSpace.visibility = View.VISIBLE
        }
        headerView.tvQh.setOnClickListener {
            // mConfig stays null until setData runs, so taps before then do nothing.
            if (mConfig != null) {
                // -1 is sent as cateId when the title matches none of the five branches.
                var cateid = -1
                when (title) {
                    "博物馆" -> cateid = mConfig!!.museum
                    "历史人文" -> cateid = mConfig!!.history
                    "旅游攻略" -> cateid = mConfig!!.tourist
                    "生活娱乐" -> cateid = mConfig!!.life
                    "美食美景" -> cateid = mConfig!!.food
                }
                AppRouter.getInstance().build("/fm/path/FmClassActivity")
                    .withInt("type", 0)
                    .withInt("cateId",cateid).navigation()
            }
        }
        return headerView.root
    }

    fun setData(mutableList: List<FmProgramData>, mConfig: SelectConfig?) {
        this.mConfig = mConfig
        mDataLists.clear()
        mDataLists.addAll(mutableList)
        // The lazy delegate hands back the same adapter on every call, so repeated setData calls
        // reuse one adapter.
        headerView.recyclerView.adapter = mAdapter
        // Show at most six programs, picked at random
        if (mDataLists.size > 6) {
            // For example, with ten programs, shuffled returns a new random order and take(6)
            // keeps its first six; mDataLists keeps its original order.
            mAdapter.setNewData(mDataLists.shuffled().take(6))
        } else {
            mAdapter.setNewData(mDataLists)
        }
        // The tapped item is read from mAdapter.data, not mDataLists, because the shown subset is
        // shuffled and its positions differ from the stored list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            vipJump(
                context,
                mAdapter.data[position].is_cultrue_package,
                mAdapter.data[position].is_listen,
                mAdapter.data[position].id,
                mAdapter.data[position].album_id
            )
        }
    }
}

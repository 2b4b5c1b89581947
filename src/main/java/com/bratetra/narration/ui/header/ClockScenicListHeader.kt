/*
 * Builds the header view for the scenic check-in list: one inflated layout holding a scenic list,
 * a horizontal category menu and a city title. getView must run first, because setData and
 * setCityTitle reach their views through headerView and quietly do nothing while it is null. When
 * a menu category is tapped, its id is written into the owning PunchClockHomeFragment, the
 * fragment's page is reset to 1 and a reload is requested. The menu items' check flags record
 * which category is selected.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.manager.ClockManager
import com.calberel.smy_basemodule.widght.adapter.ClockScenicAdapter
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.narration.R
import com.bratetra.narration.ui.fragment.PunchClockHomeFragment
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ClockScenicListHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?,
                            mPunchClockHomeFragment: PunchClockHomeFragment) {

    var headerView: View? = null
    var context: Context
    var adapter: ClockScenicAdapter? = null
    /**
     * The context must be an Activity. Any other Context makes construction fail with a
     * ClassCastException.
     */
    var activity = context as Activity
    var mClockManager: ClockManager? = null

    var pro_id = 0
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var layoutInflater: LayoutInflater? = null
    var mPunchClockHomeFragment: PunchClockHomeFragment
    var list: List<Menu_list>? = null

    init {
        this.mPunchClockHomeFragment = mPunchClockHomeFragment
        this.context = context
        this.recyclerView = recyclerView
        // A null view model throws here, so callers must pass a non-null one even though the
        // parameter is nullable.
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with the RecyclerView as parent for its layout params but is not
        // attached. The caller adds the returned view as the header.
        val view = activity.layoutInflater.inflate(R.layout.head_clock_scenic_list, recyclerView, false)
        headerView = view
        mClockManager = ClockManager(activity);
        adapter = ClockScenicAdapter(activity)
        view.findViewById<RecyclerView>(R.id.rec_scenic)?.adapter = adapter
        return view
    }

    fun setData(list :List<Menu_list>?) {
        // The menu is bound only once
        try {
            // Once a non-empty menu is stored, later calls return here. A null or empty first list
            // lets the next call bind again.
            if(null != this.list && (this.list?.size ?: 0) > 0 ){
                return
            }
        }catch (e : Exception){e.printStackTrace()}
        this.list = list
        // This local menu adapter shadows the field, which keeps the scenic adapter.
        var adapter = CommentExplainMenuAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter
        list?.firstOrNull()?.check = true
        adapter?.setNewData(list)
        adapter.setOnItemChildClickListener { _, view, position ->
            try {
                if (view?.id == R.id.tvcate) {
                    list!!.let {
                        for (i in 0 until it.size) {
                            // Example: with three categories and a tap at position 1, only index 1
                            // triggers a reload, and the flags end as false, true, false.
                            if (i == position) {
                                mPunchClockHomeFragment.type = list[i].id.toString()
                                mPunchClockHomeFragment.page = 1
                                mPunchClockHomeFragment?.getHomeClockScenicPaging()
                            }
                            it.get(i).check = i == position
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }catch (e : Exception){e.printStackTrace()}
        }
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/DestinationListActivity").navigation(activity)
        }
    }

    fun setCityTitle(it : String?){
        if(null != it ) {
            headerView?.findViewById<TextView>(R.id.tv_title)?.text = it
            // The title is also kept in the shared Constants.CITY_NAME. A null title changes
            // neither.
            Constants.CITY_NAME = it
        }
    }
}

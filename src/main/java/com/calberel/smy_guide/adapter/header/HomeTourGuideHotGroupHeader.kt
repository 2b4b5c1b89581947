/*
 * Builds a header showing hot groups in a two-column grid, with a title bar whose extra text link
 * opens the community screen. getView inflates the binding and must run before setTitle or
 * initView, since both read the lateinit headerView. initView hides the block when the list is
 * null or empty, and otherwise fills the grid through a lazily created adapter.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HotGroup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.HomeTourGuideHotGroupAdapter
import com.calberel.smy_guide.databinding.HeaderHomeTourGuideHotGroupBinding
import com.bratetra.ex.jumpMiniProgram

class HomeTourGuideHotGroupHeader(context: Context, recyclerView: RecyclerView) {
    var mContext: Context
    var recyclerView: RecyclerView
    lateinit var headerView: HeaderHomeTourGuideHotGroupBinding
    var layoutInflater: LayoutInflater? = null
    var activity: Activity

    /**
     * Created on first use and reused across initView calls. A tap passes the item's
     * mini_program_name as userName, and its path, to jumpMiniProgram, and does nothing when
     * getItem returns null.
     */
    private val adapter: HomeTourGuideHotGroupAdapter by lazy {
        HomeTourGuideHotGroupAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                if (item != null) {
                    this@HomeTourGuideHotGroupHeader.activity.jumpMiniProgram(userName = item.mini_program_name, path = item.path)
                }
            }
        }
    }


    init {
        this.mContext = context
        recyclerView.let {
            this.recyclerView = recyclerView
        }
        // The context must be an Activity, because the cast throws otherwise; the activity is
        // later used for inflation and mini program jumps.
        activity = context as Activity

    }

    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        headerView = HeaderHomeTourGuideHotGroupBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title: String?, subTitle: String?) {
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    fun initView(data: List<HotGroup>?) {
        if (data.isNullOrEmpty()) {
            headerView.clHotGroup.visibility = View.GONE
        } else {
            headerView.clHotGroup.visibility = View.VISIBLE
            headerView.stv.setSmyTitle("热门社群")
            headerView.stv.getAllTextView()?.visibility = View.VISIBLE
            headerView.stv.getAllTextView()?.text = "更多"
            headerView.stv.onClickAllTextView {
                AppRouter.getInstance().build("/guide/path/TourGuideCommunityActivity").navigation()
            }
            // Vertical scrolling is turned off so the grid lays out every row inside the header
            // and the outer list does the scrolling; for example, five groups take three rows of
            // two.
            val layoutManager = object : GridLayoutManager(mContext, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            headerView.recyclerView.layoutManager = layoutManager
            headerView.recyclerView.adapter = adapter
            adapter.setNewData(data)
        }
    }
}

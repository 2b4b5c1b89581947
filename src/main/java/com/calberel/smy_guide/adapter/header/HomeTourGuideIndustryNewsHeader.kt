/*
 * Builds a header that lists industry news in a non-scrolling vertical list, with a more link to
 * the full information screen. getView inflates the binding and must be called before initView,
 * which reads the lateinit headerView. initView hides the block for a null or empty list.
 * Otherwise it fills a lazily created timeline adapter and routes item taps to a detail screen.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.entity.IndustryNew
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.NewsTimeLineAdapter
import com.calberel.smy_guide.databinding.HeaderTourGuideHomeIndustryNewsBinding

class HomeTourGuideIndustryNewsHeader(context: Context, recyclerView: RecyclerView) {
    var mContext: Context
    var recyclerView: RecyclerView
    lateinit var headerView: HeaderTourGuideHomeIndustryNewsBinding
    var layoutInflater: LayoutInflater? = null
    var activity: Activity


    init {
        this.mContext = context
        recyclerView.let {
            this.recyclerView = recyclerView
        }
        // The context must be an Activity, because the cast throws otherwise; inflation uses that
        // activity's inflater.
        activity = context as Activity

    }

    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        headerView = HeaderTourGuideHomeIndustryNewsBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    private val mTimeLineAdapter: NewsTimeLineAdapter by lazy {
        NewsTimeLineAdapter()
    }

    fun initView(data: List<IndustryNew>?) {
        if (data.isNullOrEmpty()) {
            headerView.clIndustryNews.visibility = View.GONE
        } else {
            headerView.clIndustryNews.visibility = View.VISIBLE
            headerView.llMore.setOnClickListener {
                ARouter.getInstance()
                    .build("/guide/path/TourGuideIndustryInformationActivity").navigation()
            }
            // Vertical scrolling is disabled so every news row is laid out within the header and
            // only the enclosing list scrolls.
            val layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            headerView.recyclerView.adapter = mTimeLineAdapter
            headerView.recyclerView.layoutManager = layoutManager
            mTimeLineAdapter.setNewData(data)
            // The listener reads the tapped entry from the adapter's current data and sends its id
            // as smy_id, or -1 when the id is null.
            mTimeLineAdapter.setOnItemClickListener { adapter, view, position ->
                AppRouter.getInstance()
                    .build("/guide/path/TourGuideIndustryInformationDetailNewActivity")
                    .withInt(
                        "smy_id",
                        mTimeLineAdapter.data.get(position).id ?: -1
                    )
                    .navigation()
            }
        }
    }
}

/*
 * Shows the live-stream preview screen: a header, a list of active lives grouped by date, and a
 * schedule popup. `HomeVIewModel.getLivePreview` is requested from `initData` and again on
 * pull-to-refresh. The observer set up in `initView` turns each `Resource` status into the refresh
 * spinner state. On success it also fills the header, the adapter and the two table lists that the
 * popup reads when the scheduling button is tapped.
 */
package com.calberel.smy_homepage.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.home.LivePreviewActiveLive
import com.calberel.smy_basemodule.entity.home.LivePreviewData
import com.calberel.smy_basemodule.entity.home.LivePreviewSelfLive
import com.calberel.smy_basemodule.entity.home.LivePreviewTableData
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.LivePreviewActiveAdapter
import com.calberel.smy_homepage.adapter.header.recommend.HeaderLivePreview
import com.calberel.smy_homepage.databinding.ActivityLivePreviewBinding
import com.calberel.smy_homepage.ui.widget.LivePreviewPopup
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

/**
 * 直播预约
 */
@Route(path = "/home/path/LivePreviewActivity")
class LivePreviewActivity :
    BaseActivityEx<ActivityLivePreviewBinding, HomeVIewModel>() {

    /**
     * Created lazily on first use and handed the whole `LivePreviewData` after each successful
     * load.
     */
    private val mBannerHeader: HeaderLivePreview by lazy {
        HeaderLivePreview(this@LivePreviewActivity)
    }
    private var mAdapter: LivePreviewActiveAdapter =
        LivePreviewActiveAdapter().apply {

            // A child click opens the guide homepage of that row's item, passing `guider_id` as a
            // string extra named "id".
            setOnItemChildClickListener { adapter, view, position ->
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                    .withString("id", data[position].guider_id.toString())
                    .navigation()
            }
        }


    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // A refresh only re-requests; the observer below clears the spinner when SUCCESS or ERROR
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { mViewModel.getLivePreview() }
        // The popup is built anew on each tap, so it gets the table lists as they stand after the
        // latest successful load, capped at 455dp high.
        binding.tvLiveScheduling.setOnClickListener {
            XPopup.Builder(mActivity)
                .maxHeight(
                    ConvertUtils.dp2px(455f)
                )
                .dismissOnTouchOutside(true)
                .asCustom(LivePreviewPopup(mContext,mSelfLiveTableList, mActiveLiveTableList))
                .show()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mAdapter.addHeaderView(mBannerHeader.getView())

        binding.srv.adapter = mAdapter

        initObserver()
    }

    override fun initData() {
        mViewModel.getLivePreview()
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initObserver() {
        // LOADING turns the spinner on, SUCCESS and ERROR turn it off, and any other status is
        // ignored.
        getViewModel().livePreviewData?.observe(this, Observer<Resource<LivePreviewData>?> {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    mBannerHeader.setData(it.data)
                    // True only when `self_live` is non-null and has at least one entry.
                    mAdapter.haveSelfActive = it.data.self_live !=null&& it.data.self_live!!.size>0

                    // A null `active_live` becomes an empty list, so the adapter is cleared rather
                    // than left stale.
                    setData((it.data.active_live?: ArrayList()).toMutableList())

                    mSelfLiveTableList = (it.data.self_live?: ArrayList()).toMutableList()

                    initTableData((it.data.active_live?: ArrayList()).toMutableList())

                    // The scheduling button is made visible when either list has entries.
                    if (mSelfLiveTableList.size>0 || (it.data.active_live!=null&& it.data.active_live!!.size>0)){
                        binding.tvLiveScheduling.visibility = View.VISIBLE

                    }
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                else -> {}
            }
        })
    }


    /**
     * Marks `showDate` on each item whose date differs from the item before it. For example, dates
     * A, A, B, A mark indexes 0, 2 and 3, so grouping relies on the list arriving ordered by date.
     */
    fun setData(dataList: MutableList<LivePreviewActiveLive>) {
        var date = ""
        for (data in dataList) {
            if (data.date != date) {
                data.showDate = true
                date = data.date
            }
        }
        mAdapter.setNewData(dataList)
    }

    /**
     * Reassigned on each successful load; the popup reads whichever list is current when it opens.
     */
    var mSelfLiveTableList:MutableList<LivePreviewSelfLive> = ArrayList()


    /**
     * Kept as one instance that is cleared and refilled in place by `initTableData`.
     */
    val mActiveLiveTableList: MutableList<LivePreviewTableData> =ArrayList()


    /**
     * Merges consecutive entries sharing a `short_date` into one table row and flattens their
     * `time` lists. For example, short dates X, X, Y with two times each give X with 4 times and Y
     * with 2.
     */
    private fun initTableData(list: MutableList<LivePreviewActiveLive>) {
        mActiveLiveTableList.clear()
        if (list.isNotEmpty()) {
            var data = LivePreviewTableData()
            var timeList = mutableListOf<LivePreviewTime>()
            // Seeding with the first `short_date` stops the first item from closing an empty
            // group.
            var doubleMonthDay = list[0].short_date
            for (i in list.indices) {
                val live = list[i]
                if (live.short_date != doubleMonthDay) {
                    data.date = doubleMonthDay
                    data.time = timeList
                    mActiveLiveTableList.add(data)
                    data = LivePreviewTableData()
                    timeList = mutableListOf()
                    doubleMonthDay = live.short_date
                }
                // Writes `scenic_name` and `guider_name` into the existing time objects, so these
                // same objects in the adapter's data are changed too.
                for (j in live.time.indices) {
                    val time = live.time[j]
                    time.scenic_name = live.scenic_name
                    time.guider_name = live.guider_name
                    timeList.add(time)
                }
            }
            // The last group is added only if it collected times, unlike earlier groups, which are
            // added regardless.
            if (timeList.size > 0) {
                data.date = doubleMonthDay
                data.time = timeList
                mActiveLiveTableList.add(data)
            }
        }
    }

    override fun getBinding(): ActivityLivePreviewBinding {
        return ActivityLivePreviewBinding.inflate(layoutInflater)
    }

    /**
     * `ViewModelProvider` scoped to this activity returns the same `HomeVIewModel` instance on
     * every call.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun isDarkFont(): Boolean = true

    override fun isEventBusOn(): Boolean = false

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}

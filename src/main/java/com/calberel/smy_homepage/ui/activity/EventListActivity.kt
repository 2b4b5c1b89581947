/*
 * Shows a paged list of events. The page field holds the last page requested: pull-to-refresh and
 * the multi-state retry reset it to 1, load-more increments it, and each path calls refData, which
 * asks the view model for that page. The one observer on getEventList replaces the adapter data
 * when page is 1 and appends otherwise, and it keeps load-more on only while total_pages is
 * greater than page. If a later page fails, the observer rolls page back so the next load-more
 * asks for the same page again.
 */
package com.calberel.smy_homepage.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.recommend.HoteventsHeader
import com.calberel.smy_homepage.databinding.ActivityResearchListBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

/**
 * 热门活动列表（首页频道 35、热门活动的“全部”）：分页加载，点一项打开活动页
 */
@Route(path = "/home/path/EventListActivity")
class EventListActivity : BaseActivityEx<ActivityResearchListBinding, HomeVIewModel>() {
    /**
     * Reuses the adapter from HoteventsHeader; the click handler indexes its data list by
     * position.
     */
    private val mAdapter = HoteventsHeader.HoteventsAdapter()
    lateinit var mMultiStateContainer: MultiStateContainer
    /**
     * Shared by every callback and the observer, which reads it to choose between replacing and
     * appending, so it must be set before refData is called.
     */
    var page = 1

    override fun initVariableId(): Int {
        return 0
    }

    override fun initToolBar() {
        mToolBarTitle.text = "热门活动"
    }

    override fun initView() {
        // Registered before the refresh and load-more paths are wired, so the observer exists
        // before any of them can fire a request.
        initObserve()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            WebActivity.open(this, item.title, item.url, 0)
        }
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            // Retry from the multi-state container restarts from the first page, like
            // pull-to-refresh.
            page = 1
            refData(page)
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Marks the list as not empty with more to load before the first response, so the
        // load-more footer starts active.
        binding.recyclerView.loadMoreFinish(false, true)
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(SwipeRecyclerView.LoadMoreListener {
            // Increments before the request; the error branch undoes this so a failed page is not
            // skipped.
            page++
            refData(page)
        })
    }

    private fun initObserve() {
        viewModel.getEventList.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // The refresh spinner is stopped on both success and error.
                    binding.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    val items = it.data?.items
                    if (page == 1) {
                        // An empty first page shows the empty state; otherwise setNewData replaces
                        // the list, so a refresh drops the old items.
                        if (items.isNullOrEmpty()) mMultiStateContainer.showEmpty() else mAdapter.setNewData(items)
                    } else {
                        // Later pages are appended; null items leave the list as it is, but
                        // load-more is still updated below.
                        items?.let { list -> mAdapter.addData(list) }
                    }
                    val totalPages = it.data?.pagination?.total_pages
                    // Example: with total_pages 3, page 2 keeps load-more on and page 3 turns it
                    // off; a null total_pages also turns it off.
                    binding.recyclerView.loadMoreFinish(false, totalPages != null && totalPages > page)
                }
                Resource.Status.ERROR -> {
                    binding.refreshLayout.isRefreshing = false
                    // An error on page 1 shows the empty state rather than keeping stale data.
                    if (page == 1) mMultiStateContainer.showEmpty() else {
                        // Example: load-more asked for page 3 and failed, so page goes back to 2
                        // and the next load-more asks for page 3 again.
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        refData(page)
    }

    /**
     * The parameter shadows the field; the result arrives only through the getEventList observer,
     * not as a return value.
     */
    fun refData(page: Int) {
        viewModel.getEventList(page)
    }

    override fun getViewModel(): HomeVIewModel {
        // Builds the view model through HomeFactory with the activity context and scopes it to
        // this activity.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun getBinding(): ActivityResearchListBinding = ActivityResearchListBinding.inflate(layoutInflater)
}

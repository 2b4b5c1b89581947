/*
 * Shows industry news in a pull-to-refresh list with load-more, and keeps the page number itself.
 * Refresh resets page to 1, and load-more increments it before calling getAllTradeData. A single
 * observer of mAllTradeData reads that same page to decide whether to replace or append. It maps
 * each item to a TradeInfo, which the row click opens in WebActivity.
 */
package com.calberel.smy_guide.ui.trade

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshListBinding
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TradeItemAdapter
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.TourGuideBean

/**
 * 全部行业资讯：分页列出资讯标题和来源，点击打开资讯链接。
 */
@Route(path = "/guide/path/AllTradeActivity")
class AllTradeActivity : BaseActivityEx<ActivityBasePullRefreshListBinding, TourGuideViewModel>() {

    private val mAdapter = TradeItemAdapter(R.layout.item_tour_guide_trade_rv_item, null)
    /**
     * Shared by the request callers and the observer, so it must always hold the page of the
     * result that arrives next.
     */
    private var page = 1

    override fun getBinding(): ActivityBasePullRefreshListBinding {
        return ActivityBasePullRefreshListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext))[TourGuideViewModel::class.java]
    }

    override fun initVariableId(): Int = 0

    override fun initView() {
        super.initView()
        binding.tvTitle.text = "行业资讯"
        binding.imgTopBack.setOnClickListener { finish() }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = mAdapter
        // Reads the title and URL from the adapter's list at the clicked position. A null title is
        // passed as an empty string.
        mAdapter.setOnItemClickListener { _, _, position ->
            WebActivity.open(this, mAdapter.data[position].tradeTitle ?: "", mAdapter.data[position].h5Url, 0)
        }
        mAdapter.setOnLoadMoreListener({
            // Incremented before the request, so after pages 1 and 2 the next call asks for page
            // 3.
            page++
            viewModel.getAllTradeData(page)
        }, binding.mRecyclerView)
        binding.mRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getAllTradeData(page)
        }
        // 一页资讯到达后：第一页替换列表，之后追加；空页表示没有更多
        viewModel.mAllTradeData.observe(this) { items ->
            binding.mRefreshLayout.isRefreshing = false
            val list = items.map {
                TourGuideBean.TradeInfo().apply {
                    tradeTitle = it.title
                    tradeSource = it.source
                    h5Url = it.link
                }
            }
            // After a pull refresh, page is 1, so the fresh result replaces the whole list, and a
            // later page 2 result is appended. An empty page calls loadMoreEnd instead of
            // loadMoreComplete, so the adapter shows its end state.
            if (page == 1) mAdapter.setNewData(list) else mAdapter.addData(list)
            if (list.isEmpty()) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getAllTradeData(page)
    }
}

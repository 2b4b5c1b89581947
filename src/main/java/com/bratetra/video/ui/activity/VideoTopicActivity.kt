/*
 * Shows a paged topic list fed by the view model's getHomeTopicList LiveData. initParam reads the
 * entry code and initView wires the adapter and the refresh layout. initData subscribes to the
 * LiveData before it fires the first request, so the first result is not missed. Pull-to-refresh
 * and load-more only move intpage and call refData. The observer then uses intpage to decide
 * whether the result replaces the list or extends it.
 */
package com.bratetra.video.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.TopicBean
import com.bratetra.video.databinding.VideoTopicActivityBinding
import com.bratetra.video.viewmodel.VideoFactory
import com.bratetra.video.viewmodel.VideoVIewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 全部话题：分页的话题列表，点开进入话题详情。from 是打开它的入口，随请求带给服务器。
 */
@Route(path = "/video/path/VideoTopicActivity")
class VideoTopicActivity : BaseActivityEx<VideoTopicActivityBinding, VideoVIewModel>() {

    /**
     * Entry code from the "from" extra, 0 when absent; it is sent as the "from" query value with
     * every page request.
     */
    private var from = 0
    /**
     * Page number of the request in flight, starting at 1; loadData treats 1 as a fresh list and
     * any larger number as an append.
     */
    private var intpage = 1
    private val mAdapter: TopicListAdapter by lazy {
        TopicListAdapter(this)
    }

    override fun getViewModel(): VideoVIewModel {
        return ViewModelProvider(this, VideoFactory.get(mContext)).get(VideoVIewModel::class.java)
    }

    override fun getBinding(): VideoTopicActivityBinding {
        return VideoTopicActivityBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        from = intent.getIntExtra("from", 0)
    }

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        binding.tvHead.text = "话题"
        binding.imgBack.setOnClickListener { finish() }
        binding.recyclerView.adapter = mAdapter
        // An item click opens the topic detail route with the tapped topic's id, read from the
        // adapter's current data at that position.
        mAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", mAdapter.data[position].id)
                .navigation(this)
        }
        //刷新、加载更多
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                intpage = 1
                refData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; if the request fails, the ERROR branch
                // steps it back so the next load-more asks for the same page again.
                intpage++
                refData()
            }
        })
    }

    override fun initData() {
        viewModel.getHomeTopicList.observe(this) {
            when (it.status) {
                // A missing body is treated as an empty page, so loadData still ends the refresh
                // and marks that there is no more data.
                Resource.Status.SUCCESS -> loadData(it.data?.list ?: mutableListOf())
                Resource.Status.ERROR -> {
                    // Rolling back only above 1 keeps the page from dropping below the first; for
                    // example, a failed load of page 3 returns intpage to 2.
                    if (intpage > 1) intpage--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                else -> {
                }
            }
        }
        refData()
    }

    private fun refData() {
        viewModel.getHomeTopicList(
            mutableMapOf<String, Any>("page" to intpage, "page_size" to viewModel.page_size, "from" to from)
        )
    }

    // 第一页替换列表，之后的页追加；不足一页说明没有更多了
    private fun loadData(list: MutableList<TopicBean>) {
        binding.refreshLayout.finishRefresh()
        if (intpage == 1) {
            binding.refreshLayout.resetNoMoreData()
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }
        // A short page ends paging. With a page_size of 20, a page of 7 items marks no more data,
        // while exactly 20 lets the next load-more run; an empty page after that then ends paging.
        if (list.size < viewModel.page_size) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }
}

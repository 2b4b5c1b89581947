/*
 * Shows the user's reward records as a paged list with pull-to-refresh and load-more. initView
 * attaches the adapter, the refresh and load-more listeners and the result observer, and initData
 * then requests the first page. Refresh resets page to 1 and load-more increments it, and both
 * call refData. The observer reads the shared page field to decide whether to replace or append
 * rows and whether more pages remain, so page must already hold the requested number when a result
 * arrives.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityRewardRecordBinding
import com.calberel.smy_user.dto.RewardRecordItem
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_reward_record.*

/**
 * 打赏记录
 */
@Route(path = "/User/path/RewardRecordActivity")
class RewardRecordActivity : BaseActivityEx<ActivityRewardRecordBinding, UserViewModel>() {

    // One-based page number, changed by refresh, load-more and the error rollback.
    var page = 1

    var mAdapter: BaseQuickAdapter<RewardRecordItem, BaseViewHolder> = object : BaseQuickAdapter<RewardRecordItem, BaseViewHolder>(R.layout.item_reward_record) {
        override fun convert(helper: BaseViewHolder, item: RewardRecordItem) {
            // 单条、首条、末条分别使用不同圆角背景
            when {
                // This check comes first because a lone item is both first and last. With size 1
                // it gets the fully rounded background instead of only top corners.
                data.size == 1 -> {
                    helper.setBackgroundRes(R.id.containern, R.drawable.bg_white_oval10)
                }
                helper.adapterPosition == 0 -> {
                    helper.setBackgroundRes(R.id.containern, R.drawable.shape_top_corner10_ffffff)
                }
                helper.adapterPosition == data.size - 1 -> {
                    helper.setBackgroundRes(R.id.containern, R.drawable.shape_bottom_corner10_ffffff)
                }
                else -> {
                    helper.setBackgroundColor(R.id.containern, Color.WHITE)
                }
            }
            helper.setText(R.id.tv_date, item.cdate)
            helper.setText(R.id.tv_guider_name, item.guider_name)
            helper.setText(R.id.tv_order_name, item.product_name)
            helper.setText(R.id.tv_reward_money, "￥" + item.pay_price)
        }
    }.apply {
        // The index i selects the tapped record, whose tour_order_id is passed as a string along
        // with page_type 66.
        setOnItemClickListener { adapter, view, i ->
            AppRouter.getInstance().build("/User/path/OrderDetailNewActivity")
                    .withString("id", data[i].tour_order_id.toString())
                    .withInt("page_type", 66)
                    .navigation()
        }
    }

    // Page is raised before the request. The ERROR branch lowers it again if loading fails.
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    override fun initVariableId(): Int = 0

    override fun initParam() {
        mToolBarTitle.text = "打赏记录"
    }

    override fun initView() {
        recyclerView.adapter = mAdapter
        initRef()
        initObserve()
    }

    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        swipeRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list rather than append to it.
            page = 1
            refData(page)
        }
        // Shows the spinner for the first load that initData starts. Both SUCCESS and ERROR clear
        // it.
        swipeRefreshLayout.isRefreshing = true
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    private fun initObserve() {
        getViewModel().getTourRewardRecordResult.observe(this, Observer { resource ->
            resource?.apply {
                when (status) {
                    Resource.Status.SUCCESS -> {
                        swipeRefreshLayout.isRefreshing = false
                        // The first page replaces all rows, and later pages are appended.
                        if (page == 1) {
                            mAdapter.setNewData(data.items)
                        } else {
                            mAdapter.addData(data.items)
                        }
                        // The second argument tells the list whether another page can load. For
                        // example, page 2 of 3 passes true, and page 3 of 3 passes false, which
                        // stops load-more.
                        if (page < data.pagination.total_pages) {
                            binding.recyclerView.loadMoreFinish(false, true)
                        } else {
                            binding.recyclerView.loadMoreFinish(false, false)
                        }
                    }
                    Resource.Status.ERROR -> {
                        swipeRefreshLayout.isRefreshing = false
                        // Rolling back lets the next load-more retry the page that failed. A
                        // failed first page leaves page at 1.
                        if (page > 1) {
                            page--
                            binding.recyclerView.loadMoreFinish(false, true)
                        }
                        ToastUtils.showLong(message)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun initData() {
        refData(page)
    }

    fun refData(i: Int) {
        getViewModel().getTourRewardRecord(i)
    }

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider on the same activity returns the same scoped instance, so requests and
        // the observer share one view model.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityRewardRecordBinding {
        return ActivityRewardRecordBinding.inflate(layoutInflater)
    }
}

/*
 * Lists coupon records one page at a time, with pull-to-refresh and scroll-to-load-more. initView
 * wires the adapter, refresh and load-more listeners and the observer. initData then requests the
 * current page. The page field is shared by all of them: refresh resets it to 1, load-more raises
 * it before requesting, and an error lowers it again. The coupon_list observer reads page to
 * replace or append rows, then tells the list whether more data can load.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponAdapter
import com.calberel.smy_user.databinding.ActivityCouponRecordBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/User/path/CouponRecordActivity")
class CouponRecordActivity : BaseActivityEx<ActivityCouponRecordBinding, UserViewModel>() {

    override fun initVariableId(): Int {
        return 0
    }

    var mCouponAdapter: CouponAdapter? = null

    /**
     * 1-based number of the last requested page. It must be updated before refData, since the
     * observer reads it to choose between replace and append.
     */
    var page = 1
    override fun initParam() {
        mToolBarTitle.text = "查看记录"
    }

    override fun initView() {

        mCouponAdapter = CouponAdapter(this)
        binding.recyclerView.adapter = mCouponAdapter

        initRef()
        initObserve()
    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }

        // Shows the spinner for the first request made by initData. The observer clears it on
        // success or error.
        binding.swipeRefreshLayout.isRefreshing = true

        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    private fun initObserve() {
        viewModel.coupon_list.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                    // For page 1, the old empty header is removed first, so repeated refreshes
                    // never stack several empty views.
                    if (page == 1) {
                        mCouponAdapter?.removeAllHeaderView()
                        mCouponAdapter?.setNewData(resource.data?.items)

                        if (resource.data?.items == null || resource.data?.items!!.isEmpty()) {
                            mCouponAdapter?.addHeaderView(
                                LayoutInflater.from(this).inflate(
                                    R.layout.view_status_empty_order,
                                    null,
                                    false
                                )
                            )
                        }
                    } else {
                        resource.data?.items?.let {
                            mCouponAdapter?.addData(
                                it
                            )
                        }
                    }

                    // The server reports page 1 with an empty, non-null list. The list is marked
                    // as empty with nothing more to load, and the full-page check below is
                    // skipped.
                    if (resource.data?.pagination?.page == 1
                        && resource.data?.items != null &&
                        resource.data?.items?.size == 0
                    ) {
                        binding.recyclerView.loadMoreFinish(true, true)
                        return@Observer
                    }

                    // A full page means more may follow. Example: with size 10, receiving 10 items
                    // keeps load-more active, while receiving 4 shows the end state.
                    if (resource.data?.pagination?.size
                        == resource.data?.items?.size
                    ) {
                        //隐藏已经加载全部的状态
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }

                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Rolls back the failed page so the next scroll asks for it again. For
                    // example, a failed page 3 sets page to 2, and the next load-more requests 3.
                    // Page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                    // hasMore is true after an error, so load-more can fire again as a retry.
                    binding.recyclerView.loadMoreFinish(false, true)
                }
                else -> {}
            }
        })
    }

    override fun initData() {
        refData(page = page)
    }

    /**************************刷新数据*************  */

    fun refData(page: Int) {
        // The result arrives later through coupon_list, which is observed in initObserve.
        viewModel.coupon_list(2, page)
    }

    override fun getBinding(): ActivityCouponRecordBinding =
        ActivityCouponRecordBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    /**
     * 加载更多
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // Increments before requesting, so the observer sees page > 1 and appends the rows.
        page++
        refData(page = page)
    }
}

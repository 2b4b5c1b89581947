/*
 * Shows a paged, pull-to-refresh list of universal coupon audit entries and, when a child view of
 * an item is tapped, fetches that coupon's details and opens a coupon screen. The shared page
 * field drives paging: pull-to-refresh and the multi-state callback reset it to 1, load-more
 * increments it, and refData requests that page from the view model. Results come back through two
 * LiveData observers. observeAuditList either replaces or appends adapter data based on page, then
 * sets the load-more state. observeCouponInfo drives a loading dialog and navigates using the
 * universalCouponId saved at click time.
 */
package com.calberel.smy_user.ui.activity.coupon

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.entity.UniversalCouponAuditInfo
import com.calberel.smy_basemodule.entity.UniversalCouponInfo
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponReviewAdapter
import com.calberel.smy_user.databinding.ActivityExchangeCouponReviewBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

/**
 * description：兑换优惠券审核
 */
@Route(path = "/User/path/ExchangeCouponReviewActivity")
class ExchangeCouponReviewActivity : BaseActivityEx<ActivityExchangeCouponReviewBinding, UserViewModel>() {

    lateinit var mAdapter: CouponReviewAdapter

    /**
     * Id of the last tapped item with a usable id. observeCouponInfo reads it when the details
     * arrive, so it must be set before the request is made.
     */
    var universalCouponId = 0

    override fun initToolBar() {
        mToolBarTitle.text = "通兑券审核"
    }

    override fun initView() {
        // Observers are registered first, so the handlers receive the result of every request made
        // after this point.
        initObserve()
        initAdapter()
        initRef()
        // Must be assigned before any list result arrives, because observeAuditList calls this
        // lateinit container. Its callback reloads the list from the first page.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            page = 1
            refData(page)
        }
    }

    private fun initRef() {
        // 设置刷新旋转动画的颜色
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Starts the list as non-empty with more to load, so load-more can fire before the first
        // result arrives.
        binding.recyclerView.loadMoreFinish(false, true)
        binding.recyclerView.useDefaultLoadMore() // 使用默认的加载更多的View。
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。
    }

    /**
     * Advances page and requests it. Because page is then above 1, observeAuditList appends the
     * result instead of replacing the list.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page += 1
        refData(page)
    }

    private fun initAdapter() {
        mAdapter = CouponReviewAdapter()
        binding.recyclerView.adapter = mAdapter
        // The position indexes the adapter's current data. A null or zero id only shows a toast,
        // and no request is made.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = mAdapter.data[position].universal_coupon_id
            if (id != null && id != 0){
                universalCouponId = id
                getViewModel().getUniversalCouponInfo(universalCouponId.toString())
            }else{
                ToastUtils.showLong("该卡券已失效")
            }
        }
    }

    private fun initObserve() {
        getViewModel().universalCouponAuditListResult.observe(this, Observer {
            observeAuditList(it)
        })
        getViewModel().universalCouponInfoResult.observe(this, Observer {
            observeCouponInfo(it)
        })
    }

    lateinit var mMultiStateContainer: MultiStateContainer

    /**
     * Read by observeAuditList to choose between replacing and appending, so it must hold the page
     * of the request whose result is arriving.
     */
    var page = 1
    private fun observeAuditList(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                mMultiStateContainer.showSuccess()
                val data = resource.data as PageEntity<UniversalCouponAuditInfo>?
                if (page == 1) {
                    mAdapter.setNewData(data?.items)
                } else {
                    data?.items?.let { mAdapter.addData(it) }
                }
                // The list counts as empty only when the response reports page 1 with zero items.
                // If items is null, size is null, so the check is false and the empty view is not
                // shown.
                val isEmpty: Boolean = data?.pagination?.page == 1 && data?.items?.size == 0
                if (isEmpty) {
                    mMultiStateContainer.showEmpty()
                    binding.recyclerView.loadMoreFinish(true,true)
                    return
                }
                // A full page keeps load-more enabled and a short one ends it. For example,
                // pagination size 10 with 10 items gives loadMoreFinish(false, true), while 7
                // items gives loadMoreFinish(false, false).
                val noMoreLoad: Boolean =
                        data?.pagination?.size == data?.items?.size
                if (noMoreLoad) {
                    binding.recyclerView.loadMoreFinish(false,true)
                } else {
                    binding.recyclerView.loadMoreFinish(false,false)
                }
            }
            Resource.Status.ERROR -> {
                binding.refreshLayout.isRefreshing = false
                mMultiStateContainer.showError()
            }
            else -> {}
        }
    }

    private fun observeCouponInfo(resource: Resource<*>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                // The dialog opened in the LOADING branch is dismissed on both success and error.
                LoadingDialog.DDismiss()
                // The type falls back to 2 when the coupon info has none. The id sent is the one
                // saved at click time.
                AppRouter.getInstance().build("/User/path/CouponNewActivity")
                    .withInt("smy_type", (resource.data as UniversalCouponInfo).type?:2)
                    .withInt("smy_id", universalCouponId)
                    .navigation(this)
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                // A failed detail fetch also switches the whole list container to its error view.
                binding.refreshLayout.isRefreshing = false
                mMultiStateContainer.showError()
            }
            Resource.Status.LOADING -> {
                LoadingDialog.DShow(this)           }
            else -> {}
        }
    }

    override fun initData() {
        refData(page)
    }

    /**
     * The parameter shadows the field, so callers update page first; the observer reads the field,
     * not this argument.
     */
    fun refData(page: Int) {
        mViewModel.getUniversalCouponAuditList(page)
    }

    override fun getBinding() = ActivityExchangeCouponReviewBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider returns the instance already stored for this activity, so repeated calls
     * share the LiveData observed in initObserve.
     */
    override fun getViewModel() = ViewModelProvider(this, UserFactory.get(mContext)).get(
        UserViewModel::class.java
    )

    override fun initVariableId(): Int {
        return 0
    }

}

/*
 * Shows one of three paged lists of coupons in a swipe-refresh list, picked by the type stored in
 * the fragment arguments, with two filter tabs, a redeem-code popup and a link to a review screen.
 * initView builds the adapter for the type and wires the clicks, the observers and the refresh.
 * initData resets to page one and requests both the list and the tab-header counts, while reaching
 * the end of the list requests the next page through refData. Each list observer replaces the
 * adapter data on page one and appends otherwise, then tells the list whether more pages remain.
 * The page counter, the selected tab in cate and a pending highlight id are shared between the
 * request side and the observers.
 */
package com.calberel.smy_user.ui.fragment.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.ExchangeCouponTip
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponCardValidAdapter
import com.calberel.smy_user.adapter.CouponExchangeValidAdapter
import com.calberel.smy_user.adapter.CouponValidAdapter
import com.calberel.smy_user.databinding.FragmentCouponBinding
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlinx.android.synthetic.main.fragment_coupon.*

class CouponFragment : BaseFragmentEx<FragmentCouponBinding, UserViewModel>() {

    // Holds the popup from popExchangeCouponDialog so the redeem-result observers can dismiss it;
    // it stays null until a tip request first succeeds, and the dismiss calls use ?. for that
    // case.
    private var exchangeCouponDialog: BasePopupView? = null
    // Id of a coupon to scroll to and highlight after the next universal list load; -1 means none.
    // scrollToByItemId sets it, and the delayed scroll in the universal list observer clears it.
    private var startAnimatorId: Int = -1

    companion object {
        /**
         * t picks the adapter, header, labels and list request: 0 is coupons, 1 is benefit cards,
         * and 2 (or any other value for the adapter) is universal coupons. It is kept in the
         * arguments, so a fragment the system recreates shows the same list.
         */
        fun newInstance(t: Int): CouponFragment {
            val args = CouponFragment()
            // The type goes under smy_type, the same key mType reads back.
            args.arguments = Bundle().apply { putInt("smy_type", t) }
            return args
        }
    }

    // Current page number, starting at 1. initData resets it to 1 and the load-more listener
    // raises it before requesting, so the list observers compare it with 1 to choose between
    // replacing and appending.
    private var page = 1
    // Read from the arguments on every access; without arguments it falls back to 0, the coupon
    // list.
    private val mType: Int get() = arguments?.getInt("smy_type") ?: 0

    /**
     * 0全部
     * 1即将到期
     */
    private var cate = 0

    // Chosen once in initView from mType. The observers only reach it through ?., so updates are
    // skipped while it is null.
    var mAdapter: BaseQuickAdapter<Coupon, BaseViewHolder>? = null

    var mExchangeCouponDialog: ExchangeCouponDialog? = null

    // Wraps the refresh layout; its retry action calls initData. Observers switch it between the
    // success, empty and error views, so it must be assigned before initObserve registers them.
    lateinit var mMultiStateContainer: MultiStateContainer

    override fun initView() {
        // Order matters here: the state container and tab labels are set up first, then the
        // adapter is built and attached, and only then are the observers and the refresh and
        // load-more listeners registered.
        mMultiStateContainer = binding.swipeRefreshLayout.bindMultiState {
            initData()
        }
        initTypeView()
        // Type 0 uses the coupon adapter, 1 the benefit-card adapter, and any other value the
        // universal-coupon adapter; the list request and headers in initData and refData follow
        // the same type.
        mAdapter = when (mType) {
            0 -> {
                val adapter = CouponValidAdapter()
                adapter.setOnItemClickListener { _, view, position ->
                    val item = adapter.data[position] as Coupon
                }
                adapter
            }
            1 -> {
                val adapter = CouponCardValidAdapter()
                // For benefit cards only the record button reacts, opening the record screen with
                // the card id.
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.data[position] as Coupon
                    when (view.id) {
                        R.id.tv_record -> {
                            AppRouter.getInstance().build("/User/path/CouponNewRecordActivity")
                                .withInt("smy_id", item.id)
                                .navigation()
                        }
                    }
                }
                adapter
            }
            else -> {
                val adapter = CouponExchangeValidAdapter()
                // For universal coupons the record button opens the same record screen but with
                // smy_type 1, and the use button opens the exchange screen for that coupon id.
                adapter.setOnItemChildClickListener { _, view, position ->
                    val item = adapter.data[position]
                    when (view.id) {
                        R.id.tv_record -> {
                            AppRouter.getInstance().build("/User/path/CouponNewRecordActivity")
                                .withInt("smy_id", item.id)
                                .withInt("smy_type", 1)
                                .navigation()
                        }
                        R.id.tv_use -> {
                            AppRouter.getInstance()
                                .build("/User/path/MyCouponExchangeActivity")
                                .withInt("smy_id", item.id)
                                .navigation()
                        }
                    }
                }
                adapter
            }
        }
        binding.recyclerView.adapter = mAdapter

        binding.tvExchange.setOnClickListener {
            // The tap only requests the tip; the popup opens later in the exchangeCouponTipResult
            // observer, and only when the request succeeds.
            viewModel.getExchangeCouponTip()
        }

        binding.tvReview.setOnClickListener {
            AppRouter.getInstance().build("/User/path/ExchangeCouponReviewActivity")
                .navigation()
        }

        initObserve()
        initRef()
    }

    private fun initTypeView() {
        // Type 2 gets its own pair of tab labels and shows the review link; the other types share
        // the all/expiring labels. The header observers may later append counts to these labels.
        if (mType == 2) {
            binding.tvType1.text = "通兑次卡"
            binding.tvType2.text = "通兑现金券"
            binding.tvReview.visibility = View.VISIBLE
        } else {
            binding.tvType1.text = "全部"
            binding.tvType2.text = "即将到期"
        }
        // The tabs map to cate 0 and 1; for type 2, refData turns these into the universal list's
        // own category codes.
        binding.tvType1.setOnClickListener {
            selectType(0)
        }
        binding.tvType2.setOnClickListener {
            selectType(1)
        }
    }

    // Stores the tab, gives the chosen tab the gradient background with white text and the other
    // the grey shape with grey text, then reloads. Example: selectType(1) sets cate to 1,
    // highlights the second tab and runs initData, which requests page 1 with the new filter.
    private fun selectType(i: Int) {
        cate = i
        if (i == 0) {
            binding.tvType1.setBackgroundResource(R.drawable.common_gradient_corner15_03c8cc_0ad388)
            binding.tvType2.setBackgroundResource(R.drawable.common_shape_corner15_order_eeeeee)
            binding.tvType1.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.tvType2.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_999999,
                    null
                )
            )
        } else {
            binding.tvType1.setBackgroundResource(R.drawable.common_shape_corner15_order_eeeeee)
            binding.tvType2.setBackgroundResource(R.drawable.common_gradient_corner15_03c8cc_0ad388)
            binding.tvType1.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_999999,
                    null
                )
            )
            binding.tvType2.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

        }
        // The reload is needed because cate changes which items the next request returns.
        initData()
    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener {
            initData()
        }
        // Adds the default footer; the observers end each load with loadMoreFinish, which keeps it
        // enabled or turns it off.
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // The pre-increment stores the requested page in page before the request goes out, so the
        // observer sees it as a later page and appends. Example: after initData page is 1, so the
        // first load-more asks for page 2.
        refData(++page)
    }

    private fun initObserve() {
        // LOADING is ignored; SUCCESS and ERROR both stop the refresh spinner.
        viewModel.couponListResult.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    showSuccess(mMultiStateContainer)
                    if (page == 1) {
                        // On page one the list is replaced; the !! requires the response to carry
                        // a non-null items list.
                        mAdapter?.setNewData(resource.data?.items!!)
                    } else {
                        resource.data?.items?.let {
                            mAdapter?.addData(it)
                        }
                    }
                    // An empty first page shows the empty view and turns load-more off.
                    if (resource.data?.pagination?.page == 1
                        && resource.data?.items?.size == 0
                    ) {
                        showEmpty(mMultiStateContainer, action = {})
                        recyclerView.loadMoreFinish(true, true)
                    } else {
                        // A page whose item count equals the page size may have more after it, so
                        // load-more stays on; a shorter page ends paging. Example: with size 10,
                        // ten items keep it on, seven turn it off.
                        if (resource.data?.pagination?.size == resource.data?.items?.size) {
                            recyclerView.loadMoreFinish(false, true)
                        } else {
                            recyclerView.loadMoreFinish(false, false)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    showError(mMultiStateContainer)
                }
                else -> {}
            }
        }

        // Same paging rules as the coupon list, fed by the benefit-card request.
        viewModel.benefitCardListResult.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    showSuccess(mMultiStateContainer)
                    if (page == 1) {
                        mAdapter?.setNewData(resource.data?.items!!)
                    } else {
                        resource.data?.items?.let {
                            mAdapter?.addData(it)
                        }
                    }
                    if (resource.data?.pagination?.page == 1
                        && resource.data?.items?.size == 0
                    ) {
                        showEmpty(mMultiStateContainer, action = {})
                        recyclerView.loadMoreFinish(true, true)
                    } else {
                        if (resource.data?.pagination?.size == resource.data?.items?.size) {
                            recyclerView.loadMoreFinish(false, true)
                        } else {
                            recyclerView.loadMoreFinish(false, false)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    showError(mMultiStateContainer)
                }
                else -> {}
            }
        }

        // Same paging rules as the other lists, followed by the pending highlight step.
        viewModel.universalCouponListResult.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    showSuccess(mMultiStateContainer)
                    if (page == 1) {
                        // Unlike the other two lists, page one passes items through without !!.
                        mAdapter?.setNewData(it.data?.items)
                    } else {
                        it.data?.items?.let {
                            mAdapter?.addData(it)
                        }
                    }
                    if (it.data?.pagination?.page == 1
                        && it.data?.items?.size == 0
                    ) {
                        showEmpty(mMultiStateContainer, action = {})
                        recyclerView.loadMoreFinish(true, true)
                    } else {
                        if (it.data?.pagination?.size == it.data?.items?.size) {
                            recyclerView.loadMoreFinish(false, true)
                        } else {
                            recyclerView.loadMoreFinish(false, false)
                        }
                    }

                    // Scroll to the coupon that should play its highlight animation
                    if (startAnimatorId != -1) {
                        // Scans every loaded row, so if the id appears more than once the last
                        // match wins.
                        var index: Int = -1
                        mAdapter?.data?.forEachIndexed { position, coupon ->
                            if (startAnimatorId == coupon.id) {
                                index = position
                            }
                        }
                        if (index != -1) {
                            if (mAdapter?.data?.isNotEmpty() == true) {
                                if (mAdapter?.data?.size!! > index) {
                                    // After 300 ms on the main thread it scrolls to the row, sets
                                    // startAnimator on it and notifies with payload 1, so the
                                    // adapter receives a payload bind rather than a plain one.
                                    ThreadUtils.runOnUiThreadDelayed(
                                        {
                                            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(
                                                index
                                            )
                                            val bean =
                                                mAdapter!!.data[index]
                                            bean?.startAnimator = true
                                            mAdapter?.notifyItemChanged(index, 1)
                                            // Cleared so later reloads do not scroll or animate
                                            // again.
                                            startAnimatorId = -1
                                        },
                                        300
                                    )
                                }
                            }
                        }
                    }

                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    showError(mMultiStateContainer)
                }
                else -> {}
            }
        }

        // A count replaces a tab label only when it is above zero; a null or zero count leaves the
        // current label as it is.
        viewModel.couponHeaderResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    if (data.all_count ?: 0 > 0) {
                        binding.tvType1.text = "全部(${data.all_count})"
                    }
                    if (data.near_time_count ?: 0 > 0) {
                        binding.tvType2.text = "即将过期(${data.near_time_count})"
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }

        viewModel.benefitCardHeaderResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    if (data.all_count ?: 0 > 0) {
                        binding.tvType1.text = "全部(${data.all_count})"
                    }
                    if (data.near_time_count ?: 0 > 0) {
                        binding.tvType2.text = "即将过期(${data.near_time_count})"
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }

        // The universal header fills the tabs from the two card counts instead of the all/expiring
        // counts, using the same above-zero rule.
        viewModel.universalCouponHeaderResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    if (data.num_card_count ?: 0 > 0) {
                        binding.tvType1.text = "通兑次卡(${data.num_card_count})"
                    }
                    if (data.money_card_count ?: 0 > 0) {
                        binding.tvType2.text = "通兑现金券(${data.money_card_count})"
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }

        // A result with code 1 counts as success: it closes the popup and reloads page one. Any
        // other code, or a null result, shows the returned message and closes the popup without
        // reloading.
        viewModel.exchange_coupon.observe(this) { returnData ->
            if (returnData != null && returnData.code == 1) {
                ToastUtils.showLong("兑换成功")
                exchangeCouponDialog?.dismiss()
                initData()
            } else {
                ToastUtils.showLong(returnData?.message)
                exchangeCouponDialog?.dismiss()
            }
        }

        // The whole tip goes to the popup together with mType. The text picked for type 2 or the
        // other types is not used further here.
        viewModel.exchangeCouponTipResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val text = if (mType == 2) {
                        it.data.universal_text
                    } else {
                        it.data.text
                    }
                    popExchangeCouponDialog(it.data)
                }

                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }

        // On success it closes the popup, reloads the list and headers, and opens the review
        // screen. On error it shows the message and closes the popup.
        viewModel.addUniversalCouponResult.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {

                }
                Resource.Status.SUCCESS -> {
                    ToastUtils.showLong("兑换码待审核，请耐心等待")
                    exchangeCouponDialog?.dismiss()
                    initData()
                    AppRouter.getInstance().build("/User/path/ExchangeCouponReviewActivity")
                        .navigation()
                }

                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it?.message)
                    exchangeCouponDialog?.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // page is reset before the request so the list observers treat the response as a first
        // page and replace the data.
        page = 1
        refData(1)
        // Only types 0, 1 and 2 get a button label and a header request; any other type gets
        // neither, though refData still runs.
        when (mType) {
            0 -> {
                binding.tvExchange.text = "兑换优惠券"
                viewModel.getCouponHeader()
            }

            1 -> {
                binding.tvExchange.text = "兑换权益卡"
                viewModel.getBenefitCardHeader()
            }

            2 -> {
                binding.tvExchange.text = "兑换通兑券"
                viewModel.getUniversalCouponHeader()
            }
        }
    }

    fun refData(page: Int) {
        when (mType) {
            0 -> viewModel.getCouponList((cate), page)
            1 -> viewModel.getBenefitCardList((cate), page)
            // The universal list uses its own category codes: the first tab sends 2 and the second
            // sends 1.
            2 -> viewModel.getUniversalCouponList((if (cate == 0) 2 else 1), page)
        }
    }

    protected override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCouponBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container go unused.
        return FragmentCouponBinding.inflate(layoutInflater)
    }

    protected override fun getViewModel(): UserViewModel {
        // Scoped to this fragment, so it is kept across configuration changes and built by the
        // factory UserFactory returns for mContext.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    private fun popExchangeCouponDialog(tip: ExchangeCouponTip) {
        // The popup does not move up for the keyboard and ignores outside taps, so only the code
        // paths below or the popup itself close it.
        exchangeCouponDialog = XPopup.Builder(getLifecycleActivity())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ExchangeCouponPopup(
                    requireContext(),
                    mType,
                    tip
                ).apply {
                    // Coupon and benefit-card codes both go to exchange_coupon, whose result comes
                    // back through the exchange_coupon observer. Universal cash codes go to
                    // addUniversalCoupon with the coupon id, whose result comes back through
                    // addUniversalCouponResult.
                    onExchangeClickAction = { type, code, coupon_id ->
                        when (type) {
                            ExchangeCouponPopup.TYPE_COUPON -> {
                                viewModel.exchange_coupon(code)
                            }
                            ExchangeCouponPopup.TYPE_COUPON_CARD -> {
                                viewModel.exchange_coupon(code)
                            }
                            ExchangeCouponPopup.TYPE_COUPON_CURRENCY -> {
                                viewModel.addUniversalCoupon(code, coupon_id)
                            }
                        }
                    }
                }).show()
    }

    // Type 2 selects the first tab and any other type the second. The id is stored after
    // selectType has already issued the reload, and only the universal list observer reads it.
    fun scrollToByItemId(type: Int, id: Int) {
        if (type == 2) {
            selectType(0)
        } else {
            selectType(1)
        }
        startAnimatorId = id
    }
}

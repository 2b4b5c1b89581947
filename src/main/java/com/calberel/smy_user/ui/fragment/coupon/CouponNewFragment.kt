/*
 * Shows a paged, refreshable list of coupons whose behaviour is chosen by the position and type
 * stored in the fragment arguments. Position 0 uses CouponNewAdapter with the card-coupon request,
 * and tapping the record child opens a record screen for that coupon's id. Any other position uses
 * CouponAdapter with getCoupons; tapping a usable coupon posts it on EventBus with code 40003 and
 * closes the host activity. getRequestApi builds each request from mType, mPage and mSize, and
 * resultLoadData fills the list and reports the pagination total to onPageSize.
 */
package com.calberel.smy_user.ui.fragment.coupon

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponAdapter
import com.calberel.smy_user.adapter.CouponNewAdapter
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.view.widget.CouponLoadMoreView
import com.bratetra.ex.dp
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

class CouponNewFragment : BaseListRefreshFragment<CouponListDto, Coupon>() {

    /**
     * Read from the arguments on every access; a missing key or missing bundle gives 0, which
     * selects the card-coupon branch.
     */
    private val mPos: Int get() = arguments?.getInt("smy_pos") ?: 0

    /**
     * Gets the position and the pagination total; while it is null, totals are simply not
     * reported.
     */
    var onPageSize: ((Int, String) -> Unit)? = null

    /**
     * Defaults to 1 when absent and is passed as the first argument of both list requests.
     */
    private val mType: Int get() = arguments?.getInt("smy_type", 1) ?: 1

    companion object {

        /**
         * Settings are kept in the arguments straight after construction, before the fragment is
         * attached, so a fragment the system recreates keeps them.
         */
        fun newInstance(pos: Int, type: Int):CouponNewFragment{
            val fragment = CouponNewFragment()
            fragment.arguments = Bundle().apply { putInt("smy_pos", pos); putInt("smy_type", type) }
            return fragment
        }
    }

    override fun isHasCache(): List<Coupon>? {
        return null
    }

    override fun onClickItemView(position: Int, subPosition: Int) {

    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)

    }

    override fun initData() {
        super.initData()

        mAdapter?.setLoadMoreView(CouponLoadMoreView())

        setEmptyView("暂无卡券", R.mipmap.icon_empty_state)

        binding.mBaseView.setBackgroundColor(Color.parseColor("#f6f6f6"))
        binding.mRecyclerView.setPadding(dp(10f), dp(5f), dp(10f), dp(5f))
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<CouponListDto> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): BaseQuickAdapter<Coupon, BaseViewHolder> {
        val adapter: BaseQuickAdapter<Coupon, BaseViewHolder>
        // The same mPos test is used in getRequestApi, so each adapter always shows items from its
        // matching request.
        if (mPos == 0) {
            adapter = CouponNewAdapter()
            adapter.setOnItemChildClickListener { adapter1, view, position ->
                val item = adapter.data[position] as Coupon
                if (view.id == R.id.tv_record) {
                    AppRouter.getInstance().build("/User/path/CouponNewRecordActivity")
                        .withInt("smy_id", item.id)
                        .navigation()
                }
            }
        } else {
            adapter = CouponAdapter(requireActivity())
            adapter.setOnItemClickListener { adapter1, view, position ->
                val coupon: Coupon? = adapter.data[position] as Coupon?
                if (coupon != null) {
                    // A flag value of 1 on either field rejects the coupon: a toast is shown,
                    // nothing is posted and the activity stays open.
                    if (coupon.is_used == 1 || coupon.is_time_out == 1) {
                        ToastUtil.showLongToast("优惠券不可用")
                        return@setOnItemClickListener
                    }
                    // Posted before finish so that subscribers receive the chosen coupon as the
                    // screen closes.
                    EventBus.getDefault().post(MessageEvent(40003, coupon))
                    lifecycleActivity?.finish()
                }
            }
        }

        return adapter
    }

    override fun getRequestApi(): Flowable<Resource<CouponListDto>>? {
        return if (mPos == 0) {
            viewModel?.mComRepository?.getCardCoupons(mType, mPage, mSize)
        } else {
            viewModel?.mComRepository?.getCoupons(mType, mPage, mSize)
        }
    }

    /**
     * The separate JVM name keeps this Any? overload from clashing with the erased bridge
     * signature of the generic override below; a null or non-CouponListDto value makes the cast
     * throw.
     */
    @JvmName("resultLoadDataAny")
    fun resultLoadData(data: Any?) {
        resultLoadData(data as CouponListDto)
    }

    override fun resultLoadData(data: CouponListDto) {
        setList(data.items)

        // The total is reported only when the response carries pagination.
        data.pagination?.let {
            onPageSize?.invoke(
                mPos,
                it.total
            )
        }
    }

}

/*
 * Shows the usage records of one coupon or card, identified by the smy_id and smy_type intent
 * extras. refData picks one of two view-model requests by type, and each request's LiveData has
 * its own handler. Each handler fills the card-number row and the record list and switches off the
 * refresh spinner. Pull-to-refresh and the first initData call both go through refData, so
 * mCouponId and couponType must already be read from the intent when it runs. A copy button puts
 * the last received card number on the clipboard.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.Pagination
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponRecordAdapter
import com.calberel.smy_user.databinding.ActivityCouponRecordNewBinding
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_user.viewmodel.UserFactory

/**
 * 消费记录详情
 */
@Route(path = "/User/path/CouponNewRecordActivity")
class CouponNewRecordActivity : BaseActivityEx<ActivityCouponRecordNewBinding, UserViewModel>() {
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityCouponRecordNewBinding {
        return ActivityCouponRecordNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { refData() }

    override fun initParam() {
        mToolBarTitle.text = "消费记录"
        // Defaults to 0 when the extra is absent.
        mCouponId = intent.getIntExtra("smy_id", 0)
    }

    override fun initView() {
        // A missing smy_type also becomes 0, which selects the card-details request in refData;
        // the adapter is given the same type value that decides the request.
        couponType =  intent.getIntExtra("smy_type", 0)
        mCouponAdapter = CouponRecordAdapter(couponType)
        binding.recyclerView.adapter = mCouponAdapter
        initRef()
        initObserve()

        binding.tvCopy.setOnClickListener {
            // Does nothing until a successful response has stored mCouponListDto; a null card_no
            // is copied as an empty string.
            mCouponListDto?.let { dto->
                ClipboardUtils.copyText(dto.card_no ?:"")
                ToastUtils.showShort("已复制")
            }
        }
    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh re-runs the same request. The spinner is switched on below because the
        // first load starts right away, and each successful or failed response turns it off.
        binding.swipeRefreshLayout.setOnRefreshListener { refData() }
        //setRefreshing改变状态
        binding.swipeRefreshLayout.isRefreshing = true

        // Scrolling to the end does not start a load-more request on its own.
        binding.recyclerView.setAutoLoadMore(false)
    }

    private fun initObserve() {
        getViewModel().coupon_list.observe(this) {
            onCouponListResult(it)
        }

        getViewModel().universalCouponConsumeResult.observe(this){
            onConsumeResult(it)
        }
    }

    /**
     * Handles the card-details result; a null Resource throws at the !! check. Statuses other than
     * SUCCESS and ERROR change nothing, so the spinner keeps running while a request is pending.
     */
    private fun onCouponListResult(it: Resource<*>?) {
        if (it!!.status == Resource.Status.SUCCESS) {
            mCouponListDto = (it.data as CouponListDto?)
            binding.tvCardNo.text = mCouponListDto?.card_no ?: ""
            val sequence = mCouponListDto?.card_no
            val llCardNo: LinearLayout = binding.llCardNo
            // The card-number row is hidden when card_no is null or empty and shown for any other
            // value.
            if (sequence.isNullOrEmpty()) {
                llCardNo.gone()
            } else {
                llCardNo.visiable()
            }

            binding.swipeRefreshLayout.isRefreshing = false
            // Old headers are cleared before the new rows are set so the empty-state view is not
            // stacked again on every refresh; it is added back only when this response has no
            // rows.
            mCouponAdapter.removeAllHeaderView()
            mCouponAdapter.setNewData((it.data as CouponListDto?)?.list)
            if ((it.data as CouponListDto?)?.list.isNullOrEmpty()) {
                mCouponAdapter.addHeaderView(
                    LayoutInflater.from(this).inflate(
                        R.layout.view_status_empty_order,
                        null, false
                    )
                )
            }
            binding.recyclerView.loadMoreFinish(false, true)
        } else if (it.status == Resource.Status.ERROR) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Takes the same steps as onCouponListResult for the universal-coupon consume request, but its
     * rows come from items instead of list.
     */
    private fun onConsumeResult(it: Resource<*>?) {
        if (it!!.status == Resource.Status.SUCCESS) {
            mCouponListDto = (it.data as CouponListDto?)
            binding.tvCardNo.text = mCouponListDto?.card_no ?: ""
            val sequence = mCouponListDto?.card_no

            if (sequence.isNullOrEmpty()) {
                binding.llCardNo.gone()
            } else {
                binding.llCardNo.visiable()
            }

            binding.swipeRefreshLayout.isRefreshing = false
            mCouponAdapter.removeAllHeaderView()
            mCouponAdapter.setNewData((it.data as CouponListDto?)?.items)
            if ((it.data as CouponListDto?)?.items.isNullOrEmpty()) {
                mCouponAdapter.addHeaderView(
                    LayoutInflater.from(this).inflate(
                        R.layout.view_status_empty_order,
                        null, false
                    )
                )
            }
            binding.recyclerView.loadMoreFinish(false, true)
        } else if (it.status == Resource.Status.ERROR) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initData() {
        refData()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    private lateinit var mCouponAdapter: CouponRecordAdapter
    private var mCouponListDto: CouponListDto? = null
    private var mCouponId: Int = 0
    private var couponType: Int = 0

    /**
     * Example: couponType 0 calls couponCardDetails(mCouponId), whose result arrives through
     * coupon_list. Any other value, such as 1, calls getUniversalCouponConsume, answered through
     * universalCouponConsumeResult.
     */
    fun refData() {
        if (couponType == 0) {
            getViewModel().couponCardDetails(mCouponId)
        } else {
            getViewModel().getUniversalCouponConsume(mCouponId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: Pagination) {
    }

}

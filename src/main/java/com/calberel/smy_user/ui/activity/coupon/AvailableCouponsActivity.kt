/*
 * Lets the user pick at most one coupon from a list passed in by the caller, and returns that pick
 * as the activity result. initParam reads the order price, the preselected coupon id, the coupon
 * type and the list. initView creates the adapter before wiring its observers and listeners, then
 * initData marks the preselected coupon. Redeeming a code in ExchangeCouponDialog updates
 * exchange_coupon, and on success getBuyCoupon reloads the list through mBuyCoupon. Both the back
 * icon and the system back button finish with RESULT_OK and the chosen entity, or with result code
 * 1 when nothing is chosen.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.AvailableCouponsAdapter
import com.calberel.smy_user.databinding.ActivityAvailableCouponsBinding
import com.calberel.smy_user.dto.CouponInfo
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

@Route(path = "/User/path/AvailableCouponsActivity")
class AvailableCouponsActivity : BaseActivityEx<ActivityAvailableCouponsBinding, UserViewModel>() {

    var mExchangeCouponDialog: ExchangeCouponDialog? = null
    private var mAdapter: AvailableCouponsAdapter? = null
    private var orderPrice: String? = null
    private var availableCouponsList: ArrayList<CouponInfo.Entity>? = null
    private var couponId: String? = null
    /**
     * Starts as "all", the value of COUPON_ALL, and is sent to getBuyCoupon when the list is
     * reloaded.
     */
    private var mCouponType: String? = "all"


    override fun getBinding(): ActivityAvailableCouponsBinding {
        return ActivityAvailableCouponsBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        orderPrice = intent.getStringExtra("order_price")
        couponId = intent.getStringExtra("coupon_id")
        // This overwrites the "all" default only if the extra is present.
        mCouponType = intent.getStringExtra("smy_coupon_type") ?: mCouponType
        // Callers must pass this extra, because initAdapterData dereferences the list with !!.
        availableCouponsList = intent.getParcelableArrayListExtra("available_coupon")
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setTranslucentStatus(this, true)
        mExchangeCouponDialog = ExchangeCouponDialog(this, viewModel)
        // This must run before initOnClickListener, since the item click listener is attached
        // through mAdapter?. and would be skipped silently while the adapter is null.
        initRecyclerView()
        initObserve()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.backIv.setOnClickListener {
            returnSelectCouponToPaymentActivity()
        }
        binding.exchangeTv.setOnClickListener {
            mExchangeCouponDialog?.show()
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            //  单个item的点击事件
            singleSelectCoupon(position)
        }
    }

    /**
     * This does not call super; returnSelectCouponToPaymentActivity sets the result and finishes
     * on its own.
     */
    override fun onBackPressed() {
        returnSelectCouponToPaymentActivity()
    }

    /**
     * The loop keeps the last selected entity, and singleSelectCoupon leaves at most one selected.
     * Result code 1 covers three cases: no selection, an empty list, or no adapter.
     */
    private fun returnSelectCouponToPaymentActivity() {
        var entity: CouponInfo.Entity? = null
        mAdapter?.data?.let {
            if (it.isNotEmpty()) {
                for (i in 0..mAdapter!!.data.size - 1) {
                    if (mAdapter!!.data[i].selected) {
                        entity = mAdapter!!.data[i]
                    }
                }
                if (entity == null) {
                    setResult(1)
                } else {
                    val intent = Intent()
                    intent.putExtra("coupon_entity", entity)
                    setResult(Activity.RESULT_OK, intent)
                }
            } else {
                setResult(1)
            }
        } ?: setResult(1)
        finish()
    }

    //  选择单个优惠券
    private fun singleSelectCoupon(i: Int) {
        mAdapter?.let {
            for (position in 0..it.data.size - 1) {
                if (position == i) {
                    it.data[position].selected = !it.data[position].selected
                } else {
                    it.data[position].selected = false
                }
            }
            it.notifyDataSetChanged()
        }
    }

    private fun initObserve() {
        viewModel.mBuyCoupon.observe(this, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                // Replaces the whole list with the reloaded items; non-success statuses are
                // ignored.
                mAdapter?.setNewData((it.data as CouponInfo).items)
            }
        })

        viewModel.exchange_coupon.observe(this, Observer {
            // A code of 1 means the redeem succeeded. Any other response, or a null one, only
            // shows its message.
            if (it != null && it.code == 1) {
                //  兑换成功
                mExchangeCouponDialog?.dismiss()
                ToastUtil.showLongToast("兑换成功")
                //  兑换成功后需要刷新页面
                refreshAvailableCouponList()
            } else {
                ToastUtil.showLongToast(it?.message)
            }
        })

    }

    private fun initRecyclerView() {
        mAdapter = AvailableCouponsAdapter(R.layout.item_available_coupon)
        binding.rv.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        initAdapterData()
    }

    private fun initAdapterData() {
        // Every entity whose id equals the coupon_id extra is marked selected before the list is
        // shown.
        for (couponEntity in availableCouponsList!!) {
            if (couponEntity.id == couponId) {
                //  当前选中的优惠券
                couponEntity.selected = true
            }
        }
        //  可用优惠券数据传递过来  默认选择已经选择的优惠券
        mAdapter?.setNewData(availableCouponsList)
    }

    //  刷新可用优惠券数据  兑换成功后需要刷新页面
    private fun refreshAvailableCouponList() {
        viewModel.getBuyCoupon(mCouponType, orderPrice)
    }

    /**
     * These are the values the smy_coupon_type extra can carry; the chosen one is forwarded
     * unchanged to getBuyCoupon.
     */
    companion object {
        const val COUPON_ALL = "all" //全部
        const val COUPON_VIP = "vip"
        const val COUPON_GOLD_SAY = "tour"  //  金牌说优惠券
        const val COUPON_JIANG_JIE = "jiangjie"  //  讲解优惠券
        const val COUPON_XUE_TANG = "xuetang"  //  学堂优惠券
    }
}

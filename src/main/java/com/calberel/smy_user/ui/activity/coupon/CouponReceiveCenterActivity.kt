/*
 * Shows the coupons a user can claim, lets each row expand, and claims one coupon or all of them
 * through the user view model. initView wires the list, click handlers and observers. initData and
 * login-change events request the list. A claim goes to couponGetAdd, and a successful claim
 * triggers another list request. Each list response rebuilds couponList and switches the page
 * between its empty and content states. A loading dialog is shown before a claim and dismissed
 * when the claim result arrives as success or error.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.dto.GoldSayCouponGetDto
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponReceiveCenterAdapter
import com.calberel.smy_user.databinding.ActivityCouponReceiveCenterBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/CouponReceiveCenterActivity")
class CouponReceiveCenterActivity :
    BaseActivityEx<ActivityCouponReceiveCenterBinding, UserViewModel>() {

    /**
     * Assigned in initView before initObserver registers the observers, so updateCouponList can
     * use it.
     */
    lateinit var mMultiStateContainer: MultiStateContainer

    private val adapter = CouponReceiveCenterAdapter()
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each list response rather
     * than replaced.
     */
    private val couponList = ArrayList<GoldSayCouponGetDto.CouponItem>()

    override fun initView() {
        mMultiStateContainer = binding.clContent.bindMultiState()

        binding.ivBack.setOnClickListener { finish() }

        binding.rvCoupon.layoutManager = LinearLayoutManager(this)
        binding.rvCoupon.adapter = adapter

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivArrow) {
                // A null expanded counts as collapsed, so the first tap on a row sets it to true;
                // only that row is rebound.
                adapter.data[position].expanded = !(adapter.data[position].expanded == true)
                adapter.notifyItemChanged(position)
            }
        }

        adapter.onGetAction = { couponId, count ->
            onGetCoupon(couponId, count)
        }

        binding.tvReceiveAll.setOnClickListener {
            // Receive-all passes couponId 0 with count 1, which gets past the guard in onGetCoupon
            // that drops count 0 with a non-positive id.
            onGetCoupon(0, 1)
        }

        initObserver()
    }

    private fun onGetCoupon(couponId: Int, count: Int) {
        // Logged-out users are sent to login and no request is made; the login-change event
        // reloads the list afterwards.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        // A request with count 0 and no positive id returns before the loading dialog is shown, so
        // no dialog is left open.
        if (count == 0 && couponId <= 0) {
            return
        }
        LoadingDialog.DShow(this)

        // Arguments go in the order count first, then couponId.
        mViewModel?.couponGetAdd(count, couponId)
    }

    private fun initObserver() {
        mViewModel?.mCouponGetAddDto?.observe(this) { res ->
            when (res?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast("领取成功")
                    // Reloads the list after a claim so the rows and the count reflect the server
                    // state.
                    mViewModel?.getCouponGetList()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Falls back to a fixed failure text when the error has no message; other
                    // statuses leave the dialog as it is.
                    ToastUtil.showLongToast(res?.message ?: "领取失败")
                }
                else -> {}
            }
        }

        mViewModel?.mCouponGetListDto?.observe(this) { res ->
            if (res?.status == Resource.Status.SUCCESS) {
                // Only successful responses update the list, so an error keeps the previous rows
                // on screen; a null payload becomes an empty list.
                val dto = res.data as GoldSayCouponGetDto?
                updateCouponList(dto?.items)
            }
        }
    }

    override fun initData() {
        // 首次进入自动拉一次可领取列表
        mViewModel?.getCouponGetList()
    }

    private fun updateCouponList(list: List<GoldSayCouponGetDto.CouponItem>?) {
        // The receive-all button is hidden for a null or empty list.
        binding.tvReceiveAll.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        couponList.clear()
        list?.let { couponList.addAll(it) }

        // The count shows the list size, so three items display "3".
        binding.tvCount.text = couponList.size.toString()
        adapter.setNewData(couponList)

        if (couponList.isEmpty()) {
            mMultiStateContainer.showEmpty {
                it.tvDesc?.text = "暂时没有可领取的优惠券哦～"
            }
        } else {
            mMultiStateContainer.showSuccess {}
        }
    }

    override fun getBinding() = ActivityCouponReceiveCenterBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModelProvider(
        this,
        UserFactory.get(mContext)
    ).get(UserViewModel::class.java)

    override fun initVariableId(): Int = 0

    /**
     * Turns on EventBus so that onEvent below receives login status changes.
     */
    override fun isEventBusOn() = true

    override fun isDarkFont() = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: CommonLoginStatusChange) {
        // 登录状态变更后刷新优惠券列表
        mViewModel?.getCouponGetList()
    }
}

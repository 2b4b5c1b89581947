/*
 * Shows a checkout screen for a reward order. It reads the order id, price and return-route data
 * from the launching intent, requests the payment configuration, and shows only the payment rows
 * the returned list enables. selectPayType stores the chosen method in the shared
 * PayManager.PAYTYPE field. The pay button reads that field, checks that the matching app is
 * installed, calls payReward, and locks itself for three seconds through message 66 on the
 * handler. Results arrive over EventBus: a UnionPay transaction number starts the UnionPay SDK, a
 * successful OrderEvent opens the return page, and a RechargeEvent closes the screen.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.databinding.ActivityPaymentRewardBinding
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.WeixinResponse
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.RechargeEvent
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.uppay.UPPay
import com.bratetra.ex.gone
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 打赏订单支付
 */
@Route(path = "/User/path/PaymentRewardActivity")
class PaymentRewardActivity : BaseActivityEx<ActivityPaymentRewardBinding, UserViewModel>() {

    /**
     * Created at the end of initView and null until then, so the pay click reaches it through a
     * safe call.
     */
    private var payManager: PayManager? = null
    /**
     * Filled from the "preOrderId" extra and passed to payReward; it is null if that extra is
     * missing.
     */
    var orderId: String? = ""
    var price: String? = ""
    var currentPayTypes: ArrayList<Int>? = null
    var isInit = true

    /**
     * Only read by initData, which reloads the configuration for this type unless it is null or
     * "all".
     */
    private var mCouponType: String? = null
    /**
     * Route opened after a successful payment; when null, the OrderEvent handler falls back to
     * "/User/path/OrderRewardActivity".
     */
    private var rewardReturnRoute: String? = null
    private var rewardReturnOrderId: String? = null
    /**
     * Defaults to 0 when the "reward_return_totality" extra is absent, and is forwarded to the
     * return page as "totality".
     */
    private var rewardReturnTotality: Int = 0

    override fun initToolBar() {
        mToolBarTitle.text = "结算页"
    }

    override fun initView() {
        // 初始化数据
        initIntent()
        // 初始化点击事件
        initOnclick()
        // The observer is attached before the request below, so a success or error result of that
        // request replaces the loading view.
        initObserve()
        // Must run after initIntent, because it shows the price read from the intent in both price
        // views.
        refUI()

        payManager = PayManager(this)
        binding.multipleStatus.showLoading()
        viewModel.paymengConfig("tour")
    }

    fun refUI() {
        binding.tvPrice.text = price
        binding.tvCountPrice.text = price
    }

    private fun initObserve() {
        viewModel.paymengConfigs.observe(this, {
            XLog.i("PaymentActivity", "it.data=" + it.toJson())
            // Any status other than SUCCESS or ERROR leaves the loading view on screen.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.multipleStatus.showContent()
                    val data = it.data as RechargeHomeData
                    updatePayConfig(data.pay_type_list as ArrayList<Int>?)
                }
                Resource.Status.ERROR -> {
                    // TODO: 网络请求有异常的情况下显示什么？
                    binding.multipleStatus.showContent()
                }
                else -> {}
            }

        })
    }

    fun updatePayConfig(payConfig: ArrayList<Int>?) {
        // All rows are hidden first, so only the codes in the new list end up visible.
        binding.clThreePay.gone()
        binding.clWechat.gone()
        binding.clAli.gone()
        binding.clUp.gone()

        // With a null or empty list, every row stays hidden but WeChat is still selected, so
        // PAYTYPE holds a value before any click.
        if (payConfig.isNullOrEmpty()) {
            selectPayType(1)
            return
        }

        // Sorting the passed list in place puts 1 before 5 before 15, which the visibility checks
        // below rely on: a later row takes the selection only when no earlier row is shown. For
        // example, [15, 5] becomes [5, 15]; 5 shows Alipay and selects 2, then 15 sees Alipay
        // visible and keeps 2. Codes other than 1, 5 and 15 are skipped.
        payConfig!!.sort()

        for ((index, item) in payConfig.withIndex()) {
            when (item) {
                // 微信
                1 -> {
                    binding.clThreePay.visiable()
                    binding.clWechat.visiable()
                    selectPayType(1)
                }
                // 支付宝
                5 -> {
                    binding.clThreePay.visiable()
                    binding.clAli.visiable()
                    if (binding.clWechat.visibility == View.VISIBLE) {
                        selectPayType(1)
                    } else {
                        selectPayType(2)
                    }
                }
                // 银联
                15 -> {
                    binding.clThreePay.visiable()
                    binding.clUp.visiable()
                    if (binding.clWechat.visibility == View.VISIBLE) {
                        selectPayType(1)
                    } else if (binding.clAli.visibility == View.VISIBLE) {
                        selectPayType(2)
                    } else {
                        selectPayType(3)
                    }
                }
            }
        }
    }

    private fun initIntent() {
        this.orderId = intent.getStringExtra("preOrderId")
        this.price = intent.getStringExtra("price")
        // 用户支付后需要返回至的页面，id（目前为打赏）以及跳转至该页面需要用到的完整个人打赏总额信息。
        this.rewardReturnRoute = intent.getStringExtra("reward_return_route")
        this.rewardReturnOrderId = intent.getStringExtra("reward_return_order_id")
        this.rewardReturnTotality = intent.getIntExtra("reward_return_totality", 0)
    }

    /**
     * Drops a pending re-enable message so the handler does not touch the views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        handler.removeMessages(66)
        super.onDestroy()
    }

    /**
     * Clears all three radio buttons so only one stays checked, then writes the matching PAYTYPE;
     * any position other than 2 or 3 falls back to WeChat.
     */
    fun selectPayType(position: Int) {
        binding.rbPaytypeWechat.isChecked = false
        binding.rbPaytypeAlipay.isChecked = false
        binding.rbPaytypeUp.isChecked = false
        when (position) {
            1 -> {
                binding.rbPaytypeWechat.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
            }
            2 -> {
                binding.rbPaytypeAlipay.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY
            }
            3 -> {
                PayManager.PAYTYPE = PayManager.PAYTYPE_UPPAY
                binding.rbPaytypeUp.isChecked = true
            }
            else -> {
                binding.rbPaytypeWechat.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
            }
        }
    }

    private fun initOnclick() {
        // 微信支付
        binding.clWechat.setOnClickListener {
            this.selectPayType(1)
        }

        // 支付宝支付
        binding.clAli.setOnClickListener {
            this.selectPayType(2)
        }

        // 银联支付
        binding.clUp.setOnClickListener {
            selectPayType(3)
        }

        binding!!.tvPay.setDoubleClickListener {
            // Only Alipay and WeChat are checked for an installed app; UnionPay goes straight to
            // payReward.
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY && !CheckAppUtil.isAliPayInstall(
                    this
                )
            ) {
                ToastUtil.showLongToast(this, "请先安装支付宝")
                return@setDoubleClickListener
            }
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT && !CheckAppUtil.isWxInstall(
                    this
                )
            ) {
                this.showToast("请先安装微信")
                return@setDoubleClickListener
            }
            payManager?.payReward(PayManager.PAYTYPE, orderId)
            // The button is dimmed and made unclickable, and message 66 restores it after 3000 ms;
            // onDestroy removes that message if the screen closes first.
            binding!!.tvPay.alpha = 0.5f
            binding!!.tvPay.isClickable = false
            val message = Message.obtain()
            message.what = 66
            handler.sendMessageDelayed(message, 3000)
        }
    }

    override fun initData() {
        mCouponType.let {
            // Runs the configuration request only for a concrete coupon type, showing the loading
            // view until the observer sees the result.
            if (!(it == null || it == "all")) {
                binding.multipleStatus.showLoading()
                viewModel.paymengConfig(it)
            }
        }
    }

    override fun getBinding(): ActivityPaymentRewardBinding {
        return ActivityPaymentRewardBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Scoped to this activity through ViewModelProvider, with UserFactory supplying the
        // instance.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 防止延迟过程中用户按钮可以疯狂点击的handler
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 66 is handled, the code sent by the pay click.
            if (msg.what == 66) {
                binding!!.tvPay.alpha = 1f
                binding!!.tvPay.isClickable = true
            }
        }
    }

    //银联返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: WeixinResponse.Result?) {
        // A null or empty transaction number means there is nothing for the UnionPay SDK to start.
        if (result?.tn.isNullOrEmpty()) {
            return
        }
        UPPay.getInstance(this).startUPPay("00", result?.tn, object : UPPay.JPayListener {
            override fun onPaySuccess() {
                val mHandler = Handler(Looper.getMainLooper())
                // The success toast and OrderEvent(true) are posted 200 ms later on the main
                // looper. That event reaches the OrderEvent handler below, which opens the return
                // page.
                mHandler.postDelayed({
                    showToast("支付成功")
                    val orderEvent = OrderEvent(true)
                    EventBus.getDefault().post(orderEvent)
                }, 200)
            }

            override fun onPayError(code: Int, msg: String?) {
                // The SDK's error message is shown after the UnionPay label; the error code is not
                // displayed.
                showToast("银联$msg")
            }

            override fun onPayCancel() {
                showToast("银联支付取消")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // Events with pay false are ignored, so the user stays on checkout and can try again.
        if (payBean.pay) {
            // Passes pay_success=1, the return order id and the totality to the return page, then
            // finishes this activity so it is removed from the back stack.
            AppRouter.getInstance().build(rewardReturnRoute ?: "/User/path/OrderRewardActivity")
                .withInt("pay_success", 1)
                .withString("id", rewardReturnOrderId)
                .withInt("totality", rewardReturnTotality)
                .navigation()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RechargeEvent) {
        // A recharge event with isRecharge set closes this screen without navigating anywhere.
        if (event.isRecharge) {
            finish()
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


}

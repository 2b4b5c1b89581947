/*
 * Shows one VIP membership order and lets the user pay for it or ask for a refund. initView reads
 * an order snapshot passed as JSON in the launching intent and renders it at once. onResume then
 * requests the same order by id, and the vipOrderDataResult observer replaces productInfo and
 * calls init again. Each init call redraws the status button, the header fields and the detail
 * list from whatever productInfo currently holds.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderDetailsAdapter
import com.calberel.smy_user.bean.OrderDetailBean
import com.calberel.smy_user.databinding.ActivityOrderDetailVipBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.VipOrderData
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone

/**
 * 订单详情
 */
@Route(path = "/User/path/OrderDetailVipActivity")
class OrderDetailVipActivity : BaseActivityEx<ActivityOrderDetailVipBinding, UserViewModel>() {
    /**
     * Starts as the parsed intent snapshot and is replaced on every successful server load; stays
     * null if neither source supplied an order.
     */
    var productInfo: VipOrderData? = null

    /**
     * Empty when the launching intent carries no "id" extra, and that empty value is still sent to
     * getVipOrderInfo.
     */
    var order_id = ""
    private val mAdapter by lazy { OrderDetailsAdapter() }
    /**
     * Backing list for mAdapter; it is cleared and refilled on each render rather than replaced.
     */
    private val orderDetails = arrayListOf<OrderDetailBean>()
    override fun initVariableId(): Int {
        return 0
    }
    override fun initToolBar() {
    }
    override fun isDarkFont(): Boolean {
        return true
    }
    override fun isEventBusOn(): Boolean {
        return false
    }

    override fun getViewModel(): UserViewModel  =
            ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)


    override fun initView() {
        order_id = intent.getStringExtra("id") ?: ""
        productInfo = GsonUtil.fromJson(intent.getStringExtra("order_info"), VipOrderData::class.java)
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
        // The observer is registered before the first render, so the reload started in onResume
        // redraws over the snapshot shown here.
        initObserve()
        init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvRedo.setOnClickListener {
            productInfo?.run {
                LoadingDialog.DShow(this@OrderDetailVipActivity)
                // Sends the order's numeric id as a string, not order_id from the intent.
                getViewModel().cancelRefund(id.toString())
            }
        }

        binding.tvRefund.setOnClickListener {
            productInfo?.run {
                // The refund lookup runs only for pay_status "1" or "3"; taps for any other status
                // do nothing and show no dialog.
                if (pay_status == "1" || pay_status == "3") {
                    LoadingDialog.DShow(this@OrderDetailVipActivity)
                    getViewModel().getRefundStatusList(id.toString())
                }
            }
        }

    }

    private fun init() {
        productInfo?.run {
            // Both action buttons are hidden at the start of every render.
            binding.tvRefund.gone()
            binding.tvRedo.gone()
            // Statuses other than "0", "1" and "2" leave tvPayStaGold exactly as the previous
            // render left it.
            when (pay_status) {
                // 0待支付
                "0" -> {
                    binding.tvPayStaGold.run {
                        text = "去支付"
                        setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                        setTextColor(Color.WHITE)
                        setOnClickListener {
                            productInfo?.run {
                                val orderBean = CourseOrderBean().apply {
                                    id = productInfo?.id.toString()

                                    out_trade_no = productInfo?.out_trade_no.toString()
                                    // Inside this branch pay_status was "0" when the listener was
                                    // set, so target_status normally becomes 1. It is read again
                                    // from productInfo at click time.
                                    target_status = if (productInfo?.pay_status == "0") 1 else 0
                                    obj_type = PayManager.OPENTYPE_VIP
                                    obj_id = productInfo?.obj_id.toString()
                                    cover_img = productInfo?.img_url
                                    product_no = productInfo?.product_no
                                    obj_names = productInfo?.pmv_name
                                    price = productInfo?.price
                                    pay_price = productInfo?.price
                                }
                                // Passes the filled-in order to the payment screen together with
                                // fixed extras. Returning from it triggers onResume, which reloads
                                // the order's status.
                                AppRouter.getInstance().build("/User/path/PaymentActivity")
                                        .withParcelable("orderBean", orderBean)
                                        .withInt("OPENTYPE", 4)
                                        .withInt("page_type", 3)
                                        .withInt("super_vip", 1)
                                        .withString("smy_coupon_type", "vip")
                                        .navigation(this@OrderDetailVipActivity)
                            }
                        }
                    }
                }
                // 2已取消
                "2" -> {
                    binding.tvPayStaGold.run {
                        text = "已取消"
                        setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        setTextColor(Color.WHITE)
                        setOnClickListener(null)
                    }
                }
                // 1已支付
                "1" -> {
                    binding.tvPayStaGold.visibility = View.GONE
                }
            }
            initOrderDetailRv(this)
            binding.tvTitleGold.text = productInfo?.pmv_name
            GlideWrapper.loadRounddedCornersImage(productInfo?.img_url, binding.imgCoverGold, 3)
            binding.tvVipDate.run {
                text = "有效期至：${productInfo?.end_date}"
                // The text is always set, but the row is hidden when end_date is null or blank.
                visibility = if (productInfo?.end_date.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            binding.tvPriceGold.text = "¥${productInfo?.price ?: "0"}"
            binding.priceTvGold.text = "¥${productInfo?.price ?: "0"}"
            // A null or blank discount shows as "¥0". For example, discount_price "" gives "¥0",
            // and "5" gives "¥5".
            binding.tvYhqGold.text = "¥${if (productInfo?.discount_price.isNullOrBlank()) "0" else productInfo?.discount_price}"
            // Unlike the other price fields, the amount is shown without the ¥ prefix.
            binding.tvSfjeGold.text = productInfo?.pay_price ?: "0"

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so the screen always ends up showing the
        // server's copy.
        mViewModel.getVipOrderInfo(order_id)
    }

    private fun initObserve() {
        getViewModel().run {
            vipOrderDataResult.observe(this@OrderDetailVipActivity) {
                // Null or unsuccessful results are ignored, so the screen keeps whatever it last
                // rendered.
                if (it != null) {
                    if (it.status == Resource.Status.SUCCESS) {
                        productInfo = it.data
                        init()
                    }
                }
            }
        }
    }

    /**
     * Every row uses item type 3. Status "1" gives three rows (number, order time, payment time),
     * status "2" gives three rows ending in the cancel time, and any other status gives just the
     * first two.
     */
    private fun initOrderDetailRv(data: VipOrderData) = data.run {
        orderDetails.clear()
        orderDetails.add(OrderDetailBean(3, "订单编号", out_trade_no))
        orderDetails.add(OrderDetailBean(3, "下单时间", cdate))
        when (pay_status) {
            "1" -> {
                // 支付时间
                orderDetails.add(OrderDetailBean(3, "支付时间", pay_time))
            }
            "2" -> {
                orderDetails.add(OrderDetailBean(3, "取消时间", cancel_date))
            }
        }
        // The adapter receives the same list instance on every call.
        mAdapter.setNewData(orderDetails)
    }

    override fun getBinding(): ActivityOrderDetailVipBinding {
        return ActivityOrderDetailVipBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

}

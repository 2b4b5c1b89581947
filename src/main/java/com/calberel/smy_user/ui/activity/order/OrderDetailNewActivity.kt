/*
 * Shows one order's details, choosing the layout, action buttons and detail rows by the integer
 * page_type from the launching intent. The order starts as JSON from the intent, and for types 66,
 * 5, 10 and 8 it is fetched again by id. Each successful fetch replaces productInfo and re-runs
 * initPageType66, which redraws the header, prices, status buttons and the RecyclerView rows
 * (through initOrderDetailRv). Button taps call UserViewModel, and LiveData observers turn the
 * results into dialogs, toasts, routes to other screens or another refetch. EventBus events either
 * close the page or trigger a refetch, and isRedo links a cancelled refund to the OrderEvent
 * handler.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderDetailsAdapter
import com.calberel.smy_user.bean.OrderDetailBean
import com.calberel.smy_user.databinding.ActivityOrderDetailNew2Binding
import com.calberel.smy_user.dto.GoldSayOrderBuyBean
import com.calberel.smy_user.ui.dialog.SmyOrderRefundDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情
 */
@Route(path = "/User/path/OrderDetailNewActivity")
class OrderDetailNewActivity : BaseActivityEx<ActivityOrderDetailNew2Binding, UserViewModel>() {
    /**
     * Set just before this activity posts OrderEvent(true) after a refund is cancelled, so its own
     * OrderEvent handler skips finish() for that one event; the handler clears it again.
     */
    private var isRedo: Boolean = false
    /**
     * Holds the refund dialog now on screen, so a new refund-status result can dismiss it before
     * showing a fresh one.
     */
    var mSmyOrderRefundDialog: SmyOrderRefundDialog? = null
    /**
     * Copied once from the "page_type" extra and never changed afterwards; every branch below keys
     * off it, and 0 means the extra was absent.
     */
    var order_list_type = 0
    /**
     * Starts as the "order_info" JSON extra and is replaced by each successful tourInfosResult; it
     * may stay null, and then initPageType66 renders nothing and every click handler that guards
     * on it does nothing.
     */
    var productInfo: GoldSayProductBean.Product? = null
    /**
     * The "id" extra, or empty when it is missing; initData fetches only when it is not blank.
     */
    var order_id = ""
    /**
     * Lazy, so the adapter is created the first time initView attaches it to rvDetail.
     */
    private val mAdapter by lazy { OrderDetailsAdapter() }
    /**
     * The drawables are loaded lazily because getDrawable needs the activity's context, and each
     * one is read only the first time a refund state uses it.
     */
    private val smy_order_refund_fail_gray by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_fail_gray) }
    private val smy_order_refund_fail_red by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_fail_red) }
    private val smy_order_refund_review by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_review) }
    private val smy_order_refund_success_arrow by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_success_arrow) }
    private val smy_order_refund_success_arrow_red by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_success_arrow_red) }
    private val smy_order_refund_success_ok by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_order_refund_success_ok) }
    /**
     * Reused row buffer: initOrderDetailRv clears it and refills it on every render, and then
     * hands it to the adapter.
     */
    private val orderDetails = ArrayList<OrderDetailBean>()
    /**
     * Reads the extras, attaches the list and the click handlers, registers the observers, and
     * draws once from the intent copy before any network result arrives.
     */
    override fun initView() {
        order_list_type = intent.getIntExtra("page_type", 0)
        order_id = intent.getStringExtra("id") ?: ""
        // When the extra is missing or cannot be parsed, productInfo may end up null, and
        // initPageType66 then shows nothing until a fetch succeeds.
        productInfo = GsonUtil.fromJson(intent.getStringExtra("order_info"), GoldSayProductBean.Product::class.java)
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
        // The tip is hidden by default and shown only for page_type 66.
        binding.tvTip.visibility = View.GONE
        if (order_list_type == 66) {
            binding.tvTip.visibility = View.VISIBLE
        }

        // Observers are registered before the first render, so results of requests started later
        // in the lifecycle are never missed.
        initObserve()
        initPageType66()
        // Opens a mini program with the group name and url stored on the current productInfo; the
        // row is hidden for types 4, 5, 8 and 10, and whenever work_wx_group_name is empty.
        binding.llJoinTeam.setOnClickListener {
            productInfo?.let {
                jumpMiniProgram(this, Commons.WEIXIN_ID, it.mini_program_name, it.mini_program_url)
            }

        }
        binding.ivBack.setOnClickListener { finish() }

        // tvRedo is made visible only while refund_status is 1; types 5, 10 and 8 use the separate
        // cancel call, and the loading dialog stays up until an observer result closes it.
        binding.tvRedo.setOnClickListener {
            productInfo?.let {
                LoadingDialog.DShow(this)
                if (order_list_type == 5 || order_list_type == 10 || order_list_type == 8) {// 撤销退款-优选
                    getViewModel().cancelRefundYx(it.id.toString())
                } else {// 撤销退款
                    getViewModel().cancelRefund(it.id.toString())
                }
            }

        }
        // A tap has an effect only when pay_status is "1" or "3"; otherwise no loading dialog
        // appears and no request is made.
        binding.tvRefund.setOnClickListener {
            productInfo?.let {
                if (it.pay_status == "1" || it.pay_status == "3") {
                    LoadingDialog.DShow(this)
                    if (order_list_type == 5 || order_list_type == 10 || order_list_type == 8) {// 优选的退款-优选
                        getViewModel().getRefundStatusListYx(it.id.toString())
                    } else {// 退款
                        getViewModel().getRefundStatusList(it.id.toString())
                    }

                }
            }


        }

        // On success it dismisses any earlier refund dialog and opens a new one with the current
        // productInfo and the returned data, so at most one such dialog stays referenced; on error
        // it only closes the loading dialog, and other statuses leave it open.
        getViewModel().coupon_list.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Dismissing first keeps a second tap from stacking two dialogs.
                    mSmyOrderRefundDialog?.dismiss()
                    mSmyOrderRefundDialog = SmyOrderRefundDialog(this@OrderDetailNewActivity, productInfo, it.data)
                    mSmyOrderRefundDialog?.show()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }
        // A null value is ignored, code 0 only shows the message, and code 1 also sets isRedo and
        // posts an OrderEvent; any other code leaves the loading dialog on screen.
        getViewModel().goodsComments.observe(this) {
            if (it == null) return@observe
            Log.i("goodsComments", "it.code=" + it?.code)
            when (it?.code) {
                0 -> {
                    LoadingDialog.DDismiss()
                    showToast(this@OrderDetailNewActivity, it.message)
                }
                1 -> {
                    LoadingDialog.DDismiss()
                    showToast(this@OrderDetailNewActivity, it.message)
                    // After a cancelled refund, only types 66, 5, 10 and 8 refetch the order here.
                    // Other types keep showing the data they already have.
                    if (order_list_type == 66) {
                        mViewModel.getTourOrderInfo(order_id)
                    } else if (order_list_type == 5 || order_list_type == 10 || order_list_type == 8) {
                        mViewModel.getYxOrderInfo(order_id, order_list_type.toString())
                    }
                    // The flag must be set before the post. LiveData calls this observer on the
                    // main thread, and EventBus delivers a MAIN-mode event posted from the main
                    // thread synchronously, so onEventMainThread(OrderEvent) runs inside post,
                    // sees isRedo true, keeps the page open and clears the flag.
                    isRedo = true
                    EventBus.getDefault().post(OrderEvent(true))
                }
            }
        }


    }

    /**
     * Renders the whole page from productInfo; despite the name, it runs for every page_type, both
     * in initView and after each refetch.
     */
    private fun initPageType66() {
        productInfo?.let { it ->
            binding.tvRefund.gone()
            binding.tvRedo.gone()
            Log.i("order_list_type", "it.order_list_type=" + it.order_list_type)
            Log.i("order_list_type", "order_list_type=" + order_list_type)
            // The gift-exchange branch only labels tvPayStaGold by pay_status; it never shows
            // tvRefund, tvRedo or a refund button.
            if (order_list_type == 10) {// 10礼品兑换
                binding.tvPayStaGold.visibility = View.VISIBLE
                // pay_status is compared as a string, so a value outside "0" to "3" leaves the
                // button with whatever text and style it had before.
                when (it.pay_status) {
                    "0" -> {
                        binding.tvPayStaGold.text = "去支付"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                        binding.tvPayStaGold.setOnClickListener {
                            productInfo?.let {
                                // A pay_type of 0 is sent as 1 and any other value is passed as
                                // is; for example 0 becomes 1, and 2 stays 2.
                                PayManager(this).payGift(it.id, if (it.pay_type == 0) 1 else it.pay_type)
                            }
                        }
                    }
                    "1" -> {
                        binding.tvPayStaGold.text = "已付款"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                    }
                    "2" -> {
                        binding.tvPayStaGold.text = "已取消"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                    }
                    "3" -> {
                        binding.tvPayStaGold.text = "已取消"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                    }

                }
            } else {
                // Every type other than 10 goes through these pay_status and refund_status rules.
                when (it.pay_status) {
                    "0" -> {
                        binding.tvPayStaGold.text = "去支付"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)

                        binding.tvPayStaGold.setOnClickListener {
                            productInfo?.let {
                                // Unpaid orders are paid by routing to PaymentActivity with a
                                // CourseOrderBean built from productInfo; types 4, 5 and 8 share
                                // one builder with extra fields added per type.
                                when (order_list_type) {
                                    4, 5, 8 -> {
                                        val mOrderBean = CourseOrderBean()
                                        // This writes onto the shared productInfo object, so
                                        // afterwards pay_price holds the pre-coupon price for all
                                        // later reads on this page too; for example
                                        // use_coupon_bf_price "120" replaces a pay_price of "100".
                                        if (order_list_type == 5 && !it.use_coupon_bf_price.isNullOrEmpty()) {
                                            it.pay_price = it.use_coupon_bf_price
                                        }
                                        mOrderBean.setProduct_info(it)
                                        mOrderBean.setCover_img(it.horizontal_pic)
                                        mOrderBean.setPay_price(it.pay_price)
                                        mOrderBean.setId(it.id.toString())
                                        mOrderBean.setPay_status(it.pay_status)
                                        if (order_list_type == 5) {
                                            mOrderBean.setRefund_status(it.refund_status)
                                        }
                                        mOrderBean.setTelephone(it.buyer_phone)

                                        mOrderBean.setCdate(it.cdate)
                                        mOrderBean.setIs_comment(it.is_comment)
                                        mOrderBean.setGold_pay_price(it.pay_price)
                                        mOrderBean.setPrice(it.pay_price)
                                        mOrderBean.setOut_trade_no(it.out_trade_no)
                                        mOrderBean.setGold_comment_url(it.comment_url)
                                        mOrderBean.setGold_is_end(it.is_end)
                                        mOrderBean.setGold_is_comment(it.is_comment)
                                        mOrderBean.setGold_card_id(it.card_id)
                                        mOrderBean.setGold_buyer_name(it.buyer_name)
                                        mOrderBean.setOrder_travel_status(it.order_travel_status)
                                        mOrderBean.setObj_names(it.product_name)
                                        mOrderBean.setPre_order_id(it.pre_order_id)
                                        mOrderBean.setUse_coupon_bf_price(it.use_coupon_bf_price)
                                        mOrderBean.setOrder_list_type(it.order_list_type)
                                        // Only the goods types 4 and 8 carry the shipping, express
                                        // and address fields.
                                        if (order_list_type == 8 || order_list_type == 4) {
                                            mOrderBean.setExpress_out_trade_no(it.express_out_trade_no)
                                            mOrderBean.setExpress_name(it.express_name)
                                            mOrderBean.setCover_pic(it.cover_pic)
                                            mOrderBean.setRefund_address(it.refund_address)
                                            mOrderBean.setSend_shop_time(it.send_shop_time)
                                            mOrderBean.setFinish_shop_time(it.finish_shop_time)
                                            mOrderBean.setDesc(it.desc)
                                            mOrderBean.setExpress_id(it.express_id)
                                            mOrderBean.setIs_sm(it.is_sm)
                                            mOrderBean.setShip_status(it.ship_status)
                                            // A null order_num becomes 0; any other value must
                                            // parse as an Int.
                                            mOrderBean.setOrder_num((it.order_num ?: "0").toInt())
                                            mOrderBean.setUnit_price(it.unit_price)
                                            // Set a second time on purpose, so for types 4 and 8
                                            // cover_pic replaces the horizontal_pic set above.
                                            mOrderBean.setCover_img(it.cover_pic)
                                        }

                                        // Type 8 opens the payment page with page_type 4 rather
                                        // than 8, type 4 adds smy_coupon_type "passport", and type
                                        // 5 passes its own type.
                                        if (order_list_type == 8) {
                                            AppRouter.getInstance().build("/User/path/PaymentActivity")
                                                .withParcelable("orderBean", mOrderBean)
                                                .withInt("page_type", 4)
                                                .navigation(this)
                                        } else if (order_list_type == 4) {
                                            AppRouter.getInstance().build("/User/path/PaymentActivity")
                                                .withParcelable("orderBean", mOrderBean)
                                                .withString("smy_coupon_type","passport")
                                                .withInt("page_type", order_list_type)
                                                .navigation(this)
                                        }else {
                                            AppRouter.getInstance().build("/User/path/PaymentActivity")
                                                .withParcelable("orderBean", mOrderBean)
                                                .withInt("page_type", order_list_type)
                                                .navigation(this)
                                        }
                                    }
                                    10 -> {
                                        PayManager(this).payGift(it.id, if (it.pay_type == 0) 1 else it.pay_type)
                                    }
                                    else -> {
                                        // Used for every type not listed above, including 66 and
                                        // 0.
                                        val mOrderBean = CourseOrderBean()
                                        // Unlike the shared branch above, this one always prefers
                                        // use_coupon_bf_price over pay_price when it is present,
                                        // whatever the type.
                                        if (!it.use_coupon_bf_price.isNullOrEmpty()) {
                                            it.pay_price = it.use_coupon_bf_price
                                        }
                                        mOrderBean.setProduct_info(it)
                                        mOrderBean.setCover_img(it.horizontal_pic)
                                        mOrderBean.setPay_price(it.pay_price)
                                        mOrderBean.setId(it.id.toString())
                                        mOrderBean.setPay_status(it.pay_status)
                                        mOrderBean.setTelephone(it.buyer_phone)
                                        mOrderBean.setCdate(it.cdate)
                                        mOrderBean.setIs_comment(it.is_comment)
                                        mOrderBean.setGold_pay_price(it.pay_price)
                                        mOrderBean.setPrice(it.pay_price)
                                        mOrderBean.setOut_trade_no(it.out_trade_no)
                                        mOrderBean.setGold_comment_url(it.comment_url)
                                        mOrderBean.setGold_is_end(it.is_end)
                                        mOrderBean.setGold_is_comment(it.is_comment)
                                        mOrderBean.setGold_card_id(it.card_id)
                                        mOrderBean.setGold_buyer_name(it.buyer_name)
                                        mOrderBean.setOrder_travel_status(it.order_travel_status)
                                        mOrderBean.setObj_names(it.product_name)
                                        mOrderBean.setPre_order_id(it.pre_order_id)
                                        mOrderBean.setUse_coupon_bf_price(it.use_coupon_bf_price)
                                        mOrderBean.setOrder_list_type(it.order_list_type)
                                        AppRouter.getInstance().build("/User/path/PaymentActivity")
                                            .withParcelable("orderBean", mOrderBean)
                                            .withInt("page_type", order_list_type)
                                            .navigation(this)
                                    }

                                }
                            }
                        }
                    }
                    "1" -> {
                        // Paid orders are drawn by refund_status: 0 may offer a refund, 1 is under
                        // review, 2 or 4 succeeded, and 3 was rejected; any other value leaves
                        // only the pay_status defaults.
                        if (it.refund_status == 0) {
                            if (it.is_show_refund_button == 1) {
                                binding.tvPayStaGold.visibility = View.VISIBLE
                                binding.tvPayStaGold.text = "申请退款"
                                binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner15_e2f6ec)
                                binding.tvPayStaGold.setTextColor(Color.parseColor("#0AD388"))
                                // The listener reads order_list_type when it is tapped; type 5
                                // first fetches the refund rule, and refundYxRuleResult then
                                // decides whether the apply screen opens.
                                binding.tvPayStaGold.setOnClickListener {
                                    if (order_list_type == 5) {
                                        getViewModel().getRefundYxRule(order_id)
                                    } else {
                                        AppRouter.getInstance().build("/User/path/OrderRefundApplyActivity")
                                            .withString("smy_data", GsonUtil.toJson(productInfo))
                                            .withInt("smy_type", if (order_list_type == 5) 1 else 0)
                                            .navigation()
                                    }
                                }
                            } else {
                                binding.tvPayStaGold.visibility = View.GONE
                            }
                        } else if (it.refund_status == 1) {
                            // While the refund is under review, tvRedo is shown so the user can
                            // cancel, and tvRefund opens the refund-status request.
                            binding.tvRefund.visiable()
                            binding.tvRefund.text = "退款审核中"
                            binding.tvRefund.compoundDrawablePadding = dp(4f)
                            binding.tvRefund.setCompoundDrawablesWithIntrinsicBounds(smy_order_refund_review, null,
                                smy_order_refund_success_arrow_red, null)
                            binding.tvRefund.setTextColor(toSmyColor(R.color.color_E82B2B, this))
                            binding.tvRedo.visiable()
                            binding.tvPayStaGold.text = "退款中"
                            binding.tvPayStaGold.setBackgroundResource(0)
                            binding.tvPayStaGold.setTextColor(toSmyColor(R.color.color_E82B2B, this))
                            // An empty listener replaces any earlier "apply for refund" handler
                            // left from an earlier render on this reused view.
                            binding.tvPayStaGold.setOnClickListener { }
                        } else if (it.refund_status == 2 || it.refund_status == 4) {
                            // Success leaves tvPayStaGold as it was and only shows the green
                            // status line.
                            binding.tvRefund.visiable()
                            binding.tvRefund.text = "退款成功"
                            binding.tvRefund.compoundDrawablePadding = dp(4f)
                            binding.tvRefund.setCompoundDrawablesWithIntrinsicBounds(smy_order_refund_success_ok, null,
                                smy_order_refund_success_arrow, null)
                            binding.tvRefund.setTextColor(toSmyColor(R.color.color_1bc76f, this))
                        } else if (it.refund_status == 3) {
                            binding.tvRefund.visiable()
                            binding.tvRefund.text = "退款审核不通过"
                            binding.tvRefund.compoundDrawablePadding = dp(4f)
                            binding.tvRefund.setCompoundDrawablesWithIntrinsicBounds(smy_order_refund_fail_red, null,
                                smy_order_refund_success_arrow_red, null)
                            binding.tvRefund.setTextColor(toSmyColor(R.color.color_E82B2B, this))
                            // A rejected refund may be applied for again, but only when the server
                            // still sets is_show_refund_button to 1.
                            if (it.is_show_refund_button == 1) {
                                binding.tvPayStaGold.visibility = View.VISIBLE
                                binding.tvPayStaGold.text = "申请退款"
                                binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner15_e2f6ec)
                                binding.tvPayStaGold.setTextColor(Color.parseColor("#0AD388"))
                                binding.tvPayStaGold.setOnClickListener {
                                    if (order_list_type == 5) {
                                        getViewModel().getRefundYxRule(order_id)
                                    } else {
                                        AppRouter.getInstance().build("/User/path/OrderRefundApplyActivity")
                                            .withString("smy_data", GsonUtil.toJson(productInfo))
                                            .withInt("smy_type", if (order_list_type == 5) 1 else 0)
                                            .navigation()
                                    }

                                }
                            } else {
                                binding.tvPayStaGold.visibility = View.GONE
                            }


                        }
                    }
                    "2" -> {
                        // Cancelled orders show a grey status line with no arrow drawable, so
                        // there is nothing to open from it.
                        binding.tvPayStaGold.text = "已取消"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                        binding.tvRefund.visiable()
                        binding.tvRefund.text = "订单已取消"
                        binding.tvRefund.compoundDrawablePadding = dp(4f)
                        binding.tvRefund.setCompoundDrawablesWithIntrinsicBounds(smy_order_refund_fail_gray, null, null, null)
                        binding.tvRefund.setTextColor(toSmyColor(R.color.color_666666, this))
                    }

                    "3" -> {
                        // pay_status "3" is always drawn as refunded, whatever refund_status
                        // holds.
                        binding.tvPayStaGold.text = "已退款"
                        binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                        binding.tvPayStaGold.setTextColor(Color.WHITE)
                        binding.tvRefund.visiable()
                        binding.tvRefund.text = "退款成功"
                        binding.tvRefund.compoundDrawablePadding = dp(4f)
                        binding.tvRefund.setCompoundDrawablesWithIntrinsicBounds(smy_order_refund_success_ok, null,
                            smy_order_refund_success_arrow, null)
                        binding.tvRefund.setTextColor(toSmyColor(R.color.color_1bc76f, this))
                    }

                }
            }


            // The rows are rebuilt on every render, so a refetch never shows stale detail rows.
            initOrderDetailRv(it)
            // The first non-null of product_name, obj_names and pmv_name is used; an empty string
            // counts as present and stops the fallback.
            val productName = it.product_name ?: it.obj_names ?: it.pmv_name
            binding.tvTitleGold.text = productName
            // The cover is the first non-null of img_url, cover_pic, horizontal_pic and cover_img.
            val img = it.img_url ?: it.cover_pic ?: it.horizontal_pic ?: it.cover_img
            GlideWrapper.loadImage(img, binding.imgCoverGold)

            // Types 4, 5, 8 and 10 show specs (empty when null), and all other types show
            // product_type; the label is hidden when the chosen value is null or empty.
            binding.labelTvGold.text = if (order_list_type == 4 || order_list_type == 5) it.specs
                ?: "" else if (order_list_type == 8 || order_list_type == 10) it.specs ?: "" else it.product_type

            if (order_list_type == 4 || order_list_type == 5) {
                binding.labelTvGold.visibility = if (!it.specs.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else if (order_list_type == 8 || order_list_type == 10) {
                binding.labelTvGold.visibility = if (!it.specs.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.labelTvGold.visibility = if (!it.product_type.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // The group row is first decided by type, and the empty-name check below can hide it
            // again but never shows it.
            if (order_list_type == 4 || order_list_type == 5 || order_list_type == 8 || order_list_type == 10) {
                binding.llJoinTeam.gone()
            } else {
                binding.llJoinTeam.visiable()
            }

            if (it.work_wx_group_name.isNullOrEmpty()) {
                binding.llJoinTeam.gone()
            }
            binding.tvTeamName.text = it.work_wx_group_name ?: ""
            binding.tvTeamMsg.text = it.work_wx_group_msg ?: ""
            // The marquee restarts on each render; tourInfosResult stops it before calling this
            // again, and onPause and onResume pause and resume it.
            binding.tvTeamMsg.startScroll()
            binding.tvTeamMustLook.text = it.tips ?: ""
            GlideWrapper.loadRounddedCornersImage(it.work_wx_group_pic, binding.ivDefaultTeam, 3)
            // A null price is shown as "¥0".
            binding.tvPriceGold.text = "¥${it.total_price ?: "0"}"
            binding.productNumTvGold.text = "X${it.order_num}"
            binding.priceTvGold.text = "¥${it.unit_price ?: "0"}"


            // A row is hidden only when its value is null, empty or exactly "0"; for example
            // "0.00" leaves the row visible and shows "-¥0.00".
            if (it.discount_price.isNullOrEmpty() || it.discount_price == "0") {
                binding.clCoupon.gone()
            } else {
                binding.clCoupon.visiable()
            }
            binding.tvYhqGold.text = "-¥${it.discount_price ?: "0"}"

            // When refund_price is null the row is hidden anyway, so the "" fallback below is
            // never on screen.
            if (it.refund_price.isNullOrEmpty() || it.refund_price == "0") {
                binding.clRefund.gone()
            } else {
                binding.clRefund.visiable()
            }
            binding.tvRefundPrice.text = "-¥${it.refund_price ?: ""}"

            // The benefit-card and universal-coupon rows follow the same "0"-or-empty rule as the
            // coupon row above.
            if (it.benefit_card_price.isNullOrEmpty() || it.benefit_card_price == "0") {
                binding.clCouponCard.gone()
            } else {
                binding.clCouponCard.visiable()
            }
            if (it.universal_coupon_price.isNullOrEmpty() || it.universal_coupon_price == "0") {
                binding.clUniversalCoupon.gone()
            } else {
                binding.clUniversalCoupon.visiable()
            }

            binding.tvUniversalCoupon.text = "-¥${it.universal_coupon_price ?: "0"}"
            binding.tvCardGold.text = "-¥${it.benefit_card_price ?: "0"}"
            // The amount paid is shown without the ¥ prefix the other price fields use.
            binding.tvSfjeGold.text = it.pay_price ?: "0"


        }


    }

    /**
     * Pausing the marquee keeps it from scrolling while the page is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.tvTeamMsg.pauseScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.tvTeamMsg.resumeScroll()
    }

    /**
     * Registers the observers for the order refetch and for the type-5 refund rule; initView calls
     * it once.
     */
    private fun initObserve() {
        // Errors only show a toast and keep the last rendered data; a success replaces productInfo
        // and redraws the page.
        getViewModel().tourInfosResult.observe(this) {
            when (it?.status) {
                Resource.Status.ERROR -> showToast(this, it.message ?: "")
                Resource.Status.SUCCESS -> {
                    // The marquee is stopped before the re-render, which restarts it with the new
                    // text.
                    binding.tvTeamMsg.stopScroll()
                    productInfo = it.data as GoldSayProductBean.Product?
                    initPageType66()
                }
                else -> {}
            }

        }
        // Sends type-5 refund taps on to the apply screen: refund_type 0 shows a toast, 1 opens
        // OrderRefundApplyActivity, and any other value does nothing.
        getViewModel().refundYxRuleResult.observe(this) {
            when (it?.status) {
                Resource.Status.ERROR -> {
                    showToast(this, it.message)
                }
                // The data is cast to GoldSayOrderBuyBean without a check, so the result is
                // expected to always carry that type on success.
                Resource.Status.SUCCESS ->
                    if ((it.data as GoldSayOrderBuyBean).refund_type == 0) {// 不支持
                        showToast(this@OrderDetailNewActivity, "暂不支持退改")
                    } else if ((it.data as GoldSayOrderBuyBean).refund_type == 1) {// 申请退改
                        AppRouter.getInstance().build("/User/path/OrderRefundApplyActivity")
                                .withString("smy_data", GsonUtil.toJson(productInfo))
                                .withInt("smy_type", if (order_list_type != 5) 0 else 1)
                                .navigation()
                    }
                else -> {}
            }

        }
    }

    /**
     * Builds the label and value rows for the detail list from one product, with a separate row
     * set for types 4, 8 and 10 and a shared set for all others.
     */
    private fun initOrderDetailRv(it: GoldSayProductBean.Product) {
        // Clearing first matters because the same list is refilled on each render.
        orderDetails.clear()
        when (order_list_type) {
            4 -> {
                orderDetails.add(OrderDetailBean(1, "联系人", it.buyer_name))
                orderDetails.add(OrderDetailBean(2, "电话号码", it.buyer_phone))
                orderDetails.add(OrderDetailBean(2, "收货地址", it.buyer_address))
                if (!it.desc.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "备注", it.desc ?: ""))
                }

                // The shipping rows appear only when ship_status is positive; 10, 20 and 30 map to
                // labelled states, and any other positive value gives an empty status text.
                if (it.ship_status > 0) {
                    orderDetails.add(OrderDetailBean(1, "发货状态", when (it.ship_status) {
                        10 -> "待发货"
                        20 -> "已发货"
                        30 -> "已签收"
                        else -> ""
                    }))
                    if (!it.express_name.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(2, "快递公司", it.express_name))
                    }
                    if (!it.express_out_trade_no.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(5, "快递单号", it.express_out_trade_no))

                    }

                }

                // For type 4 the order number, creation time, send time and finish time are always
                // added, even when null; only pay_time is optional.
                orderDetails.add(OrderDetailBean(1, "订单编号", it.out_trade_no))
                orderDetails.add(OrderDetailBean(2, "下单时间", it.cdate))
                if (!it.pay_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "支付时间", it.pay_time))
                }
                // Type 4 adds both times even when they are empty, unlike types 8 and 10, which
                // skip empty values.
                orderDetails.add(OrderDetailBean(1, "发货时间", it.send_shop_time))
                orderDetails.add(OrderDetailBean(2, "完成时间", it.finish_shop_time))
            }
            8 -> {

                // For type 8 nearly every row is optional and is skipped when null or empty; only
                // the phone, order number and creation time always appear.
                if (!it.buyer_name.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(1, "联系人", it.buyer_name))
                }
                orderDetails.add(OrderDetailBean(2, "电话号码", it.buyer_phone))
                if (!it.consignee_name.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货人", it.consignee_name))
                }
                if (!it.consignee_phone.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货电话", it.consignee_phone))
                }
                if (!it.buyer_address.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货地址", it.buyer_address))
                }
                if (!it.desc.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "备注", it.desc ?: ""))
                }

                if (it.ship_status > 0) {
                    orderDetails.add(OrderDetailBean(1, "发货状态", when (it.ship_status) {
                        10 -> "待发货"
                        20 -> "已发货"
                        30 -> "已签收"
                        else -> ""
                    }))
                    if (!it.express_name.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(2, "快递公司", it.express_name))
                    }
                    if (!it.express_out_trade_no.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(5, "快递单号", it.express_out_trade_no))

                    }

                }

                orderDetails.add(OrderDetailBean(1, "订单编号", it.out_trade_no))
                orderDetails.add(OrderDetailBean(2, "下单时间", it.cdate))
                if (!it.pay_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "支付时间", it.pay_time))
                }
                // These trailing times appear only once they have values, so an unshipped order
                // shows none of them.
                if (!it.send_shop_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(1, "发货时间", it.send_shop_time))
                }
                if (!it.finish_shop_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(1, "完成时间", it.finish_shop_time))
                }
                if (!it.end_date.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "有效期至", it.end_date))
                }
            }
            // Gift orders start with the recipient's name and phone instead of the buyer, and then
            // use the same shipping and time rows as type 8.
            10 -> {
                if (!it.gift_user_name.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "被赠送人", it.gift_user_name))
                }
                if (!it.gift_phone.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "被赠送人手机", it.gift_phone))
                }
                if (!it.consignee_name.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货人", it.consignee_name))
                }
                if (!it.consignee_phone.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货电话", it.consignee_phone))
                }
                if (!it.buyer_address.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "收货地址", it.buyer_address))
                }
                if (!it.desc.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "备注", it.desc ?: ""))
                }

                // Same ship_status mapping as types 4 and 8.
                if (it.ship_status > 0) {
                    orderDetails.add(OrderDetailBean(1, "发货状态", when (it.ship_status) {
                        10 -> "待发货"
                        20 -> "已发货"
                        30 -> "已签收"
                        else -> ""
                    }))
                    if (!it.express_name.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(2, "快递公司", it.express_name))
                    }
                    if (!it.express_out_trade_no.isNullOrEmpty()) {
                        orderDetails.add(OrderDetailBean(5, "快递单号", it.express_out_trade_no))

                    }

                }

                orderDetails.add(OrderDetailBean(1, "订单编号", it.out_trade_no))
                orderDetails.add(OrderDetailBean(2, "下单时间", it.cdate))
                if (!it.pay_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "支付时间", it.pay_time))
                }
                if (!it.send_shop_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(1, "发货时间", it.send_shop_time))
                }
                if (!it.finish_shop_time.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(1, "完成时间", it.finish_shop_time))
                }
                if (!it.end_date.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(2, "有效期至", it.end_date))
                }
            }


            else -> {
                // The default layout always lists the buyer, trip date, order number, times and
                // channel, and adds the traveller block only when travel_user_info is non-empty.
                orderDetails.add(OrderDetailBean(1, "联系人", it.buyer_name))
                orderDetails.add(OrderDetailBean(2, "电话号码", it.buyer_phone))
                // This row uses the two-argument OrderDetailBean constructor, with the traveller
                // text and no label.
                if (!it.travel_user_info.isNullOrEmpty()) {
                    orderDetails.add(OrderDetailBean(4, it.travel_user_info))
                }
                orderDetails.add(OrderDetailBean(1, "出行日期", it.trip_date ?: ""))
                orderDetails.add(OrderDetailBean(2, "订单编号", it.out_trade_no))
                orderDetails.add(OrderDetailBean(2, "下单时间", it.cdate))
                orderDetails.add(OrderDetailBean(2, "支付时间", it.pay_time))
                orderDetails.add(OrderDetailBean(2, "下单渠道", it.tag_name))


            }
        }
        // The same ArrayList instance is handed to the adapter on every call.
        mAdapter.setNewData(orderDetails)
    }


    /**
     * Fetches only when order_id is not blank and the type is 66, 5, 10 or 8; any other type keeps
     * the intent copy for the life of the page.
     */
    override fun initData() {
        if (order_id.isNotBlank()) {
            if (order_list_type == 66) {
                mViewModel.getTourOrderInfo(order_id)
            } else if (order_list_type == 5 || order_list_type == 10 || order_list_type == 8) {
                mViewModel.getYxOrderInfo(order_id, order_list_type.toString())
            }
        }
    }

    override fun getBinding(): ActivityOrderDetailNew2Binding = ActivityOrderDetailNew2Binding.inflate(layoutInflater)

    /**
     * ViewModelProvider keyed on this activity returns the same UserViewModel for each call, so
     * observers and requests made through getViewModel() share one instance.
     */
    override fun getViewModel(): UserViewModel = ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]

    override fun isDarkFont(): Boolean = true

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * An OrderEvent with pay true closes the page unless it is the one this page posts itself
     * after a refund is cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // isRedo is cleared after every event, whatever its pay value, so only the first
        // OrderEvent after a cancel is skipped.
        if (!isRedo) {// 撤销退款后刷新，不关闭页面
            if (payBean.pay == true) {
                finish()
            }
        }
        isRedo = false
    }

    /**
     * Only eventId 40004 is handled; it repeats initData's refetch but without the blank-id check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MessageEvent) {
        when (bean.eventId) {
            40004 -> {//重新获取订单详情
                if (order_list_type == 66) {
                    mViewModel.getTourOrderInfo(order_id)
                } else if (order_list_type == 5||order_list_type == 10||order_list_type==8) {
                    mViewModel.getYxOrderInfo(order_id, order_list_type.toString())
                }
            }
        }

    }

    /**
     * No toolbar setup is needed, because the back button is wired in initView.
     */
    override fun initToolBar() {}
    override fun initVariableId(): Int = 0
}

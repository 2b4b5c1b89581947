/*
 * Runs the checkout screen for several kinds of order: it reads the order and the mode from the
 * launching Intent, shows the price and the allowed payment types, applies coupons, benefit cards
 * and universal coupons to work out the amount due, and passes the chosen payment type to
 * PayManager. initView reads the Intent, wires the click listeners and LiveData observers, then
 * draws the first layout, while initData sends the view-model requests whose observers recompute
 * prices. needPrice (what is still due, checked against the wallet balance) and
 * needCardCouponPrice (what is left for cards to cover) are shared by every discount step and are
 * kept in step with each other. Payment results come back as EventBus events that either start a
 * UnionPay session or close the screen.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.common.dto.VipRenewSuccessEvent
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPaymentBinding
import com.calberel.smy_user.dto.CouponInfo
import com.calberel.smy_user.dto.PayTourCouponInfo
import com.calberel.smy_user.ui.dialog.CardCouponDialog
import com.calberel.smy_user.ui.wight.dialog.SelectUniversalCouponPopup
import com.calberel.smy_user.ui.wight.dialog.VipPriceDetailPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.CoursePayResponse
import com.bratetra.basecomponet.common.bean.VipApplyPriceDetailData
import com.bratetra.basecomponet.common.bean.WeixinResponse
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.RechargeEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.uppay.UPPay
import com.bratetra.ex.gone
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

/**
 * 付款
 */
@Route(path = "/User/path/PaymentActivity")
class PaymentActivity : BaseActivityEx<ActivityPaymentBinding, UserViewModel>() {
    /**
     * Request code for the coupon picker. onActivityResult matches it to reload coupons and apply
     * the choice; every other request code is forwarded to UPPay.
     */
    val AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE = 0x100
    /**
     * Raw "price" extra. Only the recharge branch of refUI uses it, copying it into pay_price.
     */
    var price: String? = ""
    /**
     * Base amount as a string that every discount starts from. It is copied from
     * orderBean.pay_price, or from price in recharge mode, and updateVipApplyPriceDetailUI can
     * replace it with the VIP apply price.
     */
    var pay_price: String? = ""
    /**
     * Order kind from the Intent. It picks mCouponType in initIntent, which PayManager call pay()
     * makes, and which order-list tab opens after a UnionPay success. 2 is the tour flow that uses
     * universal coupons and benefit cards.
     */
    var page_type = 0
    /**
     * Last price detail from the server. The tvDetails click opens the popup only while this is
     * non-null.
     */
    private var mVipApplyPriceDetail: VipApplyPriceDetailData? = null
    /**
     * Created on the first benefit-card click and reused after that. The coupon_list observer
     * refreshes it while it is showing.
     */
    var mCardCouponDialog: CardCouponDialog? = null
    /**
     * Formats amounts with two decimals, e.g. 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    val decimalFormat = DecimalFormat("0.00")
    /**
     * Id of the selected coupon, where 0 means none. It is sent with payCourse, payTalk,
     * payResearch and startPay.
     */
    var coupon_id = 0
    /**
     * Compared with PayManager.OPENTYPE_* to choose between the recharge, VIP, guide-VIP and plain
     * order layouts, and passed to PayManager before each payment.
     */
    var opentype = 0

    /**
     * Allowed payment codes from the "pay_type" extra. Only recharge mode uses them; other modes
     * get theirs from the paymengConfigs response.
     */
    var currentPayTypes: ArrayList<Int>? = null
    var orderBean: CourseOrderBean? = null
    /**
     * Last coupon received through a MessageEvent with id 40003.
     */
    var item: Coupon? = null
    /**
     * Copied onto payManager in startPay.
     */
    var isSearchBuy: Boolean = false
    var isDestination: Boolean = false
    /**
     * Copied onto payManager in initView. It also picks the analytics label for single or group
     * purchase.
     */
    var isSingleBuy: Boolean = false
    var isGroupBuy: Boolean = false

    /**
     * 是否要刷新
     */
    private var needRefresh: Boolean = false


    /**
     * 进入该界面时间
     */
    var onStartTime: Long = 0

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the many
     * getViewModel() calls share the observers registered in initObserve.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun getBinding(): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initToolBar() {
        mToolBarTitle.text = "结算"
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Created in initView after initIntent, so the purchase flags it receives are already read. It
     * is null before that.
     */
    private var payManager: PayManager? = null

    /**
     * From the "super_vip" extra. Only 1 enables the price-detail popup and the super cover image.
     * pay() also stores it in BaseApplication.paytype.
     */
    var superVipId = 0


    /**
     * Latest coupon list from either the buy-coupon or the tour-coupon response. It is handed to
     * the coupon picker, and an empty ArrayList is sent when it is null.
     */
    var availableCouponList: List<CouponInfo.Entity>? = null

    /**
     * Amount still due after every discount. The wallet option is hidden, and wallet payment is
     * refused, while walletMoney is below it.
     */
    var needPrice: Float = 0.0f

    /**
     * 叠加优惠卡的抵扣费用
     */
    var needCardCouponPrice: Float = 0.0f

    /**
     * Parsed from the recharge_home response and 0 until that arrives, so a wallet check made
     * earlier always sees a shortfall when needPrice is positive.
     */
    private var walletMoney: Float = 0.0f

    /**
     * Coupon category chosen from page_type. "tour" changes the card query, "xuetang" shows the
     * tips line, and "all" skips the payment-config request.
     */
    private var mCouponType: String? = null

    /**
     * Benefit cards shown in the card dialog. This list instance is the one handed to
     * CardCouponDialog when it is created.
     */
    var allCoupons: MutableList<Coupon> = mutableListOf()

    /**
     * initIntent has to run first because refUI, initVipPriceDetail and the PayManager flags read
     * the fields it sets. The observers are registered before initData sends its requests, so no
     * response is missed.
     */
    override fun initView() {

        initIntent()
        initOnclick()

        initObserve()
        refUI()

        initVipPriceDetail()

        payManager = PayManager(this)
        payManager?.isSingleBuy = isSingleBuy
        payManager?.isGroupBuy = isGroupBuy
        // key is non-empty only when initIntent matched one of the listed obj_id values, so
        // vip_obj_id is set only for those items.
        if (key.isNotEmpty()) {
            payManager?.vip_obj_id = orderBean?.obj_id
        }

        // The analytics event is sent only for a single or a group purchase; other orders send
        // nothing here.
        if (orderBean != null) {
            val map = HashMap<String, String>()
            if (isSingleBuy) {
                map["购买类型-名字"] = "单独购买-" + orderBean?.obj_names
                MobclickAgent.onEvent(this, "product_baobiao6", map)
            } else if (isGroupBuy) {
                map["购买类型-名字"] = "团购-" + orderBean?.obj_names
                MobclickAgent.onEvent(this, "product_baobiao6", map)
            }
        }
    }


    /**
     * Picks the visible sections from opentype first and from page_type after that, then writes
     * the starting price. The price lines after the branches overwrite the branch texts with
     * pay_price in every mode.
     */
    fun refUI() {
        // Contact number comes from the cached H5 config; the fixed default is kept when the
        // config or its number is missing.
        val h5Config = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        var phone = "12345678900"
        h5Config?.run {
            phone = contact_number ?: "12345678900"
        }
        binding.tvTips.text =
            "温馨提示：本课程为线上虚拟产品，购买成功且开课后不退不换，敬请理解。如有疑问欢迎咨询客 ${phone}"

        // With discount_status 1 both label views show the order's settlement texts. Otherwise
        // labelIv becomes INVISIBLE and keeps its space, while labelDescIv becomes GONE.
        if (orderBean?.discount_status == 1) {
            binding.labelIv.visibility = View.VISIBLE
            binding.labelDescIv.visibility = View.VISIBLE
            binding.labelIv.text = orderBean?.settlementStrTips
            binding.labelDescIv.text = orderBean?.settlement_str1
        } else {
            binding.labelIv.visibility = View.INVISIBLE
            binding.labelDescIv.visibility = View.GONE
        }

        binding.cltGold.visibility = View.GONE
        pay_price = orderBean?.pay_price
        // Recharge shows only the gold block and takes its payment options from the Intent,
        // because initData skips paymengConfig in recharge mode.
        if (opentype == PayManager.OPENTYPE_RECHARGE) {
            //充值
            binding.lltOrder.visibility = View.GONE
            binding.cltWallet.visibility = View.GONE
            pay_price = price
            binding.tvCountPrice.text = pay_price.toString()
            binding.tvRechargeAmount.text = "¥" + price
            binding.cltGold.visibility = View.VISIBLE
            updatePayConfig(currentPayTypes)
        } else if (opentype == PayManager.OPENTYPE_VIP) {
            //VIP
            binding.cltCoupon.visibility = View.GONE
            binding.cltWallet.visibility = View.GONE
            binding.tvCountPrice.text = pay_price.toString()
            binding.llCoupon.gone()
            selectPayType(1)
        } else if (opentype == PayManager.OPENTYPE_GUIDE_VIP) {
            //迎新VIP
            binding.cltCoupon.visibility = View.GONE
            binding.cltWallet.visibility = View.GONE
            binding.tvCountPrice.text = pay_price.toString()
            binding.llCoupon.gone()
            selectPayType(1)
        } else {
            //其他
            if (page_type == 1) {
                binding.cltWallet.visibility = View.GONE
                binding.tvTips.visibility = View.VISIBLE
            } else {
                binding.cltWallet.visibility = View.VISIBLE
            }
            if (page_type == 2) {
                binding.cltWallet.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
            }
            binding.lltOrder.visibility = View.VISIBLE
            // A non-zero server pay_type is selected directly. With a null orderBean the let is
            // skipped and nothing is selected; pay_type 0 falls back to WeChat.
            if (orderBean == null || orderBean?.pay_type != 0) {
                orderBean?.pay_type?.let { selectPayType(it) }
            } else {
                //默认微信
                selectPayType(1)
            }
        }

        binding.tvCountPrice.text = pay_price.toString()
        binding.tvRechargeAmount.text = "¥" + pay_price


        // page_type 3 without a cover uses a bundled image chosen by superVipId. Every other case
        // loads cover_img through Glide with a corner radius of 6.
        if (orderBean?.cover_img.isNullOrEmpty() && page_type == 3) {
            if (superVipId == 1) {
                binding.imgPic.setImageResource(R.mipmap.sm_pay_super_bg)
            } else {
                binding.imgPic.setImageResource(R.mipmap.sm_pay_together_bg)
            }
        } else {
            Log.i("PaymentActivity", " orderBean?.cover_img=" + orderBean?.cover_img)
            GlideWrapper.loadRounddedCornersImage(orderBean?.cover_img, binding.imgPic, 6)
        }
        binding.tvTitle.text = orderBean?.obj_names
        binding.tvPrice.text = pay_price.toString()

    }

    // 展示 课程优惠明细
    private fun initVipPriceDetail() {
        // Both views stay hidden unless super_vip is 1 and the server later reports discount
        // items.
        binding.tvDetails.gone()
        binding.tvOriginalPrice.gone()
        if (superVipId != 1) return
        binding.tvDetails.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvDetails.paint.isAntiAlias = true
        // The popup is anchored to the bottom pay bar and shows the stored detail. Both callback
        // overrides only call super.
        binding.tvDetails.setOnClickListener {
            mVipApplyPriceDetail?.let {
                XPopup.Builder(this).dismissOnTouchOutside(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                        }
                    }).atView(binding.clPayBottom)
                    .asCustom(VipPriceDetailPopup(this, it)).show()
            }
        }

        // The response reaches vip_apply_price_detail_result, whose observer calls
        // updateVipApplyPriceDetailUI.
        requestVipApplyPriceDetail()
    }

    private fun requestVipApplyPriceDetail() {
        if (superVipId != 1) return
        // Without an obj_id no request is sent, and the detail views stay hidden.
        val obj_id = orderBean?.obj_id ?: return
        getViewModel().get_vip_apply_price_detail(obj_id)
    }

    /**
     * With no discount items the prices are left as they are. Otherwise apply_price replaces
     * pay_price, needPrice and orderBean.pay_price, so startPay later sends the discounted amount.
     * For example "199.00" gives a needPrice of 199.0, and an unparsable value keeps the old
     * needPrice.
     */
    private fun updateVipApplyPriceDetailUI(mVipApplyPriceDetail: VipApplyPriceDetailData?) {
        this.mVipApplyPriceDetail = mVipApplyPriceDetail
        val is_discounted = mVipApplyPriceDetail?.discount_items
        if (is_discounted.isNullOrEmpty()) {
            binding.tvDetails.gone()
            binding.tvOriginalPrice.gone()
            return
        } else {
            binding.tvDetails.visiable()
        }
        mVipApplyPriceDetail?.apply_price?.let {
            pay_price = it
            // 优惠
            needPrice = it.toFloatOrNull() ?: needPrice
            orderBean?.pay_price = it
            binding.tvCountPrice.text = it
        }

        // sell_price is shown twice: as the main price and as a struck-through original price.
        mVipApplyPriceDetail?.sell_price?.let {
            binding.tvPrice.text = it
            // 原价（有优惠的情况下）
            binding.tvOriginalPrice.visiable()
            binding.tvOriginalPrice.text = "¥" + it
            binding.tvOriginalPrice.paint.flags =
                Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Asks for benefit cards that can go against needCardCouponPrice. It passes whether this is
     * the tour category and the order's pre_order_id, or 0 when that is missing.
     */
    private fun updateCardCouponPrice() {
        Log.i("PaymentActivity", "needCardCouponPrice=" + needCardCouponPrice)
        getViewModel().getPayCardCoupons(
            needCardCouponPrice.toString(),
            mCouponType == "tour",
            orderBean?.pre_order_id ?: 0
        )
    }

    /**
     * Sums the balances of the checked cards and records their ids in currentSelectCoupons, which
     * payResearch sends. Example: with needCardCouponPrice 100 and checked cards of 30 and 50, the
     * selected total is 80, the amount due shows "20.00" and the tip reads two cards. With checks
     * totalling 120 the amount due becomes 0 and the deduction shows 100.
     */
    fun updateCardCouponUI(result: List<Coupon>?) {
        currentSelectCoupons.clear()
        val currentPayPrice = needCardCouponPrice
        // 计算已选的
        if (!result.isNullOrEmpty()) {
            binding.tvCardMoney.setTextColor(Color.parseColor("#EE5734"))
            binding.tvCardMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            var selectedCarMoney = 0f
            result.forEach {
                if (it.isChecked) {
                    val balance = it.balance ?: "0"
                    selectedCarMoney = selectedCarMoney.plus(balance.toFloat())
                    currentSelectCoupons.add(it.id)
                }
            }
            // When the cards cover everything, the deduction shown is capped at the amount that
            // was due, not the card total.
            if (currentPayPrice <= selectedCarMoney) {
                binding.tvCountPrice.text = "0"
                needPrice = 0f
                Log.i("recharge_home", "needPrice9=" + needPrice)
                binding.cardTipsTv.text = "已享最大优惠"
                binding.cardTipsTv.visiable()
                binding.tvCardMoney.text = "-¥$currentPayPrice"
            } else {
                // The string and Float forms differ: tvCountPrice gets the two-decimal text, while
                // needPrice keeps the raw float difference.
                val needPriceStr = currentPayPrice.minus(
                    selectedCarMoney
                ).toString()
                var count_py = needPriceStr;
                try {
                    val floatValue = needPriceStr.toFloat()
                    count_py = decimalFormat.format(floatValue.toDouble())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.tvCountPrice.text = "$count_py"
                needPrice = currentPayPrice - selectedCarMoney
                Log.i("recharge_home", "needPrice10=" + needPrice)
                binding.cardTipsTv.text = "已选择${result.filter {
                    it.isChecked
                }.size}张"
                binding.cardTipsTv.visiable()
                binding.tvCardMoney.text = "-¥$selectedCarMoney"
            }

        } else {
            /** 没有可用卡券*/
            binding.tvCardMoney.text = "无可用"
            binding.tvCardMoney.setTextColor(Color.parseColor("#999999"))
            binding.cardTipsTv.gone()
        }

    }

    /**
     * 当前选中的卡券id
     */
    private val currentSelectCoupons = mutableListOf<Int>()

    /**
     * Every observer switches on Resource.Status. Each one is registered once here, before
     * initData sends the requests.
     */
    private fun initObserve() {
        getViewModel().vip_apply_price_detail_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val _result = it.data
                    updateVipApplyPriceDetailUI(_result)
                }
                Resource.Status.ERROR -> {
                    binding.tvDetails.gone()
                    binding.tvOriginalPrice.gone()
                }
                else -> {
                }
            }
        }
        // Updates the wallet balance and decides whether the wallet can pay. needPrice must
        // already be final when this arrives, which is why initTourCouponMaxDiscount asks for
        // recharge_home again after it changes needPrice. Example: money "50" with a needPrice of
        // 80 hides the wallet radio and shows the recharge offer.
        getViewModel().recharge_home.observe(this) {
            val data = it.data
            if (it.status == Resource.Status.SUCCESS && data != null) {
                walletMoney = (data.money ?: "0").toFloat()
                binding.tvbalance.text = data.money ?: "0"
                Log.i(
                    "recharge_home",
                    "orderBean=" + orderBean + "---walletMoney=" + walletMoney + "---needPrice=" + needPrice
                )
                // A null orderBean never shows the shortfall block.
                if (orderBean != null && walletMoney < needPrice) {
                    binding.cltNoMoney.visibility = View.VISIBLE
                    binding.tvTip.visibility = View.VISIBLE
                    binding.rbPaytypeWallet.gone()
                    binding.tvTips.gone()
                    val list = data.config_list
                    if (list.isNullOrEmpty()) {
                        binding.tvTip.text = ""
                    } else {
                        // The offer text uses only the first config entry; an empty list leaves
                        // the tip blank.
                        binding.tvTip.text =
                            "现在充值" + list[0]?.charge_money + "再送" + list[0]?.donate_money + "金币，充得越多送得越多。"
                    }

                } else {
                    // PayManager.PAYTYPE is static, so it is set again here whenever the WeChat
                    // radio is checked.
                    if (binding.rbPaytypeWechat.isChecked) {
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
                    }

                    binding.cltNoMoney.visibility = View.GONE
                    binding.rbPaytypeWallet.visiable()

                    if (mCouponType == "xuetang") {
                        binding.tvTips.visiable()
                    }
                }

            }

        }

        // The coupon list is always stored for the picker, but the default coupon is applied only
        // on the first response. Later reloads, such as the one after returning from the picker,
        // do not override the user's choice.
        getViewModel().mBuyCoupon.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                val list = it.data
                //查询优惠券列表
                availableCouponList = list?.items
                if (isInit) {
                    isInit = false

                    initCoupon(list?.items)
                }
            }
        }


        // Same first-response rule for the tour flow: only the first PayTourCouponInfo runs the
        // automatic best-discount selection.
        getViewModel().payTourCouponInfoResult.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                availableCouponList = it.data.coupon_list
                if (isInit) {
                    isInit = false
                    initTourCouponMaxDiscount(it.data)
                }
            }
        }
        // Replaces the visible payment options with the server list and shows the UnionPay tip
        // only when its text is non-empty. An error still calls showContent, so the loading state
        // started in initData ends either way.
        getViewModel().paymengConfigs.observe(this) {
            XLog.i("PaymentActivity", "it.data=" + toJson(it))
            if (it.status == Resource.Status.SUCCESS) {
                val data = it.data
                binding.multipleStatus.showContent()
                updatePayConfig(data.pay_type_list as ArrayList<Int>?)
                if (!data.union_pay_text.isNullOrEmpty()) {
                    binding.tvUpTip.text = data.union_pay_text
                    binding.tvUpTip.visiable()
                } else {
                    binding.tvUpTip.gone()
                }
            } else if (it.status == Resource.Status.ERROR) {
                binding.multipleStatus.showContent()
            }
        }

        // Refreshes an open card dialog, then checks cards automatically. The first card with
        // is_new 1 is checked; then, while money is still due, cards with is_new 0 are checked in
        // list order. Example: with 100 due, a new card of 30 leaves 70, and old cards of 50 and
        // 40 leave 20 and then -20, so three cards end up checked.
        getViewModel().coupon_list.observe(this) { it ->
            XLog.i("PaymentActivity", "coupon_list.data=" + toJson(it))
            if (it.status == Resource.Status.SUCCESS) {

                if (mCardCouponDialog?.isShowing == true) {
                    mCardCouponDialog?.updateUI(it.data.benefit_card)
                }

                allCoupons.clear()
                if (!it.data.benefit_card.isNullOrEmpty()) {
                    allCoupons.addAll(it.data.benefit_card)
                    var currentPayPrice = needCardCouponPrice
                    for (coupon in allCoupons) {
                        if (coupon.is_new == 1) {
                            val balance = coupon.balance ?: "0"
                            currentPayPrice -= balance.toFloat()
                            coupon.isChecked = true
                            break
                        }
                    }
                    XLog.i("PaymentActivity", "coupon_list.currentPayPrice=" + currentPayPrice)
                    if (currentPayPrice > 0) {
                        for (coupon in allCoupons) {
                            if (coupon.is_new == 0) {
                                val balance = coupon.balance ?: "0"
                                currentPayPrice -= balance.toFloat()
                                coupon.isChecked = true
                                if (currentPayPrice <= 0) break
                            }
                        }
                    }
                    updateCardCouponUI(allCoupons)

                } else {
                    updateCardCouponUI(null)
                }
            } else if (it.status == Resource.Status.ERROR) {
                binding.multipleStatus.showContent()
            }
        }


        // Code 1 closes the exchange dialog and queries the cards again. Code -2 stays silent, and
        // any other code shows the server message.
        getViewModel().exchange_coupon.observe(this) {
            Log.i("exchange_coupon", "code=" + it.code)
            Log.i("exchange_coupon", "it.status=" + it.status)
            if (it.code == 1) {
                mCardCouponDialog?.disExchangeCouponDialog()
                updateCardCouponPrice()
            } else if (it.code != -2) {
                showToast(this, it.message)
            }
        }
    }

    /**
     * Hides every option, then shows one for each code: 1 WeChat, 3 wallet, 5 Alipay, 15 UnionPay.
     * The list is sorted in place, and each later code re-selects WeChat or Alipay if one is
     * visible. Example: [15, 3, 1] sorts to [1, 3, 15]; 1 picks WeChat, 3 picks the wallet, and 15
     * sees WeChat visible and picks it again. A null or empty list shows WeChat and Alipay and
     * selects WeChat.
     */
    fun updatePayConfig(payTypeList: ArrayList<Int>?) {
        binding.clThreePay.gone()
        binding.clWechat.gone()
        binding.clAli.gone()
        binding.clUp.gone()
        binding.cltWallet.gone()
        if (payTypeList.isNullOrEmpty()) {
            binding.clThreePay.visiable()
            binding.clWechat.visiable()
            binding.clAli.visiable()
            selectPayType(1)
        } else {
            payTypeList.sort()
            for (payType in payTypeList) {
                if (payType == 1) {
                    binding.clThreePay.visiable()
                    binding.clWechat.visiable()
                    selectPayType(1)
                } else if (payType == 3) {
                    binding.cltWallet.visiable()
                    selectPayType(4)
                } else if (payType == 5) {
                    binding.clThreePay.visiable()
                    binding.clAli.visiable()
                    if (binding.clWechat.visibility == View.VISIBLE) {
                        selectPayType(1)
                    } else {
                        selectPayType(2)
                    }
                } else if (payType == 15) {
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

    /**
     * Last tour coupon info. popUniversalCouponView and updateCouponPayPrice read its counts and
     * prices.
     */
    private var mTourCouponInfo: PayTourCouponInfo? = null

    /**
     * Set only in initTourCouponMaxDiscount, together with mTourCouponInfo.
     */
    private var universalCouponList: List<Coupon> = mutableListOf()
    /**
     * Universal coupons currently applied. The popup replaces the list and updateCouponPayPrice
     * reprices with it; pay() sends their ids.
     */
    private var selectUniversalCouponList: MutableList<Coupon> = mutableListOf()

    /**
     * Red packet currently applied in the tour flow. Its discount is taken off after the universal
     * coupons.
     */
    private var selectCoupon: CouponInfo.Entity? = null

    /**
     * Benefit cards currently applied in the tour flow. updateCouponPayPrice trims it to the cards
     * that are actually needed.
     */
    internal var selectBenefitCardList: MutableList<Coupon> = mutableListOf()

    /**
     * Amount shown as the universal-coupon deduction.
     */
    private var universalCouponDisplayMoney: Double = 0.0

    /**
     * Chooses the best tour discounts in a fixed order: universal coupons first, then one red
     * packet, then benefit cards. Each step starts from what the one before it left. All earlier
     * selections are cleared first.
     */
    private fun initTourCouponMaxDiscount(data: PayTourCouponInfo?) {
        needCardCouponPrice = pay_price?.toFloat() ?: 0f
        if (data == null) return
        binding.tvPrice.text = data.sale_price.toString()
        mTourCouponInfo = data
        universalCouponList = data.universal_coupon_list ?: mutableListOf()
        val couponList = data.coupon_list ?: mutableListOf()
        val beneCardList = data.benefit_card ?: mutableListOf()

        // order_num and single_price drive the per-unit deduction when is_deduction is non-zero.
        val  order_num =  data.order_num
        val  single_price = data.single_price ?: 0.0

        selectUniversalCouponList = mutableListOf()
        selectCoupon = null
        selectBenefitCardList = mutableListOf()

        var currentPayPriceForCalculate = pay_price?.toDoubleOrNull() ?: 0.0
        var payPrice = pay_price?.toDoubleOrNull() ?: 0.0
        // 1.选择通兑券，type=2 的优先使用
        if (universalCouponList.isNotEmpty()) {
            val doubleCoupons = universalCouponList.filter { it.type == 2 }
            val singleCoupons = universalCouponList.filter { it.type == 1 }
            if (doubleCoupons.isNotEmpty()) {
                var currentCheckNum = order_num
                for (i in 0..(doubleCoupons.size - 1)) {
                    selectUniversalCouponList.add(doubleCoupons[i])
                    if (doubleCoupons[i].price_count-currentCheckNum>=0){
                        break
                    }else{
                        currentCheckNum -= doubleCoupons[i].price_count
                    }
                }
            } else if (data.is_deduction != 1) {
                //单周通兑券，只取第一个
                if (singleCoupons.isNotEmpty()) {
                    val sortedSingleCoupons = singleCoupons.sortedBy { it.price_count }
                    selectUniversalCouponList.add(sortedSingleCoupons[0])
                }
            } else {
                selectUniversalCouponList.add(singleCoupons[0])
            }
            // Non-zero is_deduction deducts whole units. For type 2, a summed count above
            // order_num makes the tour free; otherwise the uncovered units are charged, e.g. 5
            // units, a sum of 3 and a single_price of 40 give 80. A single coupon covers one unit:
            // (5 - 1) * 40 = 160.
            if (data.is_deduction != 0) {
                if (selectUniversalCouponList[0].type == 2) {
                    val sum = selectUniversalCouponList.map { it.price_count }.reduce { acc, i -> acc + i }
                    if (sum>order_num){
                        universalCouponDisplayMoney = data.sale_price
                        currentPayPriceForCalculate =0.0
                    }else{
                        currentPayPriceForCalculate =
                            (order_num - sum) * single_price
                        universalCouponDisplayMoney = data.sale_price - currentPayPriceForCalculate
                    }
                } else {
                    currentPayPriceForCalculate =
                        (order_num - 1) * single_price
                    universalCouponDisplayMoney = data.sale_price - currentPayPriceForCalculate
                }
            } else {
                // is_deduction 0 takes a fixed amount from the first coupon's price, e.g. a
                // sale_price of 300 and a price of "100" leave 200, and 100 is displayed.
                currentPayPriceForCalculate = data.sale_price - (selectUniversalCouponList[0].price.toDoubleOrNull() ?: 0.0)
                universalCouponDisplayMoney = data.sale_price - currentPayPriceForCalculate
            }
        }

        // 2.红包
        if (currentPayPriceForCalculate > 0 && couponList.isNotEmpty()) {
            if (couponList.size > 1) {
                // Sorting by id makes the order in which coupons are tried repeatable.
                couponList.sortBy { it.id }
            }
            run loop@{
                couponList.forEachIndexed { index, entity ->
                    if (payPrice > 0) {
                        val discount = entity.discount?.toDoubleOrNull() ?: 0.0
                        payPrice = currentPayPriceForCalculate - discount
                    }
                    if (payPrice <= 0 || index == couponList.size - 1) {
                        selectCoupon = entity
                        coupon_id = entity.id?.toIntOrNull() ?: 0
                        currentPayPriceForCalculate = payPrice
                        return@loop
                    }
                }
            }
        }

        // 3.优惠卡
        var cardDeductPrice = 0.0
        // Each card's balance is subtracted from a running total that starts at the amount still
        // due. Cards are collected until one brings payPrice to zero or the list ends. When the
        // red packet step already reached zero, no card is added.
        if (currentPayPriceForCalculate > 0 && beneCardList.isNotEmpty()) {
            payPrice = currentPayPriceForCalculate
            run loop@{
                beneCardList.forEachIndexed { index, it ->
                    if (payPrice > 0) {
                        val balance = it.balance?.toDoubleOrNull() ?: 0.0
                        payPrice -= balance
                        selectBenefitCardList.add(it)
                    }
                    if (payPrice <= 0 || index == beneCardList.size - 1) {
                        return@loop
                    }
                }
            }
            // cardDeductPrice keeps the amount before the cards, which is the deduction shown when
            // the cards cover everything.
            cardDeductPrice = currentPayPriceForCalculate
            currentPayPriceForCalculate = payPrice
        }

        // The universal deduction text is set only when a coupon was chosen; otherwise only the
        // text colour changes.
        if (selectUniversalCouponList.isNotEmpty()) {
            binding.tvUniversalCouponMoney.text = "-¥" + decimalFormat.format(universalCouponDisplayMoney)
        } else {
            binding.tvUniversalCouponMoney.setTextColor(Color.parseColor("#999999"))
        }

        if (selectCoupon != null) {
            binding.tvYhMoney.text = "-¥" + decimalFormat.format(selectCoupon?.discount?.toFloatOrNull() ?: 0.0f)
        } else {
            binding.couponTipsTv.visibility = View.GONE
            // With no red packet chosen, the row shows how many are available, or the no-coupon
            // text when the list is empty.
            binding.tvYhMoney.text = if(couponList.size>0) couponList.size.toString()+ "张可用" else "无可用"
            binding.tvYhMoney.setTextColor(Color.parseColor("#999999"))
        }

        // Fully covered cards show the capped amount; partly covered cards show the sum of their
        // balances.
        if (selectBenefitCardList.isNotEmpty()) {
            if (currentPayPriceForCalculate <= 0) {
                binding.tvCardMoney.text = "-¥" + decimalFormat.format(cardDeductPrice)
            } else {
                val selectedCarMoney = selectBenefitCardList.sumOf { it.balance.toDoubleOrNull() ?: 0.0 }
                binding.tvCardMoney.text = "-¥" + decimalFormat.format(selectedCarMoney)
            }
            binding.tvCardMoney.setTextColor(Color.parseColor("#EE5734"))
            binding.tvCardMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        } else {
            binding.cardTipsTv.visibility = View.GONE
            binding.tvCardMoney.text = if(beneCardList.size>0) beneCardList.size.toString()+ "张可用" else "无可用"

            binding.tvCardMoney.setTextColor(Color.parseColor("#999999"))
            binding.tvCardMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }

        // A negative remainder is clamped to 0, e.g. -10 becomes 0. recharge_home is then
        // requested again, so the wallet check uses the new needPrice.
        needCardCouponPrice = if (currentPayPriceForCalculate < 0) 0f else currentPayPriceForCalculate.toFloat()
        needPrice = needCardCouponPrice
        mViewModel.recharge_home()
        binding.tvCountPrice.text = decimalFormat.format(if (currentPayPriceForCalculate < 0) 0 else currentPayPriceForCalculate)
    }

    /**
     * The first coupon in the server's order is applied automatically. With none available, the
     * card query uses the full pay_price.
     */
    fun initCoupon(list: List<CouponInfo.Entity>?) {
        if (!list.isNullOrEmpty()) {
            binding.cltCoupon.visiable()
            binding.llCoupon.visiable()
            setCoupon(list[0])
        } else {
            binding.cltCoupon.gone()
            binding.couponTipsTv.visibility = View.INVISIBLE
            binding.tvYhMoney.setTextColor(resources.getColor(R.color.color_99))
            binding.tvYhMoney.compoundDrawablePadding = 5
            binding.tvYhMoney.text = "无可用"
            val payPrice = pay_price ?: "0"
            needCardCouponPrice = payPrice.toFloat()
            updateCardCouponPrice()
        }
    }

    /**
     * Applies a coupon from the buy-coupon list. Type "1" subtracts the discount, e.g. 200 - "30"
     * gives "170.00"; any other type multiplies by discount / 10, e.g. 200 with "8" gives
     * "160.00". The card query then starts from the formatted amount.
     */
    fun setCoupon(item: CouponInfo.Entity) {
        binding.couponTipsTv.visibility = View.VISIBLE
        coupon_id = item.id!!.toInt()
        selectCoupon = item
        if (item.type == "1") {
            binding.tvYhMoney.text = "-¥" + item.discount
        } else {
            binding.tvYhMoney.text = item.discount
        }
        binding.tvYhMoney.setTextColor(Color.parseColor("#EE5734"))
        val payPrice = pay_price ?: "0"
        val finalPrice = payPrice.toFloat()
        val discount = item.discount ?: "0"
        val finalDiscount = discount.toFloat()
        var count_py: String

        if (item.type == "1") {
            //抵扣类型
            if (finalPrice <= finalDiscount) {
                binding.tvCountPrice.text = "0"
                needPrice = 0.0f
                Log.i("recharge_home", "needPrice1=" + needPrice)
                count_py = "0"
            } else {
                val price = finalPrice - finalDiscount
                count_py = price.toString();

                try {
                    val floatValue = count_py.toFloat()
                    count_py = decimalFormat.format(floatValue.toDouble())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.tvCountPrice.text = "$count_py"
                needPrice = price
                Log.i("recharge_home", "needPrice2=" + needPrice)

            }
        } else {
            //打折类型
            val price = finalPrice * finalDiscount / 10
            count_py = price.toString();

            try {
                val floatValue = count_py.toFloat()
                count_py = decimalFormat.format(floatValue.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvCountPrice.text = "$count_py"
            needPrice = price
            Log.i("recharge_home", "needPrice3=" + needPrice)

        }
        // needCardCouponPrice is read back from the formatted string, so the cards start from the
        // rounded two-decimal value.
        needCardCouponPrice = count_py.toFloat()

        updateCardCouponPrice()
    }

    /**
     * Same arithmetic for a Coupon delivered by EventBus. For the tour page it reprices the whole
     * chain through updateCouponPayPrice instead of querying cards again.
     */
    fun setCoupon(item: Coupon) {
        binding.couponTipsTv.visibility = View.VISIBLE
        coupon_id = item.id
        if (item.type == 1) {
            binding.tvYhMoney.text = "-¥" + item.discount
        } else {
            binding.tvYhMoney.text = item.discount
        }
        binding.tvYhMoney.setTextColor(Color.parseColor("#EE5734"))
        val payPrice = pay_price ?: "0"
        val finalPrice = payPrice.toFloat()
        val discount = item.discount ?: "0"
        val finalDiscount = discount.toFloat()
        var count_py: String

        if (item.type == 1) {
            //抵扣类型
            if (finalPrice <= item.discount!!.toFloat()) {
                binding.tvCountPrice.text = "0"
                needPrice = 0.0f
                Log.i("recharge_home", "needPrice4=" + needPrice)
                count_py = "0"
            } else {
                val price = finalPrice - item.discount!!.toFloat()
                count_py = price.toString();

                try {
                    val floatValue = count_py.toFloat()
                    count_py = decimalFormat.format(floatValue.toDouble())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.tvCountPrice.text = "$count_py"
                needPrice = finalPrice - finalDiscount
                Log.i("recharge_home", "needPrice5=" + needPrice)

            }
        } else {
            //打折类型
            val price = finalPrice * finalDiscount / 10
            count_py = price.toString();

            try {
                val floatValue = count_py.toFloat()
                count_py = decimalFormat.format(floatValue.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvCountPrice.text = "$count_py"
            needPrice = price
            Log.i("recharge_home", "needPrice6=" + needPrice)

        }
        needCardCouponPrice = count_py.toFloat()

        // page_type 2 keeps the universal-coupon and card selections and reprices them; other
        // pages ask the server for cards again.
        if (page_type == 2) {
            updateCouponPayPrice()
        } else {
            updateCardCouponPrice()
        }
    }


    /**
     * Read on first use. A non-zero value makes pay() call payGift instead of the normal order
     * flow.
     */
    private val giftOrderId: Int by lazy {
        intent.getIntExtra("gift_order_id", 0)
    }

    /**
     * Reads every extra the screen needs. The smy_coupon_type extra is always replaced by the
     * page_type mapping below, because the when has an else branch.
     */
    fun initIntent() {
        opentype = intent.getIntExtra("OPENTYPE", 0)
        superVipId = intent.getIntExtra("super_vip", 0)
        price = intent.getStringExtra("price")
        page_type = intent.getIntExtra("page_type", 0)
        currentPayTypes = intent.getIntegerArrayListExtra("pay_type")
        orderBean = intent.getParcelableExtra("orderBean")
        isSearchBuy = intent.getBooleanExtra("isSearchBuy", false)
        isDestination = intent.getBooleanExtra("isDestination", false)
        isSingleBuy = intent.getBooleanExtra("isSingleBuy", false)
        isGroupBuy = intent.getBooleanExtra("isGroupBuy", false)
        mCouponType = intent.getStringExtra("smy_coupon_type")
        // The goods block is hidden for every page except 4, which shows unit price, total and
        // quantity instead of the plain price.
        binding.clGoods.gone()
        when (page_type) {
            0 -> {
                mCouponType = "jiangjie"
            }
            1 -> {
                mCouponType = "xuetang"
            }
            2 -> {
                mCouponType = "tour"
                // Only the tour page shows the universal coupon, benefit card and coupon rows.
                binding.cltUniversalCoupon.visiable()
                binding.cltCouponCard.visiable()
                binding.llCoupon.visiable()
            }
            3 -> {
                mCouponType = "vip"
            }
            4 -> {
                mCouponType = "passport"
                binding.clGoods.visiable()
                binding.tvPrice.gone()
                binding.tvPriceTagTop.gone()


                orderBean?.let {
                    binding.tvUnitPrice.text = "¥" + it.unit_price
                    binding.tvPayPrice.text = "¥" + it.pay_price
                    binding.tvNumber.text = "x" + it.order_num
                }

            }
            5 -> {
                mCouponType = "research"
            }
            6 -> {
                mCouponType = "guide_vip"
            }
            7 -> {
                mCouponType = "activity_vip"
            }
            else -> {
                mCouponType = "all"
            }
        }
        // needPrice starts at the order price before any discount. If parsing throws, the catch
        // leaves onStartTime at 0, so onDestroy skips its dwell-time event.
        try {
            val payPrice = orderBean?.pay_price ?: "0"
            needPrice = payPrice.toFloat()
            Log.i("recharge_home", "needPrice0=" + needPrice)
            onStartTime = System.currentTimeMillis()
            orderBean?.let {
                // Only these obj_id values get an analytics key; any other id leaves key empty.
                when (it.obj_id) {
                    "4" -> {
                        key = "vip_1v1xm_jsy"
                    }
                    "5" -> {
                        key = "vip_1v1qt_jsy"
                    }
                    "8" -> {
                        key = "vip_1vn_jsy"
                    }
                    "13" -> {
                        key = "vip_1v1yj_jsy"
                    }
                    "14" -> {
                        key = "vip_1v1sl_jsy"
                    }
                    "18" -> {
                        key = "vip_1v1bd_jsy"
                    }
                    "19" -> {
                        key = "vip_1v1jd_jsy"
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Reports time on screen in whole seconds, e.g. 95400 ms becomes "95s". Removing message 0x42
     * stops the handler from touching the pay button after the activity is gone.
     */
    override fun onDestroy() {
        if (onStartTime != 0L) {
            val map = HashMap<String, String>()
            map["time"] = "停留时间 ${(System.currentTimeMillis() - onStartTime) / 1000}s"
            MobclickAgent.onEvent(this, key, map)
        }
        handler.removeMessages(0x42)
        super.onDestroy()

    }

    /**
     * Unchecks all four radios, then checks one and sets the static PayManager.PAYTYPE, which
     * pay() and umengConfirmClick read. Any unknown code falls back to WeChat.
     */
    fun selectPayType(i: Int) {
        binding.rbPaytypeWechat.isChecked = false
        binding.rbPaytypeAlipay.isChecked = false
        binding.rbPaytypeUp.isChecked = false
        binding.rbPaytypeWallet.isChecked = false
        when (i) {
            1 -> {
                //微信
                binding.rbPaytypeWechat.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
            }
            2 -> {
                //支付宝
                binding.rbPaytypeAlipay.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY
            }
            3 -> {
                //云闪付
                PayManager.PAYTYPE = PayManager.PAYTYPE_UPPAY
                binding.rbPaytypeUp.isChecked = true
            }
            4 -> {
                //金币
                binding.rbPaytypeWallet.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET
            }
            else -> {
                //其他
                binding.rbPaytypeWechat.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
            }
        }
    }


    private fun initOnclick() {
        // On the tour page nothing can be deducted once the amount left is zero, so a toast is
        // shown instead of the dialog.
        binding.cltCouponCard.setOnClickListener {
            mCardCouponDialog?.dismiss()
            if (!(needCardCouponPrice > 0) && page_type == 2) {
                ToastUtils.showLong("目前订单中已经没有可用于抵扣的金额")
                return@setOnClickListener
            }
            // The dialog is built once. On the tour page it gets the tour benefit cards with the
            // current selection checked, and later clicks reuse that instance rather than passing
            // new values.
            if (mCardCouponDialog == null) {
                if (page_type == 2) {
                    allCoupons =
                        mTourCouponInfo?.benefit_card ?: mutableListOf()
                    // 先清除勾选
                    allCoupons.forEach { it.isChecked = false }
                    selectBenefitCardList.forEach { item1 ->
                        allCoupons.forEach {
                            if (item1.id == it.id) {
                                it.isChecked = true
                            }
                        }
                    }
                }

                mCardCouponDialog = CardCouponDialog(
                    this,
                    needCardCouponPrice,
                    allCoupons,
                    getViewModel()
                )
                // Any selection change in the dialog reprices the tour chain.
                mCardCouponDialog?.selectCouponAction = {
                    updateCouponPayPrice()
                }
            }
            mCardCouponDialog?.show()
        }
        binding.cltUniversalCoupon.setOnClickListener {
            popUniversalCouponView()
        }
        binding.clWechat.setOnClickListener {
            needRefresh = false
            selectPayType(1)
        }
        binding.clAli.setOnClickListener {
            needRefresh = false
            selectPayType(2)
        }
        binding.clUp.setOnClickListener {
            needRefresh = false
            selectPayType(3)
        }
        // The wallet can be chosen only when the balance covers needPrice.
        binding.cltWallet.setOnClickListener {
            if (walletMoney < needPrice) {
                return@setOnClickListener
            }
            selectPayType(4)
        }
        binding.tvCq.setOnClickListener {
            // Opening the wallet screen sets needRefresh, so onResume reloads the balance when the
            // user comes back.
            needRefresh = true
            AppRouter.getInstance().build("/User/path/MineWalletActivity")
                .navigation(this, LoginNavigationCallbackImpl())
        }
        // On the tour page with nothing left to deduct, the picker still opens when only a red
        // packet is in use, so the user can swap it. If cards or universal coupons are in use, a
        // toast is shown instead.
        binding.cltCoupon.setOnClickListener {
            if (!(needCardCouponPrice > 0) && page_type == 2) {
                if (selectCoupon != null && selectBenefitCardList.isEmpty() && selectUniversalCouponList.isEmpty()) {
                    needRefresh = false
                    AppRouter.getInstance().build("/User/path/AvailableCouponsActivity")
                        .withString("coupon_id", coupon_id.toString())
                        .withString(
                            "order_price",
                            if (page_type == 2) needCardCouponPrice.toString() else pay_price
                        )
                        .withString("smy_coupon_type", mCouponType)
                        .withParcelableArrayList(
                            "available_coupon",
                            (availableCouponList ?: ArrayList<CouponInfo.Entity>()) as ArrayList<out Parcelable>
                        )
                        .navigation(this, AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE, LoginNavigationCallbackImpl())
                } else {
                    ToastUtils.showLong("目前订单中已经没有可用于抵扣的金额")
                }

            } else {
                needRefresh = false
                // Sends the current coupon id, the price to check against (needCardCouponPrice on
                // the tour page, pay_price otherwise), the category and the list; the choice
                // returns through onActivityResult.
                AppRouter.getInstance().build("/User/path/AvailableCouponsActivity")
                    .withString("coupon_id", coupon_id.toString())
                    .withString(
                        "order_price",
                        if (page_type == 2) needCardCouponPrice.toString() else pay_price
                    )
                    .withString("smy_coupon_type", mCouponType)
                    .withParcelableArrayList(
                        "available_coupon",
                        (availableCouponList ?: ArrayList<CouponInfo.Entity>()) as ArrayList<out Parcelable>
                    )
                    .navigation(this, AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE, LoginNavigationCallbackImpl())
            }

        }

        // WeChat and Alipay payments need the app installed. Page 3 asks for confirmation first
        // and runs pay() only from the confirm action.
        binding.tvPay.setDoubleClickListener {
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
                val aliPayInstall = CheckAppUtil.isAliPayInstall(this)
                if (!aliPayInstall) {
                    ToastUtil.showLongToast(this, "请先安装支付宝")
                    return@setDoubleClickListener
                }
            }
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT) {
                val wxInstall = CheckAppUtil.isWxInstall(this)
                if (!wxInstall) {
                    showToast(this, "请先安装微信")
                    return@setDoubleClickListener
                }
            }

            if (page_type == 3) {
                showDialogTip(this,
                        "温馨提示",
                        "「三毛游」相关会员服务为虚拟产品，购买后不支持退款，如介意请慎拍。",
                        "我知道了",
                        "取消",
                        true,
                        true,
                        {

                        },
                        { pay() }, Gravity.CENTER)
            } else {
                pay()
            }
        }


    }

    /**
     * Refuses wallet payment on a shortfall and handles recharge on its own. Otherwise it
     * dispatches by page_type, or to payGift when giftOrderId is set. Only the normal path
     * disables the pay button and logs the confirm event.
     */
    fun pay() {
        BaseApplication.paytype = superVipId
        payManager?.setOpentype(opentype)

        if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET && walletMoney < needPrice) {
            showToast(this, "金币不足")
            return
        }
        if (opentype == PayManager.OPENTYPE_RECHARGE) {
            if (key.isNotEmpty()) {
                val map = HashMap<String, String>()
                map["pay_click"] = "支付按钮"
                MobclickAgent.onEvent(this, key, map)
            }
            //充值
            payManager?.pay(PayManager.PAYTYPE, pay_price, "", "")
            return
        }
        payManager?.setOpentype(opentype)
        MyDataManager(this).clearMyDataCache()
        if (giftOrderId == 0) {
            // The trade number is resent only when target_status is 1.
            val out_code = if (orderBean?.target_status == 1) {
                orderBean?.out_trade_no ?: ""
            } else {
                ""
            }

            // Page 2 sends the ids of the benefit cards and universal coupons, and page 5 sends
            // the card ids gathered in updateCardCouponUI. Pages 0, 3, 7 and any other value go
            // through startPay.
            when (page_type) {
                1 -> {
                    orderBean?.let {
                        payManager?.payCourse(
                            it.pay_price,
                            it.telephone,
                            it.product_no,
                            it.price_type,
                            it.id,
                            "",
                            coupon_id.toString()
                        )
                    }
                }
                2 -> {
                    orderBean?.let {
                        payManager?.payTalk(
                            PayManager.PAYTYPE,
                            it.pre_order_id.toString(),
                            coupon_id,
                            ArrayList(selectBenefitCardList.map { it.id }),
                            ArrayList(selectUniversalCouponList.map { it.id })
                        )
                    }

                }
                4 -> {
                    orderBean?.let {
                        payManager?.payGoods(PayManager.PAYTYPE, it.id.toString())
                    }
                }
                5 -> {
                    orderBean?.let {
                        payManager?.payResearch(
                            PayManager.PAYTYPE,
                            it.pre_order_id.toString(),
                            coupon_id,
                            currentSelectCoupons
                        )
                    }
                }
                6 -> {
                    orderBean?.let {
                        payManager?.payGuideVip(
                            PayManager.PAYTYPE,
                            it.pre_order_id.toString()
                        )
                    }
                }
                else -> {
                    startPay(out_code)
                }
            }

            // 防止重复点击，3 秒后恢复
            binding.tvPay.alpha = 0.5f
            binding.tvPay.isClickable = false
            // what = 0x42 is the only code handleMessage acts on; it restores the button after
            // 3000 ms.
            val message: Message = Message.obtain()
            message.what = 0x42
            handler.sendMessageDelayed(message, 3000)
            umengConfirmClick()
        } else {
            payManager?.payGift(giftOrderId, PayManager.PAYTYPE)
        }
    }



    /**
     * 正常支付
     */
    private fun startPay(out_code: String) {
        // When the order has no phone number, the number is taken from the cached user info. A
        // failed cast only prints the stack trace and leaves the number unset.
        var mobileNumber = orderBean?.telephone
        if (mobileNumber.isNullOrEmpty()) {
            try {
                val mobileObject = MainMMKV.get().getObject("USER_INFO")
                val data = mobileObject as UserCenterDto
                mobileNumber = data.member_data.telephone
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        payManager?.run {
            // Sets BaseApplication.paytype to 0, replacing the superVipId that pay() stored.
            BaseApplication.paytype=0
            orderBean?.let {
                payManager?.pay(
                    it.pay_price,
                    it.obj_id,
                    mobileNumber,
                    coupon_id.toString(),
                    out_code,
                    it.obj_type,
                    it.product_no,
                    "",
                    "")
            }

            payManager?.isSearchBuy = isSearchBuy
            payManager?.isDestination = isDestination

        }
    }

    /**
     * Analytics event id set in initIntent; it stays empty when the obj_id is not in the list.
     */
    var key = ""

    /**
     * In non-recharge modes it loads the wallet, loads the payment config (with the loading view)
     * for any category but "all", and loads coupons when an order exists without
     * use_coupon_bf_price and page_type is not 5. Page 2 needs a pre_order_id, page 6 loads none,
     * and the rest use getBuyCoupon. A RechargeEvent runs it again.
     */
    override fun initData() {

        if (opentype != PayManager.OPENTYPE_RECHARGE) {
            mViewModel.recharge_home()
            XLog.i("PaymentActivity", "mCouponType=" + mCouponType + "---opentype=" + opentype)
            mCouponType?.let { it ->
                if (it != "all") {
                    binding.multipleStatus.showLoading()
                    getViewModel().paymengConfig(it)
                }
            }

            if (orderBean != null && (orderBean?.use_coupon_bf_price.isNullOrEmpty())
                && page_type != 5)
            {
                if(page_type==2){
                    if (orderBean?.pre_order_id!=null){
                        getViewModel().getTourCouponList(orderBean?.pre_order_id!!)
                    }else {
                        ToastUtils.showLong("无pre_order_id")
                    }
                } else if (page_type != 6) {
                    mCouponType?.let{ it ->
                        getViewModel().getBuyCoupon(it, pay_price)
                    }
                }

            }

        }
    }

    private fun popUniversalCouponView() {
        // universalCouponList and mTourCouponInfo are set together, so a non-empty list means the
        // tour info is present.
        if (universalCouponList.isEmpty()) {
            ToastUtils.showLong("没有可用的通兑券")
            return
        }
        Log.i("TAG", "通兑券=" + selectUniversalCouponList)

        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(SelectUniversalCouponPopup(this, mTourCouponInfo!!, selectUniversalCouponList).apply {
                this.onSureClickAction = {
                    this@PaymentActivity.selectUniversalCouponList = it.toMutableList()
                    this@PaymentActivity.updateCouponPayPrice()
                }
            }).show()
    }


    /**
     * Reprices the tour order from the user's current choices rather than picking automatically:
     * universal coupons, then the red packet, then cards. If the universal coupons cover
     * everything, the red packet and cards are dropped.
     */
    fun updateCouponPayPrice() {
        binding.cardTipsTv.text=""
        binding.couponTipsTv.text=""
        var payPrice = pay_price?.toDoubleOrNull() ?: 0.0
        if (selectUniversalCouponList.isNotEmpty()) {
            if (mTourCouponInfo != null && mTourCouponInfo?.is_deduction == 0) {
                payPrice = mTourCouponInfo!!.sale_price - (selectUniversalCouponList[0].price.toDoubleOrNull() ?: 0.0)
                universalCouponDisplayMoney = (mTourCouponInfo?.sale_price?:0.0) - payPrice
            } else {
                // The unit arithmetic matches initTourCouponMaxDiscount: summed counts above
                // order_num make the tour free, otherwise the uncovered units times single_price
                // are charged.
                val uni_num = selectUniversalCouponList.map { it.price_count }.reduce { acc, i -> acc + i }
                val order_num = mTourCouponInfo?.order_num?:0
                val single_price = mTourCouponInfo?.single_price ?: 0.0
                val sale_price = mTourCouponInfo?.sale_price?:0.0
                if (selectUniversalCouponList[0].type == 2) {
                    if (uni_num>order_num){
                        universalCouponDisplayMoney = mTourCouponInfo?.sale_price?:0.0
                        payPrice = 0.0
                    }else{
                        payPrice = (order_num-uni_num)*single_price
                        universalCouponDisplayMoney = mTourCouponInfo?.let { it.sale_price - payPrice } ?: 0.0
                    }
                } else {
                    payPrice = (order_num-1)*single_price
                    universalCouponDisplayMoney = sale_price - payPrice
                }
            }
            // A negative deduction, e.g. when single_price makes the remainder exceed sale_price,
            // is shown as the remaining amount instead.
            if (universalCouponDisplayMoney<0){
                universalCouponDisplayMoney = payPrice
            }
            binding.tvUniversalCouponMoney.text = "-¥" + decimalFormat.format(universalCouponDisplayMoney)
            binding.tvUniversalCouponMoney.setTextColor(Color.parseColor("#EE5734"))
        } else {
            binding.tvUniversalCouponMoney.text = ""
            binding.tvUniversalCouponMoney.setTextColor(Color.parseColor("#999999"))
        }


        if (payPrice > 0) {
            if (selectCoupon != null) {
                payPrice = payPrice - (selectCoupon?.discount?.toDoubleOrNull() ?: 0.0)
                binding.tvYhMoney.text = "-¥" + decimalFormat.format(selectCoupon?.discount?.toDoubleOrNull() ?: 0.0)
                binding.tvYhMoney.setTextColor(Color.parseColor("#EE5734"))
            } else {
                binding.couponTipsTv.visibility = View.GONE
                binding.tvYhMoney.text =
                    if (mTourCouponInfo?.coupon_list.isNullOrEmpty()) "无可用" else "${mTourCouponInfo?.coupon_list?.size}张可用"
                binding.tvYhMoney.setTextColor(Color.parseColor("#999999"))
            }

            if (payPrice > 0) {
                if (selectBenefitCardList.isNotEmpty()) {
                    // Keeps only the cards that are needed, in their current order. Example: with
                    // 70 due and cards of 50, 40 and 30, the first leaves 20 and the second leaves
                    // -20, so the third is dropped and the deduction shows 70.
                    val newSelectBenefitCardList = mutableListOf<Coupon>()
                    var cardPayPrice = payPrice
                    for (coupon in selectBenefitCardList) {
                        val balance = coupon.balance.toDoubleOrNull() ?: 0.0
                        cardPayPrice = cardPayPrice - balance
                        newSelectBenefitCardList.add(coupon)
                        if (cardPayPrice <= 0) break
                    }
                    selectBenefitCardList = newSelectBenefitCardList
                    val selectedCarMoney = selectBenefitCardList.sumOf { it.balance.toDoubleOrNull() ?: 0.0 }
                    if (cardPayPrice <= 0) {
                        binding.tvCardMoney.text = "-¥" + decimalFormat.format(payPrice)
                    } else {
                        binding.tvCardMoney.text = "-¥" + decimalFormat.format(selectedCarMoney)
                    }
                    binding.cardTipsTv.text = "已选择${selectBenefitCardList.size}张"
                    binding.cardTipsTv.visiable()
                    binding.tvCardMoney.setTextColor(Color.parseColor("#EE5734"))
                    payPrice = cardPayPrice
                } else {
                    binding.tvCardMoney.text = if (mTourCouponInfo?.benefit_card.isNullOrEmpty()) "无可用" else "${mTourCouponInfo?.benefit_card?.size}张可用"
                    binding.tvCardMoney.setTextColor(Color.parseColor("#999999"))
                }
            }

            // needPrice and needCardCouponPrice are kept equal, and a negative remainder is stored
            // as 0.
            needCardCouponPrice = if (payPrice < 0) 0f else payPrice.toFloat()
            needPrice = needCardCouponPrice
            binding.tvCountPrice.text = decimalFormat.format(if (payPrice < 0) 0 else payPrice)
        } else {
            // The toast tells the user the red packet was removed because the universal coupons
            // already cover the order.
            if (selectCoupon != null) {
                ToastUtils.showLong("本单优先使用通兑券扣减")
            }

            coupon_id = 0
            selectCoupon = null
            binding.couponTipsTv.text = ""
            binding.tvYhMoney.text = if (mTourCouponInfo?.coupon_list.isNullOrEmpty()) "无可用" else "${mTourCouponInfo?.coupon_list?.size}张可用"
            binding.tvYhMoney.setTextColor(Color.parseColor("#999999"))

            selectBenefitCardList.clear()
            binding.cardTipsTv.text = ""
            binding.tvCardMoney.text = if (mTourCouponInfo?.benefit_card.isNullOrEmpty()) "无可用" else "${mTourCouponInfo?.benefit_card?.size}张可用"
            binding.tvCardMoney.setTextColor(Color.parseColor("#999999"))
            needCardCouponPrice = 0f
            needPrice = 0f
            binding.tvCountPrice.text = decimalFormat.format(0L)
        }
    }



    /**
     * 是否是刚进来
     */
    var isInit = true


    /**
     * The balance is reloaded only when coming back from the wallet screen; a payment-type click
     * clears the flag.
     */
    override fun onResume() {
        super.onResume()
        Log.i("needRefresh", "needRefresh=" + needRefresh)
        Log.i("needRefresh", "opentype=" + opentype)
        if (needRefresh) {
            needRefresh = false
            if (opentype != PayManager.OPENTYPE_RECHARGE) {
                mViewModel.recharge_home()
            }
        }

    }


    /**
     * Only event id 40003 is handled; it carries the Coupon that setCoupon(Coupon) applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.eventId == 40003) {
            item = messageEvent.`object` as Coupon?
            item?.let {
                setCoupon(it)
            }
        }


    }


    /**
     * Starts UnionPay with the tn from the course pay response and returns when it is missing. On
     * success it posts OrderEvent after 200 ms, opens the order list with smy_id 3 and closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mPayRequest: CoursePayResponse.Result) {
        val prepayId = mPayRequest.unifiedorder?.result?.prepay_info?.tn

        if (prepayId.isNullOrEmpty()) {
            return
        }


        UPPay.getInstance(this).startUPPay("00", prepayId, object : UPPay.JPayListener {
            //支付成功
            override fun onPaySuccess() {
                showToast(this@PaymentActivity, "支付成功")

                Handler().postDelayed({
                    EventBus.getDefault().post(OrderEvent(true))
                    AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                        .withInt("smy_id", 3)
                        .withInt("smy_type", -1)
                        .navigation()
                    finish()
                }, 200)


            }

            override fun onPayError(code: Int, error: String) {
                showToast(this@PaymentActivity, "银联$error")
            }

            //  支付取消
            override fun onPayCancel() {
                showToast(this@PaymentActivity, "银联支付取消")
            }


        })

    }


    /**
     * Starts UnionPay with the tn from the payment response and returns when it is missing. After
     * a 200 ms delay a recharge posts a RechargeEvent with BaseApplication.out_code and finishes,
     * while an order opens its order-list tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mPayRequest: WeixinResponse.Result?) {

        val prepayId = mPayRequest?.tn

        if (prepayId.isNullOrEmpty()) {
            return
        }

        UPPay.getInstance(this).startUPPay("00", mPayRequest?.tn, object : UPPay.JPayListener {
            //支付成功
            override fun onPaySuccess() {
                Handler().postDelayed({
                    EventBus.getDefault().post(OrderEvent(true))
                    if (opentype == PayManager.OPENTYPE_RECHARGE) {
                        //充值
                        val rechargeEvent = RechargeEvent()
                        rechargeEvent.isRecharge = true
                        rechargeEvent.out_trade_no = BaseApplication.out_code
                        EventBus.getDefault().post(rechargeEvent)
                        showToast(this@PaymentActivity, "充值成功")
                        EventBus.getDefault().post(OrderEvent(true))
                        finish()


                    } else {
                        showToast(this@PaymentActivity, "支付成功")
                        // page_type picks the tab: 0 opens smy_id 1, 1 opens 3, 2 opens 2 and 4
                        // opens 4. Page 3 only posts RefreshVIPEvent, and any other page just
                        // finishes.
                        when (page_type) {
                            0 -> {
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                    .withInt("smy_id", 1)
                                    .withInt("smy_type", -1)
                                    .navigation()
                            }
                            1 -> {
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                    .withInt("smy_id", 3)
                                    .withInt("smy_type", -1)
                                    .navigation()
                            }
                            2 -> {
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                    .withInt("smy_id", 2)
                                    .withInt("smy_type", -1)
                                    .navigation()
                            }
                            3 -> {
                                //VIP
                                EventBus.getDefault().post(RefreshVIPEvent())
                            }
                            4 -> {
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                    .withInt("smy_id", 4)
                                    .withInt("smy_type", -1)
                                    .navigation()
                            }
                        }

                        finish()
                    }
                }, 200)


            }

            override fun onPayError(code: Int, error: String) {
                showToast(this@PaymentActivity, "银联$error")
            }

            //  支付取消
            override fun onPayCancel() {
                showToast(this@PaymentActivity, "银联支付取消")
            }
        })

    }

    /**
     * After the coupon picker returns, the list is reloaded (except on page 5); isInit is already
     * false, so the default coupon is not reapplied. RESULT_OK applies the returned
     * "coupon_entity", and resultCode 1 clears the coupon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE) {
            mCouponType?.let { it ->
                if (page_type != 5) {
                    if(page_type==2){
                        if (orderBean?.pre_order_id!=null){
                            getViewModel().getTourCouponList(orderBean?.pre_order_id!!)
                        }else {
                            ToastUtils.showLong("无pre_order_id")
                        }
                    } else {
                        getViewModel().getBuyCoupon(it, pay_price)
                    }
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                var item: CouponInfo.Entity? = null
                item = data?.getParcelableExtra("coupon_entity")
                // The tour page reprices the whole chain; other pages apply the coupon to
                // pay_price through setCoupon.
                if (page_type==2){
                    selectCoupon = item
                    coupon_id = item?.id?.toInt() ?: 0
                    updateCouponPayPrice()
                }else{
                    setCoupon(item!!)
                }
            } else if (resultCode == 1) {
                //不使用
                coupon_id = 0
                if (page_type==2){
                    selectCoupon = null
                    updateCouponPayPrice()
                }

                binding.couponTipsTv.visibility = View.INVISIBLE
                binding.tvYhMoney.setTextColor(resources.getColor(R.color.color_99))
                binding.tvYhMoney.text =
                    if (mTourCouponInfo?.coupon_list.isNullOrEmpty()) "无可用" else "${mTourCouponInfo?.coupon_list?.size}张可用"
                // Without a coupon, a non-tour page goes back to the full pay_price and queries
                // cards against it again.
                if (page_type != 2) {
                    binding.tvCountPrice.text = pay_price
                    needPrice = pay_price?.toFloatOrNull() ?: 0f
                    needCardCouponPrice = needPrice
                    updateCardCouponPrice()
                }
            }
        } else {
            //银联
            UPPay.getInstance(this).onUUPayResult(data)
        }
    }


    /**
     * When a payment succeeds it stores the trade number, posts the renewal event for discounted
     * orders and posts the order as a sticky event, which a later subscriber can still receive.
     * Then the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        if (payBean.pay) {
            orderBean?.out_trade_no = payBean.out_trade_no
            if (orderBean?.discount_status == 1) {
                //巨惠续期
                EventBus.getDefault().post(VipRenewSuccessEvent())
            }
            orderBean?.let { EventBus.getDefault().postSticky(it) }
            finish()
        }
    }

    /**
     * A recharge screen closes after the recharge; an order screen reloads its data so the new
     * balance is checked against needPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RechargeEvent) {
        if (event.isRecharge) {
            if (opentype == PayManager.OPENTYPE_RECHARGE) {
                finish()
            } else {
                initData()
            }
        }
    }

    /**
     * Labels the confirm event with the order name and the chosen payment type; an unknown type is
     * logged with an empty label.
     */
    private fun umengConfirmClick() {
        val map = HashMap<String, String>()
        val title1 = orderBean?.obj_names?:""
        map["name"] = title1
        var title = ""
        if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) {
            title = "金币"
        } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
            title = "支付宝"
        } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT) {
            title = "微信"

        } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_UPPAY) {
            title = "云闪付"
        }

        map["pay_type"] = title
        MobclickAgent.onEvent(this, "order_confirmClick", map)
    }


    /**
     * Created during field initialisation. It acts only on message 0x42, which makes the pay
     * button clickable and fully opaque again.
     */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0x42) {
                binding.tvPay.alpha = 1f
                binding.tvPay.isClickable = true

            }

        }
    }

}

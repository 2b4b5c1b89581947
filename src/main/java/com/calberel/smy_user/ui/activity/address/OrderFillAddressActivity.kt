/*
 * Runs the order-filling screen. initView reads the product, gift and payment choices from the
 * Intent, asks the ViewModel for the order settings and the member's address list, and registers
 * observers that react to each request's result. The quantity stepper stays within the minimum and
 * maximum from the order settings, and the total is recomputed as unit price times quantity.
 * Checkout needs a selected address and a passing payment-app check, then creates either a gift
 * order or a normal order; a successful create hands the order id to PayManager. UnionPay payment
 * numbers arrive as EventBus events, and an OrderEvent whose pay flag is true finishes the screen.
 */
package com.calberel.smy_user.ui.activity.address

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.bean.GiftOrderBody
import com.calberel.smy_user.bean.GiftOrderBodyData
import com.calberel.smy_user.bean.PassOrderBodyData
import com.calberel.smy_user.databinding.ActivityOrderFillAddressBinding
import com.calberel.smy_user.dto.MemberAddressAddRequest
import com.calberel.smy_user.dto.MemberAddressItem
import com.calberel.smy_user.dto.MemberAddressItemsResult
import com.calberel.smy_user.dto.PassPortOrderSetResult
import com.calberel.smy_user.ui.wight.dialog.AreaListLocalCache
import com.calberel.smy_user.ui.wight.dialog.GoodsDetailsPopup
import com.calberel.smy_user.ui.wight.dialog.OrderAddressEditPopup
import com.calberel.smy_user.ui.wight.dialog.OrderAddressRegionPopup
import com.calberel.smy_user.ui.wight.dialog.SelectOrderAddressPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CoursePayResponse
import com.bratetra.basecomponet.common.bean.PayTalkRequest
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.bean.WeixinResponse
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.uppay.UPPay
import com.bratetra.ex.showToast
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 填写订单
 *
 * 入参通过 Intent extras 传递：
 *  - smy_id                : Int    规格 id（为 0 时取 smy_data 的 id）
 *  - smy_data              : SalesPackage (可选)
 *  - order_fill_mode       : Int    1 为送礼
 *  - order_pay_type        : Int    1 微信 / 2 支付宝 / 3 银联 / 4 钱包
 *  - order_gift_phone_code : String 送礼手机区号
 *  - order_gift_phone      : String 送礼手机号
 */
@Route(path = "/User/path/OrderFillAddressActivity")
class OrderFillAddressActivity : BaseActivityEx<ActivityOrderFillAddressBinding, com.calberel.smy_user.viewmodel.UserViewModel>() {

    /**
     * Last address list loaded from the server. It serves as the cache for the address-selection
     * popup and as the lookup when an existing address is opened for editing by id.
     */
    var members: List<MemberAddressItem>? = null

    /**
     * Address used at checkout; while null, checkout stops with a toast. It is set by the default
     * pick, by popup confirmation or by matching after a save, and it is cleared when that address
     * is deleted.
     */
    private var selectedAddress: MemberAddressItem? = null
    /**
     * Non-null only while the selection popup is open; in that state a list reload refreshes the
     * popup instead of choosing a default. The popup's own dismiss callback clears it.
     */
    private var selectOrderAddressPopup: SelectOrderAddressPopup? = null
    /**
     * Kept so the region picker can write its result into the open edit popup and so a successful
     * save can dismiss it.
     */
    private var orderAddressEditPopup: OrderAddressEditPopup? = null
    /** 待删除的地址 id，删除成功后用于清空已选地址 */
    private var pendingDeleteAddressId: Int? = null

    /**
     * Set when the address area is tapped without a valid cache, so the next successful list load
     * opens the selection popup; it is cleared on error.
     */
    private var pendingShowAddressPopup: Boolean = false

    /**
     * "name|phone" of the address just saved. On the next list load it takes priority over every
     * other branch and picks the matching entry.
     */
    private var pendingAddressMatchKey: String? = null

    /**
     * Holds the submitted request between submit and the save result so the match key can be
     * built; it is cleared on both success and error.
     */
    private var pendingSubmittedAddress: MemberAddressAddRequest? = null

    /**
     * Order settings; the price-detail popup refuses to open while this is null.
     */
    private var orderSetResult: PassPortOrderSetResult? = null
    /**
     * Until settings load, unit price is 0 and min and max are both 1, so both stepper buttons
     * stay disabled.
     */
    private var unitPrice = 0.0
    private var minPurchaseCount = 1
    private var maxPurchaseCount = 1

    /** 个人地址列表缓存（供点击收货区即时弹窗，无需再发接口） */
    private var memberAddressCacheValid = false

    override fun initToolBar() {
        mToolBarTitle.text = "填写订单"
    }

    override fun initVariableId(): Int = 0

    override fun getBinding(): ActivityOrderFillAddressBinding =
        ActivityOrderFillAddressBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity through ViewModelProvider, so the LiveData observed below belong to
     * this screen's lifecycle.
     */
    override fun getViewModel(): com.calberel.smy_user.viewmodel.UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(com.calberel.smy_user.viewmodel.UserViewModel::class.java)

    private var payManager: PayManager? = null

    override fun initView() {
        payManager = PayManager(this)

        // ── 订单参数（Intent extras） ─────────────────────────────────────────
        orderFillMode = intent.getIntExtra("order_fill_mode", 0)
        // An absent extra defaults to 1, which applyPayManagerType maps to WeChat.
        orderPayType = intent.getIntExtra("order_pay_type", 1)
        // The safe cast yields null when the extra is absent or of another type; gift checkout
        // then stops with a toast.
        salesPackage = intent.getSerializableExtra("smy_data") as? SalesPackage

        binding.tvBottomDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvBottomDetail.paint.isAntiAlias = true

        // When smy_id is absent or 0 the package's id is used instead, and with no package the id
        // stays 0.
        specsId = intent.getIntExtra("smy_id", 0)

        if (specsId==0)
        {
            specsId = salesPackage?.id ?: 0
        }

        // Gift phone fields are read only in gift mode; in normal mode they stay null.
        if (orderFillMode == 1) {
            giftPhoneCode = intent.getStringExtra("order_gift_phone_code")
            giftPhone = intent.getStringExtra("order_gift_phone")
        }

        // A successful settings load fills price, limits, title and the terms link; a result whose
        // data is not a PassPortOrderSetResult is ignored.
        mViewModel.pass_port_order_order_set.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val data = resource.data as? PassPortOrderSetResult ?: return@observe
                    applyOrderSetData(data)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(resource.message ?: "商品信息加载失败")
                }
                else -> {}
            }
        }

        // With no positive id no settings are requested, so the price stays 0 and the quantity
        // stays 1.
        if (specsId > 0) {
            mViewModel.pass_port_order_order_set(specsId)
        }

        // Normal-order result. The loading dialog is dismissed in both outcomes; on success a
        // missing order_id stops silently, otherwise the pay type is set again and payGoods
        // receives the string id.
        mViewModel.pass_port_order_create_result.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val payRes = resource.data as? PayTalkRequest ?: return@observe
                    val oid = payRes.order_id ?: return@observe

                    applyPayManagerType()
                    payManager?.payGoods(PayManager.PAYTYPE, oid)

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(resource.message ?: "创建订单失败")
                }
                else -> {}
            }
        }

        // Gift-order result: success goes to startGiftOrderPay; an error shows the server message
        // or a fallback.
        mViewModel.gifts_order_create_result.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val payRes = resource.data as? PayTalkRequest ?: return@observe
                    startGiftOrderPay(payRes)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(resource.message ?: "创建订单失败")
                }
                else -> {}
            }
        }

        // Shows the starting quantity of 1 before the settings have loaded.
        binding.tvCount.text = quantity.toString()

        // Only shows the current remark length over 100; the text length itself is not limited
        // here.
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                binding.tvRemarkCount.text = "$len/100"
            }
        })

        // Set by hand because the watcher only fires once the text changes.
        binding.tvRemarkCount.text = "0/100"



        // ── 数量控件 ─────────────────────────────────────────────────────────
        binding.tvMinus.setOnClickListener {
            // Also guards clicks while the button is disabled; each change redraws the count, the
            // button states and both prices.
            if (quantity <= minPurchaseCount) return@setOnClickListener
            quantity--
            binding.tvCount.text = quantity.toString()
            updateStepperState()
            updatePriceViews()
        }
        binding.tvPlus.setOnClickListener {
            if (quantity >= maxPurchaseCount) return@setOnClickListener
            quantity++
            binding.tvCount.text = quantity.toString()
            updateStepperState()
            updatePriceViews()
        }
        // Initial state: with min and max both 1 until settings load, both buttons render at half
        // alpha and disabled.
        updateStepperState()

        binding.btnCheckout.setOnClickListener { submitCheckout() }

        // The detail popup is anchored to the bottom bar and receives the settings plus the
        // current quantity.
        binding.tvBottomDetail.setOnClickListener {
            val result = orderSetResult ?: run {
                ToastUtils.showShort("商品数据位空")
                return@setOnClickListener
            }
            XPopup.Builder(this@OrderFillAddressActivity)
                .atView(binding.clBottomBar)
                .dismissOnTouchOutside(true)
                .asCustom(GoodsDetailsPopup(this@OrderFillAddressActivity, result, quantity))
                .show()
        }

        // Address list result. A successful load marks the cache valid, then takes exactly one
        // path in this order: a pending match key after a save, a pending popup request,
        // refreshing an open popup, or picking a default.
        mViewModel.member_address_items.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    memberAddressCacheValid = true
                    val data = resource.data as? MemberAddressItemsResult
                    members = data?.items
                    val list = data?.items.orEmpty()
                    val key = pendingAddressMatchKey
                    if (key != null) {
                        pendingAddressMatchKey = null
                        val parts = key.split("|", limit = 2)
                        val n = parts.getOrElse(0) { "" }
                        val ph = parts.getOrElse(1) { "" }
                        // Example: after saving "Li|138…", the entry with that exact name and
                        // phone is picked; if none matches, the default entry (is_default == 1) is
                        // used, otherwise the last entry, which may be null for an empty list.
                        val picked = list.firstOrNull { it.name == n && it.phone == ph }
                            ?: list.firstOrNull { it.is_default == 1 }
                            ?: list.lastOrNull()
                        selectedAddress = picked
                        bindAddressToHeader(picked)
                        selectOrderAddressPopup?.refreshList(list, picked)
                    } else when {
                        pendingShowAddressPopup -> {
                            pendingShowAddressPopup = false
                            showSelectAddressPopup(list)
                        }
                        selectOrderAddressPopup != null -> {
                            selectOrderAddressPopup?.refreshList(list, selectedAddress)
                        }
                        else -> applyDefaultAddressFromList(list)
                    }
                }
                // An error invalidates the cache and drops any pending popup request or match key,
                // so the next tap on the address area reloads.
                Resource.Status.ERROR -> {
                    memberAddressCacheValid = false
                    if (pendingShowAddressPopup) pendingShowAddressPopup = false
                    pendingAddressMatchKey = null
                    ToastUtils.showShort(resource.message ?: "加载失败")
                }
                else -> {}
            }
        }

        // A successful save closes the edit popup, records the saved name and phone as the match
        // key, and reloads the list so the saved entry becomes selected.
        mViewModel.member_address_add.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    orderAddressEditPopup?.dismiss()
                    orderAddressEditPopup = null
                    pendingSubmittedAddress?.let { req ->
                        pendingAddressMatchKey = "${req.name ?: ""}|${req.phone ?: ""}"
                    }
                    pendingSubmittedAddress = null
                    ToastUtils.showShort("保存成功")
                    mViewModel.member_address_items(null)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    pendingSubmittedAddress = null
                    ToastUtils.showShort(resource.message ?: "保存失败")
                }
                else -> {}
            }
        }

        // A successful delete clears the selection only when the deleted id is the selected one,
        // then reloads the list.
        mViewModel.member_address_del.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    orderAddressEditPopup = null
                    val deletedId = pendingDeleteAddressId
                    if (deletedId != null) {
                        if (selectedAddress?.id == deletedId) {
                            selectedAddress = null
                            bindAddressToHeader(null)
                        }
                        pendingDeleteAddressId = null
                    }
                    ToastUtils.showShort("删除成功")
                    mViewModel.member_address_items(null)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    pendingDeleteAddressId = null
                    ToastUtils.showShort(resource.message ?: "删除失败")
                }
                else -> {}
            }
        }

        // First load; with no popup and no pending flags, its result goes to
        // applyDefaultAddressFromList.
        mViewModel.member_address_items(null)

        // Opens the popup at once from a valid cache; otherwise it flags the request and reloads,
        // and the observer opens the popup.
        binding.clAddress.setOnClickListener {
            val cached = members
            if (memberAddressCacheValid && cached != null) {
                showSelectAddressPopup(cached)
            } else {
                pendingShowAddressPopup = true
                mViewModel.member_address_items(null)
            }
        }
    }

    private var specsId: Int = 0

    /**
     * 数量，默认 1，受订单配置的起购/限购数量约束。
     */
    private var quantity: Int = 1

    private var orderPayType = 1

    private var salesPackage: SalesPackage? = null

    /** 送礼模式（order_fill_mode == 1）相关 */
    private var orderFillMode = 0

    private var giftPhoneCode: String? = null

    private var giftPhone: String? = null

    /**
     * Checks the address, then the payment app, then branches on mode: mode 1 sends a gift order
     * and any other value sends a normal order. Each failed check shows a toast and returns before
     * the loading dialog appears.
     */
    private fun submitCheckout() {
        val selectedAddress = selectedAddress ?: run {
            ToastUtils.showShort("请选择收货地址")
            return
        }
        val addressText = buyerAddressString(selectedAddress)

        if (!validatePayEnvironment()) return

        when (orderFillMode) {
            1 -> {
                val code = giftPhoneCode
                val phone = giftPhone?.trim()
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号码")
                    return
                }
                // Only +86 numbers are checked against the mobile pattern; other area codes just
                // need a non-empty number.
                if (code == "+86" && !RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请输入正确手机号码")
                    return
                }
                val sp = salesPackage ?: run {
                    ToastUtils.showShort("商品信息异常")
                    return
                }
                // A blank remark is sent as null rather than as an empty string.
                val remarkText = binding.etRemark.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                // gift_type values other than 1, 2 or 3 yield null and stop checkout here.
                val goodsData = giftParamsFor(sp, addressText, remarkText) ?: run {
                    ToastUtils.showShort("商品类型异常")
                    return
                }
                // The pay type is set on PayManager before the request because startGiftOrderPay
                // reads PayManager.PAYTYPE when the result arrives.
                applyPayManagerType()
                LoadingDialog.DShow(this)
                mViewModel.gifts_order_create(
                    GiftOrderBody(
                        gift_type = sp.gift_type,
                        phone_code = code,
                        gift_phone = phone,
                        data = goodsData,
                        qty = quantity.toString()
                    )
                )
            }
            else -> {
                val remarkText = binding.etRemark.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                applyPayManagerType()
                LoadingDialog.DShow(this)
                // The quantity goes as an Int here, while the gift body above takes it as a
                // string.
                mViewModel.pass_port_order_create(
                    PassOrderBodyData(
                        qty = quantity,
                        specs_id = specsId,
                        address = addressText,
                        linkman = selectedAddress.name,
                        linkphone = selectedAddress.phone,
                        remark = remarkText
                    )
                )
            }
        }
    }

    /**
     * Builds the gift payload by gift_type. Type 1 sends the object type and id, type 2 sends the
     * package id as dungeon_id, and type 3 sends product_id as dungeon_id with the package id as
     * checkpoint_id. Contact fields fall back to empty strings.
     */
    private fun giftParamsFor(sp: SalesPackage, addressText: String, remarkText: String?): GiftOrderBodyData? {
        return when (sp.gift_type) {
            1 -> GiftOrderBodyData(
                product_name = sp.product_name,
                obj_type = sp.obj_type,
                obj_id = sp.obj_id,
                address = addressText,
                remark = remarkText,
                link_man = selectedAddress?.name ?: "",
                link_phone = selectedAddress?.phone ?: ""
            )
            2 -> GiftOrderBodyData(
                product_name = sp.name,
                dungeon_id = sp.id,
                address = addressText,
                remark = remarkText,
                link_man = selectedAddress?.name ?: "",
                link_phone = selectedAddress?.phone ?: ""
            )
            3 -> GiftOrderBodyData(
                product_name = sp.name,
                dungeon_id = sp.product_id,
                checkpoint_id = sp.id,
                address = addressText,
                remark = remarkText,
                link_man = selectedAddress?.name ?: "",
                link_phone = selectedAddress?.phone ?: ""
            )
            else -> null
        }
    }

    /** 按 orderPayType 设置 PayManager 的支付方式 */
    private fun applyPayManagerType() {
        // Writes to PayManager.PAYTYPE on the PayManager class rather than on this instance;
        // values other than 1 to 4 fall back to WeChat.
        PayManager.PAYTYPE = when (orderPayType) {
            1 -> PayManager.PAYTYPE_WECHAT
            2 -> PayManager.PAYTYPE_ALIPAY
            3 -> PayManager.PAYTYPE_UPPAY
            4 -> PayManager.PAYTYPE_WALLET
            else -> PayManager.PAYTYPE_WECHAT
        }
    }

    /**
     * Only WeChat (1) and Alipay (2) require their app to be installed; every other type passes.
     */
    private fun validatePayEnvironment(): Boolean = when (orderPayType) {
        1 -> {
            if (!CheckAppUtil.isWxInstall(this)) {
                ToastUtils.showShort("请先安装微信")
                false
            } else true
        }
        2 -> {
            if (!CheckAppUtil.isAliPayInstall(this)) {
                ToastUtil.showLongToast(this, "请先安装支付宝")
                false
            } else true
        }
        else -> true
    }

    /**
     * A missing full_address becomes an empty string, and the order is still sent with it.
     */
    private fun buyerAddressString(item: MemberAddressItem): String {
        return item.full_address ?: ""
    }

    private fun startGiftOrderPay(payRes: PayTalkRequest) {
        val pm = payManager ?: return
        // order_id is parsed to an Int, and a missing or non-numeric id becomes 0 before payGift
        // is called.
        val oid = payRes.order_id?.toIntOrNull() ?: 0
        pm.payGift(oid, PayManager.PAYTYPE)
    }

    /**
     * Stores the settings and builds the terms line, whose clickable part opens product_reserve.
     * It then derives the purchase limits, clamps the current quantity and redraws the texts,
     * price and stepper.
     */
    private fun applyOrderSetData(data: PassPortOrderSetResult) {
        orderSetResult = data
        SpanUtils
            .with(binding.tvBottomTip)
            .append("点击去结算即代表您已阅读并同意")
            .setForegroundColor(Color.parseColor("#666666"))
            .append("产品预定须知")
            .setClickSpan(Color.parseColor("#1BC76F"), false, {
                openWebActivity(data.product_reserve)
            })
            .create()

        // Example: min_buy_num null gives a minimum of 1; with min 2 and max_buy_num 0, max is
        // raised to 2, and a quantity of 5 is clamped to 2. Max is never below min.
        minPurchaseCount = (data.min_buy_num ?: 1).coerceAtLeast(1)
        maxPurchaseCount = (data.max_buy_num ?: minPurchaseCount).coerceAtLeast(minPurchaseCount)
        quantity = quantity.coerceIn(minPurchaseCount, maxPurchaseCount)

        binding.tvLimit.text = "每单限购${maxPurchaseCount}份"
        binding.tvCount.text = quantity.toString()
        binding.tvShipping.text = data.shipping_instructions_name ?: ""
        binding.tvGoodsTitle.text = data.product_name ?: ""
        // Prefixes "已选：" only for a non-blank specs name; otherwise the text is empty.
        binding.tvGoodsDesc.text = data.specs_name?.takeIf { it.isNotBlank() }?.let { "已选：$it" }.orEmpty()

        unitPrice = data.price ?: 0.0
        // The image is loaded only for a non-blank cover URL, so the view keeps its previous
        // content otherwise.
        data.cover_pic?.takeIf { it.isNotBlank() }?.let { GlideWrapper.loadImage(it, binding.ivGoods) }
        updatePriceViews()
        updateStepperState()
    }

    /**
     * Top price shows the unit price and the bottom bar shows the total. Example: a unit price of
     * 19.9 with quantity 3 gives a bottom figure of 59.70.
     */
    private fun updatePriceViews() {
        val total = unitPrice * quantity
        SpanUtils.with(binding.tvPrice)
            .append("¥").setFontSize(14, true)
            .append(formatYuan(unitPrice)).setFontSize(20, true)
            .create()
        SpanUtils.with(binding.tvBottomPrice)
            .append("¥").setFontSize(16, true)
            .append(formatYuan(total)).setFontSize(24, true)
            .create()
    }

    /**
     * Whole amounts drop the decimals and others get two: 12.0 becomes "12" and 12.5 becomes
     * "12.50".
     */
    private fun formatYuan(v: Double): String =
        if (v == v.toLong().toDouble()) v.toLong().toString() else String.format(Locale.CHINA, "%.2f", v)

    /**
     * Never overrides an existing selection. For an empty list it shows the no-address prompt;
     * otherwise it picks the default entry, or else the first one.
     */
    private fun applyDefaultAddressFromList(list: List<MemberAddressItem>) {
        if (selectedAddress != null) return
        if (list.isEmpty()) {
            binding.tvAddress.text = "您还未有设配送地址"
            binding.tvContact.text = ""
            binding.tvContact.visibility = View.GONE
            return
        }
        val pick = list.firstOrNull { it.is_default == 1 } ?: list.first()
        selectedAddress = pick
        bindAddressToHeader(pick)
    }

    /**
     * Null shows the prompt and hides the contact line; otherwise it shows the address and
     * contact.
     */
    private fun bindAddressToHeader(item: MemberAddressItem?) {
        if (item == null) {
            binding.tvAddress.text = "请选择收货地址"
            binding.tvContact.text = ""
            binding.tvContact.visibility = View.GONE
            return
        }
        binding.tvContact.visibility = View.VISIBLE
        binding.tvAddress.text = item.full_address ?: ""
        val name = item.name ?: ""
        val phone = item.phone ?: ""
        // Blank parts are dropped before joining, so a name with no phone shows just the name.
        binding.tvContact.text = listOf(name, phone).filter { it.isNotBlank() }.joinToString("   ")
    }

    /**
     * Id 0 opens an empty form for a new address; an id that is missing from members also gives an
     * empty form.
     */
    private fun showOrderAddressEditPopup(addressId: Int) {
        val existing = if (addressId == 0) null else members?.find { it.id == addressId }
        val popup = OrderAddressEditPopup(this, existing)
        // Saving stores the request so the list observer can select the saved entry afterwards.
        popup.setOnSubmit { req ->
            pendingSubmittedAddress = req
            LoadingDialog.DShow(this)
            mViewModel.member_address_add(req)
        }
        // Deletion is sent only for positive ids, and the id is remembered so the result can clear
        // the selection.
        popup.setOnDeleteAction { id ->
            if (id > 0) {
                pendingDeleteAddressId = id
                LoadingDialog.DShow(this)
                mViewModel.member_address_del(id)
            }
        }
        // The region picker takes the area list from the local cache and writes the chosen region
        // back into the edit popup through the stored reference.
        popup.setOnOpenRegionPicker {
            val costs = AreaListLocalCache.getOrLoad(this)
            XPopup.Builder(this@OrderFillAddressActivity)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(
                    OrderAddressRegionPopup(
                        this@OrderFillAddressActivity,
                        costs
                    ) { picked ->
                        orderAddressEditPopup?.setRegionText(picked)
                    }
                )
                .show()
        }
        // Stored before showing so the save result and the region picker can reach this popup.
        orderAddressEditPopup = popup
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Confirming an entry makes it the checkout address, and the add action opens the edit popup
     * with that entry's id.
     */
    private fun showSelectAddressPopup(list: List<MemberAddressItem>) {
        val popup = SelectOrderAddressPopup(this, list, selectedAddress)
        popup.onConfirm = { item ->
            selectedAddress = item
            bindAddressToHeader(item)
        }
        popup.onAddAddressClick = { addressId -> showOrderAddressEditPopup(addressId) }
        selectOrderAddressPopup = popup
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Clears the reference only if it still points to this popup, so a newer
                    // popup's reference survives an older one's dismissal.
                    if (selectOrderAddressPopup === popupView) selectOrderAddressPopup = null
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Each button is enabled only when stepping stays within limits; at a limit it is drawn at
     * half alpha and made unclickable.
     */
    private fun updateStepperState() {
        val minEnabled = quantity > minPurchaseCount
        binding.tvMinus.alpha = if (minEnabled) 1f else 0.5f
        binding.tvMinus.isEnabled = minEnabled
        binding.tvMinus.isClickable = minEnabled

        val maxEnabled = quantity < maxPurchaseCount
        binding.tvPlus.alpha = if (maxEnabled) 1f else 0.5f
        binding.tvPlus.isEnabled = maxEnabled
        binding.tvPlus.isClickable = maxEnabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to UPPay so the UnionPay listener receives the outcome.
        UPPay.getInstance(this).onUUPayResult(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: WeixinResponse.Result?) {
        // Events with no tn are ignored; a tn starts UnionPay. On success the toast and OrderEvent
        // are posted 200 ms later, on the main looper.
        if (result?.tn.isNullOrEmpty()) return
        UPPay.getInstance(this).startUPPay("00", result?.tn, object : UPPay.JPayListener {
            override fun onPaySuccess() {
                Handler(Looper.getMainLooper()).postDelayed({
                    showToast(this@OrderFillAddressActivity, "支付成功")
                    EventBus.getDefault().post(OrderEvent(true))
                }, 200L)
            }
            override fun onPayError(error_code: Int, error_msg: String) {
                showToast(this@OrderFillAddressActivity, "银联${error_msg}")
            }
            override fun onPayCancel() {
                showToast(this@OrderFillAddressActivity, "银联支付取消")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: CoursePayResponse.Result) {
        // Reads tn from the nested prepay info, where any missing level yields null and the event
        // is ignored; on success OrderEvent is posted at once.
        val tn = result.unifiedorder?.result?.prepay_info?.tn
        if (tn.isNullOrEmpty()) return
        UPPay.getInstance(this).startUPPay("00", tn, object : UPPay.JPayListener {
            override fun onPaySuccess() {
                showToast(this@OrderFillAddressActivity, "支付成功")
                EventBus.getDefault().post(OrderEvent(true))
            }
            override fun onPayError(error_code: Int, error_msg: String) {
                showToast(this@OrderFillAddressActivity, "银联${error_msg}")
            }
            override fun onPayCancel() {
                showToast(this@OrderFillAddressActivity, "银联支付取消")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // Any OrderEvent with pay true closes this screen, including the ones posted by the
        // UnionPay success handlers above.
        if (payBean.pay) finish()
    }

    override fun isEventBusOn() = true

    override fun onResume() {
        super.onResume()
        // Refreshes the area list cache on every resume, including the first one.
        mViewModel.refreshAreaListCache(this@OrderFillAddressActivity)
    }

    companion object {
        private const val PAY_TYPE_WECHAT = 1
        private const val PAY_TYPE_ALI = 2
        private const val PAY_TYPE_UPPAY = 3
        private const val PAY_TYPE_WALLET = 4

        const val EXTRA_ORDER_LIMIT_COUNT = "order_limit_count"
    }
}

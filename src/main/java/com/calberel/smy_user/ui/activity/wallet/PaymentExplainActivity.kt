/*
 * Lets the user pick one package from the VIP, unlock and study groups, then buy it, gift it or
 * submit a share link to unlock it. onCreate reads the extras, takes the first passed package as
 * the initial choice and calls loadData. loadData either fetches the scenic goods or goes straight
 * to showGoods with the passed packages. showGoods settles the selection, and onSelected stores it
 * in paySalesPackage, which every buy, gift and share path reads. The gift path runs onFreePay;
 * the gifts_order_create_result observer then sets PayManager.PAYTYPE and starts the gift payment.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.PayTalkRequest
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.bratetra.ex.isOpenShareUnlock
import com.calberel.smy_basemodule.entity.ScenicGoodsData
import com.calberel.smy_basemodule.entity.VirtualTipPopup
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.ui.dialog.SmySubmitShareDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.widght.popup.FreeGiftPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.GiftOrderBody
import com.calberel.smy_user.bean.GiftOrderBodyData
import com.calberel.smy_user.ui.wight.settle.ScenicSettleProductView
import com.calberel.smy_user.ui.wight.settle.ScenicVipRightsContentView
import com.calberel.smy_user.ui.wight.settle.sameProduct
import com.calberel.smy_user.ui.wight.settle.selfBuyPrice
import com.calberel.smy_user.ui.wight.settle.setPrice
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.classic.common.MultipleStatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购买说明 / 选择购买方式：景区、地区的会员、解锁与研学套餐（ScenicSettleProductView），选中后自己购买、
 * 送给好友或发笔记分享解锁。
 * extras：smy_data 调用方选中的套餐（ArrayList<SalesPackage>，第一项为默认选中），smy_type 景区是否开放结算
 * （is_open_settlement），SMY_SCENIC_ID 景区 id（有 id 时向服务端取完整的购买选项，没有时只用 smy_data）。
 */
@Route(path = "/User/path/PaymentExplainActivity")
class PaymentExplainActivity : BaseActivity() {

    /**
     * Shared by the observers and by the scenic_goods, scenic_vip_rights and gifts_order_create
     * requests.
     */
    lateinit var viewModel: UserViewModel

    /** 当前选中、将要购买的套餐 */
    var paySalesPackage: SalesPackage? = null

    /** 送给好友的弹窗，FreeGiftPopupShower 创建 */
    var mFreeGiftPopup: FreeGiftPopup? = null

    /** 支付方式：1 微信、2 支付宝、3 银联、4 钱包 */
    var currentPayType = 1

    /**
     * 0 means no scenic: loadData skips the network, share unlock stays hidden and the VIP rights
     * come from passedPackages.
     */
    private var scenicId = 0
    private var openSettlement = 0
    /**
     * Empty when the extra is missing; null entries are dropped.
     */
    private var passedPackages: ArrayList<SalesPackage> = ArrayList()
    /**
     * Null until scenic_goods succeeds. onSelected uses it to classify unlock products, and
     * onPayClick uses it for the virtual tip.
     */
    private var goodsData: ScenicGoodsData? = null

    private lateinit var multipleStatus: MultipleStatusView
    private lateinit var settleProducts: ScenicSettleProductView
    private lateinit var tvPrice: TextView
    private lateinit var tvShareUnlock: TextView

    /**
     * Kept so that a new rights dialog replaces the old one, and so that onDestroy can close it.
     */
    private var vipRightsDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_explain)
        // Needed for onEventMainThread; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this, UserFactory.get(this))[UserViewModel::class.java]
        scenicId = intent.getIntExtra("SMY_SCENIC_ID", 0)
        openSettlement = intent.getIntExtra("smy_type", 0)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("smy_data") as? ArrayList<SalesPackage>)?.let { list ->
            passedPackages = ArrayList(list.filterNotNull())
        }
        // Null when nothing was passed. The pay, gift and share actions then refuse or do nothing
        // until a product is chosen.
        paySalesPackage = passedPackages.firstOrNull()

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        multipleStatus = findViewById(R.id.multipleStatus)
        settleProducts = findViewById(R.id.settle_products)
        tvPrice = findViewById(R.id.tv_price)
        tvShareUnlock = findViewById(R.id.tv_share_unlock)
        // Retry simply reruns loadData.
        multipleStatus.setOnRetryClickListener { loadData() }

        settleProducts.onProductSelected = { onSelected(it) }
        settleProducts.onVipRightsClick = { showVipRights() }
        settleProducts.onStudyDetailClick = { text ->
            SmyTipNewSmallDialog(this, "套餐说明", text, "知道了", null).show()
        }
        findViewById<View>(R.id.tv_pay).setOnClickListener { onPayClick() }
        findViewById<View>(R.id.tv_gift).setOnClickListener {
            if (paySalesPackage == null) {
                showToastMsg("请选择商品")
            } else {
                FreeGiftPopupShower(this).invoke()
            }
        }
        tvShareUnlock.setOnClickListener {
            // Nothing is selected: the tap is ignored without a message.
            val sp = paySalesPackage ?: return@setOnClickListener
            val dialog = SmySubmitShareDialog(this)
            dialog.onSubmitAction = SubmitShareLinkAction(this, sp)
            dialog.show()
        }
        initObserve()
        loadData()
    }

    private fun initObserve() {
        viewModel.scenic_goods.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    multipleStatus.showContent()
                    goodsData = it.data
                    showGoods(it.data)
                }
                Resource.Status.ERROR -> {
                    // 取不到完整选项时，仍可购买调用方带来的套餐
                    if (passedPackages.isEmpty()) {
                        multipleStatus.showError()
                    } else {
                        multipleStatus.showContent()
                        // Falls back to grouping passedPackages.
                        showGoods(null)
                    }
                }
                else -> {}
            }
        }
        viewModel.scenic_vip_rights.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                // Success without data leaves the loading dialog to showVipRightsDialog, which is
                // not reached here.
                val data = it.data ?: return@observe
                // A null vip_list opens the dialog with an empty list.
                showVipRightsDialog(data.vip_list ?: listOf(), data.default_selected_id)
            } else if (it.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss()
                ToastUtils.showShort(it.message)
            }
        }
        viewModel.gifts_order_create_result.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Loading is dismissed first, so a body that is not a PayTalkRequest only
                    // closes the spinner.
                    val payRes = it.data as? PayTalkRequest ?: return@observe
                    mFreeGiftPopup?.dismiss()
                    // Must run before payGift, which reads the static PayManager.PAYTYPE that this
                    // call sets.
                    applyPayManagerType()
                    // An order_id that is not numeric is passed as 0.
                    PayManager(this).payGift(payRes.order_id?.toIntOrNull() ?: 0, PayManager.PAYTYPE)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message ?: "创建订单失败")
                }
                else -> {}
            }
        }
        viewModel.submitShareUnlockLinkResults.observe(this) {
            LoadingDialog.DDismiss()
            showToastMsg("提交成功，审核通过后解锁")
        }
    }

    private fun loadData() {
        // A positive scenicId loads remote goods; otherwise the passed packages are shown at once.
        if (scenicId > 0) {
            multipleStatus.showLoading()
            viewModel.scenic_goods(scenicId)
        } else {
            multipleStatus.showContent()
            showGoods(null)
        }
    }

    /**
     * 有服务端数据时按其分组；没有时只显示调用方带来的套餐：带 vip_type 的归会员，其余归解锁。
     */
    private fun showGoods(data: ScenicGoodsData?) {
        val vip: List<SalesPackage>
        val unlock: List<SalesPackage>
        val study: List<SalesPackage>
        if (data != null) {
            // region_vip entries follow the scenic VIP ones in the VIP group.
            vip = (data.vip ?: listOf()) + (data.region_vip ?: listOf())
            unlock = data.scenic ?: listOf()
            study = data.yx ?: listOf()
            val topText = findViewById<TextView>(R.id.tv_top_text)
            // Hidden when empty, so no blank banner shows.
            topText.visibility = if (data.top_text.isNullOrEmpty()) View.GONE else View.VISIBLE
            topText.text = data.top_text ?: ""
        } else {
            // Without server data, vip_type > 0 marks a VIP package and anything else an unlock
            // one. No study group is shown.
            vip = passedPackages.filter { it.vip_type > 0 }
            unlock = passedPackages.filter { it.vip_type <= 0 }
            study = listOf()
        }
        val all = vip + unlock + study
        // Keeps the current choice if the same product appears in the new lists; otherwise it
        // takes the first VIP, then the first unlock, then the first study item.
        val selected = all.firstOrNull { it.sameProduct(paySalesPackage) } ?: all.firstOrNull()
        settleProducts.setData(
            vip, unlock, study, selected,
            data?.is_permanent_vip == 1,
            scenicId > 0
        )
        if (selected != null) {
            settleProducts.selectProduct(selected, false)
            // Called directly so that price and share visibility are refreshed here.
            onSelected(selected)
        } else {
            // Nothing to pick: the selection and price are cleared, so pay and gift ask for a
            // product.
            paySalesPackage = null
            tvPrice.text = ""
        }
    }

    private fun onSelected(product: SalesPackage) {
        paySalesPackage = product
        tvPrice.setPrice(product.selfBuyPrice(), 14, 22)
        // 分享解锁只对解锁类商品开放，且需后台打开该功能
        val isUnlock = goodsData?.scenic?.any { it.sameProduct(product) }
            ?: (product.vip_type <= 0)
        tvShareUnlock.visibility = if (isUnlock && scenicId > 0 && isOpenShareUnlock()) View.VISIBLE else View.GONE
    }

    /**
     * 虚拟商品先提示（确认后购买，取消时打开说明链接），再清缓存、下单。
     */
    private fun onPayClick() {
        if (paySalesPackage == null) {
            showToastMsg("请选择商品")
            return
        }
        val tip: VirtualTipPopup? = goodsData?.virtual_tip_popup
        // The tip appears only if it has a title or content; otherwise the purchase goes ahead at
        // once.
        if (tip != null && (!tip.title.isNullOrEmpty() || !tip.content.isNullOrEmpty())) {
            val dialog = SmyTipNewSmallDialog(this, tip.title, tip.content, tip.confirm_text, tip.cancel_text)
            dialog.onConfirm = VirtualTipConfirmListener(ClearCacheAndPay(this))
            dialog.onCancel = VirtualTipUrlOpener(tip, this)
            dialog.show()
        } else {
            ClearCacheAndPay(this).invoke()
        }
    }

    /**
     * 需要收货的商品先去填地址；会员走会员支付；其他按购物车方式进入支付页。
     */
    fun startPay() {
        val sp = paySalesPackage ?: return
        // Products with is_delivery 1 go to the address page first, carrying the package and the
        // chosen pay type.
        if (sp.is_delivery == 1) {
            AppRouter.getInstance().build("/User/path/OrderFillAddressActivity")
                .withInt("smy_id", sp.id)
                .withSerializable("smy_data", sp)
                .withInt("order_fill_mode", 0)
                .withInt("order_pay_type", currentPayType)
                .navigation(this, LoginNavigationCallbackImpl())
            return
        }
        val bean = CourseOrderBean()
        // VIP packages use the package id as both obj_id and product_no, and charge the self-buy
        // price as list and paid price.
        if (sp.vip_type > 0) {
            bean.obj_type = PayManager.OPENTYPE_VIP
            bean.obj_id = sp.id.toString()
            bean.cover_img = sp.pic_url
            bean.product_no = sp.id.toString()
            bean.obj_names = sp.product_name ?: sp.name
            bean.price = sp.selfBuyPrice()
            bean.pay_price = sp.selfBuyPrice()
            AppRouter.getInstance().build("/User/path/PaymentActivity").withParcelable("orderBean", bean)
                .withInt("OPENTYPE", 4).withInt("page_type", 3)
                .withInt("super_vip", 1).withString("smy_coupon_type", "vip")
                .navigation(this, LoginNavigationCallbackImpl())
        } else {
            // Other products take obj_type, obj_id and product_no from the package and go through
            // the cart-type payment page.
            bean.obj_type = sp.obj_type
            bean.obj_id = sp.obj_id
            bean.cover_img = sp.pic_url
            bean.product_no = sp.product_no
            bean.obj_names = sp.product_name ?: sp.name
            bean.price = sp.selfBuyPrice()
            bean.pay_price = sp.selfBuyPrice()
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", bean)
                .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                .navigation(this, LoginNavigationCallbackImpl())
        }
    }

    /**
     * 送给好友（不需收货的商品）：建送礼订单，成功后按送礼订单支付。
     */
    fun onFreePay(phoneCode: String?, phone: String?) {
        val sp = paySalesPackage ?: return
        // gift_type 2 sends the package id as dungeon_id. Type 3 sends product_id as dungeon_id
        // and the id as checkpoint_id. Any other type sends obj_type and obj_id with product_name
        // instead of name.
        val data = when (sp.gift_type) {
            2 -> GiftOrderBodyData(product_name = sp.name, dungeon_id = sp.id)
            3 -> GiftOrderBodyData(product_name = sp.name, dungeon_id = sp.product_id, checkpoint_id = sp.id)
            else -> GiftOrderBodyData(product_name = sp.product_name, obj_type = sp.obj_type, obj_id = sp.obj_id)
        }
        // Dismissed by the gifts_order_create_result observer on success or error.
        LoadingDialog.DShow(this)
        viewModel.gifts_order_create(
            GiftOrderBody(gift_type = sp.gift_type, phone_code = phoneCode, gift_phone = phone, data = data, qty = "1")
        )
    }

    /** 送礼按原价，没有原价时按自购价 */
    fun giftOriginalPrice(): String {
        val sp = paySalesPackage ?: return ""
        // An original price of null, "" or "0" falls back, e.g. "0" gives the self-buy price,
        // while "99" stays "99".
        return sp.original_price?.takeIf { it.isNotEmpty() && it != "0" } ?: sp.selfBuyPrice()
    }

    private fun applyPayManagerType() {
        // Writes the static PayManager.PAYTYPE; any value other than 2–4, including 1, maps to
        // WeChat.
        PayManager.PAYTYPE = when (currentPayType) {
            2 -> PayManager.PAYTYPE_ALIPAY
            3 -> PayManager.PAYTYPE_UPPAY
            4 -> PayManager.PAYTYPE_WALLET
            else -> PayManager.PAYTYPE_WECHAT
        }
    }

    private fun showVipRights() {
        // With a scenic id, the rights are fetched and the dialog opens from the observer.
        // Otherwise local VIP packages open it directly, preselecting the current package id or 0.
        // With no VIP packages nothing happens.
        if (scenicId > 0) {
            LoadingDialog.DShow(this)
            viewModel.scenic_vip_rights(scenicId)
        } else {
            val vip = passedPackages.filter { it.vip_type > 0 }
            if (vip.isNotEmpty()) showVipRightsDialog(vip, paySalesPackage?.id ?: 0)
        }
    }

    private fun showVipRightsDialog(list: List<SalesPackage>, selectedId: Int) {
        // Closes the loading dialog from showVipRights and any earlier rights dialog, so only one
        // is open.
        LoadingDialog.DDismiss()
        vipRightsDialog?.dismiss()
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_scenic_vip_rights)
        // Updated by the rights view's callback. If the user taps buy without choosing, the dialog
        // just closes.
        var chosen: SalesPackage? = null
        val rightsView = dialog.findViewById<ScenicVipRightsContentView>(R.id.vip_rights)
        rightsView.onProductSelected = { chosen = it }
        rightsView.setData(list, selectedId)
        dialog.findViewById<View>(R.id.tv_rights_buy).setOnClickListener {
            chosen?.let {
                settleProducts.selectProduct(it)
            }
            dialog.dismiss()
        }
        // Shown as a full-width sheet at the bottom.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        vipRightsDialog = dialog
    }

    fun showToastMsg(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 送礼弹窗里选择的国家区号
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mFreeGiftPopup?.updateCode(data?.getStringExtra("area_code"))
        }
    }

    /** 支付成功后关闭本页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderEvent) {
        // Only a completed payment closes the page.
        if (event.pay) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this)
        vipRightsDialog?.dismiss()
        super.onDestroy()
    }
}

/*
 * Shows a paged list of the user's orders, filtered by status and type, and turns each row action
 * into navigation or a server call. The base list fragment drives paging through getRequestApi and
 * hands each page to resultLoadData, while the row buttons are wired in the lazily built adapter.
 * Actions that need the server first store the tapped order in currentItem. They then send a
 * repository Flowable through viewModel.obtainData into one of the SingleLiveEvent fields, and the
 * observer that initData registers for that field shows a dialog, a toast or the next screen. A
 * refund or a confirmed receipt that succeeds reloads the list, and so does an OrderEvent whose
 * pay flag is set.
 */
package com.calberel.smy_user.ui.fragment.order

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.GoldSayOrderListAdapter
import com.calberel.smy_user.dto.GoldSayOrderBuyBean
import com.calberel.smy_user.dto.JPSGoldTourCommentResult
import com.calberel.smy_user.reponsitory.UserRepository
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoldSayOrderFragment : BaseListRefreshFragment<GoldSayProductBean, GoldSayProductBean.Product>() {

    // Both are kept in the arguments, which the system gives back to a fragment it recreates.
    private val mOrderStatus: Int get() = arguments?.getInt("smy_status") ?: 0
    /**
     * The getter falls back to 0 when there are no arguments, but the setter uses requireArguments
     * and throws unless newInstance, or some other caller, has already set a bundle.
     */
    var mCurrentOrderType: Int
        get() = arguments?.getInt("smy_type") ?: 0
        set(value) { requireArguments().putInt("smy_type", value) }

    val mRepository: UserRepository by lazy { UserRepository() }

    /**
     * Each of these events is filled by viewModel.obtainData and observed once in initData, where
     * the matching result handler lives.
     */
    val orderResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val orderGoodsResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val orderYxResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val orderRefundResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val orderRefundYxLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val orderGoodsRefundResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()
    val refundResultLists = SingleLiveEvent<Resource<Any>>()
    val refundGoodsResultLists = SingleLiveEvent<Resource<Any>>()
    val confirmGoodsResults = SingleLiveEvent<Resource<Any>>()
    val jpsGoldTourCommentResult = SingleLiveEvent<Resource<JPSGoldTourCommentResult>>()
    val payM: PayManager by lazy {
        PayManager(requireActivity())
    }

    var orderId: String? = null

    /**
     * Set by the apply-refund, comment and follow-up comment clicks, and read later by the result
     * observers to know which order a server reply belongs to, because the replies carry no row
     * reference.
     */
    var currentItem: GoldSayProductBean.Product? = null

    companion object {
        const val PAY_ALL = -1
        const val PAY_NOT = 0
        const val PAY_PAYMENT = 1
        const val PAY_CANCEL = 2
        const val PAY_REFUND = 3
        const val PAY_COMMENT = 4
        const val PAY_SHIPPED = 5
        const val PAY_COMPLETED = 6

        /**
         * Status and type go into the arguments, and both are read by getRequestApi on every page
         * request.
         */
        fun newInstance(orderStatus: Int, orderType: Int): GoldSayOrderFragment {
            val fragment = GoldSayOrderFragment()
            fragment.arguments = Bundle().apply { putInt("smy_status", orderStatus); putInt("smy_type", orderType) }
            return fragment
        }
    }

    private val mOrderAdapter: GoldSayOrderListAdapter by lazy {
        val adapter = GoldSayOrderListAdapter(requireActivity())
        // A gift order cannot be paid in the app when it carries a coupon; a null coupon id counts
        // as 0, so only a non-zero id blocks it.
        adapter.onItemGiftGoPayClicklistener = setOnItemGiftGoPayClicklistener@{ _, item ->
            if ((item.user_coupon_id ?: 0) != 0) {
                showToast(this@GoldSayOrderFragment, "无法使用优惠券，请前往PC端购买。")
                return@setOnItemGiftGoPayClicklistener
            }
            InputCardMsgActivity.startActiviyWithGift(requireContext(), item)
        }
        // Both the pay and the pay-again buttons act only on order_list_type 4, opening the
        // pay-success screen keyed by order_no; other types ignore the tap.
        adapter.onItemGoPayClicklistener = { _, it ->
            if (it.order_list_type == 4) {
                AppRouter.getInstance().build(AppRouter.ACTIVITY_USER_PAYSUCCESS)
                        .withString("orderId", it.order_no).withInt("order_list_type", 4)
                        .navigation(lifecycleActivity)
            }
        }
        adapter.onItemAgainPayClicklistener = { _, it ->
            if (it.order_list_type == 4) {
                AppRouter.getInstance().build(AppRouter.ACTIVITY_USER_PAYSUCCESS)
                        .withString("orderId", it.order_no).withInt("order_list_type", 4)
                        .navigation(lifecycleActivity)
            }
        }
        // 会员详情
        adapter.onItemVipDetailClicklistener = { _, it ->
            AppRouter.getInstance()
                    .build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
        }
        // 申请退款
        adapter.onItemApplyRefundClicklistener = { _, it ->
            currentItem = it
            if (it.order_list_type == 3) {
                // Type 3 asks the server about the product. The observer either opens the product
                // page or reports that the product is off the shelf.
                viewModel.obtainData(mRepository.orderGold(it.id.toString()), orderResultLists)
            } else if (it.order_list_type == 2) {
                val data = GsonUtil.toJson(it)
                // Inside the exchange-day period the refund screen opens at once with the
                // serialized order; outside it the server is queried first.
                if (it.is_in_exchange_day_period == 1) {
                    AppRouter.getInstance().build(AppRouter.ACTIVITY_USER_ORDERREFUNDYX)
                            .withString("smy_data", data).withInt("smy_type", 0)
                            .withInt("smy_type2", 0)
                            .navigation()
                } else {
                    viewModel.obtainData(mRepository.orderYx(it.id.toString()), orderYxResultLists)
                }
            } else if (it.order_list_type == 1) {
                viewModel.obtainData(mRepository.orderGoods(it.id.toString()), orderGoodsResultLists)
            } else {
                // Any type other than 1, 2 or 3 goes through orderRefund, whose observer builds
                // the fee-rule confirmation before any refund is submitted.
                viewModel.obtainData(mRepository.orderRefund(it.id.toString()), orderRefundResultLists)
            }

        }
        // 查看行程
        adapter.onItemTripDetailClicklistener = { _, it ->
            AppRouter.getInstance().build("/log/path/TravelLogActivity")
                    .withFloat("mrg_lat", (it.GPS_latitude ?: "0").toDouble().toFloat())
                    .withFloat("mrg_lng", (it.GPS_longitude ?: "0").toDouble().toFloat())
                    .withString("mrg_order_id", it.id.toString()).navigation()
        }

        // 查看攻略
        adapter.onItemStrategyClicklistener = { _, it ->
            val url = HttpUtils.GUIDE_LIST.replace("%1\$s", it.id.toString())
            AppRouter.getInstance()
                    .build(AppRouter.ACTIVITY_HOME_WEB)
                    .withString("title", "攻略列表")
                    .withString("webUrl", url)
                    .navigation()
        }

        // 打赏
        adapter.onItemRewardClicklistener = { _, it ->
            if (!it.share_details_url.isNullOrEmpty()) {
                WebActivity.open(ActivityUtils.getTopActivity(), "分销详情", it.share_details_url, WebActivity.DETIAL_STYLE)
            }
        }
        // 去评论
        adapter.onItemGoCommentClicklistener = { _, it ->
            currentItem = it
            if (it.order_list_type == 3) {
                viewModel.obtainData(mRepository.jpsGoldTourComment(it.id.toString()), jpsGoldTourCommentResult)
            } else {
                AppRouter.getInstance().build("/User/path/GoldSayOrderEvaluateActivity")
                        .withString("id", it.id.toString())
                        .withInt("is_reward", it.is_reward).navigation(lifecycleActivity)
            }
        }

        // 去追评
        adapter.onItemReCommentClicklistener = { _, it ->
            currentItem = it
            AppRouter.getInstance().build("/User/path/GoldSayOrderAddEvaluateActivity")
                    .withString("id", it.id.toString()).withString("status", "1")
                    .navigation(lifecycleActivity)
        }
        // 确认收货
        adapter.onItemConfirmReceiptClicklistener = { _, it ->
            showDialogTip(this@GoldSayOrderFragment, title = "确认收货", msg = "是否确认收货？", enter = "确认收货") { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss()
                    // is_gift is compared as a string; both endpoints report to the same
                    // confirmGoodsResults observer.
                    if (it.is_gift == "1") {
                        viewModel.obtainData(mRepository.confirmGoodsGift(it.id.toString()), confirmGoodsResults)
                    } else {
                        viewModel.obtainData(mRepository.confirmGoods(it.id.toString()), confirmGoodsResults)
                    }
                }

            }


        }

        // Child-view taps are dispatched first by order_list_type and then by obj_type.
        // Combinations not listed here do nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (item.order_list_type) {
                1 -> when (item.obj_type) {
                    // Online museums open the museum page. map_type 1 or 2 opens the scenic detail
                    // page, and any other map_type opens the guide list.
                    1 -> if (item.is_museum_online == "1") {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                                .withString("id", item.obj_id.toString()).navigation(this@GoldSayOrderFragment.lifecycleActivity)
                    } else if (item.map_type != 1 && item.map_type != 2) {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                                .withString("id", item.obj_id.toString())
                                .navigation(this@GoldSayOrderFragment.lifecycleActivity)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                                .withString("id", item.obj_id.toString())
                                .navigation(this@GoldSayOrderFragment.lifecycleActivity)
                    }
                    2 -> {
                        // The host activity is finished before navigating, with the same activity
                        // reference used for navigation.
                        lifecycleActivity?.finish()
                        AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", item.obj_id).navigation(this@GoldSayOrderFragment.lifecycleActivity)
                    }
                    3 -> AppRouter.getInstance().build("/User/path/OrderCityActivity").withString("orderId", item.id.toString()).navigation(this@GoldSayOrderFragment.lifecycleActivity)
                }

                // For types 4 and 8 only the copy button reacts; it puts express_out_trade_no on
                // the clipboard.
                4, 8 -> if (view.id == R.id.tv_copy_express_no) {
                    showToast(this@GoldSayOrderFragment, "快递单号已复制")
                    ClipboardUtils.copyText(item.express_out_trade_no)
                }
            }
        }
        return@lazy adapter
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getViewModel(): BaseRefreshViewModel<GoldSayProductBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): GoldSayOrderListAdapter {
        return mOrderAdapter
    }

    fun refershAllOrder(currentOrderType: Int) {
        // The new type is stored in the arguments, so the next getRequestApi call uses it. mPage
        // is reset so the reload starts from the first page.
        mCurrentOrderType = currentOrderType
        mPage = 0
        refreshData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1000 triggers a reload; other results are
        // passed to the superclass and otherwise ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            refreshData(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * No cached list is offered, so the items always come from the request.
     */
    override fun isHasCache(): MutableList<GoldSayProductBean.Product>? {
        return null
    }

    override fun getRequestApi(): Flowable<Resource<GoldSayProductBean>> {
        // Type 7 is sent as 8, for example mCurrentOrderType 7 requests type 8, while every other
        // type, such as 4, is sent unchanged; status, page and size pass through as they are.
        return mRepository.getSmyAllOrderList(mOrderStatus, if (mCurrentOrderType == 7) 8 else mCurrentOrderType, mPage, mSize)
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun onClickItemView(viewId: Int, position: Int) {
        val info = mOrderAdapter.getItem(position)
        if (null != info) {
            // A pay_type of -100 routes to the gift detail screen whatever the order_list_type is.
            if (info.pay_type == -100) {
                AppRouter.getInstance().build("/User/path/OrderDetailGiftActivity").withInt("smy_id", info.id).withInt("smy_type", info.order_list_type).navigation(lifecycleActivity)
            } else {
                when (info.order_list_type) {
                    1 -> AppRouter.getInstance().build("/User/path/OrderDetailActivity").withString("id", info.id.toString()).withInt("page_type", 0).navigation(lifecycleActivity)
                    // Type 2 passes page_type 66, while types 4, 8, 10 and 5 pass their own
                    // order_list_type as page_type.
                    2 -> AppRouter.getInstance().build("/User/path/OrderDetailNewActivity").withString("id", info.id.toString()).withInt("page_type", 66).withString("order_info", toJson(info)).navigation(lifecycleActivity)
                    3 -> AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", info.product_no).navigation(lifecycleActivity)
                    4, 8, 10 -> AppRouter.getInstance().build("/User/path/OrderDetailNewActivity").withString("id", info.id.toString()).withInt("page_type", info.order_list_type).withString("order_info", toJson(info)).navigation(lifecycleActivity)
                    5 -> {
                        // The adapter's item is modified in place so that the serialized
                        // order_info carries the horizontal picture as its cover.
                        info.cover_pic = info.horizontal_pic
                        AppRouter.getInstance().build("/User/path/OrderDetailNewActivity").withString("id", info.id.toString()).withInt("page_type", info.order_list_type).withString("order_info", toJson(info)).navigation(lifecycleActivity)
                    }
                    6 -> {
                        AppRouter.getInstance().build("/User/path/OrderDetailVipActivity").withString("id", info.id.toString()).withString("order_info", toJson(info)).navigation(lifecycleActivity)
                    }
                    else -> showToast(this, "没有该订单类型")
                }
            }
        }
    }

    override fun resultLoadData(data: GoldSayProductBean) {
        // A null items field leaves the list untouched, while an empty one is still passed to
        // setList. Event 40004 is posted only when the page has items and the status filter is 0.
        data.items?.let { setList(it) }
        val items = data.items ?: return
        if (items.isEmpty()) {
            return
        }
        if (mOrderStatus == 0) {
            val eventBus = EventBus.getDefault()
            val event = MessageEvent()
            event.eventId = 40004
            eventBus.post(event)
        }
    }

    /**
     * Only events with pay set to true reload the list; other OrderEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        val list = info.pay
        if (list) {
            refreshData(false)
        }

    }

    /**
     * The notice has no follow-up action: the positive button only dismisses it.
     */
    private fun showRefundConfirmDialog() {
        showDialogTip(this@GoldSayOrderFragment, "温馨提示",
            "您的退款申请已提交，费用将在48小时内退还至您的付款账户，请留意查收",
            "确定",
            "取消", false) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialog.dismiss()

            }

        }
    }

    override fun initData() {
        super.initData()
        // The first page is requested before the observers below are attached, so those observers
        // see only action results, never list data.
        requestListData(true)
        // Every observer is bound to the host activity's lifecycle rather than the fragment's
        // view, and each one skips a null result.
        orderResultLists.observe(requireActivity()
        ) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                // product_status 1 opens the H5 product page when a URL is present. Any other
                // status shows the off-shelf dialog, whose positive button only dismisses it.
                Resource.Status.SUCCESS -> if (result.data?.product_status == 1) {
                    result.data?.product_h5_url?.let { WebActivity.open(lifecycleActivity, "", it, 0) }
                } else {
                    showDialogTip(this@GoldSayOrderFragment, title = "温馨提示",
                        msg = "产品已下架或删除，去首页看看？",
                        enter = "去首页",
                        cancel = "取消") { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss()
                        }

                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }
                else -> {}
            }
        }
        orderGoodsResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                Resource.Status.SUCCESS -> if (result.data?.product_status == 1) {
                    // Goods and exchange results open jump_url instead of product_h5_url; the rest
                    // matches the handler above.
                    result.data?.jump_url?.let { WebActivity.open(lifecycleActivity, "", it, 0) }
                } else {
                    showDialogTip(this@GoldSayOrderFragment, title = "温馨提示",
                        msg = "产品已下架或删除，去首页看看？",
                        enter = "去首页",
                        cancel = "取消") { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss()
                        }

                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }
                else -> {}
            }
        }
        orderYxResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                Resource.Status.SUCCESS -> if (result.data?.product_status == 1) {
                    result.data?.jump_url?.let { WebActivity.open(lifecycleActivity, "", it, 0) }
                } else {
                    showDialogTip(this@GoldSayOrderFragment, title = "温馨提示",
                        msg = "产品已下架或删除，去首页看看？",
                        enter = "去首页",
                        cancel = "取消") { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            dialog.dismiss()
                        }

                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }

                else -> {}
            }
        }
        orderRefundResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                // can_refund 0 shows the server's refund_msg as a toast, and 1 asks for
                // confirmation. Any other value does nothing.
                Resource.Status.SUCCESS -> if (result.data.can_refund == 0) {
                    result.data.refund_msg?.let { showToast(this@GoldSayOrderFragment, it) }
                } else if (result.data.can_refund == 1) {
                    try {
                        // refund_msg is split on "%s" and the fragments alternate with entries of
                        // value, shown in green. For example, "Fee %s, refund %s" with value
                        // ["5","95"] yields "Fee ", "5", ", refund ", "95", "". Fragments past the
                        // end of value get no inserted entry.
                        val formatStr = result.data?.refund_msg?.split("%s")
                        val spannableStrBuilder = SmySpannableStr.Builder()
                        spannableStrBuilder.append("扣费规则:", Color.parseColor("#666666"))
                        formatStr?.forEachIndexed { index, s ->
                            spannableStrBuilder.append(s, Color.parseColor("#666666"))
                            if (index < (result.data?.value?.size ?: 0)) {
                                spannableStrBuilder.append(result.data!!.value!![index], Color.parseColor("#40C17F"))
                            }
                        }
                        spannableStrBuilder.append("，是否确认继续申请退款？", Color.parseColor("#666666"))
                        showDialogTip(this@GoldSayOrderFragment, title = "申请退款",
                            msg = spannableStrBuilder.build().messageInfo,
                            enter = "提交申请",
                            cancel = "取消") { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss()
                                if (currentItem != null) {
                                    // Refund kind 0 is sent for this path, and the answer goes to
                                    // refundResultLists; nothing is sent if currentItem has been
                                    // cleared.
                                    viewModel.obtainData(mRepository.getSmyRefund(currentItem!!.id.toString(), 0), refundResultLists)
                                }

                            }

                        }
                    } catch (e: Exception) {
                        // Any exception while building the message, for example from parseColor or
                        // indexing value, is logged, and no dialog is shown.
                        Log.e("GoldSayOrderFragment", e.localizedMessage)
                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }

                else -> {}
            }
        }
        jpsGoldTourCommentResult.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                // With no survey the regular evaluate screen opens; with a survey the JPS evaluate
                // screen opens. Both use the order saved in currentItem at click time.
                Resource.Status.SUCCESS -> if (result.data.survey == null) {
                    currentItem?.let {
                        ARouter.getInstance().build("/User/path/GoldSayOrderEvaluateActivity")
                                .withString("id", it.id.toString())
                                .withInt("is_reward", it.is_reward).navigation(lifecycleActivity)
                    }
                } else {
                    currentItem?.let {
                        ARouter.getInstance().build("/User/path/JPSOrderEvaluateActivity")
                                .withString("id", it.id.toString())
                                .withInt("is_reward", it.is_reward).navigation(lifecycleActivity)
                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }

                else -> {}
            }
        }
        orderRefundYxLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                // refund_type 0 shows a toast that refunds are not yet supported. 1 opens the
                // refund-apply screen with the serialized order and smy_type 1, and any other
                // value does nothing.
                Resource.Status.SUCCESS -> if (result.data.refund_type == 0) {
                    showToast(this@GoldSayOrderFragment, "暂不支持退改")
                } else if (result.data.refund_type == 1) {
                    currentItem?.let {
                        val data = it
                        AppRouter.getInstance().build("/User/path/OrderRefundApplyActivity")
                                .withString("smy_data", GsonUtil.toJson(data)).withInt("smy_type", 1)
                                .navigation()
                    }

                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }

                else -> {}
            }
        }
        orderGoodsRefundResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.status) {
                Resource.Status.SUCCESS -> if (result.data.can_refund == 0) {
                    result.data.refund_msg?.let { showToast(this@GoldSayOrderFragment, it) }
                } else if (result.data.can_refund == 1) {
                    try {
                        // The text is built the same way as for orderRefundResultLists, but
                        // without the fee-rule prefix. Submitting sends refund kind 1 and reports
                        // to refundGoodsResultLists.
                        val formatStr = result.data?.refund_msg?.split("%s")
                        val spannableStrBuilder = SmySpannableStr.Builder()
                        formatStr?.forEachIndexed { index, s ->
                            spannableStrBuilder.append(s, Color.parseColor("#666666"))
                            if (index < (result.data?.value?.size ?: 0)) {
                                spannableStrBuilder.append(result.data!!.value!![index], Color.parseColor("#40C17F"))
                            }
                        }
                        spannableStrBuilder.append("，是否确认继续申请退款？", Color.parseColor("#666666"))
                        showDialogTip(this@GoldSayOrderFragment, title = "申请退款",
                            msg = spannableStrBuilder.build().messageInfo,
                            enter = "提交申请",
                            cancel = "取消") { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                dialog.dismiss()
                                if (currentItem != null) {
                                    viewModel.obtainData(mRepository.getSmyRefund(currentItem!!.id.toString(), 1), refundGoodsResultLists)
                                }

                            }

                        }
                    } catch (e: Exception) {
                        Log.e("GoldSayOrderFragment", e.localizedMessage)
                    }
                }

                Resource.Status.ERROR -> {
                    showToast(this@GoldSayOrderFragment, result.message)
                }

                else -> {}
            }
        }
        refundResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            // These observers switch on result.code, not status: 1 reloads the list and shows the
            // refund notice, 0 shows the server message, and any other code is ignored.
            when (result.code) {
                0 -> showToast(this@GoldSayOrderFragment, result.message)
                1 -> {
                    refreshData(false)
                    showRefundConfirmDialog()
                }

            }
        }
        refundGoodsResultLists.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            when (result.code) {
                0 -> showToast(this@GoldSayOrderFragment, result.message)
                1 -> {
                    refreshData(false)
                    showRefundConfirmDialog()
                }

            }
        }
        confirmGoodsResults.observe(requireActivity()) { result ->
            if (null == result) {
                return@observe
            }
            // A code of -1 shows the server message and 1 reloads the list so the confirmed
            // order's new state appears; other codes are ignored.
            when (result.code) {
                -1 -> showToast(this@GoldSayOrderFragment, result.message)
                1 -> refreshData(false)
            }
        }
    }


}

/*
 * Drives the membership page: it requests the user profile, the page data and the renewal discount
 * through the view model, and fills the header, the paged bundle grid, the prices, the FAQ and the
 * other-membership lists as each LiveData result arrives. refreshData is the single reload entry;
 * tab visibility changes, pull-to-refresh forwarded from outside, the retry view and sticky
 * EventBus events all call it. initView must run first, because it builds the pay dialog, the
 * agreement links, the observers and the click handlers that later results and taps rely on. The
 * first product in product_vip_list is treated as the featured offer, and the rest go to the
 * other-membership list. Purchase taps lead either to the login route or to a payment screen with
 * an order built from that first product.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount
import com.calberel.smy_basemodule.entity.VipHomeEntity
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.ImageInfoActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.EventVipListAdapter
import com.calberel.smy_basemodule.widght.adapter.OtherVipAdapter
import com.calberel.smy_basemodule.widght.adapter.VipQuestionAdapter
import com.calberel.smy_basemodule.widght.dialog.FlikerProgressBar
import com.calberel.smy_basemodule.widght.dialog.PayRecordDialog
import com.calberel.smy_basemodule.widght.scanview.ScanningLinearLayout
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.FragmentVipBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_user.ui.dialog.DialogMemberPay
import com.calberel.uiframework.widget.UIndicator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.basecomponet.common.bean.VipDescBean
import com.bratetra.basecomponet.common.eventbean.HomeOnResumeEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager.PagerGridLayoutManager
import com.bratetra.basecomponet.common.view.widget.pagerlayoutmanager.PagerGridSnapHelper
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.widget.view.XLoadingView
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VIP会员页面
 * */
class VipFragment : BaseFragmentEx<FragmentVipBinding, BaseViewModel>() {

    var backIv: ImageView? = null
    /**
     * Created once in initViews. The observers hand it product data, and the open/renew button
     * hands it the latest discount just before showing it.
     */
    var mDialogMemberPay: DialogMemberPay? = null
    /**
     * Latest profile from the user_center response. When set, it takes precedence over the cached
     * profile in initUserInfo.
     */
    var mUserInfo: UserCenterDto? = null
    /**
     * Start of the current timed visit in milliseconds. A value of 0 means no visit is being
     * timed, which keeps the dwell time from being reported twice.
     */
    var onStartTime: Long = 0
    /**
     * Items per page of the bundle grid, matching the 2 x 4 PagerGridLayoutManager built in
     * initView. setEventData uses it to compute the indicator's page count.
     */
    var vip_count_onepage = 8
    /**
     * Last successful page payload. setEventData, onEventBuyClick and the purchase-record button
     * all read it, so they see nothing until the first SUCCESS arrives.
     */
    var mResult: VipHomeEntity? = null
    /**
     * Stored when the discount request succeeds. It reaches the pay dialog only when the user taps
     * the open/renew button.
     */
    var vipRenewDiscount: VipRenewDiscount? = null
    /**
     * Refresh layout owned outside this fragment. Observers stop its spinner on every result, and
     * onRefresh clears it when this tab is not active.
     */
    var home_refreshLayout:SwipeRefreshLayout?=null
    /**
     * Created on first access by wrapping ll_main. The lookup needs the fragment's view, so the
     * first access must come after the view exists; here that is inside the page-data observer.
     */
    private val mEmptyView by lazy {
        XLoadingView.wrap(view?.findViewById<View>(R.id.ll_main)).apply {
            setOnRetryClickListener {
                // Retry sets the spinner state on the refresh layout that was passed in, if any,
                // and requests the data again.
                home_refreshLayout?.isRefreshing = true
                refreshData()
            }
        }
    }
    var setAnimation=false
    /**
     * Posts ShowTackView(false), the same event posted when this tab becomes active in
     * onHiddenChanged.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(ShowTackView(false))
    }

    var loadSuccess = true
    override fun isEventBusOn(): Boolean {
        return true
    }
/**
 * Stores the layout whose spinner the retry view and the observers control. Unlike onRefresh, it
 * neither checks visibility nor starts a reload.
 */
fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout) {
    home_refreshLayout = refreshLayout
}

    override fun lazy(): Boolean = true
    override fun onStop() {
        super.onStop()

    }
    /**
     * Fires the three view-model requests; results come back only through the observers in
     * initObserve. requireView inside initUserInfo throws when there is no view yet, and the catch
     * absorbs that, which also skips the requests.
     */
    fun refreshData(){
        try {
            // When logged out, the header is reset to its logged-out texts before the requests go
            // out.
            if (!SmuserManager.isLogin()) {
                initUserInfo()
            }
            // The three requests are independent, and each result has its own observer, so they
            // can complete in any order.
            viewModel?.user_center()
            viewModel?.getVipHomeData()
            viewModel.get_vip_discount()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Pulses a view with the scale animation forever, reversing each cycle. Each leg lasts 1000
     * ms, so one full grow-and-shrink takes 2 seconds.
     */
    private fun startAnimation(view: View) {
        val loadAnimation = AnimationUtils.loadAnimation(getLifecycleActivity(), com.bratetra.narration.R.anim.scale_anim).apply {
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            duration = 1000
        }
        view.startAnimation(loadAnimation)
    }
    /**
     * These slide-in and slide-out animations for the bottom pay bar are driven by the scroll
     * listener in initViews.
     */
    private fun startPopUpAnimation(view: View) {
        val loadAnimation = AnimationUtils.loadAnimation(getLifecycleActivity(), com.calberel.smy_basemodule.R.anim.slide_in_from_bottom_vip)
        view.startAnimation(loadAnimation)
    }
    private fun startPopOutAnimation(view: View) {
        val loadAnimation = AnimationUtils.loadAnimation(getLifecycleActivity(), com.calberel.smy_basemodule.R.anim.slide_out_to_bottom_vip)
        view.startAnimation(loadAnimation)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity passes hidden = true for the tab being shown, so data is refreshed and the
        // visit start time is recorded then. The else branch below reports the dwell time measured
        // from that moment.
        if(hidden){
            refreshData()
        }
            if (hidden) {
                onStartTime = System.currentTimeMillis()
                //在vip页面的点击次数
                val event1: MutableMap<String, String> =  HashMap()
                event1["vip_click"] = "VIP点击次数"
                MobclickAgent.onEvent(getLifecycleActivity(),"home_vip", event1)

                //在vip页面的点击次数
                val event2: MutableMap<String, String> =  HashMap()
                event2["vip_click"] = "tab_vip按钮"
                MobclickAgent.onEvent(getLifecycleActivity(),"home_tabvip", event2)

                EventBus.getDefault().post(ShowTackView(false))
            } else {
                if (onStartTime != 0L) {
                    //在vip页面的停留时长
                    val event: MutableMap<String, String> =  HashMap()
                    // Dwell time uses integer division, so 125,900 ms since onStartTime reports
                    // 125s. The same value is sent under two event ids.
                    event["vip_time"] = "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                    MobclickAgent.onEvent(getLifecycleActivity(),"home_vip", event)

                    //vip首页停留时间
                    val event3: MutableMap<String, String> =  HashMap()
                    event3["vip_hysy_time"] = "VIP停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                    MobclickAgent.onEvent(getLifecycleActivity(),"vip_hysy", event3)
                    // Resetting to 0 makes the guard above skip reporting until a new start is
                    // recorded.
                    onStartTime = 0
                }
                // Posted every time this branch runs, even when no visit was timed.
                EventBus.getDefault().post(ShowTackView(true))
            }
    }
    /**
     * Called for pull-to-refresh. Only when getHidden is true does it keep the layout and reload.
     * Otherwise the reference is dropped, so this fragment's observers leave that spinner alone.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if (getHidden) {
            home_refreshLayout = refreshLayout
            refreshData()
        }else{
            home_refreshLayout=null
        }

    }
    //支付
    fun initViews() {
        // The dialog is created once per initView and marked as opened from this page. Product
        // data and discounts reach it later, through the observers and the open/renew button.
        mDialogMemberPay = DialogMemberPay(getLifecycleActivity())
        mDialogMemberPay?.setFromVipPage(true)
        initLinks()
        // The bottom pay bar starts hidden and is shown only once the scroll view reaches its end.
        requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay).visibility=View.GONE
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            try {
                // 检查NestedScrollView是否已经滑动到底部
                val child = v.getChildAt(0)
                // The bottom is reached when scrollY equals the maximum scroll offset, which is
                // the content height minus the viewport height. For example, 3000 px of content in
                // an 1800 px viewport is at the bottom only at exactly 1200.
                val isAtBottom = child != null  && scrollY == child.measuredHeight - v.measuredHeight
                if (isAtBottom) {
                    Log.e("=====","滑倒底部")
                    // The visibility check makes the slide-in and the scanning effects start once
                    // per arrival at the bottom, rather than on every scroll callback while there.
                    if(requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay).visibility== View.GONE){
                        requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay).visibility= View.VISIBLE
                        startPopUpAnimation(requireView().findViewById(R.id.layout_bottom_pay))
                        requireView().findViewById<ScanningLinearLayout>(R.id.scanning_container).start()
                        requireView().findViewById<ScanningLinearLayout>(R.id.scanning_container2).start()
                    }
                }else{
                    // Any scroll away from the bottom hides the bar again, once, with the
                    // slide-out animation.
                    if(requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay).visibility== View.VISIBLE){
                        requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay).visibility= View.GONE
                        startPopOutAnimation(requireView().findViewById(R.id.layout_bottom_pay))
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds one agreement sentence with two clickable titles and puts the same spannable into
     * both agreement TextViews.
     */
    private fun initLinks() {
        val start = "开通即同意"
        val member = "《三毛游VIP会员服务协议》"
        val act = "《活动规则》"
        val link = StringBuilder()
            .append(start)
            .append(member)
            .append('和')
            .append(act)
            .toString()
        val ssb = SpannableStringBuilder(link)
        // indexOf gives the span ranges. The prefix is 5 characters, so the agreement title spans
        // 5 to 19 (14 characters), the joining character sits at 19, and the rules title spans 20
        // to 26.
        val index1: Int = link.indexOf(member)
        val index2: Int = link.indexOf(act)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.open(context as Activity?, "", H5URLMMKV.get().member_vip_agreement, 0)
            }

            // super applies the default link styling, so the underline stays, and the color is
            // then replaced with the yellow tag color. lifecycleActivity must be non-null whenever
            // the text is drawn.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = lifecycleActivity!!.resources.getColor(com.calberel.smy_basemodule.R.color.color_yellow_tag)
            }
        }, index1, index1 + member.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.open(context as Activity?, "", H5URLMMKV.get().member_vip_activity, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = lifecycleActivity!!.resources.getColor(com.calberel.smy_basemodule.R.color.color_yellow_tag)
            }
        }, index2, index2 + act.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<TextView>(R.id.tv_agreement).setText(ssb)
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would not
        // respond to taps.
        requireView().findViewById<TextView>(R.id.tv_agreement).setMovementMethod(LinkMovementMethod.getInstance())
        requireView().findViewById<TextView>(R.id.tv_agreement2).setText(ssb)
        requireView().findViewById<TextView>(R.id.tv_agreement2).setMovementMethod(LinkMovementMethod.getInstance())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        XLog.e("vip_initView", "initView")
            // Pull-to-refresh on this inner layout is disabled. Reloads come through onRefresh,
            // the retry view, tab changes and events instead.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        try {
            //设置2行4列
            val layoutManager = PagerGridLayoutManager(2, 4, 1)
            requireView().findViewById<RecyclerView>(R.id.rec_event_product).layoutManager = layoutManager


            // The snap helper makes flings stop on whole pages, so onPageSelect reports page
            // indices for the indicator.
            val snapHelper = PagerGridSnapHelper()
            snapHelper.attachToRecyclerView(requireView().findViewById(R.id.rec_event_product))

            layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                override fun onPageSizeChanged(i: Int) {

                }

                // Moves the indicator to the selected page. Failures are only logged, so paging
                // itself keeps working.
                override fun onPageSelect(i: Int) {
                    try {
                        requireView().findViewById<UIndicator>(R.id.indicator)?.setSelection(
                            i
                        )
                        requireView().findViewById<UIndicator>(R.id.indicator)?.postInvalidate()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }





        // initViews runs before initObserve, so the pay dialog and the agreement texts exist
        // before any result is applied. initUserInfo shows cached or logged-out header content
        // before the requests finish.
        initViews()
        initUserInfo()
        initObserve()
        initClick()
    }

    /**
     * Fills the header from the login state. Logged out gives fixed texts and the default avatar.
     * Logged in prefers mUserInfo over the profile cached under UserCenterDto in UserMMKV.
     */
    fun initUserInfo() {
        val isLogin = SmuserManager.isLogin()
        if(!isLogin){
            requireView().findViewById<TextView>(R.id.tv_purchase_record).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.tv_login_buy).text="登录"
            requireView().findViewById<TextView>(R.id.tv_name).text="未登录"
            requireView().findViewById<TextView>(R.id.tv_status).text="登录后可查看会员特权"
            requireView().findViewById<ImageView>(R.id.iv_avatar).setImageResource(com.calberel.smy_basemodule.R.mipmap.icon_avatar_default)
        }else{
            var userInfo = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
            if (mUserInfo != null) {
                userInfo = mUserInfo
            }
            userInfo?.let { userCenterDto ->
                try {
                    requireView().findViewById<TextView>(R.id.tv_name).text = userCenterDto.member_data.nick_name
                    GlideWrapper.loadRoundImage(
                        userCenterDto.member_data.head_img,
                        requireView().findViewById(R.id.iv_avatar)
                    )
                    val status = if (userCenterDto.member_data != null) userCenterDto.member_data.status else -1

                    // Status 0 hides the purchase record and shows the open label. Status 1 shows
                    // the record, the renew label and end_time. Status 2 shows the record, the
                    // renew label and the expired text. Any other value matches no branch and
                    // leaves the texts as they were.
                    when (status) {
                        0 -> {
                            requireView().findViewById<TextView>(R.id.tv_purchase_record).visibility=View.GONE
                            requireView().findViewById<TextView>(R.id.tv_login_buy).text="立即开通"
                            requireView().findViewById<TextView>(R.id.tv_status).text="您当前还未开通会员"
                        }
                        1 -> {
                            requireView().findViewById<TextView>(R.id.tv_purchase_record).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_login_buy).text="续费"
                            requireView().findViewById<TextView>(R.id.tv_status).text="有效期至:" + userCenterDto.member_data.end_time
                        }
                        2 -> {
                            requireView().findViewById<TextView>(R.id.tv_purchase_record).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_login_buy).text="续费"
                            requireView().findViewById<TextView>(R.id.tv_status).text="您的三毛游会员已过期"
                        }
                    }

                } catch (e:Exception){
                    e.printStackTrace()
                }



            }
        }
    }

    fun initClick() {
        // Opens the same activity-rules page as the second title in the agreement text.
        requireView().findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            WebActivity.open(context as Activity?, "", H5URLMMKV.get().member_vip_activity, 0)
        }
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            val mInterestsInfoUrl = H5URLMMKV.get().interests_info_url
            WebActivity.open(getLifecycleActivity(), "", mInterestsInfoUrl, 0)

        }
        requireView().findViewById<ConstraintLayout>(R.id.layout_bonus).setOnClickListener {
            // Logged-out users get a toast and the login route. Otherwise the receive page opens
            // through openWebActivity.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity())
                return@setOnClickListener
            }
            openWebActivity(H5URLMMKV.get().receive)
        }
        //登录  立即开通或者续费
        requireView().findViewById<TextView>(R.id.tv_login_buy).setOnClickListener {
            // Logged-out users go straight to login without a toast. Otherwise the dialog gets the
            // discount held at this moment, which is null if the discount request has not yet
            // succeeded.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity())
                return@setOnClickListener
            }
            mDialogMemberPay?.setVipRenewDiscount(vipRenewDiscount)
            mDialogMemberPay?.show()
        }

        //开通记录
        requireView().findViewById<TextView>(R.id.tv_purchase_record).setOnClickListener {
            // Uses the record list from the last page payload. Before the first successful load,
            // or when that list is null, the tap does nothing.
            val productVipList = mResult?.vip_record_list
            if (productVipList != null) {
                val userDetailDialog = PayRecordDialog(
                    getLifecycleActivity()
                )
                // The dialog is shown before setData receives the records.
                userDetailDialog.show()
                userDetailDialog.setData(productVipList)
            }
        }

        //活动会员
        requireView().findViewById<ConstraintLayout>(R.id.event_pay_layout).setOnClickListener {
            // All three buy buttons, in the page body and in both bottom bars, share
            // onEventBuyClick.
            onEventBuyClick()
        }

        //活动会员
        requireView().findViewById<ConstraintLayout>(R.id.btn_normal_pay).setOnClickListener {
            onEventBuyClick()
        }

        //活动会员
        requireView().findViewById<TextView>(R.id.tv_continue_pay_bottom).setOnClickListener {
            onEventBuyClick()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initObserve() {
        viewModel?.getVipHomeData?.observe(this, Observer {
            // This runs for every status, including loading, so the spinner stops as soon as any
            // emission arrives.
            home_refreshLayout?.isRefreshing=false
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Content replaces any no-network state before the payload is applied.
                    mEmptyView.showContent()
                    mResult = it.data
                    if (mResult != null) {
                        // Only the product list is wrapped for the pay dialog; the other
                        // Member_vipBean fields are left at their defaults.
                        val member_vipBean= Member_vipBean()
                        member_vipBean.product_vip_list = mResult?.product_vip_list
                        mDialogMemberPay?.setMineDataBean(member_vipBean)
                    }
                    it.data?.let {
                        if (it.common_problem != null) {
                            setQuestionData(it.common_problem)
                        }
                    }
                    it.data?.let {
                        // The first product is the featured offer handled by setEventData, and the
                        // rest feed the other list. For example, 3 products give subList(1, 3),
                        // which holds items 1 and 2. With one product or none, the other list is
                        // not refreshed and keeps what it had.
                        if (it.product_vip_list != null && it.product_vip_list.size > 1) {
                            setOtherVipData(
                                it.product_vip_list.subList(
                                    1,
                                    it.product_vip_list.size
                                )
                            )
                        }
                    }
                    // setEventData reads mResult rather than the local payload, so it must run
                    // after mResult is assigned above.
                    setEventData()

                }
                Resource.Status.ERROR -> {
                    // Errors while connected leave whatever content was shown. Only a lost
                    // connection swaps in the no-network view.
                    if(!NetworkUtils.isConnected()){
                        mEmptyView.showNoNetwork()
                    }
                }
                else -> {
                }
            }


        })

        viewModel?.user_center?.observe(this, Observer {
            home_refreshLayout?.isRefreshing=false
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        mUserInfo = it
                        // The fresh profile is saved under USER_INFO in MainMMKV. initUserInfo
                        // then shows it through mUserInfo, which it checks before its own UserMMKV
                        // cache.
                        MainMMKV.get().saveObject(
                            "USER_INFO",
                            mUserInfo
                        )
                        initUserInfo()
                    }
                }
                else -> {
                }
            }
        })

        viewModel.get_vip_discount.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Only stored here. Nothing on screen changes until the open/renew button
                    // passes it to the dialog.
                    vipRenewDiscount = it.data
                }
                else -> {
                }
            }
        })
    }

    /**
     * Fills the featured offer from the first product of the last payload: its bundle grid, page
     * indicator and preview icons, the price block in renew or normal form, the stock progress,
     * and the page styling from vip_page_config.
     */
    fun setEventData() {

        var vipRecordList: Member_vipBean.ProductList? = null
        val productVipList = mResult?.product_vip_list
        if (mResult != null && productVipList != null) {
            vipRecordList = productVipList.firstOrNull()
        }

        if (vipRecordList != null) {
            val vipList = vipRecordList.combination_product
            if (vipList != null) {
                val eventVipListAdapter = EventVipListAdapter()
                // A new adapter is created on each call and replaces the grid's previous one.
                view?.findViewById<RecyclerView>(R.id.rec_event_product)?.adapter = eventVipListAdapter
                eventVipListAdapter.setNewData(vipList)
                eventVipListAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent(mContext, ImageInfoActivity::class.java)
                    // The whole bundle list and the tapped index go to the image viewer. The list
                    // must be Serializable at runtime for this cast to succeed.
                    intent.putExtra("photos", vipList as Serializable)
                    intent.putExtra("position", position)
                    mContext.startActivity(intent)
                }
                try {
                    // The page count rounds up. 10 items give 10 / 8 = 1, plus one for the
                    // remainder 2, so 2 pages; 16 items give exactly 2.
                    var pageCount = vipList.size / vip_count_onepage
                    if (vipList.size % 8 != 0) {
                        pageCount += 1
                    }
                    requireView().findViewById<UIndicator>(R.id.indicator)?.setItemCount(pageCount)
                    requireView().findViewById<UIndicator>(R.id.indicator)?.postInvalidate()
                }catch (e:Exception){
                    e.printStackTrace()
                }



                try {
                    // Icons 1 to 3 of the bundle go to the three preview images. Index 0 is not
                    // used here, and a missing index leaves its image unchanged.
                    if (vipList.size > 1) {
                        GlideWrapper.loadImage(vipList[1].icon, requireView().findViewById<ImageView>(R.id.iv_vip1))
                    }
                    if (vipList.size > 2) {
                        GlideWrapper.loadImage(vipList[2].icon, requireView().findViewById<ImageView>(R.id.iv_vip2))
                    }
                    if (vipList.size > 3) {
                        GlideWrapper.loadImage(vipList[3].icon, requireView().findViewById<ImageView>(R.id.iv_vip3))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }

        }
        // Set before the renew check. Its visibility is decided later from vip_page_config, so
        // without a config it keeps its previous visibility.
        requireView().findViewById<TextView>(R.id.tv_renew_text).text = vipRecordList?.vip_renew_text

        val vipConfig = mResult?.vip_page_config
        //判断是否为续费
        if (vipConfig != null && vipConfig.is_vip_renew == 1 ) {
            // Renew form: the discount price is the main price, the sell price is struck through,
            // and the continue bottom bar shows. Otherwise the normal form shows sell_price over
            // the struck-through list price.
            requireView().findViewById<TextView>(R.id.tv_event_price).text = vipRecordList?.discount_price
            requireView().findViewById<TextView>(R.id.tv_event_price_ori).text = "¥ ${vipRecordList?.sell_price}"
            requireView().findViewById<TextView>(R.id.tv_buy_event).text = "立即续费"
            requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay_continue).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay_normal).visibility = View.GONE
            //底部弹窗
            requireView().findViewById<TextView>(R.id.tv_price_continue).text = vipRecordList?.discount_price
            try {
                // The saving is the sell price minus the discount price; for example, sell 199 and
                // discount 149 give 50. A price that is not a whole-number string makes toInt
                // throw, and the catch leaves the description unchanged.
                val price1 = "¥ ${vipRecordList?.sell_price}"
                // 续费节省金额 = 原价 - 折扣价
                val saving = if(vipRecordList?.discount_price!=null){
                    val discount = vipRecordList.discount_price.toInt()
                    vipRecordList.sell_price?.toInt()?.minus(discount)
                }else{
                    null
                }
                val price2 = "¥ $saving"
                val price3 = "当前活动价 $price1" + "续费再省 $price2"
                // Both amounts are located with indexOf in the combined text and colored with the
                // same red.
                val start1 = price3.indexOf(price1)
                val ssb = SpannableString(price3)
                val span1 = ForegroundColorSpan(Color.parseColor("#DF5038"))
                val span2 = ForegroundColorSpan(Color.parseColor("#DF5038"))
                ssb.setSpan(span1, start1, start1 + price1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val start2 = price3.indexOf(price2)
                ssb.setSpan(span2, start2, start2 + price2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                requireView().findViewById<TextView>(R.id.tv_price_desc_continue).text = ssb
            }catch (e:Exception){
                e.printStackTrace()
            }

        } else {
            requireView().findViewById<TextView>(R.id.tv_event_price_ori).text = "¥ ${vipRecordList?.price}"
            requireView().findViewById<TextView>(R.id.tv_buy_event).text = "立即购买"
            requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay_continue).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layout_bottom_pay_normal).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_event_price).text = vipRecordList?.sell_price
            requireView().findViewById<TextView>(R.id.tv_event_price_bottom).text = vipRecordList?.sell_price
        }
        // Assigning flags replaces the paint's previous flags with strike-through plus
        // anti-aliasing, in either price form.
        requireView().findViewById<TextView>(R.id.tv_event_price_ori).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            //剩余百分比
        requireView().findViewById<TextView>(R.id.tv_left_percent).text = vipRecordList?.stock_proportion
        requireView().findViewById<FlikerProgressBar>(R.id.progress_bar).setDrawtext(false)
        requireView().findViewById<FlikerProgressBar>(R.id.progress_bar).setStatus(
            FlikerProgressBar
                .STATUS_PROGRESS,
            false
        )
        try {
            // Progress is stock as a whole percent of stock_count; for example, 30 of 120 gives
            // 25. With no first product, progress is null and the !! throws. A stock_count of 0
            // divides by zero. In both cases the catch leaves both bars as they were.
            val progress = if(vipRecordList==null){
                null
            }else{
                (vipRecordList.stock.toInt() * 100) / vipRecordList.stock_count.toInt()
            }
            requireView().findViewById<FlikerProgressBar>(R.id.progress_bar)?.setProgress(progress!!.toFloat())
            requireView().findViewById<ProgressBar>(R.id.progressBar)?.setProgress(progress!!)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Page styling comes only from vip_page_config. Without it, the time, the overdue text,
        // the banners and the background keep their previous state.
        if (vipConfig != null) {
            requireView().findViewById<TextView>(R.id.tv_event_time).text = vipConfig.activity_time
            try {
                // Color.parseColor throws on an unparseable string, and the empty catch then skips
                // the remaining font colors.
                val color = vipConfig.getTime_font_color()
                if (color != null) {
                    requireView().findViewById<TextView>(R.id.tv_event_time).setTextColor(Color.parseColor(color))
                    requireView().findViewById<TextView>(R.id.tv_event_time_txt).setTextColor(Color.parseColor(color))
                }
                val color2 = vipConfig.getMember_font_color()
                if (color2 != null) {
                    requireView().findViewById<TextView>(R.id.tv_more_member).setTextColor(Color.parseColor(color2))
                }
            }catch (e:Exception){ }

            requireView().findViewById<TextView>(R.id.tv_discount_overdue).text = vipConfig.discoun_overdue_text
            // The overdue text becomes INVISIBLE rather than GONE, so its space stays in the
            // layout, while the renew text is removed from the layout.
            if (vipConfig.is_vip_renew == 1) {
                requireView().findViewById<TextView>(R.id.tv_renew_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_discount_overdue).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_discount_overdue).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_renew_text).visibility = View.GONE
            }
            GlideWrapper.loadImage(vipConfig.banner_url, requireView().findViewById<ImageView>(R.id.iv_banner))
            GlideWrapper.loadImage(vipConfig.bg_url, requireView().findViewById<ImageView>(R.id.iv_bg_event))
            // This parse is outside the try above, so bg_color must be a valid color string.
            requireView().findViewById<View>(R.id.view_bg).setBackgroundColor(Color.parseColor(vipConfig.bg_color))
        }
    }

    /**
     * A new FAQ adapter replaces the old one on each successful load.
     */
    fun setQuestionData(list: List<VipDescBean>) {
        val questionAdapter: BaseQuickAdapter<VipDescBean, BaseViewHolder> = VipQuestionAdapter()
        view?.findViewById<RecyclerView>(R.id.rec_question)?.adapter = questionAdapter
        questionAdapter.setNewData(list)
    }


    /**
     * Builds an order from the first product and opens the payment screen. The renew form charges
     * discount_price and adds the renew text and discount_status 1; the normal form charges
     * sell_price. Nothing opens before the first page load or when the product list is empty.
     */
    fun onEventBuyClick() {
        //埋点
        MobclickAgent.onEvent(getLifecycleActivity(), "vip_1vn")
        // The analytics event above is sent even when the tap only leads to login.
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getLifecycleActivity())
            return
        }

        if (mResult != null) {
            val vipConfig = mResult?.vip_page_config
            //判断是否为续费
            if (vipConfig != null && vipConfig.is_vip_renew == 1) {
                val overdueText = vipConfig.discoun_overdue_text
                val productVipList = mResult?.product_vip_list
                var vipRecordList: Member_vipBean.ProductList? = null
                if (productVipList != null) {
                    // An empty product list returns here without opening payment.
                    vipRecordList = productVipList.firstOrNull() ?: return
                }
                val courseModel = CourseOrderBean()
                courseModel.obj_type = vipRecordList!!.obj_type
                courseModel.obj_id = vipRecordList!!.id.toString()
                courseModel.cover_img = vipRecordList!!.img_url
                courseModel.product_no = vipRecordList!!.product_no
                courseModel.obj_names = vipRecordList!!.member_name
                courseModel.price = vipRecordList!!.discount_price
                courseModel.pay_price = vipRecordList!!.discount_price
                courseModel!!.settlementStrTips = vipRecordList.vip_renew_text
                courseModel!!.discount_status = 1

                // The order bean and its object type travel as extras; page_type 3 and the vip
                // coupon type are passed as fixed values.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", courseModel)
                    .withInt("OPENTYPE", courseModel.obj_type)
                    .withInt("page_type", 3)
                    .withString("smy_coupon_type","vip")
                    .navigation(getLifecycleActivity())
            } else {
                val productVipList = mResult?.product_vip_list
                var vipRecordList: Member_vipBean.ProductList? = null
                if (productVipList != null) {
                    vipRecordList = productVipList.firstOrNull() ?: return
                }
                val courseModel = CourseOrderBean()
                courseModel.obj_type = vipRecordList!!.obj_type
                courseModel.obj_id = vipRecordList!!.id.toString()
                courseModel.cover_img = vipRecordList!!.img_url
                courseModel.product_no = vipRecordList!!.product_no
                courseModel.obj_names = vipRecordList!!.member_name
                courseModel.price = vipRecordList.sell_price
                courseModel.pay_price = vipRecordList.sell_price
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", courseModel)
                    .withInt("OPENTYPE", courseModel.obj_type)
                    .withInt("page_type", 3)
                    .withString("smy_coupon_type","vip")
                    .navigation(getLifecycleActivity())
            }
        }
    }

    /**
     * Shows the non-featured products. Tapping one opens its url in the web activity with an empty
     * title.
     */
    fun setOtherVipData(list: List<Member_vipBean.ProductList>) {

        val otherVipAdapter: BaseQuickAdapter<Member_vipBean.ProductList,BaseViewHolder> = OtherVipAdapter()
        view?.findViewById<RecyclerView>(R.id.rec_other_vip)?.adapter = otherVipAdapter

        otherVipAdapter.setNewData(list)
        otherVipAdapter.setOnItemClickListener { _, _, position ->
            val url=otherVipAdapter?.data?.get(position)?.url
            WebActivity.open(getLifecycleActivity(),"",url,0)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentVipBinding {
        // Inflates with the fragment's own inflater and no parent, ignoring the container passed
        // in.
        return FragmentVipBinding.inflate(getLayoutInflater())
    }



    /**
     * The provider is scoped to this fragment and built with HomeFactory, so repeated calls return
     * the same BaseViewModel for this fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(BaseViewModel::class.java)
    }

    /**
     * Sticky subscriptions also receive the last event of each type posted before registration, so
     * a reload can run right after subscribing. Only a non-null account event triggers one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AccountInfoBean?) {
        if (event != null) {
            refreshData()
            return
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        refreshData()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeOnResumeEvent?) {
        // Restarts the button pulse 300 ms after the event, posted on the event_pay_layout view.
        // When this fragment has no view, nothing is scheduled.
        val view=this.view?.findViewById<ConstraintLayout>(R.id.event_pay_layout)
        view?.postDelayed({
            startAnimation()
        }, 300)

    }
    /**
     * Starts the endless pulse on all three buy buttons. A missing view makes requireView throw,
     * and the catch skips the rest.
     */
    fun startAnimation(){
        try {
            startAnimation(requireView().findViewById<ConstraintLayout>(R.id.event_pay_layout))
            startAnimation(requireView().findViewById<ConstraintLayout>(R.id.btn_normal_pay))
            startAnimation(requireView().findViewById<TextView>(R.id.tv_continue_pay_bottom))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Each resume restarts the pulse, replacing any animation already running on those views.
     */
    override fun onResume() {
        super.onResume()
        startAnimation()
    }

}

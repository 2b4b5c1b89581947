/*
 * Shows a VIP membership center. Each successful VIP home-data result is stored in mVipHomeEntity
 * and redraws the header, plan list, card, partner-benefit list and FAQ. Tapping a plan in
 * mVipAdapter goes through updatePayBtn into vipBean, which gotoPayVip reads to build a
 * CourseOrderBean for the payment route. Most tappable entries send logged-out users to the login
 * route first. Reloads come from a host SwipeRefreshLayout, from payment, VIP-refresh and
 * login-change events. The breathing animation on hlfl is paused and resumed with the fragment and
 * cancelled in onDestroy.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.entity.VipHomeEntity
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.OtherVipAdapter
import com.calberel.smy_basemodule.widght.adapter.VipQuestionAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.SuperVipAdapter
import com.calberel.smy_user.adapter.VipPrivilegeAdapter
import com.calberel.smy_user.databinding.FragmentVipMemberCenterBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.basecomponet.common.bean.VipDescBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.calberel.smy_basemodule.base.BaseFragmentEx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员中心
 */
class VipMemberCenterFragment : BaseFragmentEx<FragmentVipMemberCenterBinding, UserViewModel>() {

    /**
     * Last successful VIP home payload, null until the first SUCCESS arrives. It is read by
     * updateUI, the scroll listener and the card click handlers.
     */
    private var mVipHomeEntity: VipHomeEntity? = null

    /**
     * Only ever receives the fixed six-entry privilege list built in initView, not server data.
     */
    private val mPrivilegeAdapter: VipPrivilegeAdapter by lazy {
        VipPrivilegeAdapter()
    }

    /**
     * Tapping a plan stores its index in select and redraws every row so the highlight moves. It
     * then routes the item through updatePayBtn, so vipBean always follows the last tapped plan.
     */
    private val mVipAdapter: SuperVipAdapter by lazy {
        val adapter = SuperVipAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select = position
            adapter.notifyDataSetChanged()
            updatePayBtn(adapter.data[position])
        }
        adapter
    }

    /**
     * The plan the pay buttons will buy; written only by updatePayBtn. While it is null,
     * gotoPayVip does nothing.
     */
    var vipBean: Member_vipBean.ProductList? = null;
    /**
     * Created in doBreatheAnimation; onPause, onResume and onDestroy drive it.
     */
    var animator: ObjectAnimator?= null

    /**
     * Host refresh layout whose spinner is stopped on SUCCESS or ERROR. When it is null, nothing
     * is stopped.
     */
    private var home_refreshLayout: SwipeRefreshLayout?= null

    /** The home page's VIP tab hands over its pull-to-refresh layout in this function form. */
    fun setHome_refreshLayout(refreshLayout: SwipeRefreshLayout?) {
        this.home_refreshLayout = refreshLayout
    }
    /**
     * Loads and keeps the layout only when the inherited getHidden flag is true. Otherwise it
     * drops any held layout, so a later result will not stop that spinner.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        if(getHidden){

            this.home_refreshLayout = refreshLayout
            this.refreshData()
        }else{
            home_refreshLayout = null
        }
    }
    /**
     * Same as setHome_refreshLayout but takes a non-null layout; neither setter starts a load.
     */
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout){
        this.home_refreshLayout = refreshLayout
    }
    /**
     * Public entry for the host to reload, delegating to initData.
     */
    fun refreshData() {
        initData()
    }

    /**
     * The view model is scoped to this fragment and built with UserFactory from mContext.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun initParam() {}

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentVipMemberCenterBinding {
        // Inflates from the fragment's own layoutInflater; container and savedInstanceState are
        // not used.
        return FragmentVipMemberCenterBinding.inflate(layoutInflater)
    }

    /**
     * Marked for API 23 because View.setOnScrollChangeListener needs it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        binding.nsv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = ScreenUtils.getScreenHeight() - dp(100f)
            // For a forever VIP the listener changes nothing, so the bottom bars keep whatever
            // state updateUI gave them.
            var isForeverVip = mVipHomeEntity?.user_vip?.is_forever_vip == 1
            if (!isForeverVip) {
                if (scrollY < height) {
                    binding.flBottom.gone()
                    binding.llNsvBottom.gone()
                } else {
                    binding.flBottom.visiable()
                    binding.llNsvBottom.visiable()
                }
            }
        }
        // The animation and agreement links are set up once, before any data arrives.
        doBreatheAnimation()
        initLinks()
        binding.rvVipSuper.adapter = mVipAdapter
        binding.rvVipEquity.adapter = mPrivilegeAdapter
        //--------设置会员特权数据-----------------------------------
        val list: ArrayList<VipDescBean> = ArrayList()

        // Static privilege entries, each with an image, a title and a subtitle; the \n in some
        // titles forces a line break.
        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_1
            bean.title = "景区/博物馆语音讲解"
            bean.product_subtitle = "覆盖全球100+国家1000+城市，15000+景区/博物馆"
            list.add(bean)
        }

        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_2
            bean.title = "VR在线云游讲解"
            bean.product_subtitle = "“全球”3000+景区VR实景，足不出户身临其境赏美景听讲解"
            list.add(bean)
        }

        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_3
            bean.title = "旅行文化FM，\n每日一宝，今日说画"
            bean.product_subtitle = "随时收听全球旅行攻略、文博知识、目的地文化"
            list.add(bean)
        }

        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_4
            bean.title = "精准的景点自动定位\n触发讲解"
            bean.product_subtitle = "室外景区，无需手动点击,防真人跟随讲解，走到哪,听到哪!"
            list.add(bean)
        }

        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_5
            bean.title = "精美手绘地图，\n游览路线智能推荐"
            bean.product_subtitle = "景区再大也不怕迷路，跟随定位指引，不会错过重要观赏点"
            list.add(bean)
        }

        run {
            val bean = VipDescBean()
            bean.resImg = R.mipmap.sm_vip_6
            bean.title = "智能识别导览（编号导览、铭牌识别）"
            bean.product_subtitle = "只需输入展品编号或者手机镜头扫描展品铭牌，文物的前世今生立马呈现"
            list.add(bean)
        }
        mPrivilegeAdapter.setNewData(list)

        // Logged-in taps open the first vip_card entry's jump_url; with no card data the tap does
        // nothing.
        binding.clCard.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                if (mVipHomeEntity != null && mVipHomeEntity!!.vip_card != null && mVipHomeEntity!!.vip_card!!.size > 0) {
                    WebActivity.open(requireActivity(), "", mVipHomeEntity!!.vip_card!![0].jump_url, 0)
                }
            }

        }

        // Behaves exactly like the clCard click, so both lead to the same card page.
        binding.tvLimitSale.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                if (mVipHomeEntity != null && mVipHomeEntity!!.vip_card != null && mVipHomeEntity!!.vip_card!!.size > 0) {
                    WebActivity.open(requireActivity(), "", mVipHomeEntity!!.vip_card!![0].jump_url, 0)
                }
            }
        }

        // Both pay buttons need a login, then buy whatever plan vipBean currently holds.
        binding.hlflSuper.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                gotoPayVip()
            }
        }
        binding.hlfl.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                gotoPayVip()
            }
        }

        // Acts only for logged-out users; a logged-in tap on this header is ignored.
        binding.clNeedLogin.setOnClickListener {
            if(!SmuserManager.isLogin()){
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            }
        }

        // Only SUCCESS and ERROR are handled; every other status leaves the screen as it was.
        viewModel.getVipHomeData.observe(this) {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        home_refreshLayout?.setRefreshing(false)
                        binding.multipleStatus.showContent()
                        mVipHomeEntity = it.data
                        // The field is set before updateUI because updateUI reads it. The
                        // llTogether visibility set just below, based on whether union_vip_list is
                        // empty, overrides the menu_title-based choice made inside updateUI.
                        updateUI()

                        //----其他权益----------------------------
                        it.data?.union_vip_list?.let { it -> setOtherVipData(it) }
                        //----其他权益----------------------------

                        binding.llTogether.visiable(!it.data?.union_vip_list.isNullOrEmpty())
                        //---------超级会员列表-------------------------

                        it.data?.vip_list?.let { list ->
                            if (list.size > 0 && mVipAdapter.select == 0) {
                                // Prices are preset from the first plan only while the selection
                                // is still index 0. If the user picked another plan, vipBean keeps
                                // that earlier object after a reload.
                                updatePayBtn(list[0])
                            }
                            mVipAdapter.setNewData(list)
                        }
                        //----会员卡-----
                        val vipCard = it.data?.vip_card
                        // Only the first card is used; a null stock is shown as 0 in the
                        // highlighted middle span.
                        if (vipCard != null && vipCard.size > 0) {
                            GlideWrapper.loadImage(
                                vipCard[0].horizontal_pic, binding.ivVipCard
                            )
                            //剩余几张
                            SpanUtils.with(binding.tvResidue)
                                .append("剩余").setClickSpan(Color.parseColor("#ffffff"), false,null)
                                .append(vipCard[0].stock?:"0").setClickSpan(Color.parseColor("#FFF78C"), false,null)
                                .append("张").setClickSpan(Color.parseColor("#ffffff"), false,null)
                                .create()
                        }
                        //---常见问题----
                        val problem = it.data?.problem
                        // A null problem list leaves the previous FAQ adapter in place.
                        if (problem != null) {
                            setQuestionData(problem)
                        }
                    }
                    // The spinner is stopped on failure too, so a pull-to-refresh never hangs.
                    Resource.Status.ERROR -> {
                        binding.multipleStatus.showError()
                        home_refreshLayout?.setRefreshing(false)
                    }
                    else -> {}
                }
            }
        }

        //领卡
        binding.tvReceiveCard.setOnClickListener {
            // Unlike other handlers, this one shows a toast and navigates with the activity as
            // context before returning early.
            if(!SmuserManager.isLogin()) {
                ToastUtils.showShort(R.string.please_login_first)
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(requireActivity())
                return@setOnClickListener
            }
            // The receive-card URL is read from H5URLMMKV at tap time, not cached.
            openWebActivity(H5URLMMKV.get().receive)
        }
    }

    /**
     * Both price and pay_price take sell_price, so no discount is applied here. obj_id and
     * product_no are both the plan id as a string.
     */
    private fun gotoPayVip() {
        vipBean?.let {
            val bean = CourseOrderBean()
            bean.obj_type = PayManager.OPENTYPE_VIP
            bean.obj_id = it.id.toString()
            bean.cover_img = it.img_url
            bean.product_no = it.id.toString()
            bean.obj_names = it.name
            bean.price = it.sell_price
            bean.pay_price = it.sell_price

            // The extras (OPENTYPE 4, page_type 3, super_vip 1, coupon type "vip") mark this order
            // as a VIP purchase for the payment screen.
            AppRouter.getInstance().build("/User/path/PaymentActivity").withParcelable("orderBean", bean)
                .withInt("OPENTYPE", 4).withInt("page_type", 3)
                .withInt("super_vip", 1).withString("smy_coupon_type", "vip")
                .navigation(requireActivity())

        }

    }

    /**
     * A new adapter is created on every call, replacing the previous one rather than updating it.
     */
    fun setQuestionData(list: MutableList<VipDescBean>) {
        val mVipQuestionAdapter = VipQuestionAdapter()
        binding.rvVipCommonProblem.adapter = mVipQuestionAdapter
        mVipQuestionAdapter.setNewData(list)
    }

    /**
     * A null plan is ignored, leaving vipBean and both price labels unchanged. A null sell_price
     * shows as "0".
     */
    private fun updatePayBtn(info: Member_vipBean.ProductList?) {
        info?.let {
            vipBean = it
            binding.tvPrice1.text = it.sell_price ?: "0"
            binding.tvPrice2.text = it.sell_price ?: "0"
        }
    }

    /**
     * Starts by showing llSuper and hlfl and resetting both button labels. The branches below then
     * hide or relabel them for the user's state.
     */
    private fun updateUI() {
        (binding.llSuper).visiable()
        (binding.hlfl).visiable()
        binding.tvOpen1.text ="自己购买"
        binding.tvOpen2.text ="自己购买"
        if (SmuserManager.isLogin()) {
            // Logged in but no data yet: shows the join prompt and returns before the menu
            // sections are touched.
            if (mVipHomeEntity == null) {
                binding.clNeedLogin.visiable()
                binding.clVipSuper.gone()
                binding.tvVipTip.visiable()
                binding.tvVipTip.text = "开通会员，尊享更多优质内容"
                binding.tvVipDate.gone()
                binding.clNeedLogin.setBackgroundResource(R.mipmap.sm_vip_date_bg)
                return
            } else if (mVipHomeEntity!!.user_vip == null) {
                binding.clNeedLogin.visiable()
                binding.clVipSuper.gone()
                binding.tvVipTip.visiable()
                binding.tvVipTip.text = "开通会员，尊享更多优质内容"
                binding.tvVipDate.gone()
                binding.clNeedLogin.setBackgroundResource(R.mipmap.sm_vip_date_bg)
            } else {
                val vipData = mVipHomeEntity!!.user_vip!!
                //---老会员----------------------------
                binding.tvName.text = vipData.nick_name ?: ""
                binding.tvForeverName.text = vipData.nick_name ?: ""
                run {
                    GlideWrapper.loadRoundAvatarImage(vipData.avatar, binding.ivAvatar,)
                    GlideWrapper.loadRoundAvatarImage(vipData.avatar, binding.ivForeverAvatar,)
                }
                // A forever VIP gets the separate clVipSuper header, and every purchase area is
                // hidden.
                if (vipData.is_forever_vip == 1) {
                    //是永久会员
                    (binding.clNeedLogin).gone()
                    binding.clVipSuper.visiable()
                    binding.llSuper.gone()
                    binding.hlfl.gone()
                    binding.llNsvBottom.gone()
                } else if (vipData.is_vip == 1) {
                    binding.clNeedLogin.visiable()
                    binding.clVipSuper.gone()
                    binding.clNeedLogin.setBackgroundResource(R.mipmap.sm_vip_date_bg)
                    binding.tvVipTip.gone()
                    binding.tvVipDate.visiable()
                    binding.tvVipDate.text = "有效期至：" + (vipData.vip_end_date ?: "")
                    binding.tvOpen1.text ="立即续费"
                    binding.tvOpen2.text ="立即续费"
                } else {
                    binding.clNeedLogin.visiable()
                    binding.clVipSuper.gone()
                    binding.tvVipTip.visiable()
                    binding.tvVipTip.text = "开通会员，尊享更多优质内容"
                    binding.tvVipDate.gone()
                    binding.clNeedLogin.setBackgroundResource(R.mipmap.sm_vip_date_bg)
                }
                //---老会员----------------------------
            }
        } else {
            // Logged out: default avatars, a login label and a different header background; the
            // menu section below still runs if data exists.
            binding.clNeedLogin.visiable()
            binding.clNeedLogin.setBackgroundResource(R.mipmap.sm_vip_not_bg)
            binding.clVipSuper.gone()
            binding.tvVipTip.gone()
            binding.tvVipDate.gone()
            binding.ivAvatar.setImageResource(R.mipmap.smy_default_avatar_1)
            binding.ivForeverAvatar.setImageResource(R.mipmap.smy_default_avatar_1)
            binding.tvName.text = "登录"
        }

        // Reached when logged out with no data; the menu-driven sections are left as they were.
        if (mVipHomeEntity == null) {
            return
        }

        //菜单数据
        binding.clCard.gone()
        // The card, partner and FAQ sections start hidden and reappear only if menu_title lists
        // their key.
        binding.llTogether.gone()
        binding.llProblem.gone()

        // Despite the name, true means a "vip_list" entry exists, so llSuper is kept. It does not
        // re-show llSuper when the forever branch hid it.
        var needHiddeSuperVipCard = false
        // Unknown keys are ignored; if a key appears twice, the later entry's titles win.
        mVipHomeEntity!!.menu_title?.let {
            for (bean in it) {
                when (bean.key) {
                    "vip_list" -> {
                        needHiddeSuperVipCard = true
                        binding.tvVipSuper.text = bean.show_title ?: ""
                        binding.tvVipSuperSub.gone(bean.sub_title.isNullOrEmpty())
                        binding.tvVipSuperSub.text = bean.sub_title ?: ""
                    }
                    "vip_card" -> {
                        binding.tvVipName.text = bean.show_title ?: ""
                        binding.tvVipNameTag.text = bean.sub_title ?: ""
                        binding.clCard.visiable()
                    }
                    "union_vip_list" -> {
                        binding.llTogether.visiable()
                        binding.tvVipTogether.text = bean.show_title ?: ""
                        binding.tvVipTogetherSub.gone(bean.sub_title.isNullOrEmpty())
                        binding.tvVipTogetherSub.text = bean.sub_title ?: ""
                    }
                    "problem" -> {
                        binding.llProblem.visiable()
                        binding.tvProblem.text = bean.show_title ?: ""
                        binding.tvProblemSub.gone(bean.sub_title.isNullOrEmpty())
                        binding.tvProblemSub.text = bean.sub_title ?: ""
                    }
                }
            }

        }
        // With no "vip_list" menu entry, the plan section is hidden even if plans were returned.
        if (!needHiddeSuperVipCard) {
            binding.llSuper.gone()
        }
    }

    /**
     * Builds the agreement line with two clickable ranges found by indexOf on the same literal
     * strings.
     */
    private fun initLinks() {
        val mTvPersonagreement = "开通即表示同意" + "《三毛游VIP会员服务协议》" + "和" + "《活动规则》"
        val spanString = SpannableStringBuilder(mTvPersonagreement)
        val start1: Int = mTvPersonagreement.indexOf("《三毛游VIP会员服务协议》")
        val start2: Int = mTvPersonagreement.indexOf("《活动规则》")
        // Span length 14 covers the bracketed agreement title: 12 characters plus the two
        // brackets.
        spanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.open(
                        requireActivity(),
                        "",
                        H5URLMMKV.get().member_vip_agreement,
                        0
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Both link ranges are drawn in the yellow tag color; super.updateDrawState
                    // keeps the default link underline.
                    ds.color = R.color.color_yellow_tag.toSmyColor(requireActivity())
                }
            },
            start1, start1 + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Span length 6 covers the bracketed activity rules: 4 characters plus the two brackets.
        spanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.open(
                        requireActivity(),
                        "",
                        H5URLMMKV.get().member_vip_activity,
                        0
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.color_yellow_tag.toSmyColor(requireActivity())
                }
            },
            start2, start2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spanString
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Scales and fades hlfl between 0.85 and 1.0. A 1000 ms duration with REVERSE repeat gives a 2
     * s in-out cycle that never ends on its own.
     */
    fun doBreatheAnimation() {
        val alphaPropertyValues = PropertyValuesHolder.ofFloat(
            "alpha",
            0.85f,
            1.0f
        )
        val scaleXPropertyValues = PropertyValuesHolder.ofFloat("scaleX", 0.85f, 1.0f)
        val scaleYPropertyValues = PropertyValuesHolder.ofFloat("scaleY", 0.85f, 1.0f)
        animator = ObjectAnimator.ofPropertyValuesHolder(binding.hlfl, alphaPropertyValues, scaleXPropertyValues, scaleYPropertyValues)
      animator?.let {
          it.duration = 1000
          it.repeatCount = ObjectAnimator.INFINITE
          it.repeatMode = ObjectAnimator.REVERSE
          it.start()
      }
    }

    /**
     * Pauses only a running animator, so onResume's isPaused check can tell when to resume it.
     */
    override fun onPause() {
        super.onPause()
        if (animator != null && animator!!.isRunning) {
            animator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator != null && animator!!.isPaused) {
            animator?.resume()
        }
    }

    /**
     * Asks the view model for fresh VIP home data; the screen changes only when getVipHomeData
     * emits.
     */
    override fun initData() {
        viewModel.getVipHomeDataNew()
    }

    /**
     * A new adapter is created per call. Logged-in taps open the tapped item's url, and logged-out
     * taps go to the login route.
     */
    fun setOtherVipData(list: MutableList<Member_vipBean.ProductList>) {
        val mOtherVipAdapter = OtherVipAdapter()
        binding.rvVipTogether.adapter = mOtherVipAdapter
        mOtherVipAdapter.setNewData(list)
        mOtherVipAdapter.setOnItemClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            } else {
                val url = mOtherVipAdapter.data[position].url
                WebActivity.open(
                    requireActivity(),
                    "",
                    url, 0
                )
            }

        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Reloads only for an OrderEvent whose pay flag is true; other order events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(orderEvent: OrderEvent) {
        val isPay = orderEvent.pay
        if (isPay) {
            initData()
        }
    }

    /**
     * Being sticky, the most recent posted RefreshVIPEvent is also delivered on registration, so a
     * load can run as soon as the fragment subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(refreshVIPEvent: RefreshVIPEvent?) {
        //刷新VIP
        initData()
    }

    /**
     * Reloads after any login state change so the header and prices match the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonLoginStatusChange) {
        //登录状态变化后刷新VIP
        initData()
    }

    /**
     * Cancels the endless animator so it stops driving hlfl once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.let {
            it.cancel()
        }
    }
}

/*
 * Builds the elder-mode "my" page: a login header, VIP status cards, a two-column grid of
 * shortcuts, a vertical list of service entries and an optional update ticker. initView wires the
 * clicks, subscribes to three UserViewModel LiveData streams and fills both lists, while initData
 * fires the matching requests whose successful results flow back through refreshUserCenter and
 * refreshProductList. onResume repaints the header, shows cached UserCenterDto and Member_vipBean
 * from UserMMKV and then, when logged in, reloads from the network. EventBus events for recharge,
 * account info and some MessageEvent ids trigger reloads too. Most taps log a MobclickAgent event
 * and route by AppRouter path or open an H5URLMMKV URL in a web page.
 */
package com.calberel.smy_user.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.common.dto.VipRenewDiscount
import com.calberel.smy_basemodule.common.dto.VipRenewSuccessEvent
import com.bratetra.basecomponet.common.presenter.EventManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.ImpressionResponse
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.ScoreDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewDialog2
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.VipRenewPopupView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyElderTopAdapter
import com.calberel.smy_user.adapter.MyOtherAdapter
import com.calberel.smy_user.databinding.UserFragmentMyElderBinding
import com.calberel.smy_user.dto.MyOtherBean
import com.calberel.smy_user.ui.activity.mine.AboutNorritecActivity
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity
import com.calberel.smy_user.ui.activity.tool.MoneyActivity
import com.calberel.smy_user.ui.activity.tool.TranslateActivity
import com.calberel.smy_user.ui.dialog.DialogMemberPay
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.RechargeEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class ElderMyFragment : BaseFragmentEx<UserFragmentMyElderBinding, UserViewModel>(),
    View.OnClickListener {
    /**
     * Filled by refVIP from member_data.url; tvVipQy opens it only when StringUtils reports it
     * non-empty.
     */
    var intro_url: String? = null
    /**
     * Set in onStart and read in onStop to report time on page; onStop resets it to 0, so a second
     * onStop without a new onStart reports nothing.
     */
    var onStartTime = 0L
    var data: ImpressionResponse? = null
    var jump_type: Int = 0
    /**
     * Set by refreshProductList to the url of the first entry in ad_vip_list.
     */
    var lhhyUrl: String? = null
    /**
     * Created in initView before any observer can fire, then given each Member_vipBean by
     * refreshProductList.
     */
    var mDialogMemberPay: DialogMemberPay? = null
    /**
     * Stored under the "smy_coupon" key when a logged-in user taps the coupon entry (type 2).
     */
    var couponCount: Int = 0
    private var canAnimation = false
    private var mScrollY = 0
    /**
     * Backing list for topAdapter; refershTopRvData clears and refills this same instance on every
     * call.
     */
    val topBeans: MutableList<MyOtherBean> = ArrayList()
    /**
     * Last successful get_vip_discount payload, handed to VipRenewPopupView when the renewal popup
     * is built.
     */
    private var vipRenewDiscount: VipRenewDiscount? = null
    /**
     * Kept so the VipRenewSuccessEvent handler can dismiss the popup that is on screen.
     */
    private var vipRenewPopupView: BasePopupView? = null
    /**
     * Set on first display so this fragment instance shows the renewal popup at most once, even
     * when get_vip_discount succeeds again.
     */
    private var vipRenewShowed = false

    /**
     * Built on first access from initView; taps dispatch on the tapped bean's type, and
     * refershTopRvData only adds types 0 and 24, so the other branches run only for beans of those
     * types.
     */
    val topAdapter: MyElderTopAdapter by lazy {
        MyElderTopAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when ((data[position].type)) {
                    // Wallet entry: the click is logged first, then navigation goes through
                    // LoginNavigationCallbackImpl.
                    0 -> {
                        val longMap: MutableMap<String, String> = HashMap()
                        longMap["wode_cz_click"] = "点击数"
                        MobclickAgent.onEvent(lifecycleActivity, "wode_cz", longMap)
                        AppRouter.getInstance().build("/User/path/MineWalletActivity")
                            .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    }
                    // Checks login itself: logged-out users get a toast and the login page instead
                    // of the activation page.
                    1 -> {
                        val map: MutableMap<String, String> = HashMap()
                        map["wode_jhm_click"] = "点击数"
                        MobclickAgent.onEvent(lifecycleActivity, "wode_jhm", map)
                        if (SmuserManager.isLogin()) {
                            AppRouter.getInstance()
                                .build("/User/path/ActivationCodeActivity")
                                .navigation(lifecycleActivity)
                        } else {
                            ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(lifecycleActivity)
                        }
                    }
                    // The coupon count is stored only for logged-in users, but navigation happens
                    // either way and is left to LoginNavigationCallbackImpl.
                    2 -> {
                        if (SmuserManager.isLogin()) {
                            SPUtils.getInstance().put("smy_coupon", couponCount)
                        }
                        AppRouter.getInstance().build("/User/path/CouponNewActivity")
                            .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    }
                    // Opens the receive URL from H5URLMMKV when logged in; otherwise it shows the
                    // same toast-then-login path as type 1.
                    3 -> {
                        val longMap: MutableMap<String, String> = HashMap()
                        longMap["wode_fw_1_click"] = "点击数"
                        MobclickAgent.onEvent(lifecycleActivity, "wode_fw_1", longMap)
                        if (SmuserManager.isLogin()) {
                            openWebActivity(H5URLMMKV.get().receive)
                        } else {
                            ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(lifecycleActivity)
                        }
                    }
                    4 -> {
                        //任务中心
                        val longMap: MutableMap<String, String> = HashMap()
                        longMap["wode_flzx_click"] = "点击数"
                        MobclickAgent.onEvent(lifecycleActivity, "wode_flzx", longMap)
                        // Opens my_task with no login check.
                        openWebActivity(H5URLMMKV.get().my_task)
                    }
                    5 -> {
                        // Uses ARouter directly with no context or navigation callback.
                        ARouter.getInstance()
                            .build("/User/path/GuideCenterActivity")
                            .navigation()
                    }
                    // Logged-in users get tour_auth_url in WebActivity with an empty title and 0;
                    // logged-out users go straight to login without a toast.
                    23 -> {
                        if (SmuserManager.isLogin()) {
                            WebActivity.open(
                                lifecycleActivity,
                                "",
                                H5URLMMKV.get().tour_auth_url,
                                0
                            )
                        } else {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(requireActivity())
                        }
                    }

                    // Opens the order list with smy_id 0 and smy_type -1, the same extras as the
                    // tv_order_all view in onClick.
                    24 -> {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                            .withInt("smy_id", 0)
                            .withInt("smy_type", -1)
                            .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    }
                }
            }
        }
    }

    /**
     * Builds the elder-style service list and installs two click paths: onSmyItemClick handles
     * types 6 to 16 and setOnItemClickListener handles types 17 to 29. Which path a tap reaches is
     * decided by MyOtherAdapter. The seven entries added here carry types 25, 18, 20, 26, 27, 28
     * and 29, all of which belong to the second path.
     */
    private fun initMyBottomRv() {
        val list = mutableListOf<MyOtherBean>().apply {
            // Insertion order is display order; the third argument is the type the click handlers
            // dispatch on.
            add(MyOtherBean(R.mipmap.icon_help, "返回完整功能标准版", 25, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_help, "使用帮助", 18, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_my_kf, "联系客服", 20, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_my_kf, "关于我们", 26, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_my_kf, "隐私政策", 27, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_my_kf, "用户协议", 28, MyOtherAdapter.MY_ITEM_VER_ELDER))
            add(MyOtherBean(R.mipmap.icon_my_kf, "安全中心", 29, MyOtherAdapter.MY_ITEM_VER_ELDER))
        }

        val adapter = MyOtherAdapter(list)
        // Handles types 6 to 16; none of the entries built above carry these types.
        adapter.onSmyItemClick = {
            when (it.type) {

                // Logged-out users are sent to login without a toast, unlike type 8.
                6 -> {
                    if (SmuserManager.isLogin()) {
                        openWebActivity(H5URLMMKV.get().tour_user_info_url)
                    } else {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity")
                            .navigation(lifecycleActivity)
                    }

                }
                // Reads the APPH5Dto stored under "KEYAPPH5Dto"; when it is absent,
                // openWebActivity receives null.
                7 -> {
                    //收货地址
                    val objectKEYAPPH5Dto =
                        H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    openWebActivity(objectKEYAPPH5Dto?.user_address_url)
                }
                8 -> {
                    //我的相册
                    if (SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/MyAlbumActivity")
                            .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    } else {
                        ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first)
                        AppRouter.getInstance().build("/User/path/LoginNewActivity")
                            .navigation(lifecycleActivity)
                    }
                }
                // Starts DownloadActivity directly with no login check, then logs the click.
                9 -> {
                    //离线下载
                    startActivity(
                        Intent(
                            lifecycleActivity,
                            DownloadActivity::class.java
                        )
                    )
                    // Each tracked tap here sends a map with a single "click" entry under its own
                    // event id.
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "下载按钮"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-2", hashMap)
                }
                10 -> {
                    //浏览记录
                    AppRouter.getInstance().build("/User/path/HistoryActivity")
                        .navigation(lifecycleActivity)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "浏览记录"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-3", hashMap)
                }
                11 -> {
                    //收藏
                    AppRouter.getInstance().build("/User/path/CollectionActivity")
                        .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "收藏"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-4", hashMap)
                }
                12 -> {
                    //点赞
                    AppRouter.getInstance().build("/User/path/FabulousActivity")
                        .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "点赞"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-6", hashMap)
                }
                13 -> {
                    //评论
                    AppRouter.getInstance().build("/User/path/CommentActivity")
                        .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "评论"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-5", hashMap)
                }
                14 -> {
                    //关注
                    AppRouter.getInstance().build("/User/path/FollowGuideActivity")
                        .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "关注"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-fw-7", hashMap)
                }
                // Starts the activity through the host activity rather than the fragment.
                15 -> {
                    //汇率
                    val intent: Intent = Intent(
                        lifecycleActivity,
                        MoneyActivity::class.java
                    )
                    requireActivity().startActivity(intent)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "汇率"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-gj-2", hashMap)
                }
                16 -> {
                    val intent: Intent = Intent(
                        lifecycleActivity,
                        TranslateActivity::class.java
                    )
                    requireActivity().startActivity(intent)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "翻译"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-gj-3", hashMap)
                }
            }
        }
        // Handles types 17 to 29; it reads the tapped bean from adapter.data by position.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].type) {

                17 -> {
                    //商务合作
                    openWebActivity(H5URLMMKV.get().business)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "商务合作"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-hzfw-1", hashMap)
                }
                18 -> {
                    //帮助中心
                    openWebActivity(H5URLMMKV.get().help_center)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "帮助中心"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-hzfw-2", hashMap)
                }
                19 -> {
                    //收费说明
                    openWebActivity(H5URLMMKV.get().pay_desc)
                    val hashMap: MutableMap<String, String> = HashMap()
                    hashMap["click"] = "收费说明"
                    MobclickAgent.onEvent(lifecycleActivity, "wode-hzfw-3", hashMap)
                }
                20 -> {
                    // Dials only when both the stored APPH5Dto and its contact_number are
                    // non-null; otherwise the tap does nothing.
                    val objectKEYAPPH5Dto =
                        H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    objectKEYAPPH5Dto?.let {
                        it.contact_number?.let { number -> call(number) }
                    }


                }
                21 -> {

                    AppRouter.getInstance()
                        .build("/User/path/FeedbackFirstActivity")
                        .navigation()
                }
                22 -> {

                    AppRouter.getInstance()
                        .build("/User/path/AppointmentGuideActivity")
                        .navigation()
                }
                // Both the prompt and the confirm action depend on elder_app.entry_main_app. For
                // example, with entry_main_app 0 the dialog offers "去下载", and confirming opens
                // download_app_url. With any other value, or with no stored DTO, the dialog asks
                // whether to return to the standard version, and confirming saves smy_elder as
                // false and posts MessageEvent(10017).
                25 -> {
                    var showData = "是否返回完整功能标准版？"
                    var donText = "确定"
                    val objectKEYAPPH5Dto =
                        H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    if (objectKEYAPPH5Dto?.elder_app?.entry_main_app == 0) {
                        showData = "当前模式不支持退出，如需使用完整标准版功能，请下载三毛游APP使用"
                        donText = "去下载"
                    }

                    //退出长辈版
                    val customDialog =
                        SmyTipNewDialog2(requireActivity(), "提示", showData, donText, "取消")
                    // onConfirm is assigned after show(); it runs only when the user confirms, so
                    // a tap on cancel changes nothing here.
                    customDialog.show()
                    customDialog.onConfirm = {
                        if (objectKEYAPPH5Dto?.elder_app?.entry_main_app == 0) {
                            objectKEYAPPH5Dto?.elder_app?.let {
                                // The download link is opened with ACTION_VIEW, leaving the choice
                                // of app to the system.
                                val uri = Uri.parse(it.download_app_url)
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }
                        } else {
                            // The flag is saved before the event is posted, so any subscriber that
                            // reads smy_elder while handling 10017 sees false.
                            MainMMKV.get().saveObject("smy_elder", false)
                            EventBus.getDefault().post(MessageEvent(10017))
                        }
                    }

                }
                // Entries 26 to 29 open the about page and the privacy, agreement and security H5
                // URLs with no login check.
                26 -> {
                    val intent = Intent(requireActivity(), AboutNorritecActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                27 -> {
                    openWebActivity(H5URLMMKV.get().privacy_agreement)
                }
                28 -> {
                    openWebActivity(H5URLMMKV.get().user_agreement)
                }
                29 -> {
                    openWebActivity(H5URLMMKV.get().security_center)
                }
            }
        }

        // Skipped when the binding is null, in which case the list stays empty.
        binding?.rvMyOther?.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
     * example, "4001234567" becomes "tel:4001234567". Any exception from startActivity is printed
     * and swallowed.
     */
    private fun call(s: String) {
        try {
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$s"))
            // Adds FLAG_ACTIVITY_NEW_TASK to the dial intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent) //传递intent对象过去，跳转到打电话的Activity
        } catch (e: java.lang.Exception) {
            e.printStackTrace() //将异常信息打印出来在Logcat当中
        }
    }

    override fun onStart() {
        super.onStart()
        // The start time is taken before the visit event is logged; onStop measures from this
        // value.
        onStartTime = System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        map["wd_click"] = "我的点击数"
        MobclickAgent.onEvent(lifecycleActivity, "home_wd", map)
    }

    /**
     * Reports whole seconds on the page. For example, a start at 10000 ms and a stop at 75500 ms
     * gives 65500 / 1000 = 65 by integer division, so the value is "我的停留时间 65s".
     */
    override fun onStop() {
        super.onStop()
        if (0L != onStartTime) {
            val map: MutableMap<String, String> = HashMap()
            map["wd_time"] =
                "我的停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
            MobclickAgent.onEvent(lifecycleActivity, "home_wd", map)
            onStartTime = 0L
        }
    }

    override fun lazy() = true


    /**
     * The order matters: the pay dialog must exist before initObserve so refreshProductList can
     * hand it data, and observers are registered before the lists are built. The update ticker is
     * filled last from cached MainMMKV data.
     */
    override fun initView() {
        mDialogMemberPay = DialogMemberPay(lifecycleActivity)
        onClick()
        initObserve()
        initAdvertisementBanner()
        initMyBottomRv()
        // The top grid uses two columns and is filled once here from the fixed entries.
        binding?.rvMyTop?.apply {

            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = topAdapter
            refershTopRvData()
        }


        // Cached update items under "smy_elder_update"; llContent is hidden when the list is null
        // or empty.
        val list = MainMMKV.get().getObject("smy_elder_update") as List<Menu_list>?

        binding?.llContent?.gone(list == null || list.isEmpty())

        if (list != null && list.isNotEmpty()) {
            binding?.tvUpdate?.setDataHomeRecommends(list)
            // A tap opens the update detail page with the id of the item at that position.
            binding?.tvUpdate?.setItemOnClickListener { position ->
                AppRouter.getInstance()
                    .build("/home/path/HomeUpdateDetailActivity")
                    .withInt("smy_id", list[position].id)
                    .navigation()
            }
        }
    }

    /**
     * Rebuilds the fixed top entries, wallet (type 0) and orders (type 24), each time it is
     * called. It is called from initView and after every successful user_center load, and it
     * pushes the same topBeans instance to the adapter.
     */
    private fun refershTopRvData(refresh: Boolean = false) {
        topBeans.clear()
        topBeans.add(
            MyOtherBean(
                R.mipmap.smy_ic_my_wallet,
                "我的钱包",
                0,
            )
        )
        topBeans.add(
            MyOtherBean(
                R.mipmap.smy_ic_my_order,
                "我的订单",
                24,
            )
        )

        topAdapter.setNewData(topBeans)
    }

    /**
     * Uses the cached "position_advertisement" list; it returns early when the list is null or
     * empty, and only the first entry keyed "member_center" has its items passed to initBanner.
     */
    private fun initAdvertisementBanner() {
        val advertisementList: List<AdvertisementBean>? =
            MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?
        if (advertisementList.isNullOrEmpty()) {
            return
        }
        for (item in advertisementList) {
            if ("member_center" == item.key) {
                initBanner(item.items)
                return
            }
        }
    }

    /**
     * Header taps go to this fragment's onClick(View); every VIP card and VIP button opens the
     * same member center page through its own lambda.
     */
    private fun onClick() {
        binding?.apply {
            //头像
            ivHead.setOnClickListener(this@ElderMyFragment)
            tvName.setOnClickListener(this@ElderMyFragment)

            // Nothing opens until refVIP has stored a non-empty intro_url.
            tvVipQy.setOnClickListener {
                if (!StringUtils.isEmpty(intro_url)) {
                    openWebActivity(intro_url)
                }
            }

            clVipOk.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }
            tvRenewPay.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }
            tvKthy.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }

            clVipNot.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }

            clForeverVip.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }

            tvVipCenter.setOnClickListener {
                AppRouter.getInstance().build("/User/path/VipMemberCenterActivity")
                    .navigation(lifecycleActivity)
            }
            //退出
            tvLogout.setOnClickListener {
                refVIP(null)
                //清空会员信息
                MyDataMMKV.get().saveObject(MyDataMMKV.vip_info, null)
                SmuserManager.logOut()
                // After the logout, so that it finds the user logged out and resets the header.
                refreshUI()
                // After the header reset, the mine counters are updated, the certification flag is
                // cleared and CommonLoginStatusChange is posted for other listeners.
                EventManager.updateMineNum()
                Constants.isCertification = false
                EventBus.getDefault().post(CommonLoginStatusChange())
            }
        }
    }

    /**
     * A null dto is ignored. Otherwise the VIP card and header are drawn first, then the badges
     * and top grid. Any exception is printed, and the steps after the throwing one are skipped.
     */
    private fun refreshUserCenter(dto: UserCenterDto?) {
        try {
            if (dto == null) {
                return
            }
            refVIP(dto)
            refreshUI()
            refreshWaitPayRedPoint(dto.member_data.show_order_point)
            refreshCommentRedPoint(dto.member_data.order_comment_point)
            refreshMsgRedPoint(dto.member_data.msg_count)

            binding?.apply {
                refershTopRvData(dto.member_data.is_teacher == 1)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first ad_vip_list entry is cast to Ad_info and its url kept; a failed cast is caught, so
     * mineDataBean is still set on the pay dialog.
     */
    private fun refreshProductList(bean: Member_vipBean?) {
        if (bean == null) return

        try {
            val ad_vip_list = bean.ad_vip_list
            if (ad_vip_list != null && ad_vip_list.isNotEmpty()) {
                val ad_info = ad_vip_list[0] as Member_vipBean.Ad_info
                lhhyUrl = ad_info.url
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mDialogMemberPay?.mineDataBean = bean
    }

    /**
     * Each observer acts only on Resource.Status.SUCCESS; any other status leaves the screen as it
     * was.
     */
    private fun initObserve() {
        viewModel?.apply {
            user_center.observe(this@ElderMyFragment) {
                if (it.status == Resource.Status.SUCCESS) {
                    refreshUserCenter(it.data as UserCenterDto?)
                }
            }
            product_list.observe(this@ElderMyFragment) {
                if (it.status == Resource.Status.SUCCESS) {
                    refreshProductList(it.data as Member_vipBean?)
                }
            }
            // The popup appears only when discount_status is 1, needShowVipRenewDialog allows it
            // and this instance has not shown it yet. The show time is then saved per telephone so
            // the 24-hour check can use it.
            get_vip_discount.observe(this@ElderMyFragment) {
                if (it.status == Resource.Status.SUCCESS) {
                    vipRenewDiscount = it.data as VipRenewDiscount?
                    if (vipRenewDiscount!!.discount_status == 1) {
                        if (needShowVipRenewDialog()) {
                            if (!vipRenewShowed) {
                                vipRenewShowed = true
                                val vipRenewView = VipRenewPopupView(
                                    requireActivity(),
                                    vipRenewDiscount
                                )
                                // Touching outside does not close the popup; the
                                // VipRenewSuccessEvent handler dismisses it.
                                vipRenewPopupView = XPopup.Builder(lifecycleActivity)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(vipRenewView)
                                vipRenewPopupView?.show()

                                SPUtils.getInstance().put(
                                    SharedPreference.getUserInfo().telephone
                                            + "vip_renew_last_show_time",
                                    System.currentTimeMillis()
                                )
                            }

                        }
                    }
                }

            }

        }
    }

    /**
     * Returns true only when more than 86400000 ms (24 hours) have passed since the stored show
     * time and the never-show flag is false. Keys start with the user's telephone, so each account
     * has its own record. For example, a last show at 1000000 and a current time of 86500000 gives
     * a difference of 85500000, which is not above 86400000, so the result is false.
     */
    private fun needShowVipRenewDialog(): Boolean {
        // 检查是否需要展示续费弹窗
        val vipRenewNeverShow = SPUtils.getInstance()
            .getBoolean(SharedPreference.getUserInfo().telephone + "vip_renew_never_show")

        var vipRenewLastShow = false

        // 检查上次显示续费弹窗的时间，如果超过24小时，则显示
        val lastShowTime = SPUtils.getInstance()
            .getLong(SharedPreference.getUserInfo().telephone + "vip_renew_last_show_time")
        if (System.currentTimeMillis() - lastShowTime > 86400000L
        ) {
            vipRenewLastShow = true
        }

        if (vipRenewLastShow && !vipRenewNeverShow) {
            return true
        }
        return false
    }

    private fun refreshCommentRedPoint(point: Int = 0) {
    }

    private fun refreshMsgRedPoint(msg: String?) {
    }

    private fun refreshWaitPayRedPoint(point: Int) {
    }

    /**
     * Closes the renewal popup, if one was built, once a renewal success is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VipRenewSuccessEvent) {
        vipRenewPopupView?.dismiss()
    }

    /**
     * Fires the three requests; their results reach the screen only through the observers set up
     * in initObserve.
     */
    override fun initData() {
        viewModel?.get_vip_discount()
        viewModel?.user_center()
        viewModel?.product_list()
    }

    /**
     * The ViewModel is scoped to this fragment and built by the factory from UserFactory.get.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): UserFragmentMyElderBinding {
        // Inflates with the fragment's layoutInflater and does not pass the container.
        return UserFragmentMyElderBinding.inflate(layoutInflater)
    }

    override fun isEventBusOn(): Boolean = true

    /**
     * Sticky, so a MessageEvent posted before registration is still delivered; ids 10015 and 40001
     * reload all three requests, and any other id is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            10015, 40001 -> {
                initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rechargeEvent: RechargeEvent) {
        // Only a successful recharge logs the payment event and reloads.
        if (rechargeEvent.isRecharge) {
            val map: MutableMap<String, String> = HashMap()
            map["pay_success"] = "付款成功次数"
            MobclickAgent.onEvent(lifecycleActivity, "home_czhd2", map)

            initData()
        }
    }

    /**
     * Any posted AccountInfoBean triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean) {
        initData()
    }

    /**
     * Acts only when logged out: the stored user info is replaced with an empty AccountInfoBean
     * and the header returns to its login prompt. For a logged-in user the header is drawn by
     * refVIP instead.
     */
    private fun refreshUI() {
        //没有登录
        binding?.let { binding ->
            if (SmuserManager.isLogin()) {
                return@let
            }

            SharedPreference.setUserInfo(AccountInfoBean())

            binding.tvName.text = "点击头像登录"
            binding.tvLogout.gone()
            binding.ivHead.setImageResource(R.mipmap.sm_default_avatar_elder)
            binding.ivLevel.visibility = View.GONE
            binding.ivAuthenticateGuider.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // Sets the screen density by width against a 375 design width each time the page resumes.
        AutoSize.autoConvertDensityBaseOnWidth(lifecycleActivity, 375f)


        refreshUI()
        // Cached data is drawn first so the page is filled before the network replies; logged-out
        // users get neither cache nor requests.
        if (SmuserManager.isLogin()) {
            //缓存数据显示
            val user = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
            if (user != null) {
                refreshUserCenter(user)
            }
            val member_vip = UserMMKV.get().getObject("Member_vipBean") as Member_vipBean?
            if (member_vip != null) {
                refreshProductList(member_vip)
            }

            initData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    /**
     * Requests only user_center when the fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel?.user_center()
        }
    }


    /**
     * A null dto shows the not-VIP card and hides the VIP tag. Otherwise the dto is saved under
     * "USER_INFO" and the header and cards are drawn from it. is_forever_vip 1 wins over status:
     * for example, forever 0 with status 2 shows the not-VIP card with "会员权益已过期". A status outside
     * 0 to 2 leaves both cards as they were.
     */
    private fun refVIP(dto: UserCenterDto?) {
        //VIP服务
        binding?.apply {
            // The forever card is hidden first, so it shows only when the is_forever_vip branch
            // below turns it on.
            clForeverVip.gone()
            if (null == dto) {
                //没登陆或者没有查询到授权信息
                clVipNot.visiable()
                clVipOk.gone()
                tvVipQy.visibility = View.GONE
                return@apply
            }
            MainMMKV.get().saveObject("USER_INFO", dto)
            //头像等级
            val levelUrl = dto.member_data.level_url
            if (levelUrl.isNullOrEmpty()) {
                ivLevel.visibility = View.GONE
            } else {
                ivLevel.visibility = View.VISIBLE
                GlideWrapper.loadImage(levelUrl, ivLevel)
            }

            //认证导游显示
            ivAuthenticateGuider.visiable(dto.member_data.is_certification == 1)

            //昵称
            tvName.text = dto.member_data.nick_name

            tvLogout.visiable()
            //头像
            GlideWrapper.loadRoundImage(dto.member_data.head_img, ivHead)

            tvVipQy.visibility = View.GONE
            intro_url = dto.member_data.url

            // The VIP flag is reset here, and only the status 1 branch sets it back to true.
            MainMMKV.get().setISVIP(false)

            if (dto.member_data.is_forever_vip == 1) {
                clForeverVip.visiable()
                clVipNot.gone()
                clVipOk.gone()
            } else {
                when (dto.member_data.status) {
                    0 -> {
                        clVipNot.visiable()
                        clVipOk.gone()
                    }
                    1 -> {
                        //已开通VIP
                        clVipNot.gone()
                        clVipOk.visiable()
                        tvVipQy.text = "权益畅享中"
                        tvVipQy.visibility = View.VISIBLE
                        MainMMKV.get().setISVIP(true)
                    }
                    2 -> {
                        clVipNot.visiable()
                        clVipOk.gone()
                        tvVipNotTip.text = "会员权益已过期"
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reached from the views registered with this listener in onClick(); ivHead and tvName are
     * registered there. The branches match on the tapped view's id.
     */
    override fun onClick(v: View) {

        when (v.id) {
            // Logged-out users are sent to login; the avatar click is logged in both cases.
            R.id.iv_head, R.id.iv_small_head, R.id.tvNameSmall, R.id.tvName -> {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(lifecycleActivity)
                }
                val hashMap: MutableMap<String, String> = HashMap()
                hashMap["click"] = "个人头像图片"
                MobclickAgent.onEvent(lifecycleActivity, "wode-touxiang", hashMap)
            }

            R.id.ivTask -> {
                //任务中心
                val longMap: MutableMap<String, String> = HashMap()
                longMap["wode_flzx_click"] = "点击数"
                MobclickAgent.onEvent(lifecycleActivity, "wode_flzx", longMap)
                openWebActivity(H5URLMMKV.get().my_task)
            }

            // The order views all open the same page with smy_id 0 and differ only in smy_type: 4,
            // -1, 0, 1 and 2 in the order of the branches below.
            R.id.fl_order_comment -> {
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                    .withInt("smy_id", 0)
                    .withInt("smy_type", 4)
                    .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
            }

            R.id.tv_order_all -> {
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                    .withInt("smy_id", 0)
                    .withInt("smy_type", -1)
                    .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
            }
            R.id.fl_order_not_pay -> {
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                    .withInt("smy_id", 0)
                    .withInt("smy_type", 0)
                    .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
            }
            R.id.fl_order_pay -> {
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                    .withInt("smy_id", 0)
                    .withInt("smy_type", 1)
                    .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
            }

            R.id.fl_order_cancel -> {
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                    .withInt("smy_id", 0)
                    .withInt("smy_type", 2)
                    .navigation(lifecycleActivity, LoginNavigationCallbackImpl())
            }

            R.id.layoutSetting -> {
                AppRouter.getInstance().build("/User/path/SettingActivity")
                    .navigation(lifecycleActivity)
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["click"] = "右上角设置icon"
                MobclickAgent.onEvent(lifecycleActivity, "wode-shezhi", hashMap)
            }

            R.id.layoutKefu -> {
                jumpKefu(requireActivity())
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["click"] = "右上角联系客服icon"
                MobclickAgent.onEvent(lifecycleActivity, "wode-lxkf", hashMap)
            }

            R.id.imgPlAPP -> {
                //APP应用商店评分
                ScoreDialog(lifecycleActivity).show()
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["click"] = "评价APP"
                MobclickAgent.onEvent(lifecycleActivity, "wode-hzfw-5", hashMap)
            }

            // Requires login. The mini program opens only when the stored APPH5Dto, its
            // follow_official_account, mini_join_group_url and miniProgramData are all non-null.
            R.id.cl_wechat -> {
                //绑定微信
                if (!SmuserManager.isLogin()) {

                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(lifecycleActivity)
                    return
                }
                val objectKEYAPPH5Dto =
                    H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                objectKEYAPPH5Dto?.follow_official_account?.let { it ->
                    if (it.mini_join_group_url != null)
                        H5URLMMKV
                            .get().miniProgramData?.let {
                                jumpMiniProgram(
                                    requireActivity(),
                                    it.mini_program_appid,
                                    it.mini_program_name,
                                    objectKEYAPPH5Dto?.follow_official_account?.mini_join_group_url
                                )
                            }
                }

            }
        }
    }

    private fun initBanner(items: List<AdvertisementBean.Item>?) {
    }

}

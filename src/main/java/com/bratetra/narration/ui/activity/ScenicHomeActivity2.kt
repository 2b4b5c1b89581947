/*
 * Shows a scenic spot's home page as one RecyclerView list with a tab bar kept in step with it.
 * initData asks the view model for favourites and the scenic home. The getScenicHome observer
 * stores the entity and calls refData, which rebuilds mCommentBeans section by section and records
 * in each TabEntity the list index of its section. A later comment-list result lets loadComment
 * append the review and nearby sections, set the tab data and give the list to the adapter. Tab
 * clicks scroll the list through scrollTab, and finger-driven scrolls move the selected tab back
 * through findTabIndexByItemType. View-model results and EventBus events also keep the collection
 * icon, unlock state, share-unlock and VR dialogs, loyalty countdowns and a floating window button
 * up to date.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import com.bratetra.ex.jumpMiniProgram
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.GoldSayNewData
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO
import com.calberel.smy_basemodule.entity.FeedbackCacheBean
import com.calberel.smy_basemodule.entity.LoyaltyRewardsData
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.ui.dialog.SmyVrDialog
import com.calberel.smy_basemodule.widght.ItemViewTouchListener
import com.calberel.smy_basemodule.widght.popup.LoyaltyRewardsPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.widget.view.XLoadingView
import com.bratetra.enum_.AppVestEnum
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isOpenShareUnlock
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.adapter.ScenicHomeAdapter
import com.bratetra.narration.databinding.ActivityScenicHome2Binding
import com.bratetra.narration.ui.header.ScenicHomeHeader
import com.bratetra.narration.ui.header.ScenicHomePlayHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.TabEntity

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through AppRouter by this path; the scenic id arrives as the "id" string extra that
 * initParam reads into mId.
 */
@Route(path = "/narration/path/ScenicHomeActivity2")
class ScenicHomeActivity2 :
    BaseActivityEx<ActivityScenicHome2Binding, NarrationVIewModel>() {
    /**
     * Assigned at the start of initView and used as the navigation context by showPayDialog and
     * the login redirects, so reading it before initView throws.
     */
    lateinit var context: Context
    /**
     * Empty and retry view wrapped around layoutMain; initObsever points its retry click at
     * initData, which repeats both page requests.
     */
    private val mEmptyView: XLoadingView by lazy {
        XLoadingView.wrap(binding.layoutMain)
    }
    /**
     * Built on first access, which happens in initRecyclerView, and captures type, the view model
     * and the value of mId at that moment, so initParam has to set mId before then; the five
     * callbacks handle pay dialogs, comment likes, nearby navigation, photo preview and share
     * unlock.
     */
    private val mScenicHomeAdapter: ScenicHomeAdapter by lazy {
        ScenicHomeAdapter(type, this, binding.recyclerView, viewModel, mId).apply {
            setOnShowPayDialog(
                ShowPayDialogAction(this@ScenicHomeActivity2)
            )
            setOnLikeClick(
                CommentLikeAction(this)
            )
            setOnSearchNearby(
                MapNavigation(this@ScenicHomeActivity2, this)
            )
            setOnImgAction(
                PhotoPreviewAction(this@ScenicHomeActivity2)
            )
            setOnShareUnLock(
                ShareActionHandler(this@ScenicHomeActivity2, this)
            )
        }
    }
    /**
     * Created in initRecyclerView and shared with the adapter; onBackPressed only offers the back
     * key to Jzvd while this is non-null.
     */
    var jzvdStd: MyJzvdStd? = null
    /**
     * Added to layoutTop rather than to the list, and refilled with the entity and its ads on
     * every successful home load.
     */
    private var mScenicHomeHeader: ScenicHomeHeader? = null
    /**
     * Created and added as a list header at most once, the first time a loaded scenic has
     * is_simple_scenic 1; later loads only call setData on it.
     */
    private var mScenicHomeIntroHeader: ScenicHomePlayHeader? = null
    val payManager: PayManager by lazy {
        PayManager(this)
    }
    /**
     * Parsed with Integer.parseInt for the collection, comment-list and share-status requests, and
     * used as the key into the view model's favourite and order maps.
     */
    var mId: String = "0"   //景区id
    /**
     * One scroller is reused for every animated jump from scrollTab, which resets its
     * targetPosition before each start.
     */
    private val smoothScroller: SmoothTopScroller by lazy {
        SmoothTopScroller(this)
    }
    /**
     * Cast of the layout manager set on the list; scrollTab and onScrolled need it to be a
     * LinearLayoutManager.
     */
    val manager: LinearLayoutManager by lazy {
        binding.recyclerView.layoutManager as LinearLayoutManager
    }
    /**
     * Built and shown on first access; the getScenicHome observer shows it on LOADING and hides it
     * on SUCCESS and ERROR.
     */
    private val skeletonScreen: ViewSkeletonScreen by lazy {
        Skeleton.bind(binding.layoutMain)
            .shimmer(true)
            .angle(0)
            .load(R.layout.activity_view_skeleton_gold_say)
            .duration(1000)
            .color(R.color.shimmer_color)
            .show()
    }
    /**
     * Holds the last first-visible adapter position seen by onScrolled, which skips work when it
     * has not changed; refData also writes the gold_tour size into it.
     */
    var currentPos = 0           //当前第多条
    private var currentTabPos: Int = 0
    private var lastPos: Int = 0
    /**
     * Set true when a finger goes down on the list and false when scrollTab starts a programmatic
     * scroll, so onScrolled moves the tab bar only for scrolls the user started.
     */
    private var isRecyclerScroll = false
    private var mScrollY = 0

    var shouldScroll: Boolean = false
    /**
     * Cleared in refData and extended by loadComment; each TabEntity stores a section item type
     * and the index of that section's first item in mCommentBeans, and tabs are added in list
     * order.
     */
    val tabs: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * Flat list handed to the adapter. Each section is one item whose itemType picks its row, and
     * an itemType 20 entry follows most sections.
     */
    var mCommentBeans: MutableList<CommentBean> = ArrayList()
    private var mContent: String? = null
    /**
     * 1 means not collected and 2 means collected; the click handler sends the current value to
     * setCollection and then flips it, and the app bar listener swaps the icon only while it is 1.
     */
    var imgScSta = 1

    var alreadySetVideo = false
    /**
     * Set by loadComment once it has appended the review section and cleared by refData, so each
     * home load gets exactly one review section.
     */
    private var isAddComment: Boolean = false
    /**
     * Any earlier dialog is dismissed before a new one replaces it in the shareUnlockResults
     * observer.
     */
    var mShareUnlockDialog: SmyDanmuDialog? = null
    /**
     * The scenic entity's yx_product; payYX returns early while this or its mini_app is null.
     */
    var mGoldSayNewData: GoldSayNewData? = null
    /**
     * Passed to the adapter, the comment-list reload, the cached failed comment and the review
     * item.
     */
    val type = 1
    /**
     * Latest share status; the shareUnlockResults observer shows its dialog only after this has
     * been set.
     */
    var mSignStatusEntity: SignStatusEntity? = null
    var fromSearch: Boolean = false
    var shareBean: GuiderBean? = null
    /**
     * When true, the next share status result goes on to getShareUnlocks and clears the flag;
     * otherwise that result just dismisses the loading dialog.
     */
    var isUserClick = false
    /**
     * True when an order for mId exists or the product's sell price is zero; it makes the adapter
     * show narration as paid through hasPay = 1.
     */
    protected var unlock = false
    /**
     * Filled from the loaded scenic info; share() does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Created once with the first trial count; later results reuse it and pass the new count to
     * show().
     */
    private var mSmyVrDialog: SmyVrDialog? = null
    /**
     * Shown in the share-unlock dialog, with "" while null.
     */
    var sharePrice: String? = null
    /**
     * Set once refData runs, and the app bar listener ignores offsets until then.
     */
    private var isInit: Boolean = false
    var broadCastPointBean: BroadCastPointBean? = null
    /**
     * Held weakly so the activity does not keep the window view alive on its own;
     * removeFloatingView removes the view and clears this.
     */
    private var windowViewWeakRef: WeakReference<View>? = null
    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont() = true

    /**
     * Adds the floating AI button as a separate window only when the "is_show_ai" preference is
     * non-zero. Any earlier button is removed first, so the call on each successful home load
     * leaves at most one on screen.
     */
    private fun floatViewAi() {
        Log.i("floatViewAi", "floatViewAi")
        val isShowAi = SPUtils.getInstance().getInt("is_show_ai", 0)
        if (isShowAi == 0) {
            return
        }
        removeFloatingView()
        val aiButton = LayoutInflater.from(this).inflate(R.layout.floating_ai_button, null)
        this.windowViewWeakRef = WeakReference(aiButton)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.RGBA_8888
        params.x = ScreenUtils.getScreenWidth() / 2 - 60f.dp() / 2 - 12f.dp()
        params.y = ScreenUtils.getScreenHeight() / 2 - 60f.dp() - (40f + 75f).dp() - 150f.dp()
        // FLAG_NOT_FOCUSABLE keeps key input with the activity window, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside the button to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

        // 处理按钮的点击和拖动事件
        val listener = ItemViewTouchListener(params, windowManager).apply {
            // The listener also gets the layout params and window manager; its up callback opens
            // the AI page.
            onActionUp = {
                openAiPage()
            }
        }
        windowViewWeakRef?.get()?.setOnTouchListener(listener)
        // If addView throws, the error is only printed and the reference stays set; the later
        // removeViewImmediate call then fails inside removeFloatingView's own try, and the
        // reference is cleared anyway.
        try {
            windowManager.addView(
                windowViewWeakRef?.get(), params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the "小鹿研学" study column in its mini program (yx_product.mini_app): an item's own
     * jump path when given, else the column's path, with the scenic id appended.
     */
    fun payYX(context: Context, scenicId: Any?, itemPath: String? = null) {
        // Does nothing until a home load has set mGoldSayNewData with a mini_app.
        val miniApp = mGoldSayNewData?.mini_app ?: return
        val path = itemPath?.takeIf { it.isNotBlank() } ?: miniApp.mini_program_url.orEmpty()
        val id = scenicId?.toString()?.takeIf { it.isNotBlank() }
        // With path "pages/a" and id 12 this gives "pages/a?scenic_id=12"; with "pages/a?x=1" it
        // gives "pages/a?x=1&scenic_id=12"; a null or blank id leaves the path unchanged.
        val fullPath = if (id == null) path else path + (if (path.contains("?")) "&" else "?") + "scenic_id=" + id
        context.jumpMiniProgram(userName = miniApp.mini_program_name, path = fullPath)
    }

    /**
     * Sends signed-out users to login; otherwise opens the AI page with the loaded scenic and a
     * flag that is true only when is_museum_online is "1".
     */
    private fun openAiPage() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        AiNorriTecActivity.open(
            this,
            mScenicDetailBean,
            mScenicDetailBean?.is_museum_online == "1"
        )
    }

    /**
     * Sends signed-out users to login; otherwise routes to the payment explanation page with the
     * settlement flag, scenic id and new_goods, and does nothing while the scenic detail is still
     * null.
     */
    fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(context)
            return
        }
        mScenicDetailBean?.apply {
            AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                .withInt("smy_type", is_open_settlement)
                .withInt("SMY_SCENIC_ID", id)
                .withSerializable("smy_data", new_goods)
                .navigation(this@ScenicHomeActivity2, LoginNavigationCallbackImpl())
        }
    }

    override fun getBinding(): ActivityScenicHome2Binding {
        return ActivityScenicHome2Binding.inflate(layoutInflater)
    }

    public override fun getViewModel() =
        ViewModelProvider(this, NarrationFactory.get(mContext))
            .get(NarrationVIewModel::class.java)

    /**
     * Jzvd is reset and given the ExoPlayer media interface before initRecyclerView creates the
     * player; any failure there is ignored.
     */
    override fun initView() {
        try {
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {

        }
        context = this
        initRecyclerView()
        binding.ivShare.setOnClickListener {
            share()
        }
        binding.imgSc.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // The request carries the state before the click, and the local favourite map is
            // updated at once, so a later refData reads the new state without another fetch.
            viewModel.setCollection(Integer.parseInt(mId), 1, imgScSta)
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_scenic_favorite[mId] =
                    MyDataEntity.BaseFavorite(
                        SharedPreference.getUserInfo().uid,
                        mId
                    )
                binding.imgSc.setImageResource(R.mipmap.sm_collection_ok)
            } else {
                imgScSta = 1
                viewModel.map_scenic_favorite.remove(mId)
                binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white)
            }
        }

        binding.flKefu.setOnClickListener {
            jumpKefu(this)
        }
        try {
            // dispatchKeyEvent checks a larger set of vest codes under the same activity_status
            // "0" condition to make the back key exit the app.
            if ((BaseApplicationOld.APP_VEST == 77 || BaseApplicationOld.APP_VEST == 555 || BaseApplicationOld.APP_VEST == 63 || BaseApplicationOld.APP_VEST == 557 || BaseApplicationOld.APP_VEST == 20) && BaseApplicationOld.activity_status.equals(
                    "0"
                )
            ) {
                // 隐藏左上角返回按钮
                binding.imgBack.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Observers are registered once here; calling initObsever again would add a second copy of
        // each one.
        initObsever()
        initTab()
    }


    /**
     * Restores the play button from the stored last-played voice only when that voice belongs to
     * this scenic; a negative position is raised to 0 first, and any exception is printed.
     */
    private fun setLastPlayAudio(bean: ScenicDetailBean?) {
        try {
            val lastPlayedVoice: ExplainAudioBean? = SharedPreference.getLastPlayedVoice()
            if (lastPlayedVoice == null || bean == null) {
                return
            }
            if (lastPlayedVoice.position < 0) {
                lastPlayedVoice.position = 0
            }
            if (lastPlayedVoice.scenic_id != bean.id) {
                return
            }
            this.audioPlayButtonNew?.updateView(
                AudioEvent.PLAY_PAUSE,
                lastPlayedVoice.iconUrl,
                lastPlayedVoice.position,
                lastPlayedVoice.duration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A tab click looks up its TabEntity and scrolls the list to the section index stored in it;
     * reselecting a tab does nothing.
     */
    private fun initTab() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                (tabs[position] as TabEntity?)?.let {
                    scrollTab(it.pos)
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }


    /**
     * Also the retry action of the empty view; the getScenicHome observer drives everything that
     * follows.
     */
    override fun initData() {
        viewModel.getMyData(MyDataType.scenic_favorite)
        viewModel.getScenicHome(mId)
    }


    private fun openScenic() {
        if (SmuserManager.isLogin()) {
            mScenicDetailBean?.run {
                if (is_museum_online != null && is_museum_online == "1") {
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                        .withString("id", id.toString())
                        .withBoolean("2022smy1", true)
                        .navigation(context)
                } else {
                    //零类型 1专有展厅 2公共展厅 3列表
                    if (this.map_type == 1 || this.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", id.toString()).withBoolean("isOfficial", true)
                            .withBoolean("2022smy1", true)
                            .navigation(context)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", id.toString())
                            .withBoolean("2022smy1", true)
                            .navigation(context)
                    }
                }
            }
        } else {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
        }
    }

    /**
     * Turns a mCommentBeans index into an adapter position by adding the header count: with one
     * header, index 3 becomes 4. -1 is ignored. Clearing isRecyclerScroll first stops onScrolled
     * from moving the tab bar during the jump, and isHeight jumps straight to the item instead of
     * animating.
     */
    private fun scrollTab(position: Int, isHeight: Boolean = false) {
        if (position == -1) {
            return
        }
        isRecyclerScroll = false
        val newPos = position + (binding.recyclerView.headerCount)
        if (isHeight) {
            manager.scrollToPositionWithOffset(newPos, 0)
        } else {
            smoothScroller.targetPosition = newPos
            manager.startSmoothScroll(smoothScroller)
        }

    }

    /**
     * Centres the chosen tab in the HorizontalScrollView that holds the tab layout, 200 ms later.
     * Example: container.left 0, tab left 400 and width 100, scroll view width 300 give 400 + 50 -
     * 150 = 300; with a tab layout 600 wide the limit is 300, so it scrolls to 300.
     */
    private fun scrollToSelectedTab(selectedPosition: Int) {
        Log.i("scrollToSelectedTab", "selectedPosition: $selectedPosition")
        binding.tabLayout.postDelayed({
            val tabLayout = binding.tabLayout
            val scrollView = tabLayout.parent as? HorizontalScrollView
            scrollView?.let {
                Log.i(
                    "scrollToSelectedTab",
                    "scrollView width: ${it.width}, tabLayout width: ${tabLayout.width}"
                )

                val container = tabLayout.getChildAt(0) as? ViewGroup
                val view = container?.getChildAt(selectedPosition)
                view?.let {
                    val paddingLeft = container.left + view.left
                    var scrollX =
                        paddingLeft.plus(view.width / 2) - scrollView.width / 2
                    // 限制滚动范围
                    val maxScrollX = Math.max(0, tabLayout.width - scrollView.width)
                    if (scrollX < 0) {
                        scrollX = 0
                    }
                    if (scrollX > maxScrollX) {
                        scrollX = maxScrollX
                    }
                    Log.i(
                        "scrollToSelectedTab",
                        "container.left=${container.left}, view.left=${view.left}, view.width=${view.width}, targetScrollX=$scrollX, maxScrollX=$maxScrollX"
                    )
                    scrollView.smoothScrollTo(scrollX, 0)

                } ?: Log.w("scrollToSelectedTab", "selectedView is null for position: $selectedPosition")
            } ?: Log.w("scrollToSelectedTab", "scrollView is null")
        }, 200)
    }

    /**
     * Last loyalty data passed to showVipActivity; onRestart uses its countdown to refresh the
     * listening item.
     */
    var mRewardsData: LoyaltyRewardsData? = null

    //信息观察
    private fun initObsever() {
        mEmptyView.setOnRetryClickListener {
            initData()
        }
        // After a share-unlock link is submitted, the loading dialog closes and the share status
        // is fetched again.
        viewModel.submitShareUnlockLinkResults.observe(this) {
            LoadingDialog.DDismiss()
            onRefreshShareStatus()
        }
        // Passes the share status to the adapter; if the user started the flow, it then loads the
        // unlock list and leaves the loading dialog open for that result.
        viewModel.shareStatusResults.observe(this) {
            if (it != null) {
                mSignStatusEntity = it
                mScenicHomeAdapter.onShareUpdate(it.scenic_share_status)
                if (isUserClick) {
                    isUserClick = false
                    viewModel.getShareUnlocks()
                } else {
                    LoadingDialog.DDismiss()
                }
            }
        }
        // A fresh dialog is built from the remaining share count, price and unlock items; without
        // an earlier share status only the loading dialog is dismissed.
        viewModel.shareUnlockResults.observe(this) {
            LoadingDialog.DDismiss()
            if (it != null && mSignStatusEntity != null) {
                mShareUnlockDialog?.dismiss()
                mShareUnlockDialog = SmyDanmuDialog(
                    this,
                    mSignStatusEntity!!.has_share_count,
                    sharePrice ?: "",
                    it.items
                ).apply {
                    show()
                    onShareAction = ShareUnlockNavigation(this@ScenicHomeActivity2)
                    onPayAction = PaymentExplainNavigation(this@ScenicHomeActivity2)
                }
            }
        }

        // On success the entity and detail bean are stored before floatViewAi, the header and
        // refData read them. refData runs before the comment request because loadComment appends
        // after refData's sections and relies on refData having reset isAddComment.
        viewModel.getScenicHome.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    skeletonScreen.hide()
                    LoadingDialog.DDismiss()
                    mScenicHomeEntity = it?.data
                    mScenicDetailBean = mScenicHomeEntity?.scenic_info
                    floatViewAi()

                    binding.tvTitle.text = mScenicHomeEntity?.scenic_info?.name
                    mScenicHomeEntity?.wenlv?.wenlv_url?.length
                    HistoryMMKV.get().addHistoryScenicMuseum(mScenicDetailBean)
                    mScenicHomeEntity?.run {
                        mScenicHomeHeader?.setData(this)
                        mScenicHomeHeader?.initBanner(this.scenic_ad)
                    }
                    mScenicDetailBean?.run {
                        shareInfoAll = this.share_info
                        broadCastPointBean = this.intro_broadcast_point
                    }
                    refData()
                    viewModel.getScenicCommentList_Count3(Integer.parseInt(mId), 1, 1)
                    onRefreshShareStatus()
                }
                Resource.Status.ERROR -> skeletonScreen.hide()
                Resource.Status.LOADING -> skeletonScreen.show()
                else -> {}
            }
        }
        // Only a successful result with data reaches loadComment; error and loading states change
        // nothing.
        viewModel.getScenicCommentList.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    if (it != null) {
                        it.data?.let { data ->
                            loadComment(data)
                        }
                    }

                }
                Resource.Status.ERROR -> Unit
                Resource.Status.LOADING -> {

                }
                else -> {}
            }
        }
        //评论
        viewModel.addCourseComment.observe(this) {
            LoadingDialog.DDismiss()
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.getCommentList(Integer.parseInt(mId), type)
                    ToastUtil.showLongToast("评论成功！")
                }
                Resource.Status.ERROR -> {
                    val bean = FeedbackCacheBean()
                    bean.id = mId
                    bean.feedbackType = type.toString()
                    bean.feedbackContent = mContent
                    MainMMKV.get().saveObject("scenic_comment", bean)
                    showToast(this, "已保存至本地")
                }
                else -> {}
            }
        }
        //活动
        viewModel.is_activity_status_result.observe(this) {
            // isBackCome is true here, so the listening item's countdown is refreshed even when
            // the popup is not shown.
            showVipActivity(it.data as LoyaltyRewardsData?, true)
        }
        viewModel.setiRefreshMydata {
            runOnUiThread {
                mScenicHomeAdapter.refreshNarrationView()
                mScenicHomeAdapter.notifyDataSetChanged()
            }
        }
        // Recomputes unlock from the order map and a zero sell price, for example "0.00"; it only
        // ever raises hasPay to 1 and never lowers it.
        viewModel.setiRefreshMydata {
            // 听讲解数据
            runOnUiThread {
                unlock = viewModel.getMap_scenic_order(mId) != null
                mScenicDetailBean?.run {
                    this.product_info?.let { info ->
                        val price = info.sell_price
                        if (price.toFloat() == 0f) {
                            unlock = true
                        }
                    }
                }

                if (unlock) {
                    mScenicHomeAdapter.hasPay = 1
                    mScenicHomeAdapter.refreshNarrationView()
                    mScenicHomeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Stores the data and, while status is 1, either shows the loyalty popup or, for calls coming
     * back from the server, only refreshes the countdown on the first itemType 3 item. countdown
     * is multiplied by 1000 before the popup helpers see it, and the remaining millis are divided
     * by 1000 back, so 90500 ms becomes 90.
     */
    private fun showVipActivity(data: LoyaltyRewardsData?, isBackCome: Boolean = false) {
        Log.i("showVipActivity", "data=$data")
        mRewardsData = data
        data?.run {
            val canShow = LoyaltyRewardsPopup.canShow(countdown * 1000L)
            Log.i("showVipActivity", "canShow=$canShow--status=$status")
            if (canShow && status == 1) {
                XPopup.Builder(this@ScenicHomeActivity2)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(pmyPopupView: BasePopupView?) {
                            super.onShow(pmyPopupView)
                            // When the popup appears, the listening item's remaining and total
                            // countdown are both set to the full countdown.
                            val index =
                                mScenicHomeAdapter.getData().indexOfFirst { it.itemType == 3 }
                            if (index >= 0) {
                                mScenicHomeAdapter.getData()[index]?.vip_countdown = countdown
                                mScenicHomeAdapter.getData()[index]?.all_countdown = countdown
                                mScenicHomeAdapter.notifyItemChanged(index)
                            }
                        }
                    }) // 设置弹窗显示的内容
                    .asCustom(LoyaltyRewardsPopup(this@ScenicHomeActivity2, data))
                    .show()
            } else {
                if (status == 1 && isBackCome) {
                    val millis = LoyaltyRewardsPopup.getRemainingMillis(countdown * 1000L)
                    val index = mScenicHomeAdapter.getData().indexOfFirst { it.itemType == 3 }
                    Log.i("showVipActivity", "millis=$millis--index=$index")
                    if (index >= 0) {
                        mScenicHomeAdapter.getData()[index]?.vip_countdown = millis / 1000
                        mScenicHomeAdapter.getData()[index]?.all_countdown = countdown
                        mScenicHomeAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * On return to the activity, the listening item's countdown is brought back in line with the
     * time left, and the share status is fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        Log.i("ScenicHome", "onRestart")
        mRewardsData?.run {
            if (status == 1) {
                val millis =
                    LoyaltyRewardsPopup.getRemainingMillis(countdown * 1000L)
                val index = mScenicHomeAdapter.getData().indexOfFirst { it.itemType == 3 }
                Log.i("showVipActivity", "millis=$millis--index=$index")
                if (index >= 0) {
                    mScenicHomeAdapter.getData()[index]?.vip_countdown = millis / 1000
                    mScenicHomeAdapter.getData()[index]?.all_countdown = this.countdown
                    mScenicHomeAdapter.notifyItemChanged(index)
                }
            }
        }
        onRefreshShareStatus()
    }

    /**
     * Skipped when the "scenic_home" preference holds true for "scenic_home" plus mId, such as
     * "scenic_home12", or when share unlock is turned off.
     */
    private fun onRefreshShareStatus() {
        if (SPUtils.getInstance("scenic_home")
                .getBoolean("scenic_home$mId", false) || !isOpenShareUnlock(this)
        ) {
            return
        }
        viewModel.getShareStatus(Integer.parseInt(mId))
    }

    /**
     * For the listed vest codes with activity_status "0", a back key press is always consumed, and
     * the app exits only when AppUtil.canExit agrees; other keys, other vests and key-up events go
     * to the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //监听手机自带返回键
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if ((BaseApplicationOld.APP_VEST == 5 || BaseApplicationOld.APP_VEST == 55 || BaseApplicationOld.APP_VEST == AppVestEnum.APP_NANJING_ZTF.vestCode || BaseApplicationOld.APP_VEST == 555 || BaseApplicationOld.APP_VEST == 557 || BaseApplicationOld.APP_VEST == 20 || BaseApplicationOld.APP_VEST == 77) && BaseApplicationOld.activity_status.equals(
                    "0"
                )
            ) {
                if (AppUtil.canExit(this)) {
                    exit()
                }
                true
            } else {
                super.dispatchKeyEvent(event)
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * Finishes every activity in activityList and then ends the process with System.exit(0).
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    /**
     * Opens the share dialog only once share info has been loaded from the scenic detail.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val mShareDialog = ShareDialog(
                this,
                301,
                getString(R.string.course_share_title),
                "",
                "",
                ""
            )
            mShareDialog.shareInfoAll = shareInfoAll
            mShareDialog.show()
        }
    }

    /**
     * Both are set by the getScenicHome observer and read by most methods; they stay null until
     * the first successful load.
     */
    var mScenicHomeEntity: ScenicHomeEntity? = null
    var mScenicDetailBean: ScenicDetailBean? = null

    /**
     * Rebuilds the page list from the stored entity. The runOnUiThread block runs at once when
     * called on the main thread, as the observer is, so collection and unlock state are settled
     * before the sections are built. Each section adds its item, then a tab whose position is that
     * item's index, then an itemType 20 entry. The list goes to the adapter in a post, and the
     * loyalty state is then read from cache or requested.
     */
    fun refData() {
        // Clearing the list and isAddComment lets the next comment result append a new review
        // section.
        mCommentBeans.clear()
        isAddComment = false
        runOnUiThread {
            isInit = true
            //收藏
            if (viewModel.getMap_scenic_favorite(mId) == null) {
                binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white)
                imgScSta = 1
            } else {
                binding.imgSc.setImageResource(R.mipmap.sm_collection_ok)
                imgScSta = 2
            }
            // A zero sell price counts as unlocked even with no order; hasPay is set only when the
            // entity is already loaded.
            mScenicDetailBean?.product_info?.let {
                val price = it.sell_price
                if (price.toFloat() == 0f) {
                    unlock = true
                }
            }
            if (viewModel.getMap_scenic_order(mId) != null || unlock) {
                unlock = true
                if (mScenicHomeEntity != null) {
                    mScenicHomeAdapter.hasPay = 1
                    mScenicHomeAdapter.notifyDataSetChanged()
                }
            }
        }
        mScenicHomeEntity?.run {
            mGoldSayNewData = this.yx_product
            //播放列表
            setLastPlayAudio(this.scenic_info)
            //关联数据
            tabs.clear()
            //简介
            this.scenic_info?.let {
                if (it.is_simple_scenic == 1) {
                    // mCommentBeans is still empty here, so this tab's position is -1, which
                    // scrollTab returns on.
                    tabs.add(TabEntity("简介").apply {
                        setType(2)
                        setPosition(mCommentBeans.size - 1)
                    })
                    if (mScenicHomeIntroHeader == null) {
                        mScenicHomeIntroHeader = ScenicHomePlayHeader(this@ScenicHomeActivity2, binding.recyclerView).apply {
                            binding.recyclerView.addHeaderView(this.getView())
                        }
                    }
                    mScenicHomeIntroHeader?.setData(this@run)
                }
            }
            // This item and its separator get no tab.
            if (this.official_explain.isNullOrEmpty() && this.other_explain.isNullOrEmpty()) {
                //权益对比
                mCommentBeans.add(CommentBean().apply {
                    itemType = 2
                    is_museum = this@run.scenic_info.is_museum
                    is_museum_online = this@run.scenic_info.is_museum_online
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            //讲解路线
            if (!this.gold_tour.isNullOrEmpty()) {
                // The route item gets no tab of its own.
                mCommentBeans.add(CommentBean().apply {
                    itemType = 4
                    gold_tour = this@run.gold_tour
                    this@ScenicHomeActivity2.currentPos = this@run.gold_tour.size
                    scenic_id = mScenicDetailBean?.id?.toString()
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            //听讲解
            if (!this.official_explain.isNullOrEmpty() || !this.other_explain.isNullOrEmpty()) {
                // With no cached loyalty data the listening item has no countdown; otherwise
                // vip_countdown is the remaining seconds while status is 1 and 0 for any other
                // status, and is_like is 1 only when gold_tour is non-empty.
                val data = MainMMKV.get()
                    .getObject("SMY_VIP_ACTIVITY") as? LoyaltyRewardsData
                if (data == null) {
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 3
                        is_museum = mScenicDetailBean?.is_museum
                        official_explain = this@run.official_explain
                        other_explain = this@run.other_explain
                        val gold_tour = this@run.gold_tour
                        is_like = if (gold_tour.isNullOrEmpty()) 0 else 1
                        scenic_id = mScenicDetailBean?.id?.toString()
                    })
                } else {
                    val millis = LoyaltyRewardsPopup.getRemainingMillis(data.countdown * 1000L)
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 3
                        vip_countdown = if (data.status == 1) millis / 1000 else 0
                        all_countdown = data.countdown
                        is_museum = mScenicDetailBean?.is_museum
                        official_explain = this@run.official_explain
                        other_explain = this@run.other_explain
                        val gold_tour = this@run.gold_tour
                        is_like = if (gold_tour.isNullOrEmpty()) 0 else 1
                        scenic_id = mScenicDetailBean?.id?.toString()
                    })
                }
                tabs.add(TabEntity("听讲解").apply {
                    setType(3)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })

            }
            //自助研学
            if (!this.yx_product.items.isNullOrEmpty()) {
                // Study items are copied into GoldSay entries; obj_title and obj_type_id carry the
                // mini program path and name for this row.
                val newItems = ArrayList<GoldSay>()
                for (yxInfo in this.yx_product.items.orEmpty()) {
                    newItems.add(GoldSay().apply {
                        horizontal_pic = yxInfo.horizontal_pic
                        product_name = yxInfo.product_name
                        product_subtitle = yxInfo.product_subtitle
                        original_id = yxInfo.original_id
                        tag = yxInfo.tag
                        cover_pic = yxInfo.cover_pic
                        horizontal_pic = yxInfo.horizontal_pic
                        jump_url = yxInfo.jump_url
                    })
                }
                mCommentBeans.add(CommentBean().apply {
                    itemType = 22
                    yxs = newItems
                    obj_title = mGoldSayNewData?.mini_app?.mini_program_url
                    obj_type_id = mGoldSayNewData?.mini_app?.mini_program_name
                    scenic_id = mScenicDetailBean?.id?.toString()
                    uid = this@run.yx_product.aricle_id.toString()
                })
                tabs.add(TabEntity("自助研学").apply {
                    setType(22)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            //热门课程
            if (!hot_course.isNullOrEmpty()) {
                mCommentBeans.add(CommentBean().apply {
                    itemType = 5
                    hot_course = this@run.hot_course
                    scenic_id = mScenicDetailBean?.id?.toString()
                })
                tabs.add(TabEntity("相关课程").apply {
                    setType(5)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }

            //镇馆之宝
            if (mScenicDetailBean?.is_museum_online == "1") {
                if (!bao.isNullOrEmpty()) {
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 9
                        bao = this@run.bao
                        scenic_id = mScenicDetailBean?.id?.toString()
                        title = mScenicDetailBean?.name
                    })
                    tabs.add(TabEntity("镇馆之宝").apply {
                        setType(9)
                        setPosition(mCommentBeans.size - 1)
                    })
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 20
                    })
                }
            }
            //景点故事
            if (!story_list.isNullOrEmpty()) {
                mCommentBeans.add(CommentBean().apply {
                    itemType = 6
                    story_list = this@run.story_list
                    scenic_id = mScenicDetailBean?.id?.toString()
                })
                tabs.add(TabEntity("景点故事").apply {
                    setType(6)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            //热门展览
            if (!zhanlan.isNullOrEmpty()) {
                // Exhibitions are turned into NewsBean entries with the id as a string.
                val newNews = ArrayList<NewsBean>()
                run {
                    this@run.zhanlan.forEach {
                        newNews.add(NewsBean().apply {
                            id = it.id.toString()
                            main_pic = it.main_pic
                            name = it.name
                        })
                    }
                }
                mCommentBeans.add(CommentBean().apply {
                    itemType = 16
                    zhanlan = newNews
                    scenic_id = mScenicDetailBean?.id?.toString()
                })
                tabs.add(TabEntity("热门展览").apply {
                    setType(16)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            //博文速递
            if (!bowen.isNullOrEmpty()) {
                mCommentBeans.add(CommentBean().apply {
                    itemType = 18
                    bowen = this@run.bowen
                    scenic_id = mScenicDetailBean?.id?.toString()
                })
                tabs.add(TabEntity("博文速递").apply {
                    setType(18)
                    setPosition(mCommentBeans.size - 1)
                })
                mCommentBeans.add(CommentBean().apply {
                    itemType = 20
                })
            }
            // Posting hands the list to the adapter after the current work on the list view has
            // finished.
            binding.recyclerView.post {
                mScenicHomeAdapter.setNewData(mCommentBeans)
            }
        }
        //活动
        val data = MainMMKV.get().getObject("SMY_VIP_ACTIVITY") as? LoyaltyRewardsData
        if (data == null) {
            viewModel.is_activity_status()
        } else {
            showVipActivity(data)
        }
    }

    fun initRecyclerView() {
        // Returning false leaves the touch for the RecyclerView to handle; only the finger-down
        // flag is recorded.
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isRecyclerScroll = true
            }
            false
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with one header and first visible position 5, list item 4's type picks
                // the tab. Separator items (type 20) have no tab, so the selection stays where it
                // is.
                val mPos = manager.findFirstVisibleItemPosition()
                if (currentPos == mPos) {
                    return
                }
                if (!isRecyclerScroll) {
                    return
                }
                currentPos = mPos
                val newPos = mPos - binding.recyclerView.headerCount
                if (newPos >= 0) {
                    (mScenicHomeAdapter.getItem(newPos))?.itemType?.let {
                        val index = findTabIndexByItemType(it)
                        if (index >= 0) {
                            binding.tabLayout.currentTab = index
                            scrollToSelectedTab(index)
                        }
                    }
                }
                Log.i("addOnScrollListener", "mPos=$mPos---newPos=$newPos")
            }
        })

        // alpha is the absolute offset divided by layoutTop.bottom minus 103f.dp(). With that
        // difference at 500 px, offset -250 gives 0.5, so dark icons are used and viewTab stays
        // hidden; past -500 alpha goes above 1 and viewTab shows. Up to 0.1 the white icons
        // return. The collection icon changes only while imgScSta is 1.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (!isInit) {
                return@OnOffsetChangedListener
            }
            binding.layoutTop.post {
                val totalScrollRange = 103f.dp()
                val scrollHeight = binding.layoutTop.bottom - totalScrollRange
                val alpha = Math.abs(verticalOffset).toFloat() / scrollHeight
                Log.i("app_bar_layout", "alpha=$alpha")
                if (alpha > 0.1) {
                    binding.ivShare.setImageResource(R.mipmap.icon_share_black)
                    binding.imgBack.setImageResource(R.mipmap.icon_back)
                    binding.imgBack.setBackgroundResource(0)
                    binding.ivShare.alpha = alpha
                    if (imgScSta == 1) {
                        binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_black)
                        binding.imgSc.alpha = alpha
                    }
                    if (alpha > 1) {
                        binding.viewTab.visiable()
                    } else {
                        binding.viewTab.gone()
                    }
                } else {
                    binding.viewTab.gone()
                    binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                    binding.imgBack.setBackgroundResource(R.drawable.shape_circle_99000000)
                    binding.ivShare.alpha = 1f
                    binding.ivShare.setImageResource(R.mipmap.smy_ic_share_white)
                    if (imgScSta == 1) {
                        binding.imgSc.setImageResource(R.mipmap.smy_ic_collection_white)
                        binding.imgSc.alpha = 1f
                    }
                }
                binding.viewTopBg.alpha = alpha
                binding.tvTitle.alpha = alpha
            }
        })

        // One player instance is shared with the adapter for its video rows.
        jzvdStd = MyJzvdStd(this)
        mScenicHomeAdapter.jzvdStd = jzvdStd

        mScenicHomeAdapter.setVisit_count(0)
        binding.recyclerView.adapter = mScenicHomeAdapter
        // Code 1 reloads the scenic home and opens the scenic's qj_url in WebActivity.
        viewModel.vrLockResult.observe(this) {
            if (it.code == 1) {
                viewModel.getScenicHome(mId)
                WebActivity.open(this, "", mScenicDetailBean?.qj_url, 0)
            }
        }
        // The dialog is created once; its two callbacks are reassigned and it is shown with the
        // new trial count on every result.
        viewModel.vrLockCounts.observe(this) {
            if (mSmyVrDialog == null) {
                mSmyVrDialog = SmyVrDialog(this, it.data.on_trial_count)
            }
            mSmyVrDialog?.onLookAction = (
                VrLockRequest(this)
            )
            mSmyVrDialog?.onBuyVipAction = (
                VipCenterNavigation(this)
            )
            mSmyVrDialog?.show(it.data.on_trial_count)
        }

        // The header sits in layoutTop above the list, and its VR click goes through
        // VrReadNavigation.
        mScenicHomeHeader = ScenicHomeHeader(this, binding.recyclerView, viewModel).apply {
            setOnVrClick(VrReadNavigation(this, this@ScenicHomeActivity2))
            binding.layoutTop.addView(this.getView())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: ScenicCommentDTO) {
        try {
            if (isAddComment) {
                return
            }
            mCommentBeans.add(CommentBean().apply {
                itemType = 19
                title = mScenicDetailBean?.name
                // A total of 35 shows as "全部（35）"; a null total makes like_count 0, and a
                // non-numeric one throws into the catch.
                sub_title = "全部（${dto.getPagination().total}）"
                like_count = (dto.getPagination().total ?: "0").toInt()
                scenic_id = mScenicDetailBean?.id?.toString()
                is_good = dto.getList()?.size ?: 0
                id = mId
                type = this@ScenicHomeActivity2.type
            })
            tabs.add(TabEntity("评价").apply {
                setType(19)
                setPosition(mCommentBeans.size - 1)
            })
            // Every comment in the list gets its index in is_upvote, but only the first two are
            // added.
            mCommentBeans.addAll(
                dto.getList().mapIndexed { index, bean -> bean.apply { is_upvote = index } }
                    .filterIndexed { index, _ ->
                        index < 2
                    }
            )
            mScenicHomeEntity?.run {
                // Unlike the other sections, the separator here comes before the nearby item.
                if (!this.scenic_nearby.isNullOrEmpty()) {
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 20
                    })
                    mCommentBeans.add(CommentBean().apply {
                        itemType = 8
                        scenic_nearby = this@run.scenic_nearby
                        scenic_id = mScenicDetailBean?.id?.toString()
                    })
                    tabs.add(TabEntity("周边景/博").apply {
                        setType(8)
                        setPosition(mCommentBeans.size - 1)
                    })
                }
            }
            binding.tabLayout.setTabData(tabs)
            isAddComment = true
            binding.recyclerView.post {
                mScenicHomeAdapter.setNewData(mCommentBeans)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the index of the first tab whose type equals the item type, or -1 for a null type or
     * no match.
     */
    private fun findTabIndexByItemType(type: Int?): Int {
        type ?: return -1
        tabs.forEachIndexed { index, customTabEntity ->
            if ((customTabEntity as? TabEntity)?.type == type) {
                return index
            }
        }
        return -1
    }

    override fun initParam() {
        if (intent != null) {
            // A missing "id" extra leaves mId as an empty string.
            mId = intent.getStringExtra("id") ?: ""
            XLog.i("initParam", "initParam id=$mId")
            fromSearch = intent.getBooleanExtra("isSearch", false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Lets Jzvd pause or resume video playback together with the activity.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true the press is consumed, and the activity stays open.
        if (jzvdStd != null && Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        try {
            // Free-listen course audio is ignored; other events update the play button with the
            // media player's current position and duration, and any exception is printed.
            if (audioEvent.explainAudioBean.type == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                return
            }
            this.audioPlayButtonNew?.update(
                audioEvent.code,
                audioEvent.explainAudioBean?.iconUrl,
                AudioService.mMediaPlayer.currentPosition,
                AudioService.mMediaPlayer.duration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderEvent) {
        // After a payment, the loyalty status and the favourite and order data read by the unlock
        // checks are fetched again.
        if (event.pay) {
            viewModel.is_activity_status()
            viewModel.getMyData(MyDataType.scenic_favorite, MyDataType.scenic_order)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AccountInfoBean) {
        // An account info event fetches favourites and orders again.
        viewModel.getMyData(MyDataType.scenic_favorite, MyDataType.scenic_order)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(change: CommonLoginStatusChange) {
        // Loyalty status is only fetched once the user is logged in.
        if (SmuserManager.isLogin()) {
            viewModel.is_activity_status()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createMusicButtonRight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The floating button lives in the window manager rather than the activity layout, so it
        // has to be removed here.
        removeFloatingView()
    }

    /**
     * Removes the floating view if it is still referenced. The finally block always drops the
     * reference, even when removal throws, so floatViewAi can add a new button.
     */
    private fun removeFloatingView() {
        try {
            if (windowViewWeakRef?.get() != null) {
                windowManager.removeViewImmediate(windowViewWeakRef!!.get())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            windowViewWeakRef?.clear()
            windowViewWeakRef = null
        }
    }

    companion object {
    }
}

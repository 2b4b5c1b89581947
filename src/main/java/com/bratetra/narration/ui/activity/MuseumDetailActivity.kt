/*
 * Museum guide screen: it loads one museum's detail by the id extra, lists its narration points in
 * grouped sections with a hall strip and a zoomable plane map, plays the museum intro and single
 * points through AudioService, and handles unlocking, offline package download, search, playback
 * speed and entry to AI and recognition features. initParam stores the id and initData starts the
 * load, refreshing the user's orders first when logged in. handleScenicDetail then hands the bean
 * to MuseumManager, whose callback stores the processed bean and runs refreshUI to build every
 * section in a fixed order. Shared state such as mScenicDetailBean, unlock, trial_spots,
 * spotCounts and the adapters is written by that pipeline and read by click handlers and by
 * EventBus subscribers for audio, download, unzip, login, payment and map events. The id string is
 * parsed with toInt in many places, so the screen relies on the id extra being a decimal integer.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.model.HideAduioTipEvent
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.utils.map.PlaneNavigetePicture
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.dialog.CodeDialog
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_basemodule.widght.popup.MuseumAiPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectNewAdapter
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.inScenic
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.SmyDeBtnBehavior
import com.bratetra.narration.widget.SmyPlayBehavior
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import com.bratetra.narration.databinding.EmptySearchLayoutBinding
import android.view.KeyEvent
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.entity.ArtTemplateType
import com.calberel.smy_basemodule.widght.popup.ServiceProtocolView
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import android.Manifest
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.enums.PopupPosition
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.widght.LinearTopSmoothScroller
import com.calberel.smy_basemodule.widght.popup.MuseumGuideModePopup
import com.bratetra.basecomponet.mmkv.MainMMKV
import android.os.Build
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_basemodule.utils.LocationConverter
import com.calberel.smy_basemodule.utils.StringUtil
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.ex.clearRejoinCrash
import android.os.Message
import com.calberel.smy_basemodule.entity.HomeVideoEntity
import com.calberel.smy_basemodule.ext.showValidateScenic
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.narration.databinding.EmptySearchLayoutAiBinding
import java.lang.ref.WeakReference
import android.graphics.Color
import android.graphics.PointF
import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.PlaneNavigateManager
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.ex.isOpenShareUnlock
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.database.ScenicZipDao
import kotlin.math.roundToInt
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.WindowManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.umeng.ShareDialog
import com.blankj.utilcode.util.ScreenUtils

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "USELESS_CAST")
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity :
    BaseActivityEx<ActivityMuseumDetailBinding,NarrationVIewModel>(){
    /**
     * Scenic id as a string; initParam copies scenicId into it, and it is parsed with toInt
     * wherever an int id is needed, and used as a route extra and inside the per-museum preference
     * keys museum_<id>_1 and museum_<id>_2.
     */
    var id: String = ""

    /**
     * Pixel distance the list must scroll in one direction before onScrolled flips
     * controlsVisible.
     */
    private val HIDE_THRESHOLD = 10
    private var controlsVisible: Boolean = true
    /**
     * True when the launching intent set smy_from_download; initView shows layoutMore, the link to
     * ScenicHomeActivity2, only in that case.
     */
    private val fromDownloadPage by lazy {
        intent.getBooleanExtra("smy_from_download",false)
    }
    override fun getBinding() = ActivityMuseumDetailBinding.inflate(layoutInflater)
    public override fun getViewModel() = ViewModelProvider(this,NarrationFactory.get(mContext)).get(
        NarrationVIewModel::class.java)

    lateinit var smoothScroller: RecyclerView.SmoothScroller

    /**
     * 必听相关
     */
    private val broadCastPointBeans_mustlisten: MutableList<BroadCastPointBean> = ArrayList()


    /**
     * 景区AIPopup
     */
    var mScenicAiPopup: MuseumAiPopup?=null

    /**
     * 场馆详情
     */
    var mScenicDetailBean: ScenicDetailBean? = null

    /**
     * Set in refData when scenicPrice parses to zero; a free museum also counts as unlocked, and
     * refreshUnlockUI then hides the pay bar and returns early.
     */
    var isFreeScenic = false
    /**
     * Price string copied from the detail bean in refreshPlanePicUI just before refData reads it;
     * while it is null the free check in refData stays false.
     */
    protected var scenicPrice: String? = null
    var payManager: PayManager? = null
    var manager: MuseumManager? = null

    /**
     * Point count per displayed group, filled by dealSpotData: index 0 holds the trial group when
     * trial_spots exists, then one slot per inside_scenics entry. The scroll listener walks it to
     * find which group is at the top of the list.
     */
    var spotCounts: IntArray? = null
    /**
     * Header shown in the spot list when a search finds nothing; handleScenicDetail swaps in the
     * AI variant, with an ask-AI link that opens the AI entry with a prepared question, when
     * is_ai_open is 1.
     */
    var emptyView: ViewBinding? = null



    /**
     * Drives the three-image animation on the main download button; its callback, set in initView,
     * chooses between showing the download button and the progress ring.
     */
    var downloadAnimation: DownloadAnimation? = null
    var codeAnimation: DownloadAnimation? = null
    /**
     * Last download progress for this museum from DownloadEvent. Zero means no progress has been
     * reported yet, which the ring and button click handlers use to choose between starting a
     * download and showing the progress dialog.
     */
    var downloadProcess = 0f
    var smdownloadManager: SmdownloadManager? = null
    /**
     * Trial-listening group built by dealTrialData, or null when the museum is paid, unlocked or
     * has no trial points. When set it is shown first, so list rows and spotCounts shift by one
     * group.
     */
    var trial_spots: InsideScenicBean? = null

    /**
     * Answer list from the AI question request, kept so a newly built AI popup can be filled with
     * it.
     */
    internal var baos: List<BroadCastPointBean>? = null


    /**
     * Handler for the test crash button; handleScenicDetail sends it message 0 when the detail's
     * smy_test field is test.
     */
    private val mMyHandler = MyHandler()

    /**
     * Created on first use in initParam, which registers the location listener on it; onDestroy
     * stops it.
     */
    protected val locationService by lazy {
        SmyLocationService(
            this, 1 * 1000, true
        )
    }

    private val MILLISECONDS_PER_INCH = 100f

    /**
     * 显示
     */
    private val museumPopups: MutableList<InsideScenicBean> = ArrayList()



    /**
     * True when the screen was relaunched after login with smy_from set (see the AccountInfoBean
     * subscriber); initData then fetches the order data before loading the detail.
     */
    private val fromLogin by lazy {
        intent.getBooleanExtra("smy_from",false)
    }
    /**
     * Whether points can be played: true when an order for this scenic exists in the view model's
     * order map, or when the museum is free. It gates the download area, the continuous play
     * queue, the trial group and what the exhibit search receives.
     */
    protected var unlock = false
    /**
     * 是否解锁景区【景区购买判断】
     */
    var isUnlockScenic = false

    /**
     * Every point of every group, cleared and refilled by each dealSpotData call.
     */
    private val broadCastPointBeans_all: MutableList<BroadCastPointBean> = ArrayList()

    /**
     * Search-result points; search and clearSearchResult empty it, and the scroll listener and
     * scrollToPositon count it as extra rows only when it holds items.
     */
    private val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList()

    /**
     * Read once in initView from the is_show_ai preference; 1 shows the robot button, adds the AI
     * guide-mode entry and selects the AI empty view.
     */
    var is_ai_open = 0
    /**
     * Status of the last non-kudan DownloadEvent, stored before the event is checked against this
     * museum's id.
     */
    internal var aiDownloadStatus = -1



    /**
     * Question history from the mMuseumHistorysResult observer, handed to an open or newly built
     * AI popup.
     */
    internal var historys: List<Coupon>? = null
    internal var questions: List<Coupon>? = null
    /**
     * Three-column grid manager of the spot list, created in initRecyclerView and used for every
     * scroll-to-row call.
     */
    var layoutManager: GridLayoutManager? = null
    /**
     * Hall strip adapter; lateinit and assigned by initHallUI, so setRVHallPosition must not run
     * before that.
     */
    lateinit var adapter: HallSelectNewAdapter
    var adapter_spots: SpotEntityAdapter? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    /**
     * True while the must-listen tab is selected; getSpotData and search then keep only
     * must-listen points.
     */
    private var isMustListenOn = false
    /**
     * Set once the AI question list has loaded, so startAiPopup asks for the history instead of
     * the question list.
     */
    private var questionOk = false
    /**
     * Whether ivExplain has widened the audio bar to full width with its title showing.
     */
    private var isZk = false

    /**
     * Speed labels from popup_speed_texts; onPopUpClick parses the number before the X in the
     * chosen entry.
     */
    lateinit var list_speed_text: Array<String>
    var cur_speed = 1f
    private var popupWindowSpeed: SpeedPopupWindow? = null

    /**
     * Selected index in list_speed_text; 2 is what initSpeed maps speed 1 to.
     */
    var current_index = 2

    /**
     * Set by either tab button; scrollToPositon then leaves a top offset when it scrolls to a
     * group.
     */
    var isTab = false
    /**
     * 需刷新播放条的Id
     */
    var cur_id = 0

    /**
     * Plane map built in refreshPlanePicUI; refreshPicUI reads its markers and checkInScenicB its
     * isInScenice flag.
     */
    var iNavigatePicture: PlaneNavigetePicture? = null

    var centerX = 0f
    var centerY = 0f
    var scale = 1.0f
    var isRefresh = false
    private var scrolledDistance = 0

    var mDownLoadProgressDialog:DownloadProgressDialog?=null

    private var mSignStatusEntity: SignStatusEntity? = null
    private var mGuideModePopupWindow: BasePopupView? = null


    private var myclose = false

    /**
     * Switch state mirrored from the stored continuous-play flag in onResume; a tap flips it for
     * the icon before onSerialPlayChange flips the stored flag.
     */
    var sbSerialPlayDetailChecked = false

    /**
     * Set when the hint dialog reports there is no offline package; refreshUnlockUI then keeps the
     * whole download area hidden.
     */
    private var noOfflineZip = false

    private var mShareUnlockDialog: SmyDanmuDialog? = null
    private var  codeDialog: CodeDialog? = null
    private var editTextPopupWindow: EditTextPopupWindowTow? = null

    /**
     * Share data from the MuseumManager callback; share does nothing while it is null.
     */
    private var shareInfoAll: ShareInfoAll? = null

    /**
     * Hides the continue-playing button whenever a HideAduioTipEvent is posted.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        binding.tvKeepPlay.gone()
    }

    /**
     * Returning from the download permission request runs the download hint check again, so the
     * hint dialog or saved progress can appear after that screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XPermission.DOWNLOAD_REQUEST_CODE) {
            checkShowHintDownDialog()
        }
    }



    /**
     * From the 2022smy1 extra; when true refreshUI opens the AI entry by clicking the robot
     * button, and ShowAiPopupAction passes the value to MuseumAiPopup.
     */
    internal var autoShowAiPopup: Boolean = false

    /**
     * Feeds the smy_is_scenic extras and the AI popup. The stored location it reads is the one the
     * location listener in initParam saves while the AI popup shows; before the detail loads only
     * the map flag can make it true.
     */
    internal fun checkInScenicB(): Boolean {
        var inScenicFromNavigation = false
        iNavigatePicture?.isInScenice?.let {
            if (it) {
                inScenicFromNavigation = true
            }
        }
        val lat = SharedPreference.getLocationLat()
        val lon = SharedPreference.getLocationLng()
        Log.i("showAiPopup", "inScenic lat=$lat---lng=$lon")
        // the scenic bounds are only checked when navigation does not already place the user inside
        return inScenicFromNavigation || mScenicDetailBean?.let { inScenic(lat, lon, it) } == true
    }

    /**
     * Logged-out users are sent to the login screen instead. Logged-in users get
     * AiNorriTecActivity for this museum, with source passed along; the AI empty-search link sends
     * a prepared question there.
     */
    private fun showAiPopup(
        autoShow: Boolean = false,
        source: String? = null
    ) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(this)
            return
        }
        AiNorriTecActivity.open(this,mScenicDetailBean,true,source)

    }

    /**
     * Reached from the 10032 MessageEvent and the AI popup's stop action: while the museum player
     * is playing, it goes through onAudioButtonClick exactly as a tap on the play button would.
     */
    internal fun aiTtsToStopSmyPlay() {
        AudioService.mMediaPlayer?.let {
            if (it.isPlaying) {
                onAudioButtonClick()
            }
        }
    }

    /**
     * Detaches the CoordinatorLayout behaviors from both action bars so they stop reacting to the
     * bottom sheet; reassigning layoutParams makes each view take the change in a new layout pass.
     */
    internal fun removeBehavior() {
        val playParams = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        playParams.behavior = null
        binding.playActions.layoutParams = playParams

        val rightParams = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        rightParams.behavior = null
        binding.rightActions.layoutParams = rightParams
    }

    /**
     * Restores SmyPlayBehavior on playActions and SmyDeBtnBehavior on rightActions, the reverse of
     * removeBehavior, and then moves the sheet.
     */
    internal fun addBehavior() {
        val playParams = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        playParams.behavior = SmyPlayBehavior()
        binding.playActions.layoutParams = playParams

        val rightParams = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        rightParams.behavior = SmyDeBtnBehavior()
        binding.rightActions.layoutParams = rightParams
        // toggle the bottom sheet between collapsed and half expanded
        bsBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                it.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else if (it.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                it.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }




    /**
     * Behavior of layoutAudioList. Its numeric states follow the BottomSheetBehavior numbering
     * that addBehavior compares against: 3 expanded, 4 collapsed, 6 half expanded, with 1, 2 and 5
     * for dragging, settling and hidden as the callback's comments list.
     */
    var bsBehavior: SmyBottomSheetBehavior<LinearLayout>? = null





    /**
     * Wires every view once: listeners, bottom sheet, view-model observers, download animations
     * and tabs. Nothing here needs the detail bean; handlers read mScenicDetailBean when tapped,
     * and most of them do nothing while it is still null.
     */
    override fun initView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        if (fromDownloadPage) {
            binding.layoutMore.visibility = View.VISIBLE
        } else {
            binding.layoutMore.visibility = View.GONE
        }
        // Default empty-search header; handleScenicDetail may replace it with the AI version.
        emptyView = EmptySearchLayoutBinding.inflate(layoutInflater).also {
            it.tvEmptyText.text = "您搜索的展品暂未收录，看看其他的吧～"
        }
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrow)
        GlideWrapper.loadImageGIF(R.mipmap.sm_guide_mode, binding.ivGuideMode)
        autoShowAiPopup = intent.getBooleanExtra("2022smy1", false)
        is_ai_open = SPUtils.getInstance().getInt("is_show_ai", 0)//是否开启了AI伴导
        bsBehavior = SmyBottomSheetBehavior.from(binding.layoutAudioList)
        // The sheet starts half expanded, state 6.
        bsBehavior?.state = 6
        // The circle forwards its taps to the arrow, so both run the same state toggle.
        binding.viewCircle.setOnClickListener {
            binding.ivArrow.performClick()
        }
        binding.layoutMore.setOnClickListener {
            AppRouter.getInstance()
                .build("/narration/path/ScenicHomeActivity2")
                .withString("id", id)
                .navigation()
        }
        binding.ivArrow.setOnClickListener {
            val state = bsBehavior?.state
            // 展开或折叠时回到中间位置，中间位置时完全展开
            when (state) {
                3 -> {
                    bsBehavior?.state = 6
                }
                4 -> {
                    bsBehavior?.state = 6
                }
                6 -> {
                    bsBehavior?.state = 3
                }
            }
        }
        // Hides the soft keyboard as soon as a drag begins and points the arrow down only when
        // fully expanded; the rotation is posted so it runs on the arrow's message queue after the
        // callback.
        bsBehavior?.setBottomSheetCallback(
            object : SmyBottomSheetBehavior.BottomSheetCallback() {
                @SuppressLint("WrongConstant")
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        1 -> {
                            //用户正在向上或者向下拖动
                            Log.e(TAG, "====111用户正在向上或者向下拖动")
                            if (KeyboardUtils.isSoftInputVisible(this@MuseumDetailActivity)) {
                                KeyboardUtils.hideSoftInput(this@MuseumDetailActivity)//隐藏键盘
                            }
                        }
                        2 ->
                            //视图从脱离手指自由滑动到最终停下的这一小段时间
                            Log.e(TAG, "====11视图从脱离手指自由滑动到最终停下的这一小段时间")
                        3 -> {
                            //处于完全展开的状态
                            Log.e(TAG, "====111处于完全展开的状态")
                            binding.ivArrow.post { binding.ivArrow.rotation = 180f }
                        }
                        4 -> {
                            //默认的折叠状态
                            Log.e(TAG, "====11默认的折叠状态")
                            binding.ivArrow.post { binding.ivArrow.rotation = 0f }
                        }
                        5 ->
                            //下滑动完全隐藏
                            Log.e(TAG, "====11下滑动完全隐藏")
                        6 -> {
                            //中间位置
                            binding.ivArrow.post { binding.ivArrow.rotation = 0f }
                            Log.e(TAG, "====中间位置")
                        }
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.e(TAG, "===$slideOffset")
                }
            })//底部弹出列表滑动状态监听
        //创建PayManager实例
        payManager = PayManager(this)
        ImmersionBar
            .with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        binding.flShare.setOnClickListener { share() }
        //纠错
        binding.layoutCorrectErrors.setOnClickListener {
            // Error correction requires login. The detail bean is also stored in
            // ErrorCorrectionActivity's static bean field before opening it, and taps are ignored
            // until the detail has loaded.
            if (!SmuserManager.isLogin()) {//去登录
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            } else {
                if(mScenicDetailBean!=null){
                    ErrorCorrectionActivity.bean = mScenicDetailBean
                    ErrorCorrectionActivity.open(
                        this,
                        mScenicDetailBean?.id.toString() + "",
                        mScenicDetailBean?.name,
                        "1", "",
                        true,
                        mScenicDetailBean,
                        mScenicDetailBean?.is_validate?:0)
                }
            }
        }
        // Speed labels are loaded here, before any speed popup can open, because popup and
        // onPopUpClick index into them.
        val list_speed_text: Array<String> =
            resources.getStringArray(R.array.popup_speed_texts)//倍速的列表
        this.list_speed_text = list_speed_text
        binding.layoutBack.setOnClickListener {
            finish()
        }
        binding.audioPlayButtonThumb.setOnClickListener {
            onAudioButtonClick()
        }
        binding.audioPlayButtonCenter.setOnClickListener {
            onAudioButtonClick()
        }
        // Starts the intro audio if nothing is playing, then opens SpotPlayActivity with close set
        // and the guide-text view selected.
        binding.tvGuideText.setOnClickListener {
            val mMediaPlayer: ExoAudioPlayer? = AudioService.mMediaPlayer
            if (mMediaPlayer == null || !mMediaPlayer.isPlaying) {
                onAudioButtonClick()
            }
            AppRouter.getInstance()
                .build("/narration/path/SpotPlayActivity")
                .withString("id", id)
                .withBoolean("close", true)
                .withInt("to_guide_text", 1)
                .navigation(this)
        }
        binding.layoutSpeed.setOnClickListener { popup(it) }
        binding.tvUnlock.setOnClickListener {
            showPayDialog()
        }
        //创建DownloadManager实例
        smdownloadManager = SmdownloadManager(this)
        // Builds the progress dialog whose action asks the download manager to toggle the zip
        // download.
        initDownloadProgress()
        binding.numFl.setOnClickListener {
            onCodeClick()
        }
        // Focus is enabled only on the first touch; returning false lets the EditText still handle
        // that touch itself.
        binding.autotext.setOnTouchListener { v, event ->
            binding.autotext.setFocusable(true)
            binding.autotext.setFocusableInTouchMode(true)
            false
        }
        binding.autotext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the box, by typing or by the delete button, hides the delete icon and
            // restores the full group list.
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeleteSearch.gone(s == null || s.isEmpty())
                if (s.isNullOrEmpty()) {
                    clearSearchResult()
                }
            }
        })
        // The main animation drives four views, the last being downloadFl; the code-button
        // animation drives three.
        downloadAnimation = DownloadAnimation(
            binding.downloadAnimationIV1,
            binding.downloadAnimationIV2,
            binding.downloadAnimationIV3,
            binding.downloadFl
        )
        codeAnimation = DownloadAnimation(
            binding.downloadAnimationIV1Code,
            binding.downloadAnimationIV2Code,
            binding.downloadAnimationIV3Code
        )
        // Only for APP_VEST 21 and 2225, img_back from the base module layout is shown or made
        // invisible according to activity_status; any exception here is printed and ignored.
        try {
            if (BaseApplicationOld.APP_VEST == 21||BaseApplicationOld.APP_VEST == 2225) {
                if (BaseApplicationOld.activity_status.equals("1")) {
                    findViewById<ImageView>(com.calberel.smy_basemodule.R.id.img_back).visibility = View.VISIBLE;
                } else {
                    findViewById<ImageView>(com.calberel.smy_basemodule.R.id.img_back).visibility = View.INVISIBLE;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        playAudioLayoutParams()
        // An empty listener makes the thumb bar clickable, so taps on it are consumed there and do
        // not reach views beneath.
        binding.layoutThumb.setOnClickListener { }
        binding.run {

            // Both tabs restyle themselves, set isMustListenOn, rebuild every hall's point list
            // with dealSpotData(false) and refresh the adapter; refreshNaviBarUI gave the adapter
            // these same hall objects, so the rebuilt lists are what it shows.
            tabAllSpot.setOnClickListener {
                tvAllSpot.setTextColor(R.color.color_333333.toSmyColor(this@MuseumDetailActivity))
                tvMustListen.setTextColor(R.color.color_999999.toSmyColor(this@MuseumDetailActivity))
                viewAll.visiable()
                viewMust.gone()
                tabAllSpot.cardElevation = 1f.dp().toFloat()
                tabMustListen.cardElevation = 0f
                isMustListenOn = false
                isTab = true
                dealSpotData(false)
                adapter_spots?.notifyDataSetChanged()
            }

            tabMustListen.setOnClickListener {
                tvAllSpot.setTextColor(R.color.color_999999.toSmyColor(this@MuseumDetailActivity))
                tvMustListen.setTextColor(R.color.color_333333.toSmyColor(this@MuseumDetailActivity))
                viewAll.gone()
                viewMust.visiable()
                tabAllSpot.cardElevation = 0f
                tabMustListen.cardElevation = 1f.dp().toFloat()
                isMustListenOn = true
                isTab = true
                dealSpotData(false)
                adapter_spots?.notifyDataSetChanged()
            }



            ivRobot.setOnClickListener {
               showAiPopup()
            }

            // History result: success stores historys and either refreshes an open AI popup or
            // opens the AI entry; an error dismisses the loading dialog and toasts the message.
            viewModel.mMuseumHistorysResult.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        historys = (resource.data as CouponListDto).items
                        if (mScenicAiPopup != null && mScenicAiPopup!!.isShow){
                            mScenicAiPopup?.updateHistorys(historys )
                        }else{
                            showAiPopup()
                        }
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            // Guide-text result: when is_read is 0 the protocol text is shown, and agreeing clears
            // FIRST_AI_GUIDER and taps the robot; otherwise the flag is cleared and the robot
            // tapped at once.
            viewModel.read_ai_guide.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        val data = resource.data as ArtTemplateType
                        if (data.is_read() == "0") {
                            XPopup.Builder(this@MuseumDetailActivity)
                                .dismissOnTouchOutside(false)
                                .asCustom(ServiceProtocolView(this@MuseumDetailActivity, data.getText()).apply {
                                    onAgreeAction = ({
                                        SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                                        // 跳转到ai启用页面
                                        binding.ivRobot.performClick()
                                    })
                                })
                                .show()
                        }else{
                            SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                            // 跳转到ai启用页面
                            binding.ivRobot.performClick()
                        }
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            // Question result: success clears the FIRST_AI_GUIDER flag and taps the robot, the
            // same ending as the guide-text path.
            viewModel.muse_ai_question.observe(this@MuseumDetailActivity) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS->{
                        LoadingDialog.DDismiss()
                        SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
                        // 跳转到ai启用页面
                        binding.ivRobot.performClick()
                    }
                    Resource.Status.ERROR->{
                        LoadingDialog.DDismiss()
                        showToast(resource.message?:"")
                    }
                    else -> {

                    }
                }
            }

            // The ring starts a download while no progress has arrived yet, and otherwise shows
            // the progress dialog at the last known value.
            llwrapRoundProcess.setOnClickListener {
                if (downloadProcess == 0f) {
                    smdownloadManager?.getZipData("download", 0, id.toInt())
                    downloadFl.visibility = View.GONE
                    gifDling.visibility = View.VISIBLE
                }else{
                    mDownLoadProgressDialog?.show()
                    mDownLoadProgressDialog?.setProgress(downloadProcess)
                }
            }

            // Download button: login first; an existing offline file only shows a toast; an
            // unlocked museum starts the download, or shows progress when the button is already
            // hidden; a locked one opens the pay flow.
            binding.downloadFl.setOnClickListener {
                if (SmuserManager.isLogin()) {
                    if (!FileUtil.checkFile(id.toInt())) {
                        if (unlock) {
                            if (binding.downloadFl.visibility == View.VISIBLE) {
                                smdownloadManager?.getZipData("download", 0, id.toInt())
                                binding.downloadFl.visibility = View.GONE
                                binding.gifDling.visibility = View.VISIBLE
                                binding.llwrapRoundProcess.visibility = View.VISIBLE
                            } else {
                                mDownLoadProgressDialog?.show()
                                mDownLoadProgressDialog?.setProgress(downloadProcess)
                            }


                        } else {
                            showPayDialog()
                        }
                    } else {
                        ToastUtil.showLongToast(this@MuseumDetailActivity, R.string.downloaded)
                    }
                }else{
                    AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(mContext)
                }
            }

            // The local flag flips for the icon, while onSerialPlayChange decides the new mode
            // from the stored flag and saves it.
            sbSerialPlayDetail.setOnClickListener {
                sbSerialPlayDetailChecked = !sbSerialPlayDetailChecked
                updateListSwitchButton()
                onSerialPlayChange()
            }

            //搜索
            tvSearch.setOnClickListener {
                search()
            }

            layoutGuideMode.setOnClickListener {
                showGuideModePopup()
            }

            ivDeleteSearch.setOnClickListener {
                autotext.setText("")
                clearSearchResult()
            }

            // Only key events with the Enter key code start a search; editor actions sent without
            // a KeyEvent arrive with a null event and are ignored. Returning false leaves the
            // default handling in place.
            autotext.setOnEditorActionListener { _, _, event ->
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        search()
                    }
                }
                false
            }

            // Reports from the download animation: NOT_DOWNLOAD with no progress brings the
            // download button back; any other case shows the progress ring and the downloading
            // GIF.
            downloadAnimation?.setInterfaceFunc {
                    if (it == DownloadAnimation.NOT_DOWNLOAD && this@MuseumDetailActivity.downloadProcess == 0f) {
                        binding.downloadFl.visibility = View.VISIBLE
                        binding.llwrapRoundProcess.visibility = View.GONE
                    }else{
                        binding.downloadFl.visibility = View.GONE
                        binding.gifDling.visibility = View.VISIBLE
                        binding.llwrapRoundProcess.visibility = View.VISIBLE
                    }
                }

            // Resumes the last played point, whose group index and point index the AudioEvent
            // subscriber stored under museum_<id>_1 and museum_<id>_2.
            tvKeepPlay.setOnClickListener {
                val lastVoicePos = SPUtils.getInstance().getInt("museum_${id}_1",-1)
                val lastVoicePos_2 = SPUtils.getInstance().getInt("museum_${id}_2",-1)
                // Both indexes must be stored. They index adapter_spots.beens, so they point at
                // the same item only while the adapter holds the same group layout as when they
                // were saved.
                if (lastVoicePos >-1&&lastVoicePos_2>-1){
                    val data = adapter_spots?.beens?.get(lastVoicePos)?.broadCastPointBeans?.get(lastVoicePos_2)
                    try {
                        // Adds the item counts of every group before lastVoicePos, one header row
                        // per such group, plus the item offset. A group whose list is null counts
                        // as 1. For example, with group sizes 3 and 5, lastVoicePos 2 and
                        // lastVoicePos_2 4, the result is 1+3+5+2+4 = 15.
                        var size: Int = 1
                        if (lastVoicePos >= 0) {
                            // 累加前面各分组的条目数，得到列表中的位置
                            for (i in 0..lastVoicePos) {
                                if (i < lastVoicePos) {
                                    size =
                                        size + (adapter_spots?.beens?.get(i)?.broadCastPointBeans?.size?: 1)
                                }
                            }
                        }
                        size+=lastVoicePos_2 + lastVoicePos
                        Log.i("MuseumDetailActivity", "lastVoicePos=${lastVoicePos}---lastVoicePos_2=${lastVoicePos_2}--size=${size}")
                        // A failed scroll is swallowed so that playback below still starts.
                        smoothScrollWithOffsetTo(size)
                    }catch (e:Exception){
                    }
                    // The point is marked as online museum audio and played with this museum's id
                    // as the scenic id, then the continue button hides.
                    if (data!=null) {
                        data.setIs_museum_online("1")
                        AudioPlayManager.play(
                            this@MuseumDetailActivity,
                            "play",
                            0,
                            id.toInt(),
                            0,
                            data.name,
                            data
                        )
                    }
                    binding.tvKeepPlay.gone()
                }
            }

        }
    }

    /**
     * Picks the AI step: first use loads the guide text through read_ai_guide; later uses load the
     * question history once questions have arrived, or else the question list. Each path shows the
     * loading dialog that the matching observer dismisses.
     */
    private fun startAiPopup() {
        if (SPUtils.getInstance().getBoolean("FIRST_AI_GUIDER", true)) {
            //引导阅读协议
            LoadingDialog.DShow(this@MuseumDetailActivity)
            viewModel.read_ai_guide_text()
        }else {
            if (questionOk){
                LoadingDialog.DShow(this@MuseumDetailActivity)
                viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id?:0)
            }else {
                LoadingDialog.DShow(this@MuseumDetailActivity)
                viewModel.get_museum_ai_question(mScenicDetailBean?.id?:0,0,0,1)
            }
        }
    }

    /**
     * 打开或收起音频播放器
     */
    private fun playAudioLayoutParams() {
        // Toggling widens the thumb bar to full width with the title showing, or wraps it again;
        // the same layoutParams object is edited and reassigned so the change is applied.
        val layoutParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams
        binding.ivExplain.setOnClickListener {
            isZk = !isZk

            binding.llAudioTitle.visiable(isZk)
            if (isZk) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.ivExplain.rotation = 180f
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.ivExplain.rotation = 0f
            }
            binding.layoutThumb.layoutParams = layoutParams
        }
    }

    /**
     * Animates the list to position with LinearTopSmoothScroller; nothing happens while the list
     * has no layout manager.
     */
    private fun smoothScrollWithOffsetTo(position: Int) {
        val linearSmoothScroller = LinearTopSmoothScroller(this, false)
        linearSmoothScroller.setTargetPosition(position)
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * 切换模式
     */
    private  fun switchMode() {
        // A visible clOther is the alternate mode, where the back button and play area hide;
        // switching back also dismisses the guide-mode popup.
        if (binding.clOther.visibility == View.VISIBLE) {
            if (mGuideModePopupWindow != null) {
                mGuideModePopupWindow!!.dismiss()
            }
            binding.clOther.gone()
            binding.layoutBack.visiable()
            binding.flPlay.visiable()
        } else {
            binding.clOther.visiable()
            binding.layoutBack.gone()
            binding.flPlay.gone()
        }
    }

    /**
     * 跳转到扫码导览页面
     *
     * @param z 作为 smy_type 传给导览页面
     */
    private fun toDefined(z: Boolean = true) {
        // Does nothing before the detail loads. The kudan info is edited in place with the QR flag
        // and price before being sent, and the bundle travels as smy_data_2 alongside it.
        var bundle = Bundle()
       mScenicDetailBean?.let {
            bundle.putInt("id", it.id)
            bundle.putInt("city_id", it.city_id)
            bundle.putDouble("lng", it.lng)
           bundle.putDouble("lat", it.lat)
           bundle.putString("short_name", it.short_name)
           bundle.putBoolean("smy_is_scenic", checkInScenicB())
            bundle.putInt("smy_open", is_ai_open)

           val activity = Intent(this, CodeGuideActivity::class.java)


           it.kudan_info?.is_qr_code_available = it.is_qr_code_available.toString()

           it.kudan_info?.price = it.price
           activity.putExtra("scenic_id", id)
           activity.putExtra("scenic_name", it.name)
           activity.putExtra("bean", it.kudan_info)
           activity.putExtra("smy_type", z)
           activity.putExtra("smy_data", it.new_goods)
           activity.putExtra("smy_data_2", bundle)

           startActivity(activity)
        }

    }

    fun showGuideModePopup() {
        // With more than three entries the offset is half the larger height less a small gap,
        // otherwise half the smaller height, so the popup's vertical placement follows how many
        // entries it lists.
        val builder: XPopup.Builder = XPopup.Builder(this).hasShadowBg(false).atView(binding.layoutGuideMode).offsetY(
            if (museumPopups.size > 3) {
                dp(130f) / 2 - dp(5f)
            } else {
                dp(70f) / 2
            }
        ).popupPosition(PopupPosition.Left)

        val guideModePopup = MuseumGuideModePopup(this,museumPopups)
        // Action codes are the type values refreshDetailUI gives museumPopups: 1, 3 and 6 always,
        // 2 with a QR code, 4 with a VR URL, 5 with AR, and 8 when AI is on.
        guideModePopup.onPopupAction = onPopupAction@{
            when (it) {
                //拍照识别
                1 -> {
                    //权限
                    if (!XPermission.checkPermission(this, Manifest.permission.CAMERA)) {
                        // Without camera permission only an explanation dialog appears; confirming
                        // it opens the app settings, and the action ends there.
                        val context = this
                        val smyPermissTipDialog = SmyPermissTipDialog(context, "是否允许APP获取您的以下权限？\n• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等", "permiss_camera", true)
                        smyPermissTipDialog.show()
                        smyPermissTipDialog.onConfirm = {
                            XPermission.startAppSettings(context)
                        }
                        return@onPopupAction
                    }
                    //判断登录
                    val login: Boolean = SmuserManager.isLogin()
                    //判断vip
                    val isVip: Boolean = MainMMKV.get().getISVIP()
                    // Nameplate recognition requires login; the popup is dismissed only after the
                    // route opens.
                    if (!login) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                        return@onPopupAction
                    }
                    AppRouter.getInstance().build("/narration/path/AiOcrActivity").withString("scenic_id",id).withString("scenic_name",mScenicDetailBean?.th_name).navigation(this);
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                2 -> {
                    val activity=this
                    // QR recognition opens AiOcrActivity directly with this museum's kudan info.
                    val aiOcrActivity = Intent(this, AiOcrActivity::class.java)
                    aiOcrActivity.putExtra("scenic_id", id)
                    aiOcrActivity.putExtra("scenic_name", mScenicDetailBean?.th_name)
                    aiOcrActivity.putExtra("bean", mScenicDetailBean?.kudan_info)
                    startActivity(aiOcrActivity)
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                3 -> {
                    val activity=this
                    // Exhibit search receives the AI switch, the in-museum flag and unlock along
                    // with the id and name.
                    val exhibitSearchActivity = Intent(this, ExhibitSearchActivity::class.java)
                    exhibitSearchActivity.putExtra("smy_open", is_ai_open)
                    exhibitSearchActivity.putExtra("smy_is_scenic", checkInScenicB())
                    exhibitSearchActivity.putExtra("scenic_id", id)
                    exhibitSearchActivity.putExtra("unlock", unlock)
                    exhibitSearchActivity.putExtra("scenic_name", mScenicDetailBean?.th_name)
                    startActivity(exhibitSearchActivity)
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                4 -> {
                    // VR opens only when qj_url is set; the page title is the museum name followed
                    // by a fixed suffix string.
                    if (mScenicDetailBean != null && mScenicDetailBean?.qj_url != null) {
                        WebActivity.open(
                            this,
                            mScenicDetailBean?.name + guideModePopup.resources.getString(
                                R.string.str_yrall_all
                            ), mScenicDetailBean?.qj_url, 0
                        )
                        if (mGuideModePopupWindow != null) {
                            mGuideModePopupWindow!!.dismiss()
                        }
                    }

                }
                5 -> {
                    onARBtnClick()
                    if (mGuideModePopupWindow != null) {
                        mGuideModePopupWindow!!.dismiss()
                    }
                }
                6 -> {
                    //list_guide_museum
                    if (this.id != null) {
                        AppRouter.getInstance().build("/narration/path/ListGuideMuseumActivity").withString("id", this.id).navigation(this);
                        if (mGuideModePopupWindow != null) {
                            mGuideModePopupWindow!!.dismiss()
                        }
                    }
                }
                8 -> {

                    // The AI entry opens only when no MuseumAiPopup is showing.
                    mGuideModePopupWindow?.dismiss()

                    val isShow = mScenicAiPopup?.isShow == true
                    if (!isShow) {
                        binding.ivRobot.performClick()
                    }
                }

            }
        }
        // The popup is stored so switchMode and every action above can dismiss it.
        val customPopupView: BasePopupView? = builder.asCustom(guideModePopup)
        mGuideModePopupWindow = customPopupView
        if (mGuideModePopupWindow != null) {
            mGuideModePopupWindow!!.show()
        }
        Log.i("showGuideModePopup", "museumPopups=" + museumPopups.size)
    }

    /**
     * Opens the code guide page through toDefined with smy_type false.
     */
    fun onCodeClick() {
        toDefined(false)

    }

    /**
     * Restores the unfiltered list: removes the empty header, rebuilds from inside_scenics with
     * the trial group first, keeps only halls that have points and clears the search results.
     * Errors are printed and ignored.
     */
    fun clearSearchResult() {
        try {
            if (this.emptyView != null) {
                binding.recyclerView.removeHeaderView(this.emptyView!!.root)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            if (mScenicDetailBean != null) {
                val list = ArrayList<InsideScenicBean>()
                list.addAll(mScenicDetailBean!!.inside_scenics)
                if (trial_spots != null) {
                    list.add(0, trial_spots!!)
                }
                if (adapter_spots != null) {
                    val spotsWithPoints = ArrayList<InsideScenicBean>()
                    for (item in list) {
                        if (item.getBroadCastPointBeans()?.isNotEmpty() == true) {
                            spotsWithPoints.add(item)
                        }
                    }
                    adapter_spots!!.setData(spotsWithPoints)
                }
                broadCastPointBeans_search_result.clear()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same value as id, read from the intent in initParam; empty until then, so every toInt on it
     * depends on initParam having run.
     */
    private var scenicId = ""

    /**
     * Builds new groups holding only matching points: a point matches when its normalized name or
     * English name contains the normalized keyword, and in must-listen mode only must-listen
     * points count. Example: halls A[x, y] and B[z] with x and z matching give A'[x] and B'[z]; no
     * match at all adds the empty header.
     */
    fun search() {
        try {
            KeyBoardUtil.hideSystemKeyBoard(this@MuseumDetailActivity)
            val s = binding.autotext.text.toString()
            try {
                if (emptyView != null) {
                    binding.recyclerView.removeHeaderView(emptyView!!.root)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (s == null || s.isEmpty()) {
                showToast( "请输入讲解点名称")
                return
            }
            // The normalized keyword is also stored in Constants.cur_spot_search_keyword, where
            // other code can read it.
            Constants.cur_spot_search_keyword = StringUtil.normalizeLatin(s)
            val mScenicDetailBean = mScenicDetailBean
            broadCastPointBeans_search_result.clear()
            if (mScenicDetailBean != null) {
                val spots: MutableList<InsideScenicBean> = ArrayList<InsideScenicBean>()
                spots.addAll(mScenicDetailBean.inside_scenics)
                if (trial_spots != null) {
                    // The trial group is searched first, matching its place at the top of the
                    // list.
                    spots.add(0, trial_spots!!)
                }
                val matchedGroups = ArrayList<InsideScenicBean>()
                val key = StringUtil.normalizeLatin(s)
                for (insideScenicBean in spots) {
                    Log.i(
                        "searchresult", "name=" + insideScenicBean.name + "--broadCastPointBeans size="
                                + insideScenicBean.broadCastPointBeans?.size + "--size2="
                                + insideScenicBean.broadCastPointBeans_all?.size
                    )
                    val groupPoints = insideScenicBean.broadCastPointBeans
                    if (groupPoints == null || groupPoints.isEmpty()) {
                        continue
                    }
                    if (isMustListenOn) {
                        val matchedGroup = InsideScenicBean()
                        matchedGroup.name = insideScenicBean.name
                        matchedGroup.broadCastPointBeans = ArrayList()
                        for (broadCastPointBean in groupPoints) {
                            if (broadCastPointBean.isMustLis) {
                                if ((StringUtil.normalizeLatin(broadCastPointBean?.name)?.contains(key) == true)
                                    || (StringUtil.normalizeLatin(broadCastPointBean?.en_name)
                                        ?.contains(key) == true)
                                ) {
                                    matchedGroup.broadCastPointBeans.add(broadCastPointBean)
                                }
                            }
                        }
                        if (matchedGroup.broadCastPointBeans.size > 0) matchedGroups.add(
                            matchedGroup
                        )
                    } else {
                        val matchedGroup = InsideScenicBean()
                        matchedGroup.name = insideScenicBean.name
                        matchedGroup.broadCastPointBeans = ArrayList()
                        for (broadCastPointBean in groupPoints) {
                            if ((StringUtil.normalizeLatin(broadCastPointBean?.name)
                                    ?.contains(key) == true)
                                || (StringUtil.normalizeLatin(broadCastPointBean?.en_name)
                                    ?.contains(key) == true)
                            ) {
                                matchedGroup.broadCastPointBeans.add(broadCastPointBean)
                            }
                        }
                        if (matchedGroup.broadCastPointBeans.size > 0) matchedGroups.add(
                            matchedGroup
                        )
                    }
                }

                try {
                    if (emptyView != null) {
                        binding.recyclerView.removeHeaderView(emptyView!!.root)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (matchedGroups.isEmpty() && emptyView != null) {
                    binding.recyclerView.addHeaderView(emptyView!!.root)
                }
                if (adapter_spots != null) {
                    adapter_spots!!.setData(matchedGroups)
                }
            }
            // The list returns to the top after every search, also when nothing matched.
            if (layoutManager != null) layoutManager!!.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-syncs state other screens can change: the continuous-play switch from the stored flag,
     * and the saved speed, which is pushed to the player again. An open AI popup reloads its
     * history and reconnects its websocket.
     */
    override fun onResume() {
        super.onResume()

        if (SPUtil.getContinuouslyPlay(this, scenicId.toInt())) {
            sbSerialPlayDetailChecked = true
            updateListSwitchButton()
        } else {
            sbSerialPlayDetailChecked = false
            updateListSwitchButton()
        }
        initSpeed(true)
        if (mScenicAiPopup?.isShow == true) {
            viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
            mScenicAiPopup?.websocketAction()
        }
    }

    /**
     * Flips the stored continuous-play flag for this museum. Off tells AudioService through the
     * continuous extra; on builds a queue from the adapter's groups, leaves out locked points
     * unless unlock is set, saves it as JSON under smy_audio_list and starts the service with
     * refresh. From Android O the service is started as a foreground service.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this, scenicId.toInt())) {
            Toast.makeText(this@MuseumDetailActivity, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, scenicId.toInt())
            val intent = Intent(
                this@MuseumDetailActivity,
                AudioService::class.java
            )
            intent.putExtra("continuous", false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
                intent
            )
        } else {
            Toast.makeText(this@MuseumDetailActivity, "已开启连续播放", Toast.LENGTH_SHORT)
                .show()
            SPUtil.saveContinuouslyPlay(this, true, scenicId.toInt())
            if (adapter_spots != null && adapter_spots!!.beens != null) {
                val playlist: MutableList<Any> = ArrayList()
                val queuedPoints: ArrayList<BroadCastPointBean> = ArrayList()
                // The queue follows the adapter's current groups, so an active search or the
                // must-listen tab narrows it.
                val beens: MutableList<InsideScenicBean> = adapter_spots!!.beens
                for (insideScenicBean in beens) {
                    if (unlock) {
                        queuedPoints.addAll(insideScenicBean.broadCastPointBeans)
                    } else {
                        for (broadCastPointBean in insideScenicBean.broadCastPointBeans) {
                            if (!broadCastPointBean.isLock) {
                                queuedPoints.add(broadCastPointBean)
                            }
                        }
                    }
                }
                val scenic_id = id.toInt()
                var scenic_name = ""
                mScenicDetailBean?.name?.let { scenic_name = it }
                playlist.addAll(
                    AudioPlayManager.getScenicAudioList(
                        queuedPoints,
                        scenic_id,
                        0,
                        scenic_name,
                        0
                    )
                )
                val intent = Intent(
                    this@MuseumDetailActivity,
                    AudioService::class.java
                )
                MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(playlist))
                intent.putExtra("refresh", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(
                    intent
                )
            }
        }
    }

    private fun updateListSwitchButton() {
        if (sbSerialPlayDetailChecked) {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Chooses the AiOcrActivity mode: AR available gives where 0; otherwise the OCR code flag
     * gives 4, text recognition gives 5, and neither gives a toast. When Constants.isInAIActiivty
     * is already true the screen finishes instead of opening another one.
     */
    private fun onARBtnClick() {
        if (mScenicDetailBean != null) {
            val kudan_info = mScenicDetailBean!!.kudan_info
            if (kudan_info.is_kudan_available.equals("0")) {
                if (mScenicDetailBean?.is_ocr_code_available == "1") {
                    if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                        val intent = Intent(
                            this,
                            AiOcrActivity::class.java
                        )
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else if (kudan_info.is_ocr_available.equals("1")) { //文字识别
                    if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                        val intent = Intent(
                            this,
                            AiOcrActivity::class.java
                        )
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this@MuseumDetailActivity,
                        R.string.txt_museum_no_ar,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                if (!com.bratetra.basecomponet.download.core.Constants.isInAIActiivty) {
                    val intent = Intent(
                        this,
                        AiOcrActivity::class.java
                    )
                    intent.putExtra("scenic_id", "0")
                    intent.putExtra("scenic_name", "")
                    intent.putExtra("where", 0)
                    intent.putExtra("bean", mScenicDetailBean!!.kudan_info)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Saves a crash_rejoin record with this route and id, whose name handleScenicDetail fills in
     * later, and registers the location listener.
     */
    override fun initParam() {
        if (intent != null) {
            scenicId = intent.getStringExtra("id").orEmpty()
            id = scenicId
            val bean =
                CrashRejoinBean("/narration/path/MuseumDetailActivity", 4, scenicId, "")
            MainMMKV.get()
                .saveObject("crash_rejoin", bean)
        }
        locationService.registerListener {
            val bdLocation = it.location
            if (bdLocation != null) {
                // Locations are used only while the AI popup shows: converted to GCJ-02, stored as
                // the shared last location that checkInScenicB reads, and tested against the
                // museum bounds for updateLocationUI.
                if (mScenicAiPopup != null && mScenicAiPopup!!.isShow) {
                    val targetPoint = LocationConverter.convertToGCJ02(
                        this@MuseumDetailActivity,
                        bdLocation.latitude,
                        bdLocation.longitude
                    )
                    bdLocation.latitude = targetPoint.latitude
                    bdLocation.longitude = targetPoint.longitude

                    val lat: Double = bdLocation.latitude
                    val lng: Double = bdLocation.longitude
                    SharedPreference.setLocationLat(lat)
                    SharedPreference.setLocationLng(lng)
                    Log.i("locationService", "registerListener lat=" + lat + "---lng=" + lng)
                    if (mScenicDetailBean != null) {
                        if (mScenicAiPopup != null) {
                            mScenicAiPopup!!.updateLocationUI(
                                inScenic(lat, lng, mScenicDetailBean!!)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops location updates and the websocket and removes the crash_rejoin record that initParam
     * and handleScenicDetail write.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationService.stop()
        WebSocketClient.disconnect()
        clearRejoinCrash()
    }

    /**
     * Sets up the load chain. MuseumManager's callback stores the processed bean and runs
     * refreshUI and refreshMenuUi. Logged-out users get the pay bar and an immediate detail
     * request; after a login relaunch the order list is fetched and the view model's refresh
     * callback calls onMydataRefresh; otherwise onMydataRefresh runs at once, updating unlock and
     * requesting the detail.
     */
    override fun initData() {
        manager = MuseumManager(this, scenicId.toInt())
        manager?.setiDealDATA { bean: ScenicDetailBean ->
            mScenicDetailBean = bean
            Log.i("处理后的数据:","center_lat="+bean?.center_point?.center_lat+"center_lng="+bean?.center_point?.center_lng)
            refreshUI()
            shareInfoAll = bean?.share_info
            refreshMenuUi()
        }
        //AI
        viewModel.get_scenic_ai_question_result.observe(this) { handleQuestionsResource(it) }
        viewModel.getScenicDetail.observe(this) {
            handleScenicDetail(it)
            if (it.status == Resource.Status.ERROR) refreshMenuUi()
        }
        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        viewModel.shareStatusResults.observe(this) { handleSignStatus(it) }

        viewModel.shareUnlockResults.observe(this) { handleShareUnlockEntity(it) }

        com.bratetra.basecomponet.common.tips.LoadingDialog.DShow(this)
        // First unlock state from the cached orders; refData recomputes both flags later.
        isUnlockScenic = viewModel.getMap_scenic_order(scenicId) != null
        unlock = viewModel.getMap_scenic_order(scenicId) != null
        if (!SmuserManager.isLogin()) {
            val layoutPayBar = binding.layoutPayBar
            layoutPayBar.visiable()
            (viewModel as com.bratetra.narration.viewmodel.NarrationVIewModel)
                .getScenicDetail(scenicId, 0, null)
        } else {
            if (fromLogin) {
                (viewModel as com.bratetra.narration.viewmodel.NarrationVIewModel)
                    .getMyData(MyDataType.scenic_order)
            } else {
                onMydataRefresh()
            }
        }
    }

    /** AI 问题列表监听 */
    private fun handleQuestionsResource(it: Resource<*>) {
        // Caches the question and answer lists, pushes them into an open AI popup and sets
        // questionOk; when no popup shows, the history is requested next.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                questions = (it.data as CouponListDto).question
                baos = (it.data as CouponListDto).bao

                Log.i(
                    "get_scenic_ai_question", "it.data.bao=" + (it.data as CouponListDto).bao
                )
                if (mScenicAiPopup?.isShow() == true) {
                    mScenicAiPopup?.updateSpotUI(questions)
                    mScenicAiPopup?.updateBaoUI(baos)
                }
                questionOk = true
                if (mScenicAiPopup?.isShow() != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id?:0)
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(it.message?:"")
                mScenicAiPopup?.isShow()
            }
            else -> {}
        }
    }

    /**[getScenicDetail]监听*/
    private fun handleScenicDetail(it: Resource<*>) {
        // On success stores the raw bean, may schedule the validate popup, sets the search hint
        // (English search is mentioned outside China), reveals the test crash button when smy_test
        // is test, swaps in the AI empty view, updates crash_rejoin with the name and passes the
        // bean to MuseumManager, whose callback replaces mScenicDetailBean and builds the UI.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                val data = it.data as ScenicDetailEntity?
                mScenicDetailBean = data?.scenic
                showValidateScenicPopup()
                mScenicDetailBean?.let { bean ->
                    if ("1" == bean.in_china) {
                        binding.autotext.hint = "请输入讲解点名称"
                    } else {
                        binding.autotext.hint = "请输入讲解点名称|支持英文搜索"
                    }
                    if (bean.smy_test == "test") {
                        var _mMessage = Message.obtain()
                        _mMessage.what = 0
                        mMyHandler.sendMessage(_mMessage)
                    }
                    binding.ivRobot.visiable(is_ai_open == 1)
                    if (is_ai_open == 1) {
                        emptyView = EmptySearchLayoutAiBinding.inflate(layoutInflater)
                        (emptyView as EmptySearchLayoutAiBinding).tvEmptyText.text =
                            "抱歉，该展品没有收录讲解，你可以尝试问问AI小橙老师哦。"
                        (emptyView as EmptySearchLayoutAiBinding).tvAskAi.setOnClickListener {
                            showAiPopup(
                                true, "我想了解" + binding.autotext.text + ",你能帮我介绍一下吗？"
                            )
                        }
                    }

                    MainMMKV.get().saveObject(
                        "crash_rejoin", CrashRejoinBean(
                            "/narration/path/MuseumDetailActivity",
                            4,
                            id,
                            bean.name
                        )
                    )
                    manager?.dealData(bean)
                }
            }
            Resource.Status.ERROR -> LoadingDialog.DDismiss()
            else -> {}
        }
    }

    private fun onMydataRefreshRequested() {
        onMydataRefresh()
    }

    /**
     * 分享解锁状态监听
     */
    private fun handleSignStatus(it: SignStatusEntity?) {
        // First step of share unlocking: no status, no shares left or sharing not enabled for the
        // museum go straight to payment; otherwise the status is kept for its share count and the
        // unlock list is requested.
        mSignStatusEntity = it
        if (it == null) {
            LoadingDialog.DDismiss()
            gotoPay()
        } else {
            if (it.has_share_count == 0 || it.scenic_share_status != 1) {
                LoadingDialog.DDismiss()
                gotoPay()
            } else {
                viewModel.getShareUnlocks()
            }
        }
    }

    /**
     * [getShareUnlocks]监听
     */
    private fun handleShareUnlockEntity(it: HomeVideoEntity?) {
        // Second step: replaces any open SmyDanmuDialog with one showing the remaining share
        // count, the price and the items; its share button shares the museum and its pay button
        // opens payment. Without a saved sign status nothing is shown.
        LoadingDialog.DDismiss()
        it?.let {
            mSignStatusEntity?.let { sign ->
                mShareUnlockDialog?.dismiss()
                mShareUnlockDialog = SmyDanmuDialog(
                    this,
                    sign.has_share_count,
                    mScenicDetailBean?.price ?: "",
                    it.items
                )
                mShareUnlockDialog?.show()
                mShareUnlockDialog?.onShareAction = ShareActionListener(this)
                mShareUnlockDialog?.onPayAction = PayActionListener(this)
            }
        }
    }

    /**
     * 显示验证景区弹窗
     */
    private fun showValidateScenicPopup() {
        // For a logged-in user and is_validate 1, the validate popup appears 3 seconds later
        // unless the MuseumValidate<id> preference is already true.
        if (SmuserManager.isLogin())
            if (mScenicDetailBean?.is_validate == 1) {
                val yidong = SPUtils.getInstance().getBoolean("MuseumValidate" + scenicId, false)
                if (!yidong) {
                    binding.imgBack.postDelayed({
                        showValidateScenic(ValidateScenicAction(this))
                    }, 3000L)
                }
            }
    }

    /**
     * Recomputes unlock from the order map, then requests the detail again; the view model's
     * refresh callback also lands here.
     */
    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        refData()
        viewModel.getScenicDetail(scenicId, 0, null)
    }

    class ValidateScenicListener(museumDetailActivity: MuseumDetailActivity) :
        ICallBackListener, KotlinClickListener {
        override fun onCallResult(message: String?) {
        }

        override fun onDataClick(jump_type: Int, action: String?) {
        }
    }

    /**
     * The number-code entry shows only when the OCR code flag is 1; it also runs after a failed
     * detail request, which hides it.
     */
    private fun refreshMenuUi() {
        if (mScenicDetailBean?.is_ocr_code_available == "1") {
            binding.numFl.visibility = View.VISIBLE
        } else {
            binding.numFl.visibility = View.GONE
        }
    }

    /**
     * Single selection: only position is marked selected. It notifies the hall adapter, so
     * initHallUI must have run first.
     */
    private fun setRVHallPosition(data: List<InsideScenicBean>, position: Int) {
        val size = data.size
        if (size > 0) {
            for (i in 0 until size) {
                data[i].setSelected(i == position)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Inserts a 全部 placeholder at index 0 of the bean's own inside_scenics list, so from then on
     * index 0 of that list is the placeholder for the hall strip, onTagClick and scrollToPositon,
     * while the spot adapter keeps the copy refreshNaviBarUI made before. Tapping a hall selects
     * it and scrolls the spot list.
     */
    fun initHallUI() {
        mScenicDetailBean?.let { bean ->
            adapter = HallSelectNewAdapter(this)
            binding.rvHall?.adapter = adapter

            val insideScenics = bean.inside_scenics
            insideScenics?.let {
                val insideScenicBean = InsideScenicBean()
                insideScenicBean.setSelected(true)
                insideScenicBean.setName("全部")
                it.add(0, insideScenicBean)
                val data = insideScenics
                adapter.setNewData(data)
                adapter.setOnItemClickListener { adapter, view, i ->
                    setRVHallPosition(data, i)
                    onTagClick(data[i].id, i, true)
                }
            }
        }
    }

    /**
     * A repeated id is ignored through cur_id. A new id updates the hall selection and scrolls the
     * hall strip, scrolls the spot list only when the request came from a hall tap or marker
     * click, and re-highlights the map markers. The scroll listener passes false so it does not
     * move the list it is reacting to.
     */
    private fun onTagClick(id: Int, position: Int, isfromRecycleview: Boolean) {
        try {
            binding.layoutThumb.visibility = View.VISIBLE
            XLog.e("onTagClick", "" + position)
            if (cur_id != id) {
                XLog.e("onTagClick", cur_id.toString() + "onTagClick" + id)
                cur_id = id
                try {
                    setRVHallPosition(mScenicDetailBean?.inside_scenics!!, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rvHall.scrollToPosition(position)
                if (isfromRecycleview) {
                    try {
                        scrollToPositon(position)
                    } catch (e: Exception) {
                    }
                }
                refreshPicUI()
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    class PayActionListener(museumDetailActivity: MuseumDetailActivity) :
        PopWindowUtil.OnPayActionListener {
        /**
         * Holds the activity weakly; once it has been collected, onPay does nothing.
         */
        val activity = WeakReference(museumDetailActivity)
        override fun onPay() {
            // The pay button of the share-unlock dialog opens the purchase, as on the scenic map.
            activity.get()?.gotoPay()
        }
    }

    /**
     * Runs its body on the UI thread. unlock and isUnlockScenic come from the order map, and a
     * price of zero also sets isFreeScenic and unlock. The spot manager's unLock is set only when
     * unlock is true.
     */
    fun refData() {
        runOnUiThread {
            unlock = viewModel.getMap_scenic_order(id) != null
            isUnlockScenic = viewModel.getMap_scenic_order(id) != null
            if (scenicPrice?.toFloat() == 0f) {
                isFreeScenic = true
                unlock = true
            }
            Log.e("SUCCESS--refData","SUCCESS---refData"+unlock)
            refreshUnlockUI()
            if (unlock) {
                manager?.unLock = true
            }
        }

    }

    // 刷新解锁UI
    fun refreshUnlockUI() {
        // 解锁区UI
        binding.tvUnlockText.text = "马上解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        // A free museum hides the pay bar and returns before the download area is touched. A
        // museum with an order switches the bar to the gift wording and brown colours; others get
        // the unlock wording in orange.
        if (isFreeScenic) {
            binding.layoutPayBar.visibility = View.GONE
            return
        } else {
            binding.layoutPayBar.visibility = View.VISIBLE
        }

        if(isUnlockScenic) {
            binding.tvPriceFlag.setTextColor(Color.parseColor("#8F5124"))
            binding.tvPrice.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.text = "赠送好友全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
            binding.tvUnlock.text = "马上赠送"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg_2)
        } else {
            binding.tvPriceFlag.setTextColor(Color.parseColor("#F58100"))
            binding.tvPrice.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.text = "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
            binding.tvUnlock.text = "马上解锁"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg)
        }


        // Without an offline package the download area stays hidden; otherwise the button shows
        // while locked, where a tap opens payment, or while unlocked with no downloaded file.
        if (noOfflineZip){
            hideDownloadAreaNoOfflineZip()
            return
        }

        //下载区 只判断
        if(!unlock) {
            binding.downloadFl.visibility = View.VISIBLE
        } else { // 已解锁
            if (FileUtil.checkFile(id.toInt())) {
                binding.downloadFl.visibility = View.GONE
            } else {
                binding.downloadFl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 没有离线包
     */
    private fun hideDownloadAreaNoOfflineZip() {
        Log.i("MuseumDetailActivity", "没有离线包")
        binding.downloadFl.gone()
        binding.llwrapRoundProcess.gone()
        binding.gifDling.gone()
    }

    /**
     * Fills the title, plane map, price and all-tab count, resets both play buttons to the intro,
     * and rebuilds the guide-mode entries whose type values showGuideModePopup switches on.
     */
    fun refreshDetailUI() {
        mScenicDetailBean?.let { data ->
            binding.tvTitle.text = data.name
            binding.tvTitle.post {
                binding.tvTitle.performClick()
                binding.tvTitle.requestFocus()
                binding.tvTitle.findFocus()
            }
            // plane pic ui
            refreshPlanePicUI()
            binding.tvPrice.text = data.price ?: ""
            binding.tvAllSpot.text = "全部 " + data.bpots_cnt

            initPlayTool(AudioEvent.PLAY_PAUSE)

            // 子页面顶部弹窗
            museumPopups.clear()
            //如果有二维码，就显示扫码识别

            val haveQrCode = data.is_qr_code_available == 1
            museumPopups.add(InsideScenicBean().apply {
                name = "铭牌识别"
                type = 1
            })
            if (haveQrCode) {
                museumPopups.add(InsideScenicBean().apply {
                    name = "扫码识别"
                    type = 2
                })
            }
            museumPopups.add(InsideScenicBean().apply {
                name = "展品搜索"
                type = 3
            })
            if (!data.qj_url.isNullOrEmpty()) {
                museumPopups.add(InsideScenicBean().apply {
                    name = "VR导览"
                    type = 4
                })
            }
            if (mScenicDetailBean?.kudan_info?.is_kudan_available == "1") {
                museumPopups.add(InsideScenicBean().apply {
                    name = "AR导览"
                    type = 5
                })
            }
            museumPopups.add(InsideScenicBean().apply {
                name = "列表导览"
                type = 6
            })
            if (is_ai_open == 1) {
                museumPopups.add(InsideScenicBean().apply {
                    type = 8
                    name = "AI导览"
                })
            }

        }

    }

    /**
     * 50011 toggles the view mode, 10031 stops the TTS engine, and 10032 runs aiTtsToStopSmyPlay.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        //切换图谱模式
        if (event.eventId == 50011) {
            switchMode()
        } else if (event.eventId == 10031) {
            BdTtsManager.getInstance().stopEngineBtnClicked()
        } else if (event.eventId == 10032) {
            aiTtsToStopSmyPlay()
        }
    }

    /**
     * Sets scenicPrice before refData so the free check can see it, then builds the plane map with
     * the current unlock state and loads the museum into it; a tap on the map toggles the view
     * mode.
     */
    private fun refreshPlanePicUI() {
        mScenicDetailBean?.let { data ->
            scenicPrice = data.price
            refData()
            // 初始化导览图设置
            iNavigatePicture =
                NavigatePictureBuilder.getObj3(
                    this, id.toInt(), 0,
                    binding.picContentWrapper, null,
                    unlock, scenicPrice, null, getViewModel()
                ) as PlaneNavigetePicture?
            iNavigatePicture?.updateView_museum(data)

            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(data: ScenicDetailBean) {
                }

            })
        }
    }

    /**
     * 播放到
     */
    private fun refreshPicUI() {
        // Marks the marker of the current hall id blue and every other one green; each marker is
        // cast to OutDoorSpotMarker. A matching id of 0 resets the zoom, any other id animates to
        // the marker and schedules a refresh after 280 ms, longer than the 180 ms animation.
        val picture = iNavigatePicture ?: return
        val manager = picture.planeNavigateManager as PlaneNavigateManager
        val markers = manager.subScaleImageView.markers
        markers.forEachIndexed { _, baseMarker ->
            val spotMarker = baseMarker as OutDoorSpotMarker
            if (spotMarker.scenicSpotsBean.id == cur_id) {
                if (spotMarker.scenicSpotsBean.id == 0) {
                    manager.subScaleImageView.resetScaleAndCenter()
                } else {
                    this.play(manager.subScaleImageView, spotMarker.x, spotMarker.y)
                    manager.subScaleImageView.delayRefresh(280L)
                }
                spotMarker.setIconBlue()
            } else {
                spotMarker.setIconGreen()
            }
        }
    }

    /**
     * To play
     * @param mapView SubsamplingScaleImageView
     * @param marker OutDoorSpotMarker
     */
    private fun play(mapView: SubsamplingScaleImageView, marker: OutDoorSpotMarker) {
        if (!mapView.isReady) return
        val vTarget = PointF(marker.x, marker.y)
        val scale = mapView.minScale
        mapView.animateScaleAndCenter(scale, vTarget)
            .withDuration(180).start()
    }

    /**
     * Centres on the point at the view's minimum scale over 180 ms; ignored until the image is
     * ready.
     */
    private fun play(mapView: SubsamplingScaleImageView, x:Float, y :Float) {
        Log.i("refreshPicUI", "play x=$x----y=$y")
        if (!mapView.isReady) return

        val vTarget = PointF(x, y)
        val scale = mapView.minScale
        mapView.animateScaleAndCenter(scale, vTarget)
            .withDuration(180).start()
    }

    /**
     * 初始化 recyclerview
     */
    private fun initRecyclerView(smyScenic: ScenicDetailBean) {

        // Creates the section adapter with the unlock state of this moment and a three-column grid
        // whose span sizes come from SectionedSpanSizeLookup over that adapter.
        Log.i("initRecyclerView", "new name=${smyScenic!!.short_name}")
        adapter_spots = SpotEntityAdapter(this, smyScenic)
        adapter_spots?.setUnlock(unlock);

        layoutManager = GridLayoutManager(this, 3)
        layoutManager?.spanSizeLookup = SectionedSpanSizeLookup(adapter_spots, layoutManager!!)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter_spots

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On each scroll-state change, finds the group holding the first visible row by adding
            // each group's count plus one header row to a running total. Example: counts [2, 4]
            // and first visible row 4 give totals 3 then 8, so group 1. The hall id and position
            // passed to onTagClick shift by one depending on whether a trial group exists.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                var position = 0
                try {

                    val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()

                    // 区域
                    var totalItems: Int = 0
                    // Search-result points, when present, count as rows ahead of the groups.
                    if (broadCastPointBeans_search_result.size > 0) {
                        totalItems = broadCastPointBeans_search_result.size
                    }


                    if (spotCounts != null && spotCounts!!.size > 0) {
                        for (i in 0..spotCounts!!.size - 1) {
                            totalItems += spotCounts!![i] + 1 // 加1是为了考虑标题或其他元素


                            if (firstVisibleItemPosition < totalItems) {
                                // 当前可见项位于第 i 组
                                position = i
                                break
                            }
                        }
                    }
                } catch (ex: Exception) {
                    return
                }

                val detail = mScenicDetailBean ?: return
                try {
                    if (trial_spots != null) {
                        onTagClick(detail.inside_scenics.get(position - 1).id, position, false)
                    } else {
                        onTagClick(detail.inside_scenics.get(position).id, position + 1, false)
                    }
                } catch (ex: Exception) {
                }

            }

            // Adds dy only in the direction that would flip controlsVisible; the flip happens at
            // the start of a later call once the sum is past HIDE_THRESHOLD. Example: visible,
            // three scrolls of dy 4 make the sum 12, and the fourth call hides and resets it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }


                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                    scrolledDistance += dy
                }
            }
        })
    }

    /**
     * 处理接口数据
     */
    private fun dealSpotData(isAddMustListenArr: Boolean) {
        // Rebuilds each hall's shown point list from its full list with the current tab filter,
        // records the counts in spotCounts with the trial group first when present, and gathers
        // all points. With isAddMustListenArr true, as on load, it also collects must-listen
        // points and hides the must-listen tab when there are none, else labels it with
        // must_listen_cnt.
        if (mScenicDetailBean == null) {
            return
        }
        // 数据
        val mInsideScenicBeans: MutableList<InsideScenicBean> = mScenicDetailBean!!.inside_scenics
        val spotGroupCount = mInsideScenicBeans.size

        var indexToStart: Int = 0
        if (trial_spots != null) {
            indexToStart = 1
            // 记录每一个展区的景点个数
            spotCounts = IntArray(spotGroupCount + indexToStart)

            // 取出试听所有景点
            spotCounts!![0] = trial_spots?.broadCastPointBeans?.size!!
        } else {
            spotCounts = IntArray(spotGroupCount)
        }
        broadCastPointBeans_all.clear()
        if (spotGroupCount > 0) {
            // Together with the size check this runs the do-while once per hall and skips it for
            // an empty list.
            if (spotGroupCount - 1 >= 0) {
                var i = 0
                do {
                    val mInsideScenicBean = mInsideScenicBeans[i]

                    mInsideScenicBean.setBroadCastPointBeans(getSpotData(mInsideScenicBean, isAddMustListenArr))

                    spotCounts!![i + indexToStart] = mInsideScenicBean.broadCastPointBeans.size

                    // 全部
                    try {
                        broadCastPointBeans_all.addAll(mInsideScenicBean.broadCastPointBeans)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    i = i + 1
                } while (i <= spotGroupCount - 1)
            }
        }

        if (isAddMustListenArr) {
            //刷新Ui
            if (broadCastPointBeans_mustlisten.size == 0) {
                binding.tabMustListen.visibility = View.GONE
            } else {
                binding.tvMustListen.text = "\u5FC5\u542C" + " " + mScenicDetailBean!!.must_listen_cnt
            }
        }

    }

    /**
     * Returns the hall's points that pass the tab filter, or an empty list when
     * broadCastPointBeans_all is null; when asked, it also appends must-listen points to
     * broadCastPointBeans_mustlisten.
     */
    fun getSpotData(mInsideScenicBean: InsideScenicBean,isAddMustListenArr: Boolean): List<BroadCastPointBean> {

        val mBroadCastPointBeans: MutableList<BroadCastPointBean> = ArrayList<BroadCastPointBean>()

        if (mInsideScenicBean.broadCastPointBeans_all == null) {
            return mBroadCastPointBeans
        }

        for (mBroadCastPointBean in mInsideScenicBean!!.broadCastPointBeans_all) {
            if (isMustListenOn) {
                if(mBroadCastPointBean.isMustLis()) {
                    mBroadCastPointBeans.add(mBroadCastPointBean)
                }
            } else {
                mBroadCastPointBeans.add(mBroadCastPointBean)
            }

            if (isAddMustListenArr && mBroadCastPointBean.isMustLis()) {
                broadCastPointBeans_mustlisten.add(mBroadCastPointBean)
            }
        }

        return mBroadCastPointBeans
    }

    /**
     * Clears and rebuilds the trial group. Paid or unlocked museums get none. Otherwise the
     * detail's trial_spots are used, or, when that list is null or empty, every hall spot with
     * can_listen 1.
     */
    private fun dealTrialData() {
        trial_spots = null
        val detail = mScenicDetailBean ?: return
        if (detail.has_pay == 1 || unlock) return

        val trialSpots = if (detail.trial_spots.isNullOrEmpty()) {
            getTrialSpotsFromHalls(detail)
        } else {
            detail.trial_spots
        }
        trial_spots = createTrialHall(trialSpots, detail)
    }

    private fun getTrialSpotsFromHalls(smyScenic: ScenicDetailBean): List<ScenicSpotsBean> {
        val result = mutableListOf<ScenicSpotsBean>()
        smyScenic.inside_scenics?.forEach { inside ->
            inside.spots?.forEach { spot ->
                if (spot.can_listen == 1) {
                    result.add(spot)
                }
            }
        }
        return result
    }

    /**
     * Marks every given spot listenable, wraps them in a trial-flagged group named 试听 and converts
     * them to points through MuseumManager. Returns null when there are no spots, no manager or no
     * points, which callers treat as no trial group.
     */
    private fun createTrialHall(
        spots: List<ScenicSpotsBean>?,
        smyScenic: ScenicDetailBean
    ): InsideScenicBean? {
        if (spots.isNullOrEmpty()) return null

        spots.forEach {
            it.can_listen = 1
        }

        val hall = InsideScenicBean().apply {
            name = "试听"
            isTrialHall = true
            this.spots = spots
        }
        val beans = manager?.getSpotData(hall, smyScenic).orEmpty()
        if (beans.isEmpty()) return null

        hall.broadCastPointBeans = beans
        hall.broadCastPointBeans_all = beans
        return hall
    }

    /**
     * Gives the spot adapter a new list of the halls with the trial group first; the list holds
     * the same hall objects. Then offers the last played point again: with both saved indexes
     * present, the continue button shows unless that point is already playing, and the point is
     * flagged isKeep.
     */
    private fun refreshNaviBarUI() {
        if (mScenicDetailBean == null) {
            return
        }

        // 创建一个新的集合，复制原集合的元素

        val newScenics: MutableList<InsideScenicBean> = ArrayList()
        val originalScenics = mScenicDetailBean!!.inside_scenics
        newScenics.addAll(originalScenics)

        // 在新集合中进行修改
        if (trial_spots != null) {
            newScenics.add(0, this.trial_spots!!)
        }

        adapter_spots!!.setData(newScenics)
        adapter_spots!!.notifyDataSetChanged()

        // 记录
        binding.tvKeepPlay.gone()
        val broadCastPointBean_last = SharedPreference.getLastPlayedVoice()
        val oldParentPosition = SPUtils.getInstance().getInt("museum_${id}_1", -1)
        val oldChildPosition = SPUtils.getInstance().getInt("museum_${id}_2", -1)
        if (oldParentPosition > -1 && oldChildPosition > -1) {
            val newName: String = adapter_spots?.beens?.get(oldParentPosition)?.broadCastPointBeans?.get(oldChildPosition)?.name ?: ""

            when {
                AudioService.mMediaPlayer == null -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
                !AudioService.mMediaPlayer!!.isPlaying -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
                broadCastPointBean_last.name != newName -> {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${newName}"
                }
            }

            adapter_spots?.beens?.get(oldParentPosition)?.broadCastPointBeans?.get(oldChildPosition)?.isKeep = true
            adapter_spots?.notifyDataSetChanged()


        }


    }

    /**
     * Runs on each MuseumManager callback, in an order the steps need: the adapter must exist
     * before refreshNaviBarUI uses it, trial_spots before dealSpotData sizes spotCounts, the hint
     * dialog before checkShowHintDownDialog uses it, and initHallUI inserts its placeholder after
     * the spot adapter got its list. An exception stops the remaining steps and is only printed.
     */
    private fun refreshUI() {
        try {
            mScenicDetailBean?.apply {
                initRecyclerView(this)
                dealTrialData()
                dealSpotData(true)
                refreshDetailUI()
                refreshNaviBarUI()
                initHallUI()
                initHintDialog()
                checkShowHintDownDialog()
                initCodeDialog()
                showAutoAiPopup()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * The launch extra opens the AI entry just as a robot tap would.
     */
    private fun showAutoAiPopup() {
        if (autoShowAiPopup) {
            binding.ivRobot.performClick()
        }
    }

    /*
     * 呼起支付
     */
    fun showPayDialog() {
        // Logged-out users go to login. With share unlock enabled and is_guider_available 0 the
        // share status is requested first and handleSignStatus decides; otherwise payment opens
        // directly. Nothing happens before the detail loads.
        if(!SmuserManager.isLogin()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        val mSmyScenic = this.mScenicDetailBean ?: return
        if (this.isOpenShareUnlock()&&mSmyScenic!!.is_guider_available==0) {
            LoadingDialog.DShow(this);
            viewModel.getShareStatus(id!!.toInt())
        }else{
            gotoPay()
        }


    }

     fun gotoPay() {
        // Opens the payment explanation page with the settlement flag, museum id and goods,
        // passing LoginNavigationCallbackImpl as the navigation callback.
        val mSmyScenic = this.mScenicDetailBean ?: return
        AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
            .withInt("smy_type", this.mScenicDetailBean!!.is_open_settlement)
            .withInt("SMY_SCENIC_ID", mSmyScenic.id)
            .withSerializable("smy_data", mSmyScenic.new_goods)
            .navigation(this, LoginNavigationCallbackImpl())
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // A login event with a token relaunches this screen with smy_from set, so initData fetches
        // orders first; when WebActivity.isActivity is true this screen only finishes.
        if (bean == null) {
            return
        }
        if (bean.access_token == null) {
            return
        }
        if (WebActivity.isActivity) {
            finish()
        } else {
            binding.ivRobot.visiable(is_ai_open==1)
            val intent = intent
            intent.putExtra("smy_from", true)
            finish()
            startActivity(intent)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        Log.e("unzip" ,"UnzipBean--" +event.current +":" +event.total)
        // Only this museum's events with nonzero counts matter. When current reaches total for a
        // path ending in secret.zip, the loading dialog closes and the screen relaunches with its
        // own intent one second later.
        if(event.scenicId == scenicId.toInt()&&event.current!=0&&event.total!=0) {
            if(event.current == event.total){
                Log.e("unzip" ,"UnzipBean 解压完成--" +event.path)
                event.path?.let{
                    if(it.endsWith("secret.zip")){
                        LoadingDialog.DDismiss()
                        ThreadUtils.runOnUiThreadDelayed({
                            val intent = intent
                            finish()
                            startActivity(intent)
                        },1000)
                    }
                }

            }

        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // kudan files are ignored. Status 7 toasts the museum name and error code. For this museum
        // with progress above zero the ring replaces the download button and the hint dialog gets
        // the progress; status 4 feeds an open progress dialog, status 5 completes it and hides
        // the ring, and setRoundProgress then shows the new value.
        if(event.fileType =="kudan"){
            return
        }
        this.aiDownloadStatus = event.status
        Log.i("DownloadEvent","status=" +aiDownloadStatus)
        val id=event.id

        var status=event.status
        val progress=event.progress
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName+ "-下载异常-" + event.errorCode)
            return
        }
        if (id == scenicId.toInt() && progress > 0) {
            binding.downloadFl.gone()
            binding.llwrapRoundProcess.visiable()
            downloadProcess=progress

            hintDownloadDialog?.setZipProgress(progress)
            binding.gifDling.visibility = View.GONE
            if (status == 4) {
                if ( mDownLoadProgressDialog?.isShowing==true) {
                    mDownLoadProgressDialog?.setProgress(progress)
                }
            }

            if (status == 5) {
                if ( mDownLoadProgressDialog?.isShowing==true) {
                    mDownLoadProgressDialog?.downloadComplete()
                }
                binding.llwrapRoundProcess.visibility = View.GONE
            }
            setRoundProgress(progress)
        }
    }

    /**
     * Shows progress to one decimal: 37.46 becomes 374.6 tenths, rounds to 375 and shows 37.5%;
     * the bar and the wave get the whole part, 37. The work runs through
     * ThreadUtils.runOnUiThread.
     */
    fun setRoundProgress(progress: Float) {
        try {
            ThreadUtils.runOnUiThread {
                binding.downloadFl.gone()
                binding.llwrapRoundProcess.visiable()
                binding.tvDownloadProgress.visibility = View.VISIBLE
                val tenths = progress*10
                val roundedTenths = tenths.roundToInt()
                val roundedProgress = roundedTenths / 10.0f
                binding.tvDownloadProgress.text = "" + roundedProgress + "%"
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progress.toInt();
                binding.waveLoadingView.setProgressValue(roundedProgress.toInt())
                binding.waveLoadingView.setCenterTitle(roundedProgress.toString() + "%")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both buttons start the download animation in NOT_DOWNLOAD mode when unlocked. empty means
     * the museum has no offline package, which hides the download area and keeps it hidden through
     * noOfflineZip.
     */
    fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this, 0, scenicId.toInt())
        hintDownloadDialog?.setIs_museum_online(1)
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {

            override fun confirm() {

                if (unlock) {
                    binding.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation!!.startAnimation()
                    downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
                }
            }

            override fun cancel() {

                if (unlock) {
                    binding.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation!!.startAnimation()
                    downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
                }
            }

            override fun empty() {
                // 没有离线包资源
                noOfflineZip=true
                hideDownloadAreaNoOfflineZip()
            }

        })

    }

    /**
     * Confirm dismisses the dialog and opens the code guide; cancel plays the code-button
     * animation.
     */
    fun initCodeDialog() {
        codeDialog= CodeDialog(this)
        codeDialog?.setDialogInterface(object : CodeDialog.DialogInterface {
            override fun confirm() {

                codeDialog?.dismiss()
                onCodeClick()
            }

            override fun cancel() {
                binding.downloadAnimationIV1Code.visibility = View.VISIBLE
                binding.downloadAnimationIV2Code.visibility = View.VISIBLE
                codeAnimation?.startAnimation()
            }
        })

        //得判断是否弹过了，同个景点，只需要弹一次就够
        try {
            // The dialog shows only when is_popup is 1 with popup content, and once per museum:
            // CodeDialog_SHOWED_<id> is set to 1 after the first display.
            val isPopup: Boolean = mScenicDetailBean?.info?.is_popup == 1
            if (isPopup) {
                val popupContent: String? = mScenicDetailBean?.info?.popup_content
                if (popupContent != null) {
                    val value: Any? = ScenicMMKV.get().getObject("CodeDialog_SHOWED_$scenicId")
                    val CodeDialog_SHOWED: Int? = value as Int?
                    if (CodeDialog_SHOWED == null || CodeDialog_SHOWED != 1) {
                        codeDialog?.show()
                        codeDialog?.setContent(popupContent)
                        ScenicMMKV.get().saveObject("CodeDialog_SHOWED_$scenicId", 1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only for unlocked museums without an offline file. The download record is read off the main
     * thread; with no record the hint dialog decides whether to show, otherwise the ring resumes
     * at the stored progress.
     */
    fun checkShowHintDownDialog() {
        //有文件，不需要下载
        if (FileUtil.checkFile(scenicId.toInt())) {
            return
        }
        if(!unlock){
            return
        }

        Thread {
            ScenicZipDao.getInstance().queryByFileId("scenic", id.toInt()) {
                Log.i("checkShowHintDownDialog","id=" +id +"---downloadStatus=" +it?.downloadStatus)
                ThreadUtils.runOnUiThread {
                    if (it == null) {
                        hintDownloadDialog?.checkShow()
                    } else {
                        Log.i("checkShowHintDownDialog","id=" +id +"---it.progress=" +it.progress)
                        setRoundProgress(it.progress)
                    }
                }
            }
        }.start()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Only events whose parentId is this museum update both play buttons and hide the continue
        // button. A background thread then finds the first adapter group and point with the
        // event's broadcast id and saves their indexes, which refreshNaviBarUI and the continue
        // button read.
        var parentId=audioEvent.explainAudioBean.parentId
        if(mScenicDetailBean!=null&&parentId ==scenicId.toInt()){
            val code=audioEvent.code
            val explainAudioBean=audioEvent.explainAudioBean
            updatePlayTool(code,explainAudioBean)
            binding.tvKeepPlay.gone()

            var audioBroadcastId=audioEvent.explainAudioBean.broadcastId

            Thread {
                adapter_spots?.getBeens()?.let{
                    for(pos in it.indices){
                        XLog.i("MuseumDetailActivity","audioBroadcastId=" +audioBroadcastId + "--it[pos].id=" +it[pos].id)
                        for(pos2 in it[pos].broadCastPointBeans.indices){
                            if(audioBroadcastId==it[pos].broadCastPointBeans[pos2].id){
                                SPUtils.getInstance().put("museum_" +id + "_1",pos)
                                SPUtils.getInstance().put("museum_" +id + "_2",pos2)
                                // return@let ends both loops at the first match.
                                return@let
                            }
                        }
                    }
                }
            }.start()


        }
    }

    /**
     * Both buttons get the same state, position and duration; the museum intro, whose broadcast id
     * equals the museum id, is titled with the museum name plus 简介.
     */
    fun updatePlayTool(code: Int, audioRecordEntity: ExplainAudioBean) {
        binding.audioPlayButtonThumb.update(
            code,
            audioRecordEntity.iconUrl,
            audioRecordEntity.position,
            audioRecordEntity.duration
        )
        binding.audioPlayButtonCenter.update(
            code,
            audioRecordEntity.iconUrl,
            audioRecordEntity.position,
            audioRecordEntity.duration
        )
        var title = audioRecordEntity.name

        if (audioRecordEntity.broadcastId == scenicId.toInt()) {
            title = mScenicDetailBean?.name.toString() + "简介"
        }
        binding.tvAudioTitle.text = title
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // A paid OrderEvent finishes this screen.
        val isPay: Boolean = payBean.pay
        if (isPay) finish()
    }

    override fun initVariableId() = 0

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Plays or toggles the museum intro, showing loading on the thumb button first. Without
     * continuous play the intro toggles alone; with it, the intro toggles only when it is the
     * player's current URL, otherwise the museum's full list starts with the intro at its head.
     * Errors are printed.
     */
    fun onAudioButtonClick() {
        if (mScenicDetailBean != null) {
            try {
                val mDetailEntity = mScenicDetailBean!!

                val intro_broadcast_point: BroadCastPointBean =
                    mDetailEntity.intro_broadcast_point

                intro_broadcast_point.is_museum_online = "1"

                val tPlayDetailEntity = AudioPlayManager.getPreAudio_Museum(mDetailEntity.id,0,intro_broadcast_point,mDetailEntity)

                binding.audioPlayButtonThumb.update(
                    AudioEvent.PLAY_LOADING,
                    "",
                    0,
                    0
                )

                if (tPlayDetailEntity != null) {

                    tPlayDetailEntity.parentId =  mDetailEntity.id

                    tPlayDetailEntity.buildingId = 0

                    tPlayDetailEntity.is_museum_online = "1"

                    val scenicDetailBean = mScenicDetailBean
                    if (scenicDetailBean != null) {
                        val scenic_name: String? = scenicDetailBean.short_name
                        if (scenic_name != null) {
                            tPlayDetailEntity.scenic_name = scenic_name
                        }
                    }
                    val isContinuous: Boolean =
                        SPUtil.getContinuouslyPlay(this,id.toInt())

                    if (!isContinuous) {

                        AudioPlayManager.playAudio(this,
                            tPlayDetailEntity,
                            "toggle"
                        )

                    } else {
                        if (AudioService.mMediaPlayer != null
                            && AudioService.mMediaPlayer!!.url != null
                            && AudioService.mMediaPlayer!!.url == tPlayDetailEntity.audioUrl
                        ) {
                            AudioPlayManager.playAudio(
                                this,
                                tPlayDetailEntity,
                                "toggle",
                                true
                            )
                        } else {
                            val explainAudioBeans: ArrayList<ExplainAudioBean> =
                                AudioPlayManager.getScenicAudioList(mScenicDetailBean,id.toInt(),0)
                            explainAudioBeans.add(0,tPlayDetailEntity)
                            AudioPlayManager.playScenicAudioList(this, explainAudioBeans)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    open fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface {
            smdownloadManager?.getZipData(
                "toggle", 0, id.toInt())
        }

    }

    /**
     * Maps the saved per-museum speed onto the six popup entries: 0.5, 0.75, 1, 1.25, 1.5 and 2
     * give indexes 0 to 5, and any other value keeps the old index. With initSpeedPlayer true the
     * speed is also applied to the player, and a failure is only logged.
     */
    private fun initSpeed(initSpeedPlayer: Boolean) {
        val speed = AudioSpeedUtil.getSpeed(scenicId)
        if (speed == 0.5f) {
            current_index = 0
        } else if (speed == 0.75f) {
            current_index = 1
        } else if (speed == 1f) {
            current_index = 2
        } else if (speed == 1.25f) {
            current_index = 3
        } else if (speed == 1.5f) {
            current_index = 4
        } else if (speed == 2f) {
            current_index = 5
        }
        binding.tvSpeed.text = "${speed}X倍速"

        cur_speed = speed
        Log.i("initSpeed", "speed=$speed")
        if (initSpeedPlayer) {
            try {
                AudioPlayManager.setSpeed(this, speed, scenicId)
            } catch (e: Exception) {
                Log.e("initSpeed", "e="+e.localizedMessage)
            }
        }
    }

    /**
     * Shows the speed list with the current index marked; picking an entry dismisses the popup and
     * applies the choice.
     */
    fun popup(view: View) {

        popupWindowSpeed = SpeedPopupWindow(this,
            view,
            view,
            listOf(*list_speed_text),
            { position ->
                if (popupWindowSpeed != null) {
                    popupWindowSpeed?.dismiss()
                }
                onPopUpClick(position)
            },
            current_index
        )
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    /**
     * Reselecting the current entry does nothing. Otherwise the label is shown as it is and the
     * number before X is parsed, so 1.5X倍速 gives 1.5, which is applied to the player and saved for
     * this museum.
     */
    private fun onPopUpClick(position: Int) {
        if (current_index == position) {
            return
        }
        current_index = position
        val speed_text: String = list_speed_text[position]
        binding.tvSpeed.text = speed_text
        val speed_Str = speed_text.substring(0, speed_text.indexOf("X"))
        val speed = speed_Str.toFloat()
        cur_speed = speed
        AudioPlayManager.setSpeed(this, speed, scenicId)
        AudioSpeedUtil.saveSpeed(scenicId, speed)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Resets both play buttons to the museum intro with the given play state and sets its title;
     * does nothing before the detail loads, and errors are printed.
     */
    open fun initPlayTool(playtype: Int) {
        try {
            if (mScenicDetailBean != null) {
                val building: BroadCastPointBean =
                    mScenicDetailBean!!.intro_broadcast_point
                building.is_museum_online = "1"

                val tPlayDetailEntity =
                    AudioPlayManager.getPreAudio_Museum(mScenicDetailBean!!.id,0, building,mScenicDetailBean!!)

                if (null != binding.audioPlayButtonThumb) {
                    binding.audioPlayButtonThumb.initPlaying(3, tPlayDetailEntity.iconUrl)
                    binding.audioPlayButtonThumb.update(
                        playtype,
                        tPlayDetailEntity.iconUrl,
                        tPlayDetailEntity.position,
                        tPlayDetailEntity.duration
                    )

                    binding.audioPlayButtonCenter.initPlaying(3, tPlayDetailEntity.iconUrl)
                    binding.audioPlayButtonCenter.update(
                        playtype,
                        tPlayDetailEntity.iconUrl,
                        tPlayDetailEntity.position,
                        tPlayDetailEntity.duration
                    )
                    val name: String = tPlayDetailEntity.name
                    binding.tvAudioTitle.text = name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: LockSpotClickEvent?) {
        if(window.decorView.visibility==View.VISIBLE) showPayDialog()
    }

    /**
     * Turns a hall position into a list row. Negative goes to the top; 0, the 全部 entry, goes to
     * the first row after the trial group; a positive position adds one header plus the points of
     * each earlier inside_scenics entry, then the trial group, then a search group when the
     * adapter's first group is named 搜索结果. Example: earlier halls with 3 and 5 points and no trial
     * give row 10.
     */
    private fun scrollToPositon(position: Int) {
        try {
            if (position < 0) {
                if (layoutManager != null) {
                    layoutManager!!.scrollToPositionWithOffset(0, 0)
                }
            } else if (position > 0) {
                var index = 0
                // Each preceding group with spots takes one header row plus its spots
                val display_insides = mScenicDetailBean!!.inside_scenics
                for (i in 0 until position) {
                    if (null != display_insides[i].broadCastPointBeans) {
                        index++
                        index += display_insides[i].broadCastPointBeans.size
                    }
                }
                if (trial_spots != null) {
                    index++
                    index += trial_spots!!.broadCastPointBeans.size
                }
                val beans = adapter_spots?.beens
                val name = beans?.get(0)?.name
                // The search result group is shown first when present
                if ("搜索结果" == name) {
                    if (broadCastPointBeans_search_result != null &&
                        broadCastPointBeans_search_result.size > 0
                    ) {
                        index++
                        index += broadCastPointBeans_search_result.size
                    } else {
                        index++
                    }
                }
                layoutManager?.scrollToPositionWithOffset(index, if (isTab) dp(40f) else 0)
            } else {
                var index = 0
                if (trial_spots != null) {
                    index++
                    index += trial_spots!!.broadCastPointBeans.size
                }
                layoutManager?.scrollToPositionWithOffset(index, 0)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: MarkerClickEvent) {
        val position = event.position
        val spotsBean = event.scenicSpotsBean
        onTagClick(spotsBean.id, position, true)
    }

    /**
     * Opens the share dialog with shareInfoAll; nothing happens before the manager callback has
     * set it.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(
                this, 301,
                getString(com.bratetra.course.R.string.course_share_title), "", "",
                ""
            )
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Casts the given context to Activity and sets that window's alpha.
     */
    fun setBackgroundAlpha(alpha: Float, mContext: Context) {
        val activity = mContext as Activity
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        attributes.alpha = alpha
        activity.window.attributes = attributes
    }

    /**
     * Message 0 reveals the crash button: a tap stores smy_crash, shows a toast from a thread with
     * its own Looper, and kills the process two seconds later.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                binding.tvCrash.visiable()
                binding.tvCrash.setOnClickListener {
                    SPUtils.getInstance().put("smy_crash", true)
                    object : Thread() {
                        override fun run() {
                            Looper.prepare()
                            showToast("很抱歉,程序出现异常,即将退出.")
                            Looper.loop()
                        }
                    }.start()

                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        Process.killProcess(Process.myPid())
                        System.exit(1)
                    }, 2000)
                }

            }
        }
    }

    /**
     * Back handling differs only for APP_VEST 21 and 2225: with activity_status 1 back works
     * normally; otherwise AppUtil.canExit decides, and when it allows, exit closes every activity
     * and the process.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val versionId = BaseApplicationOld.APP_VEST
            if (versionId == 21 || versionId ==2225) {
                if (BaseApplicationOld.activity_status == "1")
                    return super.dispatchKeyEvent(event)

                if (!AppUtil.canExit(this)) return true
                exit()
                return true
            } else
                return super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 退出应用
     */
    open fun exit() {
        // Finishes every activity in BaseApplicationOld.activityList, then exits the process.
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }

    /**
     * Callback object that opens payment for the given activity.
     */
    internal class GotoPayAction(private val activity: MuseumDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.gotoPay()
        }
    }

    /**
     * Computes the shift from the screen height, the popup height, playActions' bottom, the title
     * height and two fixed gaps. Example: screen 2000, popup 800, bottom 900, title 150 and gaps
     * adding to 160 give -10; rightActions moves by that, and playActions by dp(55f) more.
     */
    internal class HeightAction(private val activity: MuseumDetailActivity) : (Int) -> Unit {
        override fun invoke(it: Int) {
            with(activity.binding) {
                playActions.post {
                    // Move the action bars up so they stay above the AI popup
                    val playToBottomHeight = playActions.bottom
                    val offest =
                        ScreenUtils.getScreenHeight() - it - playToBottomHeight - dp(10f) - cltTitle.measuredHeight - dp(
                            44f
                        )
                    Log.i(
                        "onHeightAction",
                        "playToBottomHeight=$playToBottomHeight---popupHeight=$it--offest=$offest"
                    )
                    playActions.translationY = offest.toFloat() - dp(55f)
                    rightActions.translationY = offest.toFloat()
                }
            }
        }
    }

    /**
     * Opens the share-unlock page for this museum's id.
     */
    internal class ShareUnlockAction(private val activity: MuseumDetailActivity) : () -> Unit {
        override fun invoke() {
            AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
                .withInt("smy_id", activity.id.toInt()).navigation(activity)
        }
    }

    internal class StopSmyPlayAction(private val activity: MuseumDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.aiTtsToStopSmyPlay()
        }
    }

    /**
     * Replaces any MuseumAiPopup with a new one for this museum, wires its callbacks to the
     * activity and fills it with the cached questions, answers and history. The popup lets touches
     * through to the page and does not close on outside taps; fq goes to its visibility callback.
     */
    internal class ShowAiPopupAction(
        private val activity: MuseumDetailActivity,
        private val full: Boolean,
        private val fq: String?
    ) : () -> Unit {
        override fun invoke() {
            activity.mScenicAiPopup?.dismiss()
            activity.mScenicAiPopup = null
            activity.mScenicAiPopup = MuseumAiPopup(
                activity, activity.mScenicDetailBean, activity.checkInScenicB(),
                activity.autoShowAiPopup, full
            ).apply {
                onSendRequestion = SendRequestionListener
                onSpotPopupAction = SpotSelectAction(this@ShowAiPopupAction.activity)
                onStopSmyPlayAction = StopSmyPlayAction(this@ShowAiPopupAction.activity)
                onHeightAction = HeightAction(this@ShowAiPopupAction.activity)
            }
            activity.mScenicAiPopup?.questions = activity.questions
            activity.mScenicAiPopup?.baos = activity.baos
            activity.mScenicAiPopup?.historys = activity.historys
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .isClickThrough(true)
                .isTouchThrough(true)
                .setPopupCallback(AiPopupVisibilityCallback(activity,fq))
                .enableDrag(false)
                .moveUpToKeyboard(true).asCustom(activity.mScenicAiPopup)
                .show()
        }
    }

    /**
     * 分享解锁弹窗的“分享”：分享当前博物馆
     */
    class ShareActionListener(private val activity: MuseumDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.share()
        }
    }
}

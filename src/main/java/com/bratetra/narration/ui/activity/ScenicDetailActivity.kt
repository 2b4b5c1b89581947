/*
 * Runs the scenic guide page. It requests a scenic detail through the view model and falls back to
 * offline data when that fails. From the result it builds the narration list, the POI tabs,
 * routes, the floor selector, and either an AMap map or a picture map. Playback goes through
 * AudioPlayManager and AudioService, and EventBus events for audio state, marker taps, downloads,
 * unzip and spot arrival keep the list, player bar and dialogs in step. Positions from a bound
 * LocationService and the map's location source drive automatic narration, which is kept exclusive
 * with continuous play. The first load is queued from onResume as handler message 99, and binding
 * the service waits for the map's load callback.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ArtTemplateType
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.SystemLocationSource
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.ai.ScreenListener
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.GuideModePopupWindow
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.PoiNewAdapter
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.narration.R
import com.bratetra.narration.databinding.EmptySearchLayoutBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import kotlinx.coroutines.launch
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.hasLocationPermiss
import com.bratetra.ex.toJson
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import android.content.Intent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.utils.StringUtil
import com.calberel.smy_basemodule.widght.popup.PermissionsTipsView
import com.calberel.smy_basemodule.widght.popup.ServiceProtocolView
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.ex.showToast
import com.bratetra.narration.widget.SmyDeBtnBehavior
import com.bratetra.narration.widget.SmyPlayBehavior
import androidx.lifecycle.Observer
import com.calberel.smy_basemodule.ext.showValidateScenic
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.narration.databinding.EmptySearchLayoutAiBinding
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.map.BaseTipsDialog
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectNewAdapter
import org.greenrobot.eventbus.EventBus
import android.os.Build
import android.os.Looper
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.ex.hasBackgroundLocationPermiss
import com.bratetra.ex.visiable_has
import java.io.File
import android.location.Location
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.GsonUtils
import com.calberel.smy_basemodule.model.HideAduioTipEvent
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.MoreMarkerClickEvent
import com.bratetra.basecomponet.common.NewMarkerClickEvent
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.eventbean.NoInScenicEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.ex.clearRejoinCrash
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.ex.isOpenShareUnlock
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.basecomponet.common.bean.Route as RouteBean
import com.bratetra.basecomponet.umeng.ShareDialog
import android.os.Vibrator
import android.view.KeyEvent
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.view.widget.GuideModeScenicPopupWindow
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import kotlin.math.roundToInt
import com.calberel.smy_basemodule.entity.IntendSearchBody
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.widght.popup.MuseumFullScreenPopup

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>()
    , AMap.OnMyLocationChangeListener, LocationService.Callback {
    /**父景区的明细*/
    internal var parentScenicDetailBean: ScenicDetailBean? = null
    var payManager: PayManager? = null
    /**
     * True between onServiceConnected and onServiceDisconnected. The spot-arrival handler ignores
     * events while this is false and no parent detail exists yet.
     */
    protected var serviceLinked: Boolean = false
    /**
     * Holds the result of bindService. onDestroy unbinds only while this is true, and clears it
     * first so the unbind runs once.
     */
    private var serviceBound = false
    /**
     * Index into floors of the building shown. It is set while scanning spots in
     * scenicdataLoadFinish and by taps in the hall selector.
     */
    private var currentFloor = 0
    /**
     * Read from the intent in initParam, together with isUnOfficial. These flags pick the
     * PayManager mode in initView and the analytics event name in gotoPay.
     */
    private var isOfficial: Boolean = false
    private var isUnOfficial: Boolean = false
    /**
     * 是否是展馆（博物馆等）
     */
    var isFloor = false
    /**
     * Id of the inner building shown, or 0 for the scenic itself. It is sent with detail requests
     * and filters audio and download events. It can be filled from the first inside scenic when
     * the detail has an enter spot.
     */
    var buildingId = 0
    /**
     * Flipped by taps on the player thumb. True stretches the thumb to full width and shows the
     * audio title row.
     */
    private var isZk: Boolean = false
    /**
     * True when the view model holds an order for this scenic (set in refData). Unlike unlock, it
     * stays false for free scenics, so updateLockBg styles free and unpaid scenics alike.
     */
    private var isUnlockScenic: Boolean = false
    private var mShareUnlockDialog: SmyDanmuDialog? = null
    /**
     * True when the scenic is bought or free. It gates offline downloads, the continuous-play
     * switch, the download hint and the locked state handed to adapters and map builders.
     */
    protected var unlock: Boolean = false
    /**
     * Set in refData when the parent price parses to zero. refreshUnlockUI then hides both pay
     * bars.
     */
    private var isFreeScenic: Boolean = false
    /**
     * List behind the all tab. After initAudioList it is the same list object as broadCastPoints,
     * so clearing or filling one changes the other.
     */
    private var allData: ArrayList<BroadCastPointBean> = ArrayList()//所有景点
    /**
     * Filled by search() with the matches from the active tab. The adapter is pointed at this list
     * while a keyword is applied.
     */
    private val broadCastPointBeans_search_result = ArrayList<BroadCastPointBean>()
    /**
     * Rebuilt in initAudioList from the points whose spot has must_listen == 1. The must-listen
     * tab and its search read it.
     */
    private val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()//必听景点
    private var locationCount = 0
    /**
     * Read from the SPUtils key is_show_ai. Only the value 1 shows the robot entry, the AI
     * empty-search view and the AI guide mode.
     */
    var is_ai_open = 0
    /**
     * Records whether the audio title row was visible when switchMode entered the compact layout.
     */
    var isShowLongPlay = true
    /**
     * Taken from the intent extra 2022smy1. showAutoAiPopup clicks the robot once and then clears
     * this flag.
     */
    private var autoShowAiPopup = false
    /**
     * Bottom sheet that holds the audio list. It is created in onListener, and the arrow, search
     * field and marker events move it.
     */
    private var behavior: SmyBottomSheetBehavior<LinearLayout>? = null
    /**
     * Set once the AMap branch is chosen. It suppresses the first-visit share tips dialog.
     */
    private var mapAutoGuide = false

    /**
     * Index of the selected route. It starts at 0, matching initRoute's default selection of
     * routes[0], and a tap on the same index is ignored.
     */
    private var currentLinePosition: Int = 0

    /**
     * Main list adapter, created in initAudioList. showData and search swap its beans between the
     * all list, the must-listen list and the search results.
     */
    var adapter: SpotsRvAdapter? = null//主列表
    /**
     * Adapter of the route-mode list, built off the UI thread in setRouteAudioList. The start/end
     * button reverses its beans.
     */
    private var adapterTmp: SpotsRvAdapter? = null
    /**
     * Updated from AudioSpeedUtil in initSpeed and from the speed popup.
     */
    private var cur_speed = 1.0f   //当前的播放速度

    private var popupWindowSpeed //速度的popupwindow
            : SpeedPopupWindow? = null
    /**
     * Set in onServiceConnected. It is nulled on disconnect and in onDestroy.
     */
    protected var locationService: LocationService? = null
    /**
     * Selected POI tab. 0 is the narration tab that initPoiUI prepends. Route mode sets it to -1
     * so that any tab tap counts as a change. onBackClick finishes the page only at 0.
     */
    private var currentTabPosition = 0
    var arBean: PassBean? = null
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null //当前选中路线
    var iNavigatePicture //导航状态监听逻辑
            : INavigatePicture? = null
    //清洁模式
    var isCleanMode = false
    private var guiderBeans //所有导览员的数据源
            : List<GuiderBean>? = null
    /**
     * Speed labels from R.array.popup_speed_texts, indexed by current_index. They are assigned in
     * initView, so popup and onPopUpClick need initView to have run.
     */
    lateinit var list_speed_text: Array<String>
    private var isRefresh = false

    /**
     * Index of the selected speed label. initSpeed maps the speeds 0.5, 0.75, 1, 1.25, 1.5 and 2
     * to indexes 0 through 5.
     */
    private var current_index = 2 //播放模式
    //是否是路线模式
    private var isRouteTab = false
    /**
     * Set by updatePlayTool: true only for the PLAY_PLAYING code.
     */
    var isPlaying = false
    /**
     * Route-mode toggle that shows the points outside the current route. Leaving route mode, or
     * picking another route or POI tab, resets it to false.
     */
    private var showAllSpots = false
    /**
     * Current detail, for the scenic or for the building in buildingId. It comes from the network
     * or from offline data, and most UI setup reads it.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    /**
     * inside_scenic list of the last spot scanned in scenicdataLoadFinish. It is passed to the
     * picture-map builder.
     */
    private var floorBeen: List<FloorBean>? = null
    /**
     * Last spot received by the arrival event. Its name seeds the AI popup.
     */
    var currentLocationSpotsBean: ScenicSpotsBean? = null
    /**
     * Share status from the view model. The share-unlock dialog needs it and reads its
     * has_share_count.
     */
    private var mSignStatusEntity: SignStatusEntity? = null
    protected var showPayDialog = false
    private var questionOk = false
    /**
     * AMap view that initView creates. It sits at index 0 behind the page content and becomes
     * visible only when map_type is 1.
     */
    protected var mapView: MapView? = null
    /**
     * True from onResume until onDestroy. scenicdataLoadFinish does nothing while this is false.
     */
    protected var pageAlive = false

    /**
     * Location marker style shared by every place that enables the location layer. initView sets a
     * transparent ring and a custom icon.
     */
    private var myLocationStyle: MyLocationStyle? = null

    /**
     * Route start/end swap state. It is reset to false when route mode is left or another route is
     * picked.
     */
    private var reverseOrder = false
    private var myclose = false

    /**
     * Set by MessageEvent 50016 and cleared by 50015. While true, switchMode keeps llSb hidden
     * when it restores the layout.
     */
    private var outSize = false

    /**
     * Copied from the parent detail in the data callback. share() does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll? = null

    //ai导览
    internal var mScenicAiPopup: ScenicAiPopup? = null
    /**
     * Reused confirm dialog for narrating a newly reached spot. Each arrival event replaces its
     * listener, and the audio handler dismisses it on PLAY_END.
     */
    private var audioDialog: CustomAlertDialog? = null
    /**
     * Requested state of the auto-narration switch. switchButtonAction applies it to
     * AMapManager.isAutoGuide and to the map's location layer.
     */
    var sb_autoChecked = false

    /**
     * Active list tab. 0 means all points and any other value the must-listen list. search and
     * showData both branch on it.
     */
    var mTagType: Int = 0 //默认0
    /**
     * Narration point id from the intent extra smy_bspot_id. MessageEvent 50018 uses it to open
     * that point's marker.
     */
    private val bspoitId by lazy { intent.getIntExtra("smy_bspot_id", 0) }
    /**
     * Makes getData request order data instead of the detail. The login event sets the extra
     * before it restarts the page.
     */
    private val fromLogin by lazy { intent.getBooleanExtra("smy_from", false) }
    /**
     * Shows layoutMore, which opens the scenic home page.
     */
    private val fromDownloadPage by lazy { intent.getBooleanExtra("smy_from_download", false) }
    /**
     * Scenic id from the intent. Many calls use toInt on it, so those paths expect a numeric id.
     */
    var id = ""
    protected var scenicDetailManager: ScenicDetailManager? = null
    /**
     * Full detail response. Only the network success path sets it, and scenicdataLoadFinish shows
     * a load error and stops while it is null.
     */
    var mScenicDetailEntity: ScenicDetailEntity? = null
    /**
     * Copies of inside-scenic names and ids for the hall selector. isSelected marks the floor in
     * currentFloor.
     */
    private val floors = ArrayList<InsideScenicBean>()
    protected var scenicPrice //价格
            : String? = null
    /**
     * Cached AI questions and history. ShowAiPopupAction copies them into a new popup.
     */
    internal var questions: List<Coupon>? = null
    internal var historys: List<Coupon>? = null
    protected var map_pic_dir: String = "" //地图的地址
    /**
     * File name taken from map_pic in fillUI. loadTile and imageDownload use it.
     */
    protected var map_pic_name: String = ""

    val screenListener by lazy { ScreenListener(this) } //屏幕亮灭监听

    /**
     * Points built from the detail in initAudioList, with the parent intro point inserted first
     * when it has one.
     */
    private val broadCastPoints = ArrayList<BroadCastPointBean>()

    /**
     * Dialog showing offline-package progress. The download taps open it once a download has
     * progress.
     */
    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    private var mARDialog: SmyTipNewSmallDialog? = null
    var mGuideModePopupWindow: GuideModePopupWindow? = null
    var emptyView: ViewBinding? = null
    /**
     * Last download percentage from DownloadEvent. 0 means no progress seen yet, which makes the
     * download taps start a download instead of opening the dialog.
     */
    var downloadProcess = 0f
    /**
     * Compared with the parent's spot ids before the floor page opens. A locked match stops the
     * jump.
     */
    private var pSpotId = 0
    private var mPage = 1
    /**
     * Row cap used when showData is called with isShowAll false.
     */
    private var mSize = 1000

    protected override fun getBinding(): ActivityScenicDetail2Binding {
        return ActivityScenicDetail2Binding.inflate(layoutInflater)
    }

    /**
     * 动画
     */
    var downloadAnimation: DownloadAnimation? = null

    /**
     * Continuous-play switch state. onResume reloads it from SPUtil and the serial switch flips
     * it. switchButtonAction turns it off when auto narration turns on.
     */
    var Checked = false
    /**
     * True after a locate tap. It is passed to locationChange, and handler message 77 resets it
     * five seconds after smStartlocationNow.
     */
    internal var clickLocation = false
    /**
     * Spot id of the last arrival prompt, so the same spot is not prompted twice in a row.
     */
    private var preTipSpotId = ""

    /**
     * Connection to LocationService. Connecting registers this page as a callback and passes the
     * current detail. It then either starts location (AMap scenics) or checks the offline hint.
     */
    private val connection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to LocationService.LocationBinder; any other binder type throws a
            // ClassCastException here.
            locationService = (service as LocationService.LocationBinder)?.locationClient
            locationService?.addCallback(this@ScenicDetailActivity)
            locationService?.setInMap(true)
            // The detail may still be null here, because the map can finish loading before the
            // detail arrives.
            locationService?.setScenicDetailBean(mScenicDetailBean)
            serviceLinked = true
            // Only AMap scenics start location here. Picture maps go straight to the
            // offline-package hint.
            if (mScenicDetailBean?.map_type == 1) {
                startLocation()
            } else {
                checkShowHintDownDialog()
            }
            XLog.i("ScenicDetailActivity", "binderService onServiceConnected=" + mScenicDetailBean?.map_type)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // 在Activity和Service断开绑定的时候触发
            serviceLinked = false
            // Undoes the setup from onServiceConnected in reverse order before dropping the
            // reference.
            locationService?.clearCallback()
            locationService?.setInMap(false)
            locationService = null
            XLog.i("ScenicDetailActivity", "binderService onServiceDisconnected")
        }
    }
    private val BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    /**
     * Main-thread handler that runs deferred page work by message code. onDestroy removes every
     * pending message.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 222 is sent by a hall tap. It shows loading and requests the detail for the new
                // buildingId.
                222 -> {
                    LoadingDialog.DShow(this@ScenicDetailActivity)
                    XLog.i("ycc", "getScenicDetail33333333333333")
                    viewModel.getScenicDetail(id, buildingId, null)
                }

                // 99 is the first load, queued from onResume while no detail exists.
                99 -> getData()

                // 9999 is queued at the end of scenicdataLoadFinish. It shows the navigation
                // picture with the current unlock state.
                9999 -> iNavigatePicture?.show(unlock)

                // 77 closes the locate-tap window opened in onAutoGuideClick.
                77 -> {
                    clickLocation = false
                }

                // 66 is sent after imageDownload saved the map image; the tiles are loaded again.
                66 -> loadTile()


            }
        }
    }
    /**
     * Location source handed to the map. It is created lazily with a 1000 interval and dropped
     * when auto narration turns off or the page is destroyed.
     */
    private var systemLocationSource: SystemLocationSource? = null
    private var mArtTemplateType: ArtTemplateType? = null
    var smdownloadManager: SmdownloadManager? = null
    private val mPoiAdapter by lazy { PoiNewAdapter(this) }
    /**
     * Spots of the selected route in node order, as set by setRouteAudioList.
     */
    private var cur_route_spots: ArrayList<ScenicSpotsBean> = arrayListOf()

    private val routeListAdapter = RouteListAdapter(this)
    /**
     * True for AMap scenics and for picture maps with is_auto_nav 1. onAutoGuideClick refuses with
     * a toast while it is false.
     */
    private var is_auto_guide = false
    /**
     * Set when the detail has an enter_spot_id above 0. It blocks the download tap and the offline
     * hint, and makes scenicdataLoadFinish finish this page once a building matches.
     */
    private var is_enter_floor = false
    var hintDownloadDialog: HintDownloadDialog? = null

    /**
     * Spot ids already auto-played or answered in the arrival dialog. The arrival handler neither
     * auto-plays nor prompts for these again while the page lives.
     */
    private val autoGuidePlayedSpot = ArrayList<String>()

    fun getAllData(): ArrayList<BroadCastPointBean> {
        return allData
    }

    fun setAllData(allData: ArrayList<BroadCastPointBean>) {
        this.allData = allData
    }

    fun getBroadCastPointBeans_search_result(): ArrayList<BroadCastPointBean> {
        return broadCastPointBeans_search_result
    }

    fun getBroadCastPointBeans_mustlisten(): ArrayList<BroadCastPointBean> {
        return broadCastPointBeans_mustlisten
    }

    fun isOfficial(): Boolean {
        return isOfficial
    }

    fun setOfficial(official: Boolean) {
        isOfficial = official
    }

    fun isUnOfficial(): Boolean {
        return isUnOfficial
    }

    fun setUnOfficial(unOfficial: Boolean) {
        isUnOfficial = unOfficial
    }

    /**
     * 锁定背景刷新
     */
    private fun updateLockBg(isOfficial: Boolean) {
        // refreshUnlockUI passes isUnlockScenic here. A scenic with an order gets the brown gift
        // wording and sm_unlock_bg_2; one without gets the orange unlock wording. Both pay bars
        // are always styled the same way.
        if (isOfficial) {
            binding.tvUnlockPriceFlag.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockPrice.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlock.text = "马上赠送"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg_2)

            binding.tvUnlockPriceFlag1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockPrice1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlockText1.setTextColor(Color.parseColor("#8F5124"))
            binding.tvUnlock1.text = "马上赠送"
            binding.layoutPayBar1.setBackgroundResource(R.mipmap.sm_unlock_bg_2)

            // The count falls back to 0 while no detail is loaded.
            binding.tvUnlockText.text =
                "赠送好友全部${mScenicDetailBean?.getBpots_cnt() ?: 0}个讲解点"
            binding.tvUnlockText1.text =
                "赠送好友全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        } else {
            binding.tvUnlockPriceFlag.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockPrice.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlock.text = "马上解锁"
            binding.layoutPayBar.setBackgroundResource(R.mipmap.sm_unlock_bg)

            binding.tvUnlockPriceFlag1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockPrice1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlockText1.setTextColor(Color.parseColor("#F58100"))
            binding.tvUnlock1.text = "马上解锁"
            binding.layoutPayBar1.setBackgroundResource(R.mipmap.sm_unlock_bg)

            binding.tvUnlockText.text =
                "永久解锁全部${mScenicDetailBean?.getBpots_cnt() ?: 0}个讲解点"
            binding.tvUnlockText1.text =
                "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        }
    }

    /**
     * ViewModelProvider keeps one model per activity, so repeated calls such as those in getData
     * return the same instance.
     */
    public override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    private fun switchButtonAction() {
        // Turning auto narration on is refused outside the scenic, reverting the user choice to 0
        // with a toast. With no navigation picture, the position check is skipped.
        if (sb_autoChecked) {
            iNavigatePicture?.let {
                if (!it.isInScenice) {
                    sb_autoChecked = false
                    AMapManager.AutoGuide_by_user = 0
                    ToastUtils.showLong(R.string.auto_navigate_unuasable)
                }
            }
        }

        // 当开启自动讲解时，如果连播也处于开启状态，则需要关闭连播
        if (sb_autoChecked && Checked) {
            Checked = false
            updateListSwitchButton()
            onSerialPlayChange()
        }

        // The final switch state goes to the static AMapManager.isAutoGuide.
        AMapManager.isAutoGuide = sb_autoChecked
        if (AMapManager.isAutoGuide) {
            //自动讲解
            binding.sbAuto.setImageResource(R.mipmap.ic_switch_on)
            // When on, the map's location layer is enabled 2000 ms later. An existing source is
            // reused, otherwise one with a 1000 interval is created.
            binding.playActions.postDelayed({
                if (systemLocationSource == null) {
                    systemLocationSource = SystemLocationSource(
                        this,
                        1000
                    )
                }
                mapView?.map?.setLocationSource(systemLocationSource)
                mapView?.map?.isMyLocationEnabled = true
                mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            }, 2000)
        } else {
            binding.sbAuto.setImageResource(R.mipmap.ic_switch_off)
            // When off, the source is detached and dropped, and only the service's location
            // updates stop; the service itself stays bound.
            mapView?.map?.setLocationSource(null)
            mapView?.map?.isMyLocationEnabled = false
            systemLocationSource = null
            locationService?.onlyStopLocation()
        }
    }

    // 更新连播按钮的图标
    private fun updateListSwitchButton() {
        if (Checked) {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_on)
        } else {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * 平滑滚动到顶部
     * @param view 滚动容器
     * @param position 目标位置
     */
    private fun smoothScrollWithOffsetTo(view: RecyclerView, position: Int) {
        // SNAP_TO_START makes the target row stop at the top of the list instead of the nearest
        // edge. startSmoothScroll does nothing while the list has no layout manager.
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        view.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun initView() {
        // Reads the auto-AI flag from the intent and the AI switch from SPUtils before any view
        // needs them.
        autoShowAiPopup = intent.getBooleanExtra("2022smy1", false)
        is_ai_open = SPUtils.getInstance().getInt("is_show_ai", 0)
        // Default empty-search header. The detail observer swaps it for the AI variant when
        // is_ai_open is 1.
        emptyView = EmptySearchLayoutBinding.inflate(
            layoutInflater,
            binding.recyclerView, false
        ).apply {
            tvEmptyText.text = "您搜索的讲解点暂未收录，看看其他的吧～"
        }
        // 重置路线动画状态
        MapNavigetePicture.isPolylineAnimating = false
        // 重置景区路线沉浸view的状态为折叠状态
        SPUtils.getInstance().put("isRouteTab", false)
        // layoutMore is shown only when the page was opened from the download page.
        binding.rlContentWrapper.layoutMore.isVisible = fromDownloadPage
        binding.run {
            // 全面屏设置
            ImmersionBar.with(this@ScenicDetailActivity)
                .keyboardEnable(true)
                .statusBarDarkFont(true) //状态栏字体是深色
                .init()
            // 监听屏幕
            screenListener.begin(object : ScreenListener.ScreenStateListener {
                override fun onUserPresent() {
                    Log.i("ScreenBroadcastReceiver", "屏幕 onUserPresent")
                }

                override fun onScreenOn() {
                    Log.i("ScreenBroadcastReceiver", "屏幕打开了 onScreenOn")
                }

                override fun onScreenOff() {
                    Log.i("ScreenBroadcastReceiver", "屏幕 onScreenOff")
                    // Turning the screen off stops the AI speaker, but only while the AI popup is
                    // showing.
                    if (mScenicAiPopup?.isShow == true) {
                        mScenicAiPopup?.cancelSpeaker()
                    }
                }
            })
            tvCrash.setOnClickListener {
                ToastUtils.showLong("hhahahahh")
            }
            rlContentWrapper.layoutMore.setOnClickListener {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", id).navigation()
            }
            payManager = PayManager(this@ScenicDetailActivity)
            // The official flag wins over the unofficial one when both are set.
            if (isOfficial) {
                payManager?.setOfficial(true)
            } else if (isUnOfficial) {
                payManager?.setUnOfficial(true)
            }
            //列表播放速度数组
            val speed_texts = resources.getStringArray(R.array.popup_speed_texts)
            list_speed_text = speed_texts

            // 预加载地图 start
            mapView = MapView(this@ScenicDetailActivity).let {
                this@ScenicDetailActivity.mapView = it
                it.onCreate(null)
                val layoutParams: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                rlContentWrapper.mainContentWrapper.addView(
                    it,
                    0,
                    layoutParams
                )
                it.isVisible = false
                // Shows the map content approval number, or an empty value when the map is not
                // ready.
                rlContentWrapper.tvReviewNumber.text = "审图号：${it.map?.mapContentApprovalNumber?:""}"
                it
            }

            // 预加载地图 end
            if (myLocationStyle == null) {
                myLocationStyle = MyLocationStyle()
            }
            // 去掉圈
            myLocationStyle?.strokeColor(Color.TRANSPARENT) //设置连接定位圈，蓝点范围的边框颜色，参数是颜色的int值，透明即不显示

            myLocationStyle?.radiusFillColor(Color.TRANSPARENT) //设置连接定位圈，蓝点范围的圆形背景区域的填充色
            // 蓝点定位标
            myLocationStyle?.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked_empty)) //设置定位蓝点的图标
            // The location layer starts disabled. switchButtonAction, smStartlocationNow and
            // onLocationClick turn it on.
            mapView?.map?.uiSettings?.isMyLocationButtonEnabled = false
            mapView?.map?.isMyLocationEnabled = false
            mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW) //设置定位蓝点的Style
            mapView?.map?.setOnMyLocationChangeListener(this@ScenicDetailActivity)
            // Binding LocationService waits for the map-loaded callback, so onServiceConnected can
            // rely on a loaded map.
            mapView?.map?.setOnMapLoadedListener {
                binderService() //启动服务
            }
            audioPlayButtonThumb.setOnClickListener {
                onAudioButtonClick()
            }
            audioPlayButtonCenter.setOnClickListener {
                onAudioButtonClick()
            }
            layoutSpeed.setOnClickListener {
                popup(it)
            }
            tvUnlock.setOnClickListener {
                showPayDialog()
            }
            tvUnlock1.setOnClickListener {

                showPayDialog()
            }

            // The POI panel starts slid one screen width to the right.
            onPoiRetract() // 点击POI周边兴趣点收缩

            // 监听事件
            onListener()

        }

        playAudioLayoutParams()
    }

    // Runs onEnd once the animator finishes (an end after cancel counts too).
    private fun updateAnimatorAndCompleteSuspend(animator: ValueAnimator, onEnd: () -> Unit) {
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The listener removes itself inside the callback, so onEnd runs once even if the
                // animator is started again.
                animator.removeListener(this)
                onEnd()
            }
        })
    }

    private fun playAudioLayoutParams() {
        // 蓝色播放条的宽度  748 点
        val layoutParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams

        // Toggles the thumb between width 0 and 748 dp. The tap sets the target width first, then
        // the coroutine derives the animation from it: width 0 animates 748 dp down to 0, and 748
        // dp animates up from 0, over 100 ms.
        binding.ivExplain.setOnClickListener {
            if (layoutParams.width == SizeUtils.dp2px(748f)) {
                layoutParams.width = 0
                binding.ivExplain.setImageResource(R.mipmap.ic_explain)
                binding.flPlayBar.alpha = 1.0f
            } else {
                // Expanding disables the button until the animation end re-enables it.
                binding.ivExplain.isClickable = false
                binding.flPlayBar.alpha = 0f
                layoutParams.width = SizeUtils.dp2px(748f)
                binding.ivExplain.setImageResource(R.mipmap.ic_explain_right)
            }
            lifecycleScope.launch {
                val start = if (layoutParams.width == 0) {
                    SizeUtils.dp2px(748f)
                } else {
                    0
                }
                val end = if (layoutParams.width == 0) {
                    0
                } else {
                    SizeUtils.dp2px(748f)
                }
                val widthAnimator = ValueAnimator.ofInt(start, end).apply {
                    addUpdateListener {
                        layoutParams.width = it.animatedValue as Int
                        binding.layoutThumb.layoutParams = layoutParams
                    }
                }
                widthAnimator.duration = 100
                widthAnimator.interpolator = LinearInterpolator()
                widthAnimator.start()
                // At the end the icon decides the final state. If the current icon's bitmap equals
                // ic_explain_right, which the expand branch set, the page goes back to ic_explain
                // with a visible play bar; otherwise it shows the arrow icon with a hidden play
                // bar.
                updateAnimatorAndCompleteSuspend(animator = widthAnimator, onEnd = {
                    if (binding.ivExplain.drawable.toBitmap()
                            .sameAs(
                                AppCompatResources.getDrawable(
                                    this@ScenicDetailActivity,
                                    R.mipmap.ic_explain_right
                                )!!.toBitmap()
                            )
                    ) {
                        binding.ivExplain.setImageResource(R.mipmap.ic_explain)
                        binding.flPlayBar.alpha = 1.0f
                        binding.ivExplain.isClickable = true
                    } else {
                        binding.ivExplain.setImageResource(R.mipmap.ic_explain_right)
                        binding.flPlayBar.alpha = 0f
                        binding.ivExplain.isClickable = true
                    }
                })
            }
        }
    }

    private fun onPoiExpand() {
        // Slides the POI panel back to its laid-out position over 400 ms and hides the interest
        // entry. onPoiRetract moves the panel one screen width right and shows the entry again.
        val pvhTr: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("translationX", 0f)
        ObjectAnimator.ofPropertyValuesHolder(binding.rlContentWrapper.llPoi, pvhTr).setDuration(400)
            .start()
        binding.rlContentWrapper.llInterest.gone()
    }

    private fun onPoiRetract() {
        val pvhTr: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getScreenWidth().toFloat())
        ObjectAnimator.ofPropertyValuesHolder(binding.rlContentWrapper.llPoi, pvhTr).setDuration(400)
            .start()
        binding.rlContentWrapper.llInterest.visiable()
    }

    private fun onListener() {
        // Every click listener of the page is registered here, along with the bottom sheet, the
        // search field and the download animation callbacks.
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrow)
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrowRoute)
        binding.tvMain.setOnClickListener {
            finish()
        }
        //poi模块
        binding.rlContentWrapper.llInterest.setOnClickListener {
            onPoiExpand()
        }
        binding.rlContentWrapper.ivPoiRetract.setOnClickListener {
            onPoiRetract()
            // Retracting also selects the first POI tab again.
            mPoiAdapter.setOnItemClick(binding.rlContentWrapper.rcPoi, 0)
        }

//右下角播放器模块点击监听
        binding.layoutThumb.setOnClickListener {
            val playParams = binding.layoutThumb.layoutParams as ConstraintLayout.LayoutParams
            // The thumb switches between full width with the title shown and wrap-content with the
            // title hidden. The arrow rotates to 180 degrees when widened and back to 0 when
            // narrowed.
            isZk = !isZk
            binding.llAudioTitle.visiable(isZk)
            if (isZk) {
                playParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.ivExplain.rotation = 180F
            } else {
                playParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.ivExplain.rotation = 0F
            }
            binding.layoutThumb.layoutParams = playParams
        }
        binding.tvGuideText.setOnClickListener {
            onPlayGuideClick(this, it)
        }
        // The second locate button reuses layoutLocate's handler, which is onAutoGuideClick.
        binding.layoutLocate2.setOnClickListener {
            onLocateClick(this, it)
        }
        binding.layoutLocate.setOnClickListener {
            onAutoGuideClick(this, it)
        }
        binding.sbAuto.setOnClickListener {
            onAutoGuideSwitchClick(this, it)
        }
        binding.flShare.setOnClickListener {
            onShareClick(this, it)
        }
        binding.sbSerialPlayDetail.setOnClickListener {
            onSerialSwitchClick(this, it)
        }
        binding.flPlayBar.setOnClickListener { onBottomPlayBarClick(this, it) }

        //中间控制器区域 导览模式和路线模式
        GlideWrapper.loadImageGIF(R.mipmap.sm_guide_mode, binding.rlContentWrapper.ivGuideMode)
        binding.rlContentWrapper.layoutGuideMode.setOnClickListener {
            onGuideModeClick(this, it)
        }
        binding.rlContentWrapper.layoutRouteMode.setOnClickListener {
            onRouteTabClick(this, it)
        }
        binding.layoutBack.setOnClickListener {
            onBackClick(this, it)
        }
        binding.layoutCorrectErrors.setOnClickListener {
            onErrorCorrectionClick(this, it)
        }
        // The download manager must exist before initDownloadProgress, whose dialog button reads
        // it.
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        binding.llwrapRoundProcess.setOnClickListener {
            onDownloadClick(this, it)
        }
        downloadAnimation = DownloadAnimation(
            binding.rlContentWrapper.downloadAnimationIV1,
            binding.rlContentWrapper.downloadAnimationIV2,
            binding.downloadAnimationIV3
        )

        audioDialog = CustomAlertDialog(this)
        audioDialog!!.setCanceledOnTouchOutside(false)
        binding.layoutRouteButton.setOnClickListener {
        }
        binding.layoutRouteStartEndButton.setOnClickListener {
        }

        val layoutParam = binding.rlContentWrapper.topLayout.layoutParams as ConstraintLayout.LayoutParams
        // After the app bar is laid out, the top layout's top margin is reset to 0.
        binding.layoutAppbar.post {
            layoutParam.topMargin = 0
            binding.rlContentWrapper.topLayout.layoutParams = layoutParam
        }
        // The sheet starts in state 6, which the callback below handles as the middle position.
        behavior = SmyBottomSheetBehavior.from(binding.layoutAudioList)
        behavior?.setState(6)

        binding.viewCircle.setOnClickListener {
            binding.layoutAudioList.visiable(true)
        }
        binding.viewCircleRoute.setOnClickListener {
            binding.layoutAudioList.visiable(true)
        }
        behavior?.setBottomSheetCallback(object : SmyBottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("WrongConstant")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // State 1 (dragging) hides the keyboard. State 3 rotates both arrows to 180
                // degrees, and states 4 and 6 reset them to 0. States 2 and 5 only log.
                when (newState) {
                    1 -> {
                        Log.e(TAG, "====用户正在向上或者向下拖动")
                        if (KeyboardUtils.isSoftInputVisible(this@ScenicDetailActivity)) {
                            KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                        }
                    }
                    2 -> Log.e(
                        TAG,
                        "====视图从脱离手指自由滑动到最终停下的这一小段时间"
                    )
                    3 -> {
                        Log.e(TAG, "====处于完全展开的状态111111111111111111")
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 180.0F
                            binding.ivArrowRoute.rotation = 180.0F
                        }
                    }
                    4 -> {
                        Log.e(TAG, "====默认的折叠状态")
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 0.0F
                            binding.ivArrowRoute.rotation = 0.0F
                        }
                    }
                    5 -> Log.e(
                        TAG,
                        "====下滑动完全隐藏"
                    )
                    6 -> {
                        binding.ivArrow.post {
                            binding.ivArrow.rotation = 0.0F
                            binding.ivArrowRoute.rotation = 0.0F
                        }
                        Log.e(TAG, "====中间位置")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.e(TAG, "===$slideOffset")
            }
        })
        binding.ivArrowRoute.setOnClickListener {
            binding.layoutAudioList.visiable(false)
        }


        //热搜词条点击
        binding.tabAllSpot.setOnClickListener {
        }
        binding.tabMustListen.setOnClickListener {
        }
        binding.tvSearch2.setOnClickListener {
            search()
        }
        binding.autotext2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text removes the empty-result header and restores the active tab's
                // full list.
                binding.ivDeleteSearch2.gone(s == null || s.isEmpty())
                if (s == null || s.isEmpty()) {
                    emptyView?.let {
                        binding.recyclerView.removeHeaderView(it.root)
                    }
                    showData()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        aiServiceProtocol()
        //顶部搜索右边ICON
        binding.ivDeleteSearch2.setOnClickListener { binding.autotext2.setText("") }
        binding.flDownload.setOnClickListener {
            // Login is required first. An existing offline package only produces a toast.
            if (!SmuserManager.isLogin()) { //未登录先跳转登录
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // Integer.parseInt needs a numeric id here.
            if (FileUtil.checkFile(Integer.parseInt(id))) {
                ToastUtils.showLong(R.string.downloaded)
                return@setOnClickListener
            }
            // Downloads need an unlocked scenic that was not entered through a floor spot. A
            // visible button starts the zip download and switches to the progress view; otherwise
            // a download is already running and its dialog is shown with the last percentage.
            if (unlock && !is_enter_floor) {
                if (binding.flDownload.visibility == View.VISIBLE) {
                    smdownloadManager?.getZipData("download", 0, Integer.parseInt(id))

                    Log.i("flDownload_hide", "#02 flDownload点击开始下载 scenicId=$id")
                    binding.flDownload.gone()
                    binding.gifDling.visibility = View.VISIBLE
                    binding.llwrapRoundProcess.visibility = View.VISIBLE
                } else {
                    mDownLoadProgressDialog?.show()
                    mDownLoadProgressDialog?.setProgress(downloadProcess)
                }
            }
        }

        // The animation callback restores the download button only for NOT_DOWNLOAD with no
        // progress yet. Any other outcome switches to the progress view.
        downloadAnimation?.setInterfaceFunc { type ->
            Log.i("downloadAnimation", "type=$type---downloadProcess=$downloadProcess")
            if (type == DownloadAnimation.NOT_DOWNLOAD && downloadProcess == 0f) {
                binding.flDownload.visiable()
                binding.llwrapRoundProcess.visibility = View.GONE
            } else {
                Log.i("flDownload_hide", "#03 downloadAnimation回调 type=$type downloadProcess=$downloadProcess scenicId=$id")
                binding.flDownload.gone()
                binding.gifDling.visibility = View.VISIBLE
                binding.llwrapRoundProcess.visibility = View.VISIBLE
                binding.layoutDownload.visiable()
                Log.i("downloadAnimation", "3333333333333333")

            }
            updateSbBg()
        }

        /**
         * 显示或隐藏非当前线路的讲解点
         */
        binding.routeIv.setOnClickListener {
            // Both route buttons work only in route mode and are ignored while a route line is
            // animating.
            if (!isRouteTab) return@setOnClickListener//如果不是路线升级不可用
            if (MapNavigetePicture.isPolylineAnimating) return@setOnClickListener
            showAllSpots = !showAllSpots
            if (showAllSpots) {
                ToastUtils.showShort("非该线路的讲解点已打开")
                binding.routeIv.setImageResource(R.mipmap.ic_route_on)
                iNavigatePicture?.dealVisibleSpots(null) // null 表示全部显示
            } else {
                ToastUtils.showShort("非该线路的讲解点已关闭")
                binding.routeIv.setImageResource(R.mipmap.ic_route_off)
                // Switching off keeps only the current route's points visible.
                iNavigatePicture?.dealVisibleSpots(currentRoute)
            }
        }

        /**
         * 线路起点终点交换
         */
        binding.startEndRouteIv.setOnClickListener {
            if (!isRouteTab) return@setOnClickListener//如果不是路线升级不可用
            if (MapNavigetePicture.isPolylineAnimating) return@setOnClickListener
            reverseOrder = !reverseOrder
            ToastUtils.showShort("已为您切换线路起始点")
            if (reverseOrder) {
                binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_on)
            } else {
                binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)
            }
            iNavigatePicture?.reverseStartEndRoute(reverseOrder)
            adapterTmp?.beans?.let {
                if (it.isNotEmpty()) {
                    val list: ArrayList<BroadCastPointBean> = ArrayList()
                    // Collections.copy needs a destination at least as large as the source, so the
                    // list is filled with nulls of the same size first. The copy is then reversed,
                    // so [A, B, C] is shown as [C, B, A] and the adapter's previous list object is
                    // left as it was.
                    Collections.addAll(list, *arrayOfNulls<BroadCastPointBean>(it.size))

                    Collections.copy(list, adapterTmp!!.beans)
                    list.reverse()
                    adapterTmp!!.setBeans(list)
                    adapterTmp!!.notifyDataSetChanged()
                }
            }
        }

        binding.ivArrow.setOnClickListener {
            // Expanded or collapsed moves the sheet to half-expanded, and half-expanded expands it
            // fully. Any other state is ignored.
            when (behavior?.state) {
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    KeyboardUtils.hideSoftInput(this@ScenicDetailActivity)
                }
            }
        }


        // Selects the all tab: clears search flags and the empty header and shows all points.
        // Clearing the field then fires the text watcher, which calls showData again.
        binding.tvAllSpot.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_333333.toSmyColor(this@ScenicDetailActivity))
            binding.tvMustListen.setTextColor(R.color.color_999999.toSmyColor(this@ScenicDetailActivity))
            binding.viewAll.visiable()
            binding.viewMust.gone()
            binding.tabAllSpot.setShadowHidden(false)
            binding.tabAllSpot.setShadowColor(Color.parseColor("#2a000000"))
            binding.tabMustListen.setShadowHidden(true)
            try { emptyView?.root?.let { binding.recyclerView.removeHeaderView(it) } } catch (e: Exception) { e.printStackTrace() }
            for (bean in allData) { bean.setSearchResult(false) }
            mTagType = 0
            showData()
            binding.autotext2.setText("")
        }

        // mTagType 1 makes search and showData use the must-listen list.
        binding.tvMustListen.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_999999.toSmyColor(this@ScenicDetailActivity))
            binding.tvMustListen.setTextColor(R.color.color_333333.toSmyColor(this@ScenicDetailActivity))
            binding.viewMust.visiable()
            binding.viewAll.gone()
            binding.tabAllSpot.setShadowHidden(true)
            binding.tabMustListen.setShadowHidden(false)
            binding.tabMustListen.setShadowColor(Color.parseColor("#2a000000"))
            binding.tabMustListen.setShadowLimit(5f.dp())
            try { emptyView?.root?.let { binding.recyclerView.removeHeaderView(it) } } catch (e: Exception) { e.printStackTrace() }
            for (bean in broadCastPointBeans_mustlisten) { bean.setSearchResult(false) }
            mTagType = 1
            showData()
            binding.autotext2.setText("")
        }

        // Returning true consumes every touch on the field. On finger up it therefore opens the
        // keyboard itself, expands the sheet and requests focus 200 ms later.
        binding.autotext2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                KeyBoardUtil.openKeybord(binding.autotext2, this@ScenicDetailActivity)
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.layoutAudioList.postDelayed(
                    { binding.autotext2.requestFocus() }, 200
                )
            }
            true
        }

        binding.autotext2.setOnEditorActionListener { v, actionId, event ->
            Log.i("autotext2", "actionId=$actionId")
            // Only the IME search action runs search. Every editor action is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        }

        binding.tvKeepPlay.setOnClickListener {
            // The audio event handler stores the list position under scenic_<id>. Playback starts
            // only when that index falls inside the current beans; for example, a stored 4 with 10
            // rows plays row 4 and hides the button.
            val lastVoicePos = SPUtils.getInstance().getInt("scenic_$id", -1)
            XLog.i("lastVoicePos", "lastVoicePos=$lastVoicePos")
            smoothScrollWithOffsetTo(binding.recyclerView, lastVoicePos)
            if (lastVoicePos > -1 && lastVoicePos < (adapter?.beans?.size?:0)) {
                val broadCastPointBean = adapter?.beans?.get(lastVoicePos)
                if (broadCastPointBean != null) {
                    AudioPlayManager.play(
                        this@ScenicDetailActivity, "toggle", 0,
                        Integer.parseInt(id), 0, broadCastPointBean.scenic_name,
                        broadCastPointBean
                    )
                    binding.tvKeepPlay.gone()
                }
            }
        }
    }

    fun aiTtsToStopSmyPlay() {
        // Stops narration by going through the play button's toggle, and only when a player exists
        // and is playing. StopSmyPlayAction calls this from the AI popup.
        val mMediaPlayer: ExoAudioPlayer? = AudioService.mMediaPlayer
        if (mMediaPlayer != null && mMediaPlayer.isPlaying) {
            onAudioButtonClick()
        }
    }

    private fun onBottomPlayBarClick(activity: ScenicDetailActivity, it: View){
        Log.i("bottom_play_bar", "isFloor=" + activity.isFloor)
        // Makes sure narration runs before SpotPlayActivity opens. Without a previous audio,
        // playback starts only when nothing plays. With one that is playing, a different broadcast
        // id, or the same id 0 under another parent, is replaced: the previous audio is stored
        // with duration 0 as the last played voice and the button toggles it. When nothing plays,
        // the button simply toggles.
        try{
            val id = activity.id.toInt()
            val buildingId = activity.buildingId
            val explainAudioBean = AudioPlayManager.getPreAudio(id, buildingId,activity.parentScenicDetailBean,activity.mScenicDetailBean)
            if(explainAudioBean == null){
                if (AudioService.mMediaPlayer?.isPlaying != true) {
                    activity.binding.audioPlayButtonThumb.performClick()
                }
            } else {
                Log.i("bottom_play_bar", "AudioService.mMediaPlayer?.scenic_id=${AudioService.mMediaPlayer?.scenic_id}---id=${activity.id}")
                Log.i("bottom_play_bar", "explainAudioBean.parentId=${explainAudioBean.parentId}---AudioService.mMediaPlayer?.broadcastId=${AudioService.mMediaPlayer?.broadcastId}")
                if(AudioService.mMediaPlayer != null && AudioService.mMediaPlayer?.isPlaying == true){
                    // 正在播放
                    Log.i("bottom_play_bar", "AudioService.mMediaPlayer?.broadcastId=" + AudioService.mMediaPlayer?.broadcastId)
                    if( explainAudioBean.broadcastId == AudioService.mMediaPlayer?.broadcastId){
                        if(explainAudioBean.parentId.toString() != activity.id && AudioService.mMediaPlayer?.broadcastId == 0){
                            explainAudioBean.duration = 0
                            SharedPreference.setLastPlayedVoice(explainAudioBean.toJson())
                            activity.binding.audioPlayButtonThumb.performClick()
                        }
                    }else {
                        explainAudioBean.duration = 0
                        SharedPreference.setLastPlayedVoice(explainAudioBean.toJson())
                        activity.binding.audioPlayButtonThumb.performClick()
                    }
                }else {
                    activity.binding.audioPlayButtonThumb.performClick()
                }
            }
            // The player page opens in every branch, with the building id only in floor mode. A
            // non-numeric id throws in toInt above, and the catch then skips the navigation too.
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", activity.id)
               .withInt("buildingId", if (activity.isFloor) activity.buildingId else 0)
               .withBoolean("isFloor", activity.isFloor).withBoolean("close", true)
               .withInt("flag",1).withBoolean("smy_is_scenic",true)
               .navigation(activity)
        }catch (e:Exception){
        }
    }

    private fun onPlayGuideClick(activity: ScenicDetailActivity, it: View){
        // Playback starts only when idle. The player page then opens on the guide text.
        if(AudioService.mMediaPlayer ==null || AudioService.mMediaPlayer?.isPlaying != true){
            activity.onAudioButtonClick()
        }
        AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", activity.id)
            .withInt("flag",1).withBoolean("close", true).withBoolean("smy_is_scenic",true)
            .withInt("to_guide_text",1).navigation(activity)
    }

    private fun onLocateClick(activity: ScenicDetailActivity, it: View){
        activity.binding.layoutLocate.performClick()
    }

    private fun onAutoGuideClick(activity: ScenicDetailActivity, it: View){
        // 未开启
        if(!activity.is_auto_guide){
            ToastUtils.showLong(R.string.cannot_play_auto)
            return
        }
        // With fine location granted, the locate runs at once. Otherwise the same steps are passed
        // as the callback of hasLocationPermiss after its explanation text.
        if (XPermission.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            activity.clickLocation = true
            Constants.clickLocate = true
            activity.onLocationClick()
        } else {
            activity.hasLocationPermiss("定位权限使用说明", "是否允许APP获取您的以下权限？" +
                    "\n• 定位权限：用于景区地图导览，实现语音自动讲解功能", null) {
                activity.clickLocation = true
                Constants.clickLocate = true
                activity.onLocationClick()
            }
        }
    }

    private fun onAutoGuideSwitchClick(activity: ScenicDetailActivity, it: View){
        // The user's choice is stored as AutoGuide_by_user 1 or 0. checkAutoGuideSwitch then
        // follows it instead of the position.
        activity.sb_autoChecked = !activity.sb_autoChecked
        if (activity.sb_autoChecked) {
            AMapManager.AutoGuide_by_user = 1
        } else {
            AMapManager.AutoGuide_by_user = 0
        }
        activity.switchButtonAction()
    }

    private fun onShareClick(activity: ScenicDetailActivity, it: View){
        activity.share()
    }

    private fun onSerialSwitchClick(activity: ScenicDetailActivity, it: View){
        // Checked is flipped before onSerialPlayChange, which reads the stored setting and flips
        // that, so both stay paired as long as onResume loaded Checked from storage.
        activity.Checked = !activity.Checked
        activity.updateListSwitchButton()
        activity.onSerialPlayChange()
    }

    private fun onGuideModeClick(activity: ScenicDetailActivity, it: View){
        activity.showGuideModePopup()
    }

    private fun onRouteTabClick(activity: ScenicDetailActivity, it: View){
        // Toggles route mode, and does nothing before the detail has loaded. Entering it draws the
        // first route marked selected; initRoute and initPoiUI mark routes[0].
        val mScenicDetailBean = activity.mScenicDetailBean ?: return
        if (!activity.isRouteTab) {
           activity.isRouteTab = true
           // -1 matches no POI tab, so the next tab tap always leaves route mode.
           activity.currentTabPosition = -1
           activity.binding.rlContentWrapper.tvRouteMode.text = "回到全域"
           activity.binding.rlContentWrapper.ivRouteMode.setImageResource(R.mipmap.sm_route_mode_green)
           activity.binding.rlContentWrapper.flPoi.visibility = View.INVISIBLE
           activity.binding.llSwitch.visiable()
           val size = mScenicDetailBean.routes.size
           if (size > 0) {
               var i = 0
               while (true) {
                   if (mScenicDetailBean.routes[i].isSelected) {
                       activity.drawRoute(mScenicDetailBean.routes[i])
                       break
                   }
                   i += 1
                   if (i >= size) {
                       break
                   }
               }
           }
           SPUtils.getInstance().put("isRouteTab", true)
           activity.binding.clRoute.visiable()
           activity.binding.clPlay.visibility = View.INVISIBLE
           activity.binding.layoutAudioList.visiable()
           if (mScenicDetailBean.routes.isNotEmpty()) {
               activity.initRouteLineExpandText(mScenicDetailBean.routes[0])
           }
           activity.iNavigatePicture?.cutSpots(222)
       } else {
           activity.currentTabPosition = 0
           activity.binding.llSwitch.visibility = View.INVISIBLE
           // POI tabs come back only when the detail has POIs.
           activity.binding.rlContentWrapper.flPoi.visiable(mScenicDetailBean.markers.pois.size > 0)
           activity.binding.rlContentWrapper.tvRouteMode.text = "参观线路"
           activity.binding.rlContentWrapper.ivRouteMode.setImageResource(R.mipmap.sm_route_mode_gray)
           // Leaving route mode re-enables map gestures and runs gotoFinalRouteLine2 at once. The
           // rest of the reset runs 200 ms later.
           val map = (activity.mapView?.map)
           map?.uiSettings?.isScrollGesturesEnabled = true
           map?.uiSettings?.isZoomGesturesEnabled = true
           (activity.iNavigatePicture as MapNavigetePicture?)?.gotoFinalRouteLine2()
           activity.binding.rlContentWrapper.layoutRouteMode.postDelayed({

               activity.iNavigatePicture?.resetRouteMarker()
               activity.showAllSpots = false
               activity.reverseOrder = false
               activity.binding.routeIv.setImageResource(R.mipmap.ic_route_off)
               activity.binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)


               SPUtils.getInstance().put("isRouteTab", false)
               activity.isRouteTab = false
               activity.binding.clRoute.gone()
               activity.binding.clPlay.visiable()
               activity.clearRoute()
               activity.iNavigatePicture?.cutSpots(-1)

               // Selects the first POI tab again, which is the narration entry that initPoiUI
               // prepends.
               val size = activity.mPoiAdapter.data.size
               if (size > 0) {
                   var i = 0
                   while (true) {
                       (activity.mPoiAdapter.data[i] as MarkersBean.ScenicPoint).isSelected = i == 0
                       i += 1
                       if (i >= size) {
                           break
                       }
                   }
               }
               activity.mPoiAdapter.notifyDataSetChanged()


               // Scrolls to the last played position when one is stored.
               val needScrollTo = SPUtils.getInstance().getInt("scenic_${activity.id}", -1)
               Log.i("lastVoicePos", "lastVoicePos=$needScrollTo")
               if (needScrollTo > -1) {
                   activity.smoothScrollWithOffsetTo(activity.binding.recyclerView, needScrollTo)
               }
           }, 200)

       }

    }

    private fun onBackClick(activity: ScenicDetailActivity, it: View){
        // On the narration tab, back finishes the page. Otherwise it calls switchMode and, 500 ms
        // later, clicks the first child view of rcPoi to return to that tab.
        if(activity.currentTabPosition ==0 ){
           activity.finish()
       }else {
           activity.switchMode()
            activity.binding.rlContentWrapper.rcPoi.postDelayed({
                val childAt = activity.binding.rlContentWrapper.rcPoi.getChildAt(0)
                childAt?.performClick()
            }, 500)

       }
    }

    private fun onErrorCorrectionClick(activity: ScenicDetailActivity, it: View){
       // Login is required. The detail is handed to ErrorCorrectionActivity through its static
       // bean field as well as through the open arguments.
       if(!SmuserManager.isLogin()) {
          AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity.mContext)
           return
       }
       if (activity.mScenicDetailBean != null) {
           ErrorCorrectionActivity.bean = activity.mScenicDetailBean
           ErrorCorrectionActivity.open(
               activity,
               activity.mScenicDetailBean?.id.toString() + "",
               activity.mScenicDetailBean?.name,
               "1",
               "",
               false,
               activity.mScenicDetailBean,
               true,
               activity.mScenicDetailBean?.is_validate ?: 0
           )
       }
    }

    private fun onDownloadClick(activity: ScenicDetailActivity, it: View){
        // No progress yet starts the zip download. Otherwise the progress dialog opens with the
        // last percentage.
        if (activity.downloadProcess == 0f) {
           activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
            Log.i("flDownload_hide", "#01 llwrapRoundProcess点击开始下载 scenicId=" + activity.id)
            activity.binding.flDownload.gone()
            activity.binding.gifDling.visibility =View.VISIBLE
       }else{
           activity.mDownLoadProgressDialog?.show()
           activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)
       }
    }

    private fun aiServiceProtocol() {
        // These observers form the AI entry flow. The robot icon opens the AI page directly.
        viewModel.read_ai_guide.observe(this) { onAiProtocolResult(it) }
        viewModel.muse_ai_question.observe(this) { onAiProtocolAgreeResult(it) }
        viewModel.get_scenic_ai_question_result.observe(this) { onAiQuestionsResult(it) }
        viewModel.get_scenic_ai_question_history_result.observe(this) { onAiHistoryResult(it) }
        binding.rlContentWrapper.ivRobot.setOnClickListener { onAiEntryClick(it) }
    }

    // Observers for the AI guide requests made in aiServiceProtocol()
    private fun onAiProtocolResult(resource: Resource<ArtTemplateType>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()

                // is_read "0" shows the protocol popup, and agreeing goes through
                // AiServiceProtocolAgreeAction. Any other value marks FIRST_AI_GUIDER false and
                // clicks the robot again.
                if (resource.data.is_read() == "0") {

                    val builder = XPopup.Builder(this).dismissOnTouchOutside(false)
                    val view = ServiceProtocolView(this, resource.data.text)
                    view.onAgreeAction = AiServiceProtocolAgreeAction(this)
                    builder.asCustom(view).show()
                } else {
                    SPUtils.getInstance().put("FIRST_AI_GUIDER", false)

                    binding.rlContentWrapper.ivRobot.performClick()
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiProtocolAgreeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // Confirming the protocol only clears FIRST_AI_GUIDER; the popup opens through the
                // other observers.
                SPUtils.getInstance().put("FIRST_AI_GUIDER", false)
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiTemplateTypeResult(resource: Resource<ArtTemplateType>) {
        // Stores the template type on success. On error it shows the message.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                mArtTemplateType = resource.data
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiRequestResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiQuestionsResult(resource: Resource<CouponListDto>) {
        // Results go to an open popup. When the popup is closed, the history request follows on
        // both success and error, and the history observer then opens the AI entry, so the chain
        // runs questions, history, showAiPopup.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                questions = resource.data.list
                questionOk = true
                if (mScenicAiPopup?.isShow == true) {
                    mScenicAiPopup?.updateSpotUI(questions)
                }
                if (mScenicAiPopup?.isShow != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
                if (mScenicAiPopup?.isShow != true) {
                    viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
                }
            }
            else -> {}
        }
    }

    private fun onAiHistoryResult(resource: Resource<CouponListDto>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()

                // History comes from items, while questions come from list.
                historys = resource.data.items

                if (mScenicAiPopup?.isShow == true) {
                    mScenicAiPopup?.updateHistorys(historys)
                } else {
                    showAiPopup()
                }
            }
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                showToast(resource.message ?: "")
            }
            else -> {}
        }
    }

    private fun onAiEntryClick(view: View) {
        showAiPopup()
    }

        private fun showAiPopup(flag: Boolean = false, key:String? = null) {
        // Login is required. The AI page gets the current detail and an optional preset question.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
            return
        }
        AiNorriTecActivity.open(this, mScenicDetailBean, false, key)
    }

    private fun removeBehavior() {
        // Detaches the coordinator behaviors from the play and right action columns while the AI
        // popup shows, so HeightAction can position them by translation. addBehavior puts them
        // back.
        val params = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        params.behavior = null
        binding.playActions.layoutParams = params

        val rightParams = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        rightParams.behavior = null
        binding.rightActions.layoutParams = rightParams

    }

    private fun addBehavior() {
        val params = binding.playActions.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = SmyPlayBehavior()
        binding.playActions.layoutParams = params

        val rightParams = binding.rightActions.layoutParams as CoordinatorLayout.LayoutParams
        rightParams.behavior = SmyDeBtnBehavior()
        binding.rightActions.layoutParams = rightParams

        // After reattaching, the sheet moves one step between collapsed and half-expanded. Other
        // states are left alone.
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else if (behavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

                            fun popup(view:View) {
        // The popup highlights current_index. Choosing an entry dismisses the popup and then
        // applies the speed.
        val q = list_speed_text.toList()

        popupWindowSpeed = SpeedPopupWindow(this, view, view
            , q,
            { index ->
                popupWindowSpeed?.dismiss()
                onPopUpClick(index)
            }, current_index)

        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)


    }

    fun search() {
        // Searches inside the active tab. An empty keyword only removes the empty header, leaving
        // the list the text watcher restored.
        try {
            KeyBoardUtil.hideSystemKeyBoard(this)

            val keywords = binding.autotext2.text.toString()
            if (keywords.isEmpty() && emptyView != null) {
                binding.recyclerView.removeHeaderView(emptyView!!.root)
            }
            if (keywords.isNotEmpty()) {
                // The normalized keyword is kept in a shared Constants field.
                com.calberel.smy_basemodule.utils.Constants.cur_spot_search_keyword = StringUtil.normalizeLatin(keywords)

                broadCastPointBeans_search_result.clear()

                val pointsToSearch: List<BroadCastPointBean> =
                    if (mTagType == 0) allData else broadCastPointBeans_mustlisten
                // map flags every bean of the searched list as a search result before filtering,
                // not only the matches; showData clears the flags again. A point matches when its
                // normalized name or English name contains the normalized keyword, e.g. keyword
                // gate matches en_name East gate.
                broadCastPointBeans_search_result.addAll(
                    pointsToSearch.map {
                        it.isSearchResult = true
                        it
                    }
                        .filter {  StringUtil.normalizeLatin(it.name).contains(StringUtil.normalizeLatin(keywords)) || StringUtil.normalizeLatin(it.en_name).contains(StringUtil.normalizeLatin(keywords)) }
                )

                binding.tvKeepPlay.gone()

                try {
                    if (broadCastPointBeans_search_result.isNotEmpty()) {
                        if (emptyView != null) binding.recyclerView.removeHeaderView(emptyView!!.root)

                        adapter?.setBeans(broadCastPointBeans_search_result)
                        adapter?.notifyDataSetChanged()
                    } else {

                        // The header is removed before it is added, so it never appears twice.
                        // Then the list is emptied.
                        if (emptyView != null) binding.recyclerView.removeHeaderView(emptyView!!.root)

                        binding.recyclerView?.addHeaderView(emptyView!!.root)

                        adapter?.setBeans(arrayListOf())
                        adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Every search returns the list to its top row.
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 下载
     */
    open fun initDownloadProgress() {
        // The progress dialog is created before any download tap can open it.
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        // The dialog's button pauses or resumes the offline package download.
        mDownLoadProgressDialog?.setDownloadInterface { initDownloadProgressAction(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the download permission request repeats the download tap.
        if (requestCode == XPermission.DOWNLOAD_REQUEST_CODE) {
            binding.flDownload.performClick()
        }

    }

    private fun initDownloadProgressAction(mScenicDetailActivity: ScenicDetailActivity) {
        // Sends toggle to the download manager for this scenic.
        val smdownloadManager: SmdownloadManager? = mScenicDetailActivity.smdownloadManager
        if (smdownloadManager != null) {
            smdownloadManager.getZipData("toggle",0,mScenicDetailActivity.id.toInt())
        }

    }

    private fun initSpeed(isNeedPlay: Boolean) {
        // Loads the stored speed for this scenic and maps it to a label index. Other values keep
        // the previous index. With isNeedPlay the speed is also applied to the player, and
        // failures are only logged.
        val speed = AudioSpeedUtil.getSpeed(id + "")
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
        binding.tvSpeed?.text = "$speed" + "X倍速"
        cur_speed = speed
        Log.i("initSpeed", "speed=$speed")
        if (isNeedPlay) {
            try {
                AudioPlayManager.setSpeed(this, speed, id)
            }catch (e:Exception){
                Log.e("initSpeed","e="+e.localizedMessage)
            }

        }
    }

    private fun onPopUpClick(index: Int) {
        // Picking the current entry does nothing. Otherwise the label text before the first X is
        // parsed, e.g. 1.25X gives 1.25f. That speed is applied to the player and stored for this
        // scenic.
        if (current_index == index) return

        current_index = index
        val currentSelectContent = list_speed_text[current_index]
        binding.tvSpeed.text = currentSelectContent

        val speedText = currentSelectContent.substring(0, currentSelectContent.indexOf("X"))
        val speedFloat = speedText.toFloat()
        cur_speed = speedFloat
        AudioPlayManager.setSpeed(this, speedFloat, id)
        AudioSpeedUtil.saveSpeed(id + "", speedFloat)
    }

    override fun initData() {
        // The manager's data callback builds the page in order: load finish, list, POIs, auto
        // switch, routes, share info, hint and top bar.
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        scenicDetailManager?.let {
            it.setiDealDATA { bean ->
                mScenicDetailBean = bean
                scenicdataLoadFinish()
                initAudioList()
                initPoiUI()
                initSetting()
                initRoute()

                shareInfoAll = parentScenicDetailBean?.share_info
                initHint()
                refreshTopUI()
            }
        }

        viewModel.myDatas.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                }
                Resource.Status.ERROR -> {
                }
                else -> {}
            }
        })

        viewModel.getScenicDetail.observe(this, Observer {
            // A null resource is ignored.
            if (it == null) return@Observer

            XLog.e("ycc", "getScenicDetailSUCCESS---status" + it.status)
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mScenicDetailEntity = it.data
                    mScenicDetailBean = it.data?.scenic
                    guiderBeans = it.data?.guider_list

                    // The robot icon follows is_ai_open on every load.
                    val visible = is_ai_open == 1
                    val ivRobot =   binding.rlContentWrapper.ivRobot
                    ivRobot.visiable(visible)
                    if (is_ai_open == 1){
                        // With AI enabled, the empty-search header offers to ask the AI about the
                        // typed keyword.
                        emptyView = EmptySearchLayoutAiBinding.inflate(
                                layoutInflater,
                                binding.recyclerView,
                                false
                        )
                        (emptyView as EmptySearchLayoutAiBinding).tvEmptyText.text = "抱歉，该讲解点没有收录讲解，你可以尝试问问AI三毛老师哦。"
                        (emptyView as EmptySearchLayoutAiBinding).tvAskAi.setOnClickListener {
                            showAiPopup(true,"我想了解${binding.autotext2.text},你能帮我介绍一下吗？")
                        }
                    }

                    showValidateScenicPopup()

                    // With one guide or none, the guide picker arrow is hidden.
                    if (guiderBeans != null) {
                        if (guiderBeans!!.size <= 1) {
                            binding.ivDown.visibility = View.GONE
                        }
                    }
                    try {
                        mScenicDetailBean?.also { scenic ->
                            if ("1" == scenic.in_china) {
                                binding.autotext2.hint = "请输入讲解点名称"
                            } else {
                                binding.autotext2.hint = "请输入讲解点名称|支持英文搜索"
                            }

                            // AR info is kept except when APP_VEST is 1112. The guide-mode popup
                            // offers AR only while arBean is set.
                            if(scenic.jump_ar_info != null && BaseApplicationOld.APP_VEST != 1112){
                                arBean = scenic.jump_ar_info
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // dealData hands the bean to the manager; the page is then built in the
                    // iDealDATA callback registered above.
                    mScenicDetailBean?.also {
                        scenicDetailManager?.dealData(it)
                    }
                }
                Resource.Status.ERROR -> {
                    // On error the page tries offline data for the scenic, with id 0 when the id
                    // is not numeric.
                    var b =  scenicDetailManager?.loadOfflineData(id.toIntOrNull() ?: 0)
                    Log.e("ycc", "getScenicDetailSUCCESS---b$b")
                    // Without offline data the shown detail stays and only the loading dialog closes.
                    if (b == null) {
                        LoadingDialog.DDismiss()
                        return@Observer
                    }
                    mScenicDetailBean = b?.result?.scenic
                    mScenicDetailBean?.also {
                        scenicDetailManager?.dealData(it)
                    }
                }
                else -> {}
            }
        })

        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        viewModel.shareStatusResults.observe(this, Observer {
            // A null status, no share count, or scenic_share_status other than 1 goes straight to
            // payment. Otherwise the share unlocks are fetched for the dialog.
            mSignStatusEntity = it
            if(it == null){
                //不需要分享，直接走显示购票页
                LoadingDialog.DDismiss()
                gotoPay()

                return@Observer
            }
            if(it.has_share_count == 0 || it.scenic_share_status !=1){
                //不需要分享，直接走显示购票页
                LoadingDialog.DDismiss()
                gotoPay()
            }else{
                viewModel.getShareUnlocks()
            }
        })

        viewModel.shareUnlockResults.observe(this, Observer {
            // Without both the unlock list and the share status, the dialog is not shown. Any
            // previous dialog is dismissed before the new one replaces it.
            LoadingDialog.DDismiss()
            if (it == null || mSignStatusEntity == null) {
                return@Observer
            }

            mShareUnlockDialog?.dismiss()
            mShareUnlockDialog = SmyDanmuDialog(
                this,
                mSignStatusEntity!!.has_share_count,
                if (mScenicDetailBean == null || mScenicDetailBean!!.price == null) "" else mScenicDetailBean!!.price,
                it.items
            )
            mShareUnlockDialog?.show()
            mShareUnlockDialog?.onShareAction = ShareActionListener(this)
            mShareUnlockDialog?.onPayAction = PayActionListener(this)
        })

        viewModel.intendSearchResult.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    `it`.data?.let {
                        // A positive spot_id opens that marker's info window. When the AI popup is
                        // full height, it collapses first and the window opens 500 ms later.
                        // Otherwise a positive poi_id selects the POI tab that contains it.
                        val spot_id = it.spot_id ?: 0
                        val bspot_id = it.bspot_id ?: 0
                        val poi_id = it.poi_id ?: 0
                        mScenicAiPopup?.setSpotData(it.spot_list)
                        if (spot_id > 0) {
                            if (mScenicAiPopup != null && mScenicAiPopup!!.isfull){
                                //收起高度
                                mScenicAiPopup?.collapseFromFull()
                                //延迟显示标点气泡
                                binding.recyclerView.postDelayed({
                                    BaseApplicationOld.isMoveZoomMap = true
                                    (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                                        spot_id.toString()
                                    )?.showMarkerInfoWindowOffset()
                                },500)
                            }else{
                                BaseApplicationOld.isMoveZoomMap = true
                                (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                                    spot_id.toString()
                                )?.showMarkerInfoWindowOffset()
                            }
                            Log.i("intendSearchResult", "bspot_id:$bspot_id")
                        } else if (poi_id > 0) {
                            showPoiPoint(poi_id)
                        }
                    }
                }
                else -> {}
            }
        })
    }

    private fun showValidateScenicPopup() {
        // Only for logged-in users on scenics with is_validate 1. The popup appears 3 s later
        // unless the flag Validate<id> is already stored.
        if (SmuserManager.isLogin() && mScenicDetailBean?.is_validate == 1) {
            if (!SPUtils.getInstance()
                    .getBoolean("Validate" + id, false)
            ) {
                binding.imgBack.postDelayed({
                    showValidateScenic(ValidateSaveAction(this))
                }, 3000)
            }
        }
    }

    private fun showPoiPoint(poiId: Int) {
        // Finds the first POI tab, skipping the narration entry (type -1) and empty tabs, whose
        // pois_data holds poiId, and clicks it. With no match nothing changes.
        if (mPoiAdapter?.data?.size!! > 0) {
            var i = 0
            val size: Int = mPoiAdapter?.data!!.size
            if (i < size) {
                do {
                    if ((mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).type != -1 && (mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).pois_data.size != 0) {
                        for (poiData in (mPoiAdapter?.data!![i] as MarkersBean.ScenicPoint).pois_data) {
                            if (poiData.id == poiId) {
                                mPoiAdapter?.setOnItemClick(binding.rlContentWrapper.rcPoi, i)
                                return
                            }
                        }
                    }
                    i++
                } while (i < size)
            }
        }
    }

    fun getData() {
        // Logged-out users get the pay bar and a direct detail request. After a login restart,
        // order data is fetched first. Otherwise onMydataRefresh runs, which refreshes the unlock
        // state and then requests the detail.
        if (!SmuserManager.isLogin()) {
            binding.layoutPayBar.visiable()
            getViewModel().getScenicDetail(id, 0, handler)
        } else if (fromLogin) {
            getViewModel().getMyData(MyDataType.scenic_order)
        } else {
            onMydataRefresh()
        }
    }

    fun showARDialog() {
        mARDialog = SmyTipNewSmallDialog(this, "温馨提示", "AR讲解功能需至示例旅行小程序中使用，是否跳转体验AR讲解？", "确认", "取消")
        mARDialog?.setCancelable(false)
        mARDialog?.onConfirm = {
            arBean?.let { bean ->
                jumpMiniProgram(bean.appId, bean.userName, bean.mini_program_url)
            }
        }
        mARDialog?.show()
    }

    private fun forceRefreshData() {
        try {
            mScenicDetailBean?.also {
                scenicDetailManager?.dealData(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        refData()
        getViewModel().getScenicDetail(id, 0, handler)
    }

    private fun showData(isShowAll: Boolean = true) {
        // Points the adapter at the active tab's list and clears the search flags. With isShowAll
        // it uses the list object itself; otherwise it uses a copy of the first mSize rows, so
        // 1200 points give 1000. Setting the adapter again redraws the list.
        when (mTagType) {
            0 -> {
                if (isShowAll) {
                    adapter?.setBeans(allData)
                } else {
                    adapter?.setBeans(allData.filterIndexed { index, _ ->
                        index < mSize
                    } as ArrayList<BroadCastPointBean>)
                }
                adapter?.beans?.forEach {
                    it.isSearchResult = false
                }
                binding.recyclerView.adapter = adapter
            }
            else -> {
                if (isShowAll) {
                    adapter?.setBeans(broadCastPointBeans_mustlisten)
                } else {
                    adapter?.setBeans(broadCastPointBeans_mustlisten.filterIndexed { index, _ ->
                        index < mSize
                    } as ArrayList<BroadCastPointBean>)
                }
                adapter?.beans?.forEach {
                    it.isSearchResult = false
                }
                binding.recyclerView.adapter = adapter
            }
        }
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * 初始化列表数据
     */
    fun initAudioList() {
        // Flattens every spot's broadcast points into one list and copies the spot's must_listen
        // and inside_type onto each point.
        if (mScenicDetailBean != null) {
            val bean = mScenicDetailBean

            if (bean!!.markers != null && bean.markers.spots != null) {
                broadCastPoints.clear()
                for (scenicSpotsBean in bean.markers.spots) {

                    for (broadCastPointBean in scenicSpotsBean.broadcast_points) {
                        broadCastPointBean.isMustLis = scenicSpotsBean.must_listen == 1
                        broadCastPointBean.inside_type = scenicSpotsBean.inside_type

                        if (scenicSpotsBean.inside_type == 2) {
                            // Type 2 spots link their points to the first inside scenic, or to 0
                            // when there is none.
                            val insideScenic = scenicSpotsBean.inside_scenic?.get(0)
                            broadCastPointBean.inside_scenic_id =
                                scenicSpotsBean.inside_scenic?.let { insideScenic?.scenic_id
                                } ?: 0

                        }
                    }

                    broadCastPoints.addAll(scenicSpotsBean.broadcast_points)
                }
            }

            // With a parent and no building, the parent's intro point goes first, but only when
            // its first audio has a non-empty URL.
            if (parentScenicDetailBean != null && buildingId == 0) {
                val introDetailBean = BroadCastPointBean()
                val parentBean = parentScenicDetailBean!!
                introDetailBean.pics = parentBean.pics
                introDetailBean.can_listen = 1
                introDetailBean.pic_url = parentBean.intro_pic_id
                introDetailBean.icon_url = parentBean.intro_pic_id
                introDetailBean.audios = parentBean.audios
                introDetailBean.intro = parentBean.intro
                introDetailBean.setIsLock(false)
                introDetailBean.name = parentBean.name + "简介"
                introDetailBean.scenic_name = mScenicDetailBean?.name
                introDetailBean.id = -1
                introDetailBean.scenic_spot_id = parentBean.id
                introDetailBean.scenic_id = parentBean.id
                if (parentBean.intro_broadcast_point != null) {
                    introDetailBean.audio_time_str =
                        parentBean.intro_broadcast_point.audio_time_str
                }
                //景区简介播放片段
                try {
                    if (parentBean.intro_broadcast_point != null
                        && parentBean.intro_broadcast_point.audios?.size!! > 0
                        && parentBean.intro_broadcast_point.audios?.get(0)?.audio_url != ""
                    ) {
                        broadCastPoints.add(0, parentBean.intro_broadcast_point)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Items are locked while unlock is false. The building id is passed only in floor
            // mode.
            adapter = SpotsRvAdapter(
                this,
                !unlock,
                id.toInt(),
                true,
                if (isFloor) buildingId else 0,
                mScenicDetailBean?.short_name
            )
            adapter?.from = SpotsRvAdapter.FROM_SCENIC_DETAIL
            // allData becomes the broadCastPoints object itself, not a copy.
            allData = broadCastPoints

            showData()

            //必听列表
            broadCastPointBeans_mustlisten.clear()


            //继续播放
            binding.tvKeepPlay.gone()

            //上一次听的语音
            val lastPlayedVoice = SharedPreference.getLastPlayedVoice()

            val lastVoiceIndex = SPUtils.getInstance().getInt("scenic_$id", -1)

            // A continue button appears for a stored index inside the list when not in floor mode.
            // It is shown when nothing plays, when no player exists, or when the playing voice's
            // name differs from that row's name. The list then scrolls to the row.
            if (lastVoiceIndex > -1 && lastVoiceIndex < (adapter?.beans?.size ?: 0) && !isFloor) {
                if (null != AudioService.mMediaPlayer) {
                    if (AudioService.mMediaPlayer?.isPlaying == false) {
                        binding.tvKeepPlay.visiable()
                        binding.tvKeepPlay.text = "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                    } else {
                        if (lastPlayedVoice.name != adapter?.beans?.get(lastVoiceIndex)?.name) {
                            binding.tvKeepPlay.visiable()
                            binding.tvKeepPlay.text =
                                "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                        }
                    }

                } else {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text =
                        "继续播放｜" + (adapter?.beans?.get(lastVoiceIndex)?.name ?: "")
                }


                binding.recyclerView.post {
                    smoothScrollWithOffsetTo(binding.recyclerView, lastVoiceIndex)
                }

            }
            //筛选必听语音
            broadCastPointBeans_mustlisten.addAll(broadCastPoints.filter {
                // The must-listen list is filled after the list is shown, and the must-listen tab
                // reads it later.
                it.isMustLis
            })
        }
    }

    fun initSetting() {
        // Auto narration starts on only when the navigation picture reports the user inside the
        // scenic.
        if (iNavigatePicture != null && iNavigatePicture!!.isInScenice) {
            sb_autoChecked = true
            switchButtonAction()
        } else {
            sb_autoChecked = false
            switchButtonAction()
        }
    }

    override fun initParam() {
        if (intent != null) {
            // The id is stored for crash rejoin right away, and refreshTopUI stores it again with
            // the scenic name.
            id = intent.getStringExtra("id") ?: ""
            CrashRejoinBean(
                "/narration/path/ScenicDetailActivity",
                3,
                id
            ).also {
                MainMMKV.get().saveObject("crash_rejoin", it)
            }
            LogUtil.logI("订单页面id:${id}")

            buildingId = intent.getIntExtra("buildingId", 0)
            isFloor = intent.getBooleanExtra("isFloor", false)
            // parent_floor defaults to 0. A value above 1 in floor mode shows tvMain, whose tap
            // finishes this page.
            val parent_floor = (intent.getStringExtra("parent_floor") ?: "0").toInt()
            isOfficial = intent.getBooleanExtra("isOfficial", false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial", false)
            // 楼层切换按钮
            binding.tvMain.visiable(isFloor && parent_floor > 1)
        }
    }

    /**
     * 景区封面、景区名
     */
    fun refreshTopUI() {
        // Fills the cover, title and tab counts, and stores the crash-rejoin record with the name.
        mScenicDetailBean?.let {
            GlideWrapper.loadRoundImage(it.intro_pic_id, binding.ivIcon)
            binding.tvTitle.text = it.name
            val crashRejoinBean =
                CrashRejoinBean(
                    "/narration/path/ScenicDetailActivity",
                    3,
                    id,
                    it.name
                )
            MainMMKV.get().saveObject("crash_rejoin", crashRejoinBean)
            binding.tvAllSpot.text = "全部 ${it.bpots_cnt}"
            binding.tvMustListen.text = "必听 ${it.must_listen_cnt}"
            //没有必听内容
            if (broadCastPointBeans_mustlisten?.isEmpty() == true) {
                // The must-listen tab stays in the layout but becomes invisible when the list is
                // empty.
                binding.tabMustListen.visibility = View.INVISIBLE
            }
            // A null price shows as empty text.
            binding.tvUnlockPrice.text = it.price.orEmpty()
            binding.tvUnlockPrice1.text = it.price.orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the continuous-play flag and the speed every time the page returns, since
        // another page may have changed them.
        Checked = SPUtil.getContinuouslyPlay(this, id.toInt())
        updateListSwitchButton()//更新  连续播放
        initSpeed(true)
        pageAlive = true
        mapView?.onResume()

        // The first load is queued here rather than called directly, so it runs after onResume
        // returns.
        if (mScenicDetailBean == null) {
            val msg = Message.obtain()
            msg.what = (99)
            handler.sendMessageDelayed(msg, 0)
        }

        // An open AI popup refreshes its history and its websocket.
        if (mScenicAiPopup?.isShow == true) {
            viewModel.get_scenic_ai_question_history(mScenicDetailBean?.id ?: 0)
            mScenicAiPopup?.websocketAction()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * 景区数据加载完毕
     */
    private fun scenicdataLoadFinish() {
        // Builds the page after the detail arrives. It stops while the page is not alive or no
        // full response exists.
        if (!pageAlive) {
            return
        }

        if (mScenicDetailEntity == null) {
            ToastUtils.showLong(R.string.load_data_error)
            return
        }

        // The first detail loaded becomes the parent; later building loads keep it.
        if (null == parentScenicDetailBean) {
            parentScenicDetailBean = mScenicDetailBean
        }

        LoadingDialog.DDismiss()
        scenicPrice = mScenicDetailBean?.price
        refData()
        initHintDialog()

        // A positive enter_spot_id marks the page as entered through a floor spot.
        if (mScenicDetailBean!!.enter_spot_id > 0)
            is_enter_floor = true

        // 默认打开第一个楼层的地图
        var scenicSpotsBean: ScenicSpotsBean? = null
        var found = false
        var floorBeenLocalI = 0
        // floorBeenLocalI restarts at 0 for each spot, so currentFloor indexes into the matched
        // spot's entries in floors.
        for (spotsBean in mScenicDetailBean!!.markers!!.spots) {
            // Only spots with inside scenics are scanned.
            if (spotsBean.inside_scenic == null || spotsBean.inside_scenic.isEmpty()) {
                continue
            }

            // With an enter spot and no building yet, the first inside scenic becomes the
            // building.
            if (buildingId == 0 && is_enter_floor) {
                buildingId = spotsBean.inside_scenic[0].scenic_id
            }
            floorBeen = spotsBean.inside_scenic

            floors.clear()
            floorBeenLocalI = 0

            for (insideScenicBean in spotsBean.inside_scenic) {
                // Example: a spot with inside scenics 101 and 102 and buildingId 102 gives
                // currentFloor 1 and floors [101, 102]. The loop runs to the end of the spot, so
                // floors always holds that spot's whole list.
                if (insideScenicBean.scenic_id == buildingId) {
                    currentFloor = floorBeenLocalI
                    scenicSpotsBean = spotsBean
                    found = true
                }

                floorBeenLocalI++

                val new = InsideScenicBean()
                new.name = insideScenicBean.name
                new.scenic_id = insideScenicBean.scenic_id
                floors.add(new)
            }
            // Stops at the first matching spot. With no match, floors ends as the last scanned
            // spot's list and currentFloor keeps its old value.
            if (found) break
        }


        if (scenicSpotsBean != null) {
            // In floor mode the building's own detail is requested and this pass ends here.
            if (isFloor) {
                viewModel.getScenicDetail(id, buildingId, handler)
                return
            } else {
                // When entered through an enter spot, finish is requested while the rest of the
                // method still runs.
                if (is_enter_floor) {
                    finish()
                }

                var jump = true

                // A locked parent spot whose id equals pSpotId stops the jump.
                if (buildingId > 0) {
                    for (spotsBean in parentScenicDetailBean?.markers?.spots!!) {
                        if (spotsBean.id == pSpotId) {
                            if (spotsBean.isLocked) {
                                jump = false
                                break
                            }
                        }
                    }
                }

                // The floor page is opened through an EventBus ActivityEvent carrying the scenic
                // id, the building id and the parent's spot count.
                if (jump) {
                    val sSpotsSize =
                        (parentScenicDetailBean?.markers?.spots?.size ?: 0)

                    Log.i("ScenicDetailActivity","gotoFloor size=$sSpotsSize")
                    val ae = ActivityEvent("open", "FloorDetailActivity")
                    ae.setParam1(id)
                    ae.setParam2(buildingId.toString())
                    ae.setParam7(true)
                    ae.setParam3(sSpotsSize.toString())

                    EventBus.getDefault().post(ae)
                }
            }
        }

        // map_type 1 uses the AMap view and always allows auto narration.
        if (mScenicDetailBean?.map_type == 1) { // 高德地图
            is_auto_guide = true
            mapAutoGuide = true
            var inavigatePicture =
                NavigatePictureBuilder.getObj2(
                    this,
                    id.toInt(),
                    buildingId,
                    mapView,
                    mScenicDetailBean,
                    unlock,
                    scenicPrice
                )

            iNavigatePicture = inavigatePicture
            (inavigatePicture as MapNavigetePicture).setAutoNavigateListener {
                // The builder's auto-navigate callback turns auto narration on.
                sb_autoChecked = true
                switchButtonAction()
            }

            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(point: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {

                }
            })

            mapView?.visibility = View.VISIBLE
            val msg = Message.obtain()
            msg.what = (88)
            handler.sendMessageDelayed(msg, 20 * 1000)

        } else {
            // Other map types hide the AMap view and the locate buttons and draw the picture map
            // inside mainContentWrapper.
            mapView?.visibility = View.GONE
            binding.llSb.visibility = View.GONE
            updateSbBg()
            binding.layoutLocate.visibility = View.INVISIBLE
            binding.layoutLocate2.visibility = View.INVISIBLE

            // Outside floor mode the picture map is built for the scenic itself, with building 0.
            var bid = buildingId
            if (!isFloor) {
                if (bid > 0) {
                    bid = 0
                }
            }

            iNavigatePicture =
                NavigatePictureBuilder.getObj3(
                    this,
                    id.toInt(),
                    bid,
                    binding.rlContentWrapper.mainContentWrapper,
                    floorBeen,
                    unlock, scenicPrice, parentScenicDetailBean, viewModel
                )

            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(point: LatLng?) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {

                }
            })

            // Picture maps allow auto narration only when is_auto_nav is 1.
            if (mScenicDetailBean?.is_auto_nav == 1) {
                is_auto_guide = true

                val msg = Message.obtain()
                msg.what = (88)
                handler.sendMessageDelayed(msg, 13 * 1000)
            }
            checkShowHintDownDialog()
        }
        // Queued with zero delay, so show(unlock) runs after this method has returned.
        val msg2 = Message.obtain()
        msg2.what = (9999)
        handler.sendMessageDelayed(msg2, 0)
        fillUI()
        initPlayTool(AudioEvent.PLAY_PAUSE)

        if (!mapAutoGuide) {
            // Picture-map scenics show the share tips once per scenic id, then store 1 for it.
            if (SharedPreferencesUtil.getScenicShareFirstIn("$id") == "-1") {
                val mScenicShareDialog = BaseTipsDialog(this)
                mScenicShareDialog.show()
                SharedPreferencesUtil.setScenicShareFirstIn("$id", "1")
            }
        }

        // The hall selector appears only in floor mode with more than one floor.
        if (isFloor && floors.size > 1) {
            binding.rvHall.visiable()
            // If currentFloor is past floors.size, fall back to the first floor.
            if (currentFloor < floors.size) {
                floors[currentFloor].isSelected = true
            } else {
                floors[0].isSelected = true
            }

            val adapter = HallSelectNewAdapter(this)
            adapter.setOnItemClickListener { _, _, pos ->
                Log.i("HallSelectNewAdapter", "setOnItemClickListener getItem(pos)=${adapter.getItem(pos)}")
                // A hall tap records the floor, switches buildingId and sends 222 to reload the
                // detail. Selection is then moved to the tapped row.
                adapter.getItem(pos)?.let { floorBean ->
                    currentFloor = pos
                    buildingId = floorBean.scenic_id.toInt()
                    val msg = Message.obtain()
                    msg.what = (222)
                    handler.sendMessage(msg)
                    for (bean in adapter.data) {
                        bean.isSelected = false
                    }
                    floorBean.isSelected = true
                    adapter.notifyDataSetChanged()
                }

            }
            binding.rvHall.adapter = adapter
            adapter.setNewData(floors)
        }
    }

    /**
     * 切换清洁模式/普通模式
     */
    fun switchMode() {
        // Toggles the compact layout used when the map is tapped or the back button is pressed.
        // Nothing happens while the AI popup shows.
        Log.i("ScenicDetailActivity", "switchMode isPolylineAnimating=" + MapNavigetePicture.isPolylineAnimating)
        if (mScenicAiPopup != null && mScenicAiPopup?.isShow == true) {
            return
        }
        isCleanMode = !isCleanMode
        if (isCleanMode) {
            binding.layoutAppbar.visibility = View.GONE
            binding.rlContentWrapper.topLayout.visibility = View.GONE// title
            // 纠错按钮
            binding.layoutCorrectErrors.visibility = View.GONE
            // ai模式的问号
            binding.rlContentWrapper.llGuideMode.visibility = View.GONE
            // 小播放按钮
            binding.flPlay.visiable()
            //显示自动开关
            if (mScenicDetailBean?.map_type == 1) {
                // The compact auto switch exists only for AMap scenics.
                binding.layoutLocate2.visiable()
            } else {
                binding.layoutLocate2.gone()
            }
            // 自动机器人图标
            binding.rlContentWrapper.ivRobot.gone()
            // 自动讲解图标
            binding.layoutLocate.gone()
            // 切换的蓝色background
            binding.llSb.visibility = View.GONE
            binding.layoutDownload.visibility = View.GONE
            binding.layoutAudioList.visibility = View.GONE
            binding.layoutBack.visibility = View.VISIBLE
            // Remembers whether the title row was open before the play bar is hidden.
            isShowLongPlay = binding.llAudioTitle.visibility == View.VISIBLE
            // 长播放条
            binding.flPlayBar.gone()
            //切换图标
            binding.llSwitch.visibility = View.INVISIBLE

        } else {
            binding.layoutAppbar.visibility = View.VISIBLE
            binding.rlContentWrapper.topLayout.visibility = View.VISIBLE
            // 纠错按钮
            binding.layoutCorrectErrors.visibility = View.VISIBLE
            // Restoring the layout brings back the robot and guide-mode entries only while no AI
            // popup is showing.
            if (mScenicAiPopup == null || mScenicAiPopup?.isShow == false) {
                // 自动机器人图标
                binding.rlContentWrapper.ivRobot.visiable(is_ai_open == 1)
                // ai模式的问号
                binding.rlContentWrapper.llGuideMode.visibility = View.VISIBLE
            }
            // 切换的蓝色background
            if (!outSize) binding.llSb.visibility = View.VISIBLE
            // Restoring shows the list, download area and play bar again, with the full locate
            // button only for AMap scenics.
            binding.layoutAudioList.visibility = View.VISIBLE
            binding.layoutBack.visibility = View.GONE
            binding.flPlay.gone() // 小播放按钮
            binding.layoutDownload.visiable()
            // 长播放条
            binding.flPlayBar.visiable()
            //显示自动开关
            if (mScenicDetailBean?.map_type == 1) {
                binding.layoutLocate.visiable()
            } else {
                binding.layoutLocate.gone()
            }
            binding.layoutLocate2.gone()
            //切换图标
            if (isRouteTab){
                // In route mode the route switches return only when routes exist.
                binding.llSwitch.visiable_has(mScenicDetailBean?.routes?.size?:0 > 0)
            }

        }
        // The oval background follows the new visibility of llSb and the download views.
        updateSbBg()
    }

    open fun binderService() {
        // Starts LocationService before binding it, as a foreground service on Android O and
        // later, so it keeps running after unbind. BIND_AUTO_CREATE creates it if it is not
        // running yet.
        XLog.i("ScenicDetailActivity","binderService")
        val intent = Intent(this, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent)
        } else {
            this.startService(intent)
        }
        serviceBound = bindService(intent, connection, BIND_AUTO_CREATE)
    }

    private fun smStartlocationNow() {
        // Attaches the location source with location type 0 and opens the locate-tap window, which
        // message 77 closes 5 s later.
        if (systemLocationSource == null) {
            systemLocationSource = SystemLocationSource(this, 1000L)
        }
        mapView?.map?.setLocationSource(systemLocationSource)
        mapView?.map?.isMyLocationEnabled = true
        mapView?.map?.myLocationStyle = myLocationStyle?.myLocationType(0)
        val msg = Message.obtain()
        msg.what = 77
        handler.sendMessageDelayed(msg, 5000)
    }

    open fun startLocation() {

        // Location starts once fine location is granted. On Android 10 and later, a missing
        // background permission triggers its own explanation. showAutoAiPopup runs after every
        // path, which also checks the offline hint.
        var hasLocationPermission = XPermission.checkPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        var hasBackLoctionPermission = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10 及以上需要检查后台定位权限
            hasBackLoctionPermission = XPermission.checkPermission(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        Log.i("startLocation", "hasL=" + hasLocationPermission)
        Log.i("startLocation", "hasBackLoctionPermission=" + hasBackLoctionPermission)

        if (hasLocationPermission) {

            smStartlocationNow()//开定位
            if (!hasBackLoctionPermission) {
                //缺少后台定位权限时提示申请
                this.hasBackgroundLocationPermiss(
                    "后台定位权限使用说明",
                    "是否允许APP获取您的以下权限？\n" +
                            "•后台定位权限：用于定位当前城市景区、地图导览、景区打卡功能\n" +
                            "•若需手机熄屏后仍能自动导览和讲解，请选择【始终允许】",

                    {
                        this.showAutoAiPopup()
                    },
                    {
                        this.showAutoAiPopup()
                    })

            } else {
                this.showAutoAiPopup()
            }

        } else {
            // Without fine location, the explanation is shown first. Location starts 100 ms after
            // the second callback runs.
            this.hasLocationPermiss(
                "定位权限使用说明",
                "是否允许APP获取您的以下权限？\n" +
                        "•定位权限：用于定位当前城市景区、地图导览、景区打卡功能",

                {
                    this.showAutoAiPopup()
                },
                {
                    this.showAutoAiPopup()
                    //延迟后开定位
                    handler.postDelayed({ smStartlocationNow() }, 100)

                }
            )
        }
    }

    open fun fillUI() {
        // A null map_pic is replaced with /nulll, so the lookups search for a file named nulll.
        if (mScenicDetailBean?.map_pic == null) mScenicDetailBean?.map_pic = "/nulll"
        mScenicDetailBean?.let {
            // The name runs from the last slash to the last question mark, or to the end when
            // there is none. For /maps/p.png?v=2 it is p.png; for /maps/p.png also p.png.
            val nameStart = it.map_pic.lastIndexOf("/") + 1
            val nameEnd = it.map_pic.lastIndexOf("?")
            map_pic_name = it.map_pic.substring(nameStart)
            if (nameEnd > nameStart) {
                map_pic_name = it.map_pic.substring(nameStart, nameEnd)
            }
            XLog.i("ycc", "mappppp==${map_pic_name}")
            XLog.i("ycc", "PPPXXX==111")
            val flag = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            // When no local map exists and the network is up, the image is downloaded.
            if (!flag && NetUtils.isConnected()) {
                XLog.i("ycc", "PPPXXX==333");
                imageDownload(it.map_pic)
            }
        }
    }

    open fun imageDownload(imgUrl: String) {
        // Downloads on a plain thread. If the file exists afterwards, message 66 redraws the tiles
        // 100 ms later. Failures are dropped.
        Thread {
            XLog.i("ycc", "aimgurlaaa###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name)
            try {
                XLog.i(
                    "ycc",
                    "aimgurlbbb###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name
                )


                FileUtil.download(imgUrl, map_pic_dir, map_pic_name)
                XLog.i(
                    "ycc",
                    "aimgurlccc###" + imgUrl + "###" + map_pic_dir + "###" + map_pic_name
                )

                val file = File(map_pic_dir + map_pic_name)
                if (file.exists()) {
                    val msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: java.lang.Exception) {

            }
        }.start()
    }

    protected open fun loadTile(): Boolean {
        // Checks three places in order: the separately downloaded map, the map inside the unzipped
        // offline package, then the package folder itself. It returns false when none exists,
        // which lets fillUI download the image.
        val base_path = "${map_pic_dir}${map_pic_name}"
        val originalPath =
            "${getExternalFilesDir("scenics").toString()}" + "/scenic/" + "${id}/"
        val rar_path =
            "${getExternalFilesDir("scenics").toString()}" + "/scenic/" + "${id}/scenic/${id}/map/${map_pic_name}"
        val basefile = File(base_path)
        val originalfile = File(originalPath)
        val rarfile = File(rar_path)

        if (basefile.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + base_path)
            addBigOverlay(base_path);//作为缓存后台下载的地图
            return true
        }
        if (rarfile.exists()) {
            //从路线包压缩包里获取之前保存的地图
            addBigOverlay(rar_path);
            return true
        }
        if (originalfile.exists()) {
            addSmallOverlay()//加载原始地图
            return true
        }
        return false
    }

    open fun initPlayTool(lastProgress: Int) {
        // Shows the last narration on both play buttons and in the title. Any failure, such as a
        // null previous audio, is only logged.
        try {
            //设置地图小标签的icon
            val ep = AudioPlayManager.getPreAudio(
                id.toInt(),
                buildingId,
                parentScenicDetailBean,
                mScenicDetailBean
            )
            if (binding.audioPlayButtonThumb != null) {
                binding.audioPlayButtonThumb.initPlaying(3, ep.iconUrl)
                binding.audioPlayButtonThumb.update(
                    lastProgress,
                    ep.iconUrl,
                    ep.position,
                    ep.duration
                )

                binding.audioPlayButtonCenter.initPlaying(3, ep.iconUrl)
                binding.audioPlayButtonCenter.update(
                    lastProgress,
                    ep.iconUrl,
                    ep.position,
                    ep.duration
                )
                var title = ep.name
                if (ep.broadcastId != id.toInt()) {
                    ep.broadcastId
                }

                binding.tvAudioTitle.text = title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMyLocationChange(location: Location?) {
        Log.i("onMyLocationChange", "这是高德定位地图的地图定位成功")
        // The map's location is wrapped as an AMapLocation with errorCode 0 and forwarded to the
        // navigation picture and the service. The auto switch is then checked against the new
        // position.
        if (location != null) {
            val aMapLocation = AMapLocation(location)
            aMapLocation.errorCode = 0
            if (iNavigatePicture != null) {
                iNavigatePicture!!.locationChange(aMapLocation, clickLocation, true)
            }
            locationService!!.onLocationChanged(aMapLocation)
            checkAutoGuideSwitch()
        }
    }

    fun checkAutoGuideSwitch() {
        // Nothing happens before the detail loads.
        if (mScenicDetailBean == null) {
            return
        }

        // Scenics that are neither AMap nor auto-nav always keep auto narration off.
        if (mScenicDetailBean!!.map_type != 1 && mScenicDetailBean!!.is_auto_nav != 1) {
            sb_autoChecked = false
            switchButtonAction()
            return
        }

        // AutoGuide_by_user -1 follows the in-scenic check; 1 and 0 are the user's choice from
        // onAutoGuideSwitchClick.
        when (AMapManager.AutoGuide_by_user) {
            -1 -> if (iNavigatePicture != null && iNavigatePicture!!.isInScenice) {
                sb_autoChecked = true
                switchButtonAction()
            } else {
                sb_autoChecked = false
                switchButtonAction()
            }
            1 -> {
                sb_autoChecked = true
                switchButtonAction()
            }
            0 -> {
                sb_autoChecked = false
                switchButtonAction()
            }
        }
    }

    override fun onDestroy() {
        // Tears down the AI popup, navigation picture, location service, map and screen listener.
        super.onDestroy()
        clearRejoinCrash()
        WebSocketClient.disconnect()
        Log.i("mapView", "onDestroy")
        if (mScenicAiPopup != null) {
            mScenicAiPopup!!.dismiss()
        }
        if (iNavigatePicture != null) {
            iNavigatePicture!!.onDestory()
        }
        try {
            // Resets the user choice to -1, so the next page decides from position again.
            AMapManager.AutoGuide_by_user = -1
            pageAlive = false
            if (locationService != null) {
                locationService!!.setInMap(false)
                locationService!!.removeCallback(this)
                locationService!!.stopLocation()
                locationService = null
            }
            // Unbinds only after a successful bind.
            if (serviceBound) {
                serviceBound = false
                this.unbindService(connection)
            }
            if (mapView!=null){
                mapView!!.map?.setLocationSource(null) // 停止定位
                mapView!!.onDestroy()
            }
            systemLocationSource = null
            if (scenicDetailManager != null) {
                scenicDetailManager!!.setListenerNull()
            }
            scenicDetailManager = null

            screenListener.unregisterListener()

            // Drops every queued message, including delayed loads and tile redraws.
            handler.removeCallbacksAndMessages(null)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun updateSbBg() {
        // The auto switch area gets its white oval background while the switch or any download
        // view is visible.
        if ((binding).llSb.visibility == View.VISIBLE ||
            (binding).flDownload.visibility == View.VISIBLE ||
            (binding).llwrapRoundProcess.visibility == View.VISIBLE) {
            (binding).layoutAutoGuideSwitch.setBackgroundResource(R.drawable.bg_white_oval10)
        } else {
            (binding).layoutAutoGuideSwitch.setBackgroundResource(0)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MessageEvent) {
        // 50011 calls switchMode, 50015 and 50016 show or hide llSb and record the result in
        // outSize, 10031 stops the TTS engine, and 50018 opens the marker of the intent's point
        // id.
        if (event.eventId == 50011) {
            switchMode()
        }
        if (event.eventId == 50015) {
            (binding).llSb.visiable()
            outSize = false
            updateSbBg()
        } else if (event.eventId == 50016) {
            (binding).llSb.gone()
            outSize = true
            updateSbBg()
        } else if (event.eventId == 10031) {
            BdTtsManager.getInstance().stopEngineBtnClicked()
        } else if (event.eventId == 50018) {
            // 50018 acts only for a positive point id whose marker exists.
            val broadCastPointBean: Int = bspoitId
            if (broadCastPointBean > 0) {
                BaseApplicationOld.isMoveZoomMap = true
                var marker: Marker? = null
                val aMapMarkerManager: AMapMarkerManager? = (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(
                    broadCastPointBean.toString()
                )
                if (aMapMarkerManager != null) {
                    marker = aMapMarkerManager.marker
                }
                if (marker != null) {
                    (iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(broadCastPointBean.toString())
                        .showMarkerInfoWindowOffset()
                    (iNavigatePicture as MapNavigetePicture).onMarkerClick(
                        marker
                    )
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        (binding).tvKeepPlay.gone()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(audioEvent: AudioEvent) {
        // Outside floor mode, events for this scenic update the player. Events for this scenic and
        // building also store the playing row's index.
        val parentId = audioEvent.explainAudioBean.parentId
        val buildingId = audioEvent.explainAudioBean.buildingId

        if (!isFloor) { //如果不是查看楼层的状态，就更新播放工具的状态
            if (parentId == id.toInt()) {
                updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
            }
        }
        if (mScenicDetailBean != null && parentId == id.toInt() && buildingId == this.buildingId) {
            Log.i("updatePlayTool", "audioEvent=" + GsonUtils.toJson(audioEvent))
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
            val broadcastId = audioEvent.explainAudioBean.broadcastId
            // The beans are copied on the main thread, and a background thread finds the row whose
            // id equals the broadcast id and stores its index under scenic_<id> for the continue
            // button.
            val beansSnapshot = adapter?.beans?.let { ArrayList(it) }
            Thread {
                val adapter = adapter ?: return@Thread
                val beans = beansSnapshot ?: return@Thread
                val length: Int = beans.size
                var i = 0
                if (length > 0) {
                    while (true) {
                        if (broadcastId == beans[i].id) {
                            SPUtils.getInstance().put("scenic_$id", i)
                            return@Thread
                        }
                        if (++i >= length) {
                            break
                        }
                    }
                }
            }.start()

            // The end of playback closes a still-open arrival dialog.
            try {
                //播放完成，取消弹窗
                if (audioEvent.code == AudioEvent.PLAY_END && audioDialog != null && audioDialog!!.isShowing()) {
                    audioDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(view: NewMarkerClickEvent?) {
        // A marker tap refreshes the AI questions while the popup shows, then scrolls the list
        // that matches the current mode to that point. Taps for other scenics stop after the AI
        // refresh.
        if (view == null) return

        Log.i("NewMarkerClickEvent", "event.scenic_id=" + view.firstBean.scenic_id + "---id=" + id)
        Log.i("NewMarkerClickEvent", "event=" + view.toJson())

        if (mScenicAiPopup != null && mScenicAiPopup!!.isShow) {
            viewModel.get_scenic_ai_question(view.firstBean.scenic_id, view.firstBean.scenic_spot_id, 0, 1)
        }

        if (view.firstBean.scenic_id != id.toInt()) {
            return
        }

        if (!isRouteTab){
            adapter ?: return
            val position = adapter!!.beans.indexOf(view.firstBean)
            Log.i("NewMarkerClickEvent", "position=$position")
            if (position >= 0) {
                (binding).recyclerView.post(
                    Runnable {
                        smoothScrollWithOffsetTo(
                            (binding).recyclerView,
                            position
                        )
                    }
                )
            }
        }else{//兴趣路线
            adapterTmp ?: return
            val position = adapterTmp!!.beans.indexOf(view.firstBean)
            if (position >= 0) {
                (binding).recyclerViewAudioRoute.post(
                    Runnable {
                        smoothScrollWithOffsetTo(
                            (binding).recyclerViewAudioRoute,
                            position
                        )
                    }
                )
            }
        }

    }

    /**
     * 这里是带确认显示的点描点
     * @param view
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(view: MoreMarkerClickEvent) {
        // Moves the sheet to state 6, the middle position, and scrolls to the tapped point in
        // whichever list is active.
        try {
            val bottomSheetBehavior = SmyBottomSheetBehavior.from((binding).layoutAudioList)
            //半展开状态
            if (bottomSheetBehavior.state != 6) {
                bottomSheetBehavior.state = 6
            }
            if (!isRouteTab){
                adapter ?: return
                val position = adapter!!.beans.indexOf(view.firstBean)
                Log.i("NewMarkerClickEvent", "position=$position")
                if (position >= 0) {
                    (binding).recyclerView.post(
                        Runnable {
                            smoothScrollWithOffsetTo(
                                (binding).recyclerView,
                                position
                            )
                        }
                    )
                }
            }else{//兴趣路线
                adapterTmp ?: return
                val position = adapterTmp!!.beans.indexOf(view.firstBean)
                if (position >= 0) {
                    (binding).recyclerViewAudioRoute.post(
                        Runnable {
                            smoothScrollWithOffsetTo(
                                (binding).recyclerViewAudioRoute,
                                position
                            )
                        }
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun updatePlayTool(i: Int, explainAudioBean: ExplainAudioBean) {
        // Passes the audio state to both play buttons. Only PLAY_PLAYING hides the continue button
        // and marks the page as playing.
        if (binding.audioPlayButtonThumb != null) {
            binding
                .audioPlayButtonThumb.update(
                    i,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
            (binding).audioPlayButtonCenter.update(
                i,
                explainAudioBean.iconUrl,
                explainAudioBean.position,
                explainAudioBean.duration
            )

            if (i == AudioEvent.PLAY_PLAYING) {
                (binding).tvKeepPlay.gone()
                isPlaying = true
            } else {
                isPlaying = false
            }
            refreshPlayIv()
            (binding).tvAudioTitle.text = explainAudioBean.name
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // A successful payment closes this page.
        if (payBean.pay) {
            finish()
        }
    }

    /**
     * 不在景区
     *
     * @param event
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NoInScenicEvent) {
        // Outside the scenic, the auto switch and its label are hidden. The whole row is hidden
        // only when the download button is also gone.
        try {
            (binding).sbAuto.visibility = View.GONE
            (binding).tvTextAuto.visibility = View.GONE
            if ((binding).flDownload.visibility == View.GONE) {
                (binding).llSb.visibility = View.GONE
                updateSbBg()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAudioButtonClick() {
        // Shows a loading state on the thumb, then resolves the previous narration for this scenic
        // and building.
        refreshPlayIv()
        val vod = AudioPlayManager.getPreAudio(this.id.toInt(), this.buildingId, this.parentScenicDetailBean, mScenicDetailBean)
        binding.audioPlayButtonThumb.update(AudioEvent.PLAY_LOADING, "", 0, 0)
        if (vod == null) return
        vod.parentId = this.id.toInt()
        vod.buildingId = this.buildingId
        mScenicDetailBean?.short_name?.let { vod.scenic_name = it }
        // Without continuous play, the single track is toggled. With it, the same URL already
        // loaded is toggled, and any other track starts a new list with this track first, followed
        // by the scenic's audio list.
        if (!SPUtil.getContinuouslyPlay(this, this.id.toInt())) {
            AudioPlayManager.playAudio(this, vod, "toggle")
        } else {  //连播
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.url != null && AudioService.mMediaPlayer.url == vod.audioUrl) {
                AudioPlayManager.playAudio(this, vod, "toggle", true)
            } else {
                val scenicAudioList =
                    AudioPlayManager.getScenicAudioList(mScenicDetailBean, this.id.toInt(), this.buildingId)
                scenicAudioList.add(0, vod)
                AudioPlayManager.playScenicAudioList(this, scenicAudioList)
            }
        }
    }

    fun refreshUnlockUI(){
        Log.i("refreshUnlockUI","refreshUnlockUI unlock=${unlock}")
        // Free scenics hide both pay bars and show the download button only when no offline
        // package exists and not in floor mode.
        if (isFreeScenic){
            binding.layoutPayBar.visibility = View.GONE //底部支付条
            binding.layoutPayBar1.visibility = View.GONE
            binding.sbSerialPlayDetail.visibility = View.VISIBLE
            binding.tvSerialPlayDetail.visibility = View.VISIBLE

            // 免费景区：若本地已下载离线包，隐藏下载按钮
            if (FileUtil.checkFile(id.toInt())) {
                Log.i("flDownload_hide", "#04 refreshUnlockUI 免费景区本地已有离线包 scenicId=${id}")
                binding.flDownload.gone()
            } else {
                binding.flDownload.visiable()
            }

            // 免费景区 isFloor 分支再处理
            if (isFloor) {
                Log.i("flDownload_hide", "#05 refreshUnlockUI 免费景区楼层模式 isFloor=true scenicId=${id}")
                binding.flDownload.gone()
            }
        }else{
            // Paid scenics keep the pay bars. Locked ones hide continuous play and downloads;
            // unlocked ones show downloads under the same package and floor rules.
            binding.layoutPayBar.visibility = View.VISIBLE //底部支付条
            binding.layoutPayBar1.visibility = View.VISIBLE
            updateLockBg(isUnlockScenic)
            if (!unlock){
                binding.sbSerialPlayDetail.visibility = View.GONE
                binding.tvSerialPlayDetail.visibility = View.GONE
                Log.i("flDownload_hide", "#06 refreshUnlockUI 付费景区未解锁 unlock=false scenicId=${id}")
                binding.flDownload.gone()
            }else{
                binding.sbSerialPlayDetail.visibility = View.VISIBLE
                binding.tvSerialPlayDetail.visibility = View.VISIBLE

                // 付费景区：已解锁，检查本地离线包
                if (FileUtil.checkFile(id.toInt())) {
                    Log.i("flDownload_hide", "#07 refreshUnlockUI 付费已解锁本地已有离线包 scenicId=${id}")
                    binding.flDownload.gone()
                } else {
                    binding.flDownload.visiable() // 已解锁但本地无包 → 显示下载按钮
                }

                // 付费景区 isFloor 分支再处理
                if (isFloor) {
                    Log.i("flDownload_hide", "#08 refreshUnlockUI 付费已解锁楼层模式 isFloor=true scenicId=${id}")
                    binding.flDownload.gone()
                }
            }
        }
    }

    open fun initHintDialog() {
        // Hint dialog for offline download. Confirm and cancel run the download animation only
        // when unlocked, with the type for downloading now or not. The empty callback hides the
        // download area.
        hintDownloadDialog = HintDownloadDialog(this,0,id.toInt())
        hintDownloadDialog?.setMapType(1)
        hintDownloadDialog?.setDialogInterface(object :
            HintDownloadDialog.DialogInterface {
            override fun confirm() {
                if (unlock){
                    binding.rlContentWrapper.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.rlContentWrapper.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation?.startAnimation()
                    downloadAnimation?.setDownloadType(DownloadAnimation.DOWNLOAD_NOW)
                }
            }
            override fun cancel() {
                if (unlock) {
                    binding.rlContentWrapper.downloadAnimationIV1.visibility = View.VISIBLE
                    binding.rlContentWrapper.downloadAnimationIV2.visibility = View.VISIBLE
                    downloadAnimation?.startAnimation()
                    downloadAnimation?.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
                }
            }

            override fun empty() {
                Log.i("ScenicDetailActivity", "没有离线包")
                binding.layoutDownload.gone()
            }
        })
    }

    private fun showAutoAiPopup() {
        // Checks the offline hint, then opens the AI entry once when the intent asked for it.
        checkShowHintDownDialog()
        if (autoShowAiPopup) {
            autoShowAiPopup = false
            binding.rlContentWrapper.ivRobot.performClick()
        }
    }

    fun checkShowHintDownDialog() {
        // Skipped when the package exists, the scenic is locked, or the page was entered through a
        // floor spot.
        if (FileUtil.checkFile(id.toInt())) return
        if (!unlock || is_enter_floor) return
        try {
            // The download record is queried off the UI thread. No record shows the hint; an
            // existing record shows its stored progress.
            Thread {
                ScenicZipDao.getInstance().queryByFileId("scenic", id.toInt()) {
                    Log.i(
                        "checkShowHintDownDialog",
                        "id=$id---downloadStatus=${it?.downloadStatus}"
                    )
                    ThreadUtils.runOnUiThread {
                        if (it == null) {
                            hintDownloadDialog?.checkShow()
                        } else {
                            Log.i("checkShowHintDownDialog", "id=$id---it.progress=${it.progress}")
                            setRoundProgress(it.progress.toFloat())
                        }
                    }
                }
            }.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun refData(){

        runOnUiThread {
            // Runs on the UI thread. An order makes the scenic unlocked, and a zero parent price
            // also unlocks it and marks it free. The unlock text always uses the parent's point
            // count.
            val scenicInfo = viewModel.getMap_scenic_order(id)
            isUnlockScenic = scenicInfo != null
            unlock = isUnlockScenic
            parentScenicDetailBean?.let {
                if (it.price.toFloat() == 0f) {
                    unlock = true
                    isFreeScenic = true
                }
                binding.tvUnlockText.text = "永久解锁全部${it.bpots_cnt}个讲解点"
                binding.tvUnlockText1.text = "永久解锁全部${it.bpots_cnt}个讲解点"
            }

            refreshUnlockUI()

            // Only unlocking is pushed to the manager; a scenic is never locked again here.
            if (unlock){
                scenicDetailManager?.setUnLock(true)
            }
            Log.i("ScenicDetail","unlock=${unlock}---id=${id}")
        }
    }

    fun showPayDialog(){
        // Login is required. Without an order, a scenic with share unlocking enabled and
        // is_guider_available 0 checks the share status first; every other case goes straight to
        // gotoPay.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        if (mScenicDetailBean == null) return
        if (!isUnlockScenic){
            if (isOpenShareUnlock()){
                if (mScenicDetailBean!!.is_guider_available==0){
                    LoadingDialog.DShow(this)
                    viewModel.getShareStatus(id.toInt())
                    return
                }
            }
            gotoPay()
        }else{
            gotoPay()
        }
    }

    fun gotoPay() {
        // The parent detail wins over the current building's detail. The route is given a login
        // callback.
        val bean = parentScenicDetailBean ?: mScenicDetailBean
        bean ?: return
        AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
            .withInt("smy_type", bean.is_open_settlement)
            .withInt("SMY_SCENIC_ID", bean.id)
            .withSerializable("smy_data", bean.new_goods)
            .navigation(this, LoginNavigationCallbackImpl())
        // The click is counted for official and unofficial scenics only.
        val map = HashMap<String, String>()
        map["name"] = "${bean.name}购买点击次数"
        if (isOfficial) {
            MobclickAgent.onEvent(this, "product_baobiao4", map)
        } else if (isUnOfficial) {
            MobclickAgent.onEvent(this, "product_baobiao5", map)
        }
    }

    fun initPoiUI() {
        mScenicDetailBean?.run {
            // POI tabs appear only when POIs exist; the route entry and its divider only when
            // routes exist.
            binding.rlContentWrapper.flPoi.visiable_has(markers.pois.size > 0)
            binding.rlContentWrapper.viewLine.visiable(routes.size > 0)
            binding.rlContentWrapper.layoutRouteMode.visiable(routes.size > 0)
            if (markers.pois.size > 0) {
                // An ObjectRef holds the list so the click listener below shares the same object.
                val pois = Ref.ObjectRef<ArrayList<MarkersBean.ScenicPoint>>()
                pois.element = ArrayList()
                // A narration entry with type -1 goes first, so tab 0 always means all narration
                // points.
                pois.element.add(
                    MarkersBean.ScenicPoint().apply {
                        name = "讲解"
                        isSelected = false
                        type = -1
                    }
                )
                markers?.pois?.let { pois.element.addAll(it) }

                binding.rlContentWrapper.rcPoi.adapter = mPoiAdapter

                // 默认选中第一条线路
                if (!routes.isNullOrEmpty()) {
                    // The first route is marked selected before the data is set.
                    routes[0].isSelected = true
                }

                mPoiAdapter.setNewData(pois.element)
                binding.rlContentWrapper.rcPoi.scrollToPosition(0)

                mPoiAdapter.setOnItemClickListener { adapter, view, position ->
                    onPoiItemClick(pois.element, adapter, position)
                }
            }

        }

    }

    // 景点类型标签点击：切换显示的景点类型并退出路线模式
    private fun onPoiItemClick(
        pois: ArrayList<MarkersBean.ScenicPoint>,
        adapter: BaseQuickAdapter<*, *>,
        i: Int
    ) {
        // Ignored during a route line animation or when the same tab is tapped. Otherwise it
        // leaves route mode, filters map points by the tab's type and moves the selection.
        if (MapNavigetePicture.isPolylineAnimating)
            return

        if (currentTabPosition == i)
            return

        currentTabPosition = i

        mapView?.map?.uiSettings?.setScrollGesturesEnabled(true)
        mapView?.map?.uiSettings?.setZoomGesturesEnabled(true)

        if (isRouteTab)
            iNavigatePicture?.resetRouteMarker();

        binding.llSwitch.visibility= View.INVISIBLE
        showAllSpots=false
        reverseOrder=false
        binding.routeIv.setImageResource(R.mipmap.ic_route_off)
        binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)
        SPUtils.getInstance().put("isRouteTab", false)
        isRouteTab=false
        binding.layoutAudioList.visibility= View.VISIBLE

        clearRoute();
        iNavigatePicture?.cutSpots(pois[i].type)
        for (index in pois.indices) {
            pois[index].isSelected = index == i
        }

        adapter.notifyDataSetChanged()
    }

    private fun initRouteLineExpandText(route: RouteBean) {
        with(binding){
            this.expandableText.text = route.content ?: ""
        }
    }

    fun initRoute() {
        // Marks the first route, fills the route list and builds its audio list.
        mScenicDetailBean?.let {
            if (!it.routes.isNullOrEmpty())
            {
                it.routes[0].isSelected= true
                binding.recyclerViewRoute.adapter = routeListAdapter
                routeListAdapter.setNewData(it.routes)
                routeListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View?,
                        position: Int
                    ) {
                        // A tap during a route animation stops all route lines and repeats itself
                        // 500 ms later.
                        if (MapNavigetePicture.isPolylineAnimating) {
                            (iNavigatePicture as MapNavigetePicture).stopAllRouteLine()
                            binding.recyclerViewRoute.postDelayed(Runnable {   routeListAdapter.setOnItemClick(view,position)
                            }, 500)

                            return
                        }
                        // Another route becomes selected, its text and audio list are rebuilt, the
                        // route toggles reset and the line is redrawn.
                        if (currentLinePosition == position)
                            return
                        for (index in it.routes.indices) {
                            it.routes[index].isSelected =  index == position
                        }
                        routeListAdapter.notifyDataSetChanged()
                        initRouteLineExpandText(it.routes[position])
                        currentLinePosition = position
                        showAllSpots=false
                        reverseOrder=false
                        binding.routeIv.setImageResource(R.mipmap.ic_route_off)
                        binding.startEndRouteIv.setImageResource(R.mipmap.ic_route_start_end_off)

                        setRouteAudioList(it.routes[position])

                        drawRoute(it.routes[position])
                    }
                })
                setRouteAudioList(it.routes[0])
            }
        }
    }

    fun drawRoute(route: RouteBean) {

        // The thread only posts the work back to the UI thread. The old route is removed before
        // the new one is added.
        val thread = Thread {
            ThreadUtils.runOnUiThread {
                currentRoute = route
                iNavigatePicture?.removeRoute()
                iNavigatePicture?.addRoute(route)
            }
        }
        thread.start()
    }

    fun clearRoute() {
        // Clears the route's node markers, then its line.
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute()
    }

    fun setRouteAudioList(route: RouteBean) {
        // The title row shows only when the route has a title.
        binding.llRoute.visiable(!route.title.isNullOrEmpty())
        binding.tvRouteTitle.text = route.title ?: ""
        // Spot matching runs off the UI thread. Only the results are posted back.
        val thread = Thread {
            mScenicDetailBean?.let {
                try {
                    val nodes = route.nodes
                    val spots = it.markers.spots
                    // The route's spots are rebuilt from scratch in node order, not spot order. For
                    // example, nodes "5","3" against spots 3,5 give [5,3].
                    val routeSpots = ArrayList<ScenicSpotsBean>()
                    for (node in nodes) {
                        for (bean in spots) {
                            if (bean.id.toString() == node.spot_id) {
                                routeSpots.add(bean)
                                break
                            }
                        }
                    }
                    val list = ArrayList<BroadCastPointBean>()
                    for (bean in routeSpots)
                        list.addAll(bean.broadcast_points)
                    // The route adapter lists the route spots' points in node order. It is set on
                    // the UI thread together with cur_route_spots. Failures leave the previous
                    // list in place.
                    val routeAdapter = SpotsRvAdapter(this@ScenicDetailActivity, !unlock, id.toInt(),
                        if (isFloor) buildingId else 0, true, it.short_name)
                    routeAdapter.setFrom(SpotsRvAdapter.FROM_SCENIC_DETAIL)
                    routeAdapter.setBeans(list)
                    routeAdapter.setRoute(route)
                    ThreadUtils.runOnUiThread {
                        cur_route_spots = routeSpots
                        adapterTmp = routeAdapter
                        binding.recyclerViewAudioRoute.adapter = adapterTmp
                    }
                } catch (e: Exception) {

                }
            }
        }
        thread.start()
    }

    fun decryptSpots(spots: List<ScenicSpotsBean>) {
        scenicDetailManager?.decryptSpots(spots);
    }

    internal fun onLocationClick() {
        // With GPS on, the location layer is attached and location starts. With GPS off, a dialog
        // offers the settings screen, and cancelling still starts location.
        val lm = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断GPS是否开启，未开启时提示用户去设置
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (systemLocationSource == null) {
                systemLocationSource = SystemLocationSource(this, 1000)
            }
            mapView?.map?.setLocationSource(systemLocationSource) //设置定位监听
            mapView?.map?.isMyLocationEnabled = true //开启定位图层
            mapView?.map?.setMyLocationStyle(myLocationStyle?.myLocationType(0)) //设置定位样式
            startLocation()
           
        } else {
            val commomDialog = CustomAlertDialog(this)
            commomDialog.setAlertContentText(R.string.open_gps)
            commomDialog.setConfirmText("确认")
            commomDialog.setCancelText("取消")
            commomDialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    // 跳转GPS设置界面
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    this@ScenicDetailActivity.startActivityForResult(intent, 4112)
                }

                override fun clickCancel() {
                    if (systemLocationSource == null) {
                        systemLocationSource = SystemLocationSource(this@ScenicDetailActivity, 1000)
                    }
                    mapView?.map?.setLocationSource(systemLocationSource) //设置定位监听
                    mapView?.map?.isMyLocationEnabled = true //开启定位图层
                    mapView?.map?.setMyLocationStyle(myLocationStyle?.myLocationType(0)) //设置定位样式
                    startLocation()
                }
            })
            commomDialog.show()
        }
    }

    private fun share() {
        // Shares only when the parent share info exists.
        if (shareInfoAll != null) {
            val shareDialog =
                ShareDialog(this, 301, getString(com.bratetra.course.R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    fun onSerialPlayChange() {
        // The stored setting decides the direction. Turning off clears the saved audio list and
        // tells AudioService continuous is false.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false,id.toInt())
            val intent = Intent(this, AudioService::class.java)
            MainMMKV.get().saveObject("smy_audio_list", null)
            intent.putExtra("continuous", false)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            // Turning on also turns auto narration off, since the two are kept exclusive.
            if (Checked){
                sb_autoChecked = false
                if(sb_autoChecked){
                    AMapManager.AutoGuide_by_user = 1
                }else{
                    AMapManager.AutoGuide_by_user = 0
                }
                switchButtonAction()
            }

            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true,id.toInt())
            val intent = Intent(this, AudioService::class.java)
            try {
                // Saves the current list's audio as JSON under smy_audio_list and asks
                // AudioService to refresh. Errors, such as a missing adapter, skip the saved list.
                val list = ArrayList<Any?>()
                list.addAll(
                    AudioPlayManager.getScenicAudioList(
                        adapter!!.beans as ArrayList<BroadCastPointBean?>, id.toInt(), 0, "", 0
                    )
                )
                MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(list))
            } catch (e: Exception) {
            }
            intent.putExtra("refresh", true)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }

  @SuppressLint("WrongConstant")
  fun showGuideModePopup() {
    // Mode entries: type 7 for AMap scenics, 6 always, 4 when qj_url is set, 5 when AR info
    // exists, and 8 when AI is enabled.
    binding.rlContentWrapper.tvGuideMode.setTextColor(R.color.color_1bc76f.toSmyColor(this))
    mScenicDetailBean?.run {
      val types = arrayListOf<InsideScenicBean>()
      if (map_type == 1) {
        types.add(InsideScenicBean().also {
          it.type = 7
          it.name = "自助讲解"
        })
      }
      types.add(InsideScenicBean().also {
        it.type = 6
        it.name = "列表导览"
      })
      if (!qj_url.isNullOrEmpty()){
        types.add(InsideScenicBean().also {
          it.type = 4
          it.name = "VR导览"
        })
      }
      this@ScenicDetailActivity.arBean?.run {
        types.add(InsideScenicBean().also {
          it.type = 5
          it.name = "AR导览"
        })
      }
      if (this@ScenicDetailActivity.is_ai_open == 1){
        types.add(InsideScenicBean().also {
          it.type = 8
          it.name = "AI导览"
        })
      }
      GuideModeScenicPopupWindow(
        this@ScenicDetailActivity,
        binding.rlContentWrapper.layoutGuideMode, types
      ).apply {
        scenic_id = this@ScenicDetailActivity.id
        onPopupAction = GuideModeMenuAction(this, this@ScenicDetailActivity)
      }.run {
        show()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(msg: AccountInfoBean?) {
    // Reacts only to a login that carries a token. While a WebActivity is open the page just
    // closes.
    msg ?: return
    msg.access_token ?: return
    if (WebActivity.isActivity) {
      finish()
      return
    }
    binding.rlContentWrapper.ivRobot.visiable(is_ai_open == 1)
    // Otherwise the page restarts with smy_from true, so getData takes the order-data path.
    intent.putExtra("smy_from", true)
    finish()
    startActivity(intent)
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(msg: UnzipBean) {
    Log.e("unzip", "${msg.current}:${msg.total}")

    // Fires when unzipping for this scenic completes, with current equal to a non-zero total.
    if (msg.scenicId == id.toInt()
      && msg.run { current != 0 && total != 0 && current == total }) {
      if (null == msg.path) {
        return
      }
      // For a secret.zip package, the page restarts 1 s later.
      if (msg.path!!.endsWith("secret.zip") ) {
        LoadingDialog.DDismiss()
        ThreadUtils.runOnUiThreadDelayed(
          {
            val intent = intent
            finish()
            startActivity(intent)
          }, 1000)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(msg: DownloadEvent) {
    // kudan files are ignored. Status 7 only shows a toast with the error code.
    if (msg.fileType == "kudan") {
      return
    }
    if (msg.status == 7) {
      ToastUtils.showLong("${msg.scenicName}-下载异常-${msg.errorCode}")
      return
    }
    val status = msg.status
    val scenicId = msg.id
    // Progress above 0 for this scenic or building switches to the progress view and updates the
    // hint dialog. Status 4 feeds an open progress dialog; status 5 completes it and hides the
    // round progress.
    if (scenicId == this.id.toInt() || scenicId == buildingId) {
      if (msg.progress > 0) {
        Log.i(
          "flDownload_hide",
          "#09 DownloadEvent progress=${msg.progress} status=${status} scenicId=${scenicId}"
        )
        binding.flDownload?.gone()
        binding.llwrapRoundProcess?.visiable()
        downloadProcess = msg.progress
        hintDownloadDialog?.apply {
          setZipProgress(msg.progress)
        }
        binding.gifDling.visibility = View.GONE

        if (status == 4) {
          if (mDownLoadProgressDialog?.isShowing == true) {
            mDownLoadProgressDialog?.setProgress(msg.progress)
          }
        }
        if (status == 5) {
          if (mDownLoadProgressDialog?.isShowing == true) {
            mDownLoadProgressDialog?.downloadComplete()
          }
          binding.llwrapRoundProcess.visibility = View.GONE
        }

        setRoundProgress(msg.progress)
      }
    }

    // Status 5 also closes the loading dialog while the AI popup shows.
    if (status == 5) {
      //下载完成隐藏loading View
      if (mScenicAiPopup?.isShow == true) {
        LoadingDialog.DDismiss()
      }
    }
  }

  open fun setRoundProgress(progress: Float) {
    try {
      binding.llwrapRoundProcess.visiable()
      binding.tvDownloadProgress.visibility = View.VISIBLE
      // Rounds to one decimal: 37.46 × 10 = 374.6, rounded to 375, gives 37.5. The text shows
      // 37.5%, while the bar and wave take 37.
      val p: Float = (progress * 10).roundToInt() / 10.0f
      binding.tvDownloadProgress.setText("$p" + "%")
      binding.progressBar.visibility = View.VISIBLE
      Log.i("flDownload_hide", "#10 setRoundProgress progress=${progress} scenicId=${id}")
      binding.flDownload?.gone()
      binding.progressBar.progress = progress.toInt()
      binding.waveLoadingView.setProgressValue(p.toInt())
      binding.waveLoadingView.setCenterTitle("$p" + "%")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  open fun onEventMainThread(event: ScenicSpotsBean) {
    // Handles arrival at a spot. Nothing happens before the service links or a parent exists, or
    // while the arrival dialog is open.
    if (!serviceLinked && parentScenicDetailBean == null){
      return
    }
    if (audioDialog?.isShowing == true){
      return
    }
    currentLocationSpotsBean = event
    val spotId = "${event.id}"
    // With the AI popup open, the spot name and questions are updated.
    if (mScenicAiPopup?.isShow == true && is_ai_open == 1) {
      mScenicAiPopup?.spotsName = event.name
      viewModel.get_scenic_ai_question(mScenicDetailBean?.id?:0, event.id, 1)
    }
    // In route mode the reached spot's line turns gray.
    if(isRouteTab){
      iNavigatePicture?.apply {
        drawGrayLine(spotId)
      }
    }
    // A spot not yet handled, with no player instance, auto-plays its first point and scrolls the
    // list to it.
    if (spotId !in autoGuidePlayedSpot && AudioService.mMediaPlayer == null) {
      XLog.e("spotId_play:preTipSpotId_play", "$spotId:$preTipSpotId")
      autoGuidePlayedSpot.add(spotId)
      BdTtsManager.getInstance().stopEngineBtnClicked()
      AudioPlayManager.play(this, "play", 0, id.toInt(), buildingId, mScenicDetailBean?.name,
        event.broadcast_points[0])
      adapter?.apply {
        val position = beans.indexOf(event.broadcast_points[0])
        Log.i("NewMarkerClickEvent", "position=$position")
        if (position >= 0) {
          binding.recyclerView.post {
            smoothScrollWithOffsetTo(binding.recyclerView, position)
          }
        }
      }
      return
    }
    // Otherwise the dialog asks first. Confirm plays and scrolls; both answers record the spot.
    audioDialog?.apply {
      setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
        override fun clickConfirm() {
          autoGuidePlayedSpot.add(spotId)
          mScenicDetailBean?.apply {
            BdTtsManager.getInstance().stopEngineBtnClicked()
            AudioPlayManager.play(
              this@ScenicDetailActivity, "play", 0, this@ScenicDetailActivity.id.toInt(),
              this@ScenicDetailActivity.buildingId,
              mScenicDetailBean?.name, event.broadcast_points[0]
            )
            this@ScenicDetailActivity.adapter?.apply {
              val position = beans.indexOf(event.broadcast_points[0])
              Log.i("NewMarkerClickEvent", "position=$position")
              if (position >= 0) {
                binding.recyclerView.post {
                  smoothScrollWithOffsetTo(binding.recyclerView, position)
                }
              }
            }
          }
        }

        override fun clickCancel() {
          autoGuidePlayedSpot.add(spotId)
        }
      })
    }
    // The prompt shows only for a new spot not yet handled. It vibrates for 600 ms unless the
    // dialog is already showing.
    if (preTipSpotId != spotId && spotId !in autoGuidePlayedSpot) {
      if (!audioDialog!!.isShowing) {
        val vib = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vib.vibrate(600)
      }
      preTipSpotId = spotId
      audioDialog?.show()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(event: LockSpotClickEvent) {
    // A locked spot tap opens payment only while this window is visible.
    if (window.decorView.visibility == View.VISIBLE) {
      showPayDialog()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  open fun onEvent(event: MusicPlayCompleteEvent) {
  }

  @SuppressLint("CheckResult")
  protected open fun addBigOverlay(dowmUrl: String) {
  }

  protected open fun addSmallOverlay() {
  }

  private fun refreshPlayIv() {
  }

  fun initHint() {
  }

  override fun onLocationChange(aMapLocation: AMapLocation?) {
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    Log.i("dispatchKeyEvent", "dispatchKeyEvent event.keyCode=${event.keyCode}")
    // For APP_VEST 7 or 1112, when activity_status is not 1 and AppUtil allows it, back exits the
    // whole app. Every other case uses the default handling.
    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
      if (BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 1112) {

        if (BaseApplicationOld.activity_status == "1") {
          return super.dispatchKeyEvent(event)
        } else {
          if (AppUtil.canExit(this)) {
            exit()
            return true
          }else{
            return super.dispatchKeyEvent(event)
          }
        }
      } else {
        return super.dispatchKeyEvent(event)
    }
    } else {
      return super.dispatchKeyEvent(event)
    }
  }

  open fun exit() {
    // Finishes every activity listed in BaseApplicationOld, then ends the process.
    for (activity1 in BaseApplicationOld.activityList) {
      activity1.finish()
    }
    System.exit(0)
  }

  override fun initVariableId(): Int = 0

  override fun isUpdateFont(): Boolean = true

  override fun isEventBusOn(): Boolean {
    return true
  }

  override fun enableFixAndroidBug5497(): Boolean {
    return false
  }

    class GotoPayAction(private val activity: ScenicDetailActivity):()->Unit {
        /**
         * Callback that opens payment.
         */
        override fun invoke() {
            activity.gotoPay()
        }
    }

    class HeightAction(private val activity: ScenicDetailActivity):(Int)->Unit {
        /**
         * Places the action columns above the AI popup. For example, with screen 2400, popup 900,
         * play bottom 1500, 10f.dp() as 30 and app bar 150, the offset is -180; play actions move
         * by -180 minus 55f.dp() and right actions by -180.
         */
        override fun invoke(height:Int) {
            val b = activity.binding
            b.playActions.post {
                val playToBottomHeight = b.playActions.bottom
                val offest = ScreenUtils.getScreenHeight() - height - playToBottomHeight - 10f.dp() - b.layoutAppbar.measuredHeight
                Log.i(
                    "onHeightAction",
                    "playToBottomHeight=$playToBottomHeight" + "---popupHeight=$height" + "--offest=$offest"
                )
                b.playActions.translationY = offest.toFloat() - 55f.dp()
                b.rightActions.translationY = offest.toFloat()
            }
        }
    }

    class SendRequestionAction(private val activity: ScenicDetailActivity):(String,Int)->Unit {
        /**
         * Sends the AI question with the current scenic id, or 0 before the detail loads.
         */
        override fun invoke(send_text:String,is_scenic:Int) {
            activity.viewModel.intendSearch(IntendSearchBody(send_text, (activity.mScenicDetailBean?.id ?: 0).toString(), is_scenic))
        }
    }

    class ShareUnlockAction(private val activity: ScenicDetailActivity):()->Unit {
        /**
         * Opens the share-unlock page for this scenic.
         */
        override fun invoke() {
            AppRouter.getInstance().build("/narration/path/ShareUnlockIndexActivity")
                .withInt("smy_id", activity.id.toInt())
                .navigation(activity)
        }
    }

    class StopSmyPlayAction(private val activity: ScenicDetailActivity):()->Unit {
        /**
         * Pauses narration when the AI starts speaking.
         */
        override fun invoke() {
            activity.aiTtsToStopSmyPlay()
        }
    }

    class SpotPopupAction(private val activity: ScenicDetailActivity):(IntendSearchSpot?)->Unit {
        /**
         * Opens the info window of the spot the AI named. A spot without a marker throws here.
         */
        override fun invoke(it:IntendSearchSpot?) {
            BaseApplicationOld.isMoveZoomMap = true
            val item = (activity.iNavigatePicture as MapNavigetePicture).getCurrentMarkerManager(it?.spot_id?.toString())
            Log.i("onSpotPopupAction","item?.poi?.isLock=${item?.poi?.isLock()}--unlock isUnLock=${item?.isUnLock()}--it?.spot_id=${it?.spot_id}")
            item!!.showMarkerInfoWindowOffset()
        }
    }

    class ShowAiPopupAction(private val activity: ScenicDetailActivity,private val inScenic: Ref.BooleanRef,
                            private val full: Boolean,private val fq: String?) :()->Unit {
        /**
         * Replaces any open AI popup with a new one wired to this page, copying cached questions,
         * history and the current spot name.
         */
        override fun invoke() {
            activity.mScenicAiPopup?.dismiss()
            activity.mScenicAiPopup = null
            activity.mScenicAiPopup = ScenicAiPopup(
                activity,
                activity.mScenicDetailBean,
                inScenic.element,
                activity.mapView,full
            ).apply {
                onSendRequestion = SendRequestionAction(this@ShowAiPopupAction.activity)
                onSpotPopupAction = SpotPopupAction(this@ShowAiPopupAction.activity)
                onStopSmyPlayAction = StopSmyPlayAction(this@ShowAiPopupAction.activity)
                onHeightAction = HeightAction(this@ShowAiPopupAction.activity)
            }
            activity.mScenicAiPopup?.questions = activity.questions
            activity.mScenicAiPopup?.historys = activity.historys
            if (activity.currentLocationSpotsBean!=null) {
                activity.mScenicAiPopup?.spotsName = activity.currentLocationSpotsBean?.name
            }

            EventBus.getDefault().post(MessageEvent(10030, true))
            // The popup lets touches reach the page below and stays open on outside taps, so the
            // map stays usable.
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .hasShadowBg(false).isDestroyOnDismiss(true).autoFocusEditText(false)
                .isClickThrough(true).isTouchThrough(true)
                .setPopupCallback(AiPopupCallback(activity,fq)).enableDrag(false).moveUpToKeyboard(true)
                .asCustom(activity.mScenicAiPopup).show()
        }
    }

    class AiPopupCallback(private val activity: ScenicDetailActivity,private val fq: String?) : SimpleCallback() {
        /**
         * While the popup shows, the list, switches and entries are hidden and the action columns
         * are detached. The first time, a full-screen mask shows; afterwards a preset question is
         * sent at once.
         */
        override fun onShow(popupView: BasePopupView?) {
            val b = activity.binding
            b.layoutAudioList.gone()
            b.layoutAutoGuideSwitch.gone()
            b.rlContentWrapper.llGuideMode.gone()
            b.rlContentWrapper.ivRobot.gone()
            EventBus.getDefault().post(MessageEvent(10030, true))
            activity.removeBehavior()
            if (!SPUtils.getInstance().getBoolean("smy_mask_scenic", false)) {
                XPopup.Builder(activity)
                    .setPopupCallback(PopupDismissCallback(fq, activity))
                    .asCustom(MuseumFullScreenPopup(activity, false)).show()
            } else {
                if (fq != null && fq.isNotEmpty()) {
                    activity.mScenicAiPopup?.onSendQuestion(fq, true)
                }
            }
        }

        /**
         * Dismissal resets TTS playback, restores the controls and the column behaviors, and posts
         * MessageEvent 10030 with false.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            BdTtsManager.getInstance().playNum = -1
            val b = activity.binding
            b.rightActions.translationY = 0f
            b.playActions.translationY = 0f
            b.layoutAutoGuideSwitch.visiable()
            b.layoutAudioList.visiable()
            b.rlContentWrapper.llGuideMode.visiable()
            b.rlContentWrapper.ivRobot.visiable(activity.is_ai_open==1)
            EventBus.getDefault().post(MessageEvent(10030, false))
            activity.addBehavior()
        }
    }

    /**
     * 分享解锁弹窗的“分享”：分享当前景区
     */
    class ShareActionListener(private val activity: ScenicDetailActivity) : () -> Unit {
        /**
         * Shares the current scenic from the share-unlock dialog.
         */
        override fun invoke() {
            activity.share()
        }
    }

    /**
     * 分享解锁弹窗的“直接购买”
     */
    class PayActionListener(private val activity: ScenicDetailActivity) : () -> Unit {
        /**
         * Opens payment from the share-unlock dialog.
         */
        override fun invoke() {
            activity.gotoPay()
        }
    }
}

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

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>()
    , AMap.OnMyLocationChangeListener, LocationService.Callback {
    internal var parentScenicDetailBean: ScenicDetailBean? = null
    var payManager: PayManager? = null
    protected var serviceLinked: Boolean = false
    private var currentFloor = 0
    private var isOfficial: Boolean = false
    private var isUnOfficial: Boolean = false
    var isFloor = false
    var buildingId = 0
    private var isZk: Boolean = false
    private var isUnlockScenic: Boolean = false
    private var mShareUnlockDialog: SmyDanmuDialog? = null
    protected var unlock: Boolean = false
    private var isFreeScenic: Boolean = false
    private var allData: ArrayList<BroadCastPointBean> = ArrayList()//所有景点
    private val broadCastPointBeans_search_result = ArrayList<BroadCastPointBean>()
    private val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()//必听景点
    private var locationCount = 0
    var is_ai_open = 0
    var isShowLongPlay = true
    private var autoShowAiPopup = false
    private var behavior: SmyBottomSheetBehavior<LinearLayout>? = null
    private var mapAutoGuide = false

    private var currentLinePosition: Int = 0

    var adapter: SpotsRvAdapter? = null//主列表
    private var adapterTmp: SpotsRvAdapter? = null
    private var cur_speed = 1.0f   //当前的播放速度

    private var popupWindowSpeed //速度的popupwindow
            : SpeedPopupWindow? = null
    protected var locationService: LocationService? = null
    private var currentTabPosition = 0
    var arBean: PassBean? = null
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null //当前选中路线
    var iNavigatePicture //导航状态监听逻辑
            : INavigatePicture? = null
    var isCleanMode = false
    private var guiderBeans //所有导览员的数据源
            : List<GuiderBean>? = null
    lateinit var list_speed_text: Array<String>
    private var isRefresh = false

    private var current_index = 2 //播放模式
    private var isRouteTab = false
    var isPlaying = false
    private var showAllSpots = false
    var mScenicDetailBean: ScenicDetailBean? = null
    private var floorBeen: List<FloorBean>? = null
    var currentLocationSpotsBean: ScenicSpotsBean? = null
    private var mSignStatusEntity: SignStatusEntity? = null
    protected var showPayDialog = false
    private var questionOk = false
    protected var mapView: MapView? = null
    protected var pageAlive = false

    private var myLocationStyle: MyLocationStyle? = null

    private var reverseOrder = false
    private var myclose = false

    private var outSize = false

    var shareInfoAll: ShareInfoAll? = null

    //ai导览
    private var mScenicAiPopup: ScenicAiPopup? = null
    private var audioDialog: CustomAlertDialog? = null
    var sb_autoChecked = false

    var mTagType: Int = 0 //默认0
    /**
     * Read lazily so the intent is consulted on first use, not during construction. Each extra
     * falls back to 0 or false when absent.
     */
    private val bspoitId by lazy { intent.getIntExtra("smy_bspot_id", 0) }
    private val fromLogin by lazy { intent.getBooleanExtra("smy_from", false) }
    private val fromDownloadPage by lazy { intent.getBooleanExtra("smy_from_download", false) }
    var id = ""
    protected var scenicDetailManager: ScenicDetailManager? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null
    private val floors = ArrayList<InsideScenicBean>()
    protected var scenicPrice //价格
            : String? = null
    internal var questions: List<Coupon>? = null
    internal var historys: List<Coupon>? = null
    protected var map_pic_dir: String = "" //地图的地址
    protected var map_pic_name: String = ""

    /**
     * Created on first access with this activity passed in.
     */
    val screenListener by lazy { ScreenListener(this) } //屏幕亮灭监听

    private val broadCastPoints = ArrayList<BroadCastPointBean>()

    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    private var mARDialog: SmyTipNewSmallDialog? = null
    var mGuideModePopupWindow: GuideModePopupWindow? = null
    var emptyView: ViewBinding? = null
    var downloadProcess = 0f
    private var pSpotId = 0
    /**
     * Paging starts at page 1 with a page size of 1000.
     */
    private var mPage = 1
    private var mSize = 1000

    protected override fun getBinding(): ActivityScenicDetail2Binding {
        return ActivityScenicDetail2Binding.inflate(layoutInflater)
    }

    /**
     * 动画
     */
    var downloadAnimation: DownloadAnimation? = null

    var Checked = false
    protected var clickLocation = false
    private var preTipSpotId = ""

    private val connection: ServiceConnection = object : ServiceConnection {

        // Runs once the LocationService binding is up. serviceLinked is set before branching so
        // startLocation() and checkShowHintDownDialog() already see the service as linked.
        // map_type 1 starts positioning at once; any other value, including a null detail bean,
        // goes to the download hint check instead.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast throws ClassCastException if the bound service returns a binder other than
            // LocationService.LocationBinder.
            locationService = (service as LocationService.LocationBinder)?.locationClient
            locationService?.addCallback(this@ScenicDetailActivity)
            locationService?.setInMap(true)
            // Passes whatever detail bean is loaded at bind time, which may still be null.
            locationService?.setScenicDetailBean(mScenicDetailBean)
            serviceLinked = true
            if (mScenicDetailBean?.map_type == 1) {
                startLocation()
            } else {
                checkShowHintDownDialog()
            }
            XLog.i("ScenicDetailActivity", "binderService onServiceConnected=" + mScenicDetailBean?.map_type)
        }

        // Android calls this only when the service connection is lost unexpectedly, not on a
        // normal unbind. Callbacks are cleared so the service stops calling into this activity.
        override fun onServiceDisconnected(name: ComponentName) {
            // 在Activity和Service断开绑定的时候触发
            serviceLinked = false
            locationService?.clearCallback()
            locationService?.setInMap(false)
            locationService = null
            XLog.i("ScenicDetailActivity", "binderService onServiceDisconnected")
        }
    }
    private val BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Shows a loading dialog and reloads the scenic detail for the current id and
                // buildingId.
                222 -> {
                    LoadingDialog.DShow(this@ScenicDetailActivity)
                    XLog.i("ycc", "getScenicDetail33333333333333")
                    viewModel.getScenicDetail(id, buildingId, null)
                }

                99 -> getData()

                // Passes the current unlock state each time the navigation picture is shown.
                9999 -> iNavigatePicture?.show(unlock)

                // Only resets clickLocation; nothing else happens for this code.
                77 -> {
                    clickLocation = false
                }

                66 -> loadTile()


            }
        }
    }
    private var systemLocationSource: SystemLocationSource? = null
    private var mArtTemplateType: ArtTemplateType? = null
    var smdownloadManager: SmdownloadManager? = null
    /**
     * Lazy because the adapter needs this activity as its context.
     */
    private val mPoiAdapter by lazy { PoiNewAdapter(this) }
    private var cur_route_spots: ArrayList<ScenicSpotsBean> = arrayListOf()

    private val routeListAdapter = RouteListAdapter(this)
    private var is_auto_guide = false
    private var is_enter_floor = false
    var hintDownloadDialog: HintDownloadDialog? = null

    private val autoGuidePlayedSpot = ArrayList<String>()

    /**
     * Returns the backing list itself, so changes made by callers change the activity's data.
     */
    fun getAllData(): ArrayList<BroadCastPointBean> {
        return allData
    }

    /**
     * Replaces the list reference; lists handed out earlier by getAllData() keep the old contents.
     */
    fun setAllData(allData: ArrayList<BroadCastPointBean>) {
        this.allData = allData
    }

    /**
     * Returns the live search-result list, not a copy.
     */
    fun getBroadCastPointBeans_search_result(): ArrayList<BroadCastPointBean> {
        return broadCastPointBeans_search_result
    }

    /**
     * Returns the live must-listen list, not a copy.
     */
    fun getBroadCastPointBeans_mustlisten(): ArrayList<BroadCastPointBean> {
        return broadCastPointBeans_mustlisten
    }

    /**
     * isOfficial and isUnOfficial are separate flags; this class never sets one from the other.
     */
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
}

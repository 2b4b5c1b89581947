package com.bratetra.narration.ui.activity

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.RecordPermissionDialog
import com.calberel.smy_basemodule.widght.dialog.ScenicGuideDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_basemodule.widght.sound.AWMp4ParserHelper
import com.calberel.smy_basemodule.widght.sound.RecordControlManager
import com.bratetra.basecomponet.common.bean.ClassDetailEntity
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.bean.StartRecordBean
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.basecomponet.common.bean.UserSignBean
import com.bratetra.basecomponet.common.view.widget.GuideModePopupWindow
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.ui.view.LiveBroadcastView
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.MemberListDialog
import com.tencent.teduboard.TEduBoardController
import java.util.Timer
import java.util.TimerTask

/**
 *
 * Description:导览模块
 *
 */
@Route(path = "/narration/path/ScenicGuideActivity")
class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    val TAG = "ScenicGuideActivity"
    private var isClickMember = false
    private lateinit var popupWindowSpeed: SpeedPopupWindow
    lateinit var list_speed_text: Array<String>
    var tv_speed: TextView? = null
    var tv_guide_text: TextView? = null
    var rc_poi: RecyclerView? = null
    private var cur_speed = 1f
    var isCleanMode = false
    private var mapAutoGuide = false
    private var parentScenicDetailBean: ScenicDetailBean? = null
    private var mOwnerId = 0
    private var isLook = true
    private var current_index = 1
    private val networkListener = object :NetworkUtils.OnNetworkStatusChangedListener{
        override fun onDisconnected() {
            showLowNetworkTips()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            // Being connected to a network does not prove the network is usable, so availability
            // is checked again off the main thread. The low-network tip appears only when that
            // check reports false.
            NetworkUtils.isAvailableAsync { b ->
                if (!b) {
                    showLowNetworkTips()
                }
            }
        }

    }

    //<editor-fold desc="定位相关配置">
    var mBDLocation: AMapLocation? = null

    /**
     * Built on first access rather than at construction, so creating the activity does not create
     * the location service.
     */
    private val locationService by lazy { SmyLocationService(this@ScenicGuideActivity, 60_000) }

    /**
     * 页面是否存活
     */
    protected var pageAlive = false
    private  val handler by lazy {MyHandler() }
    /**
     * Like startTimehandler, this binds to the looper of the thread that constructs the activity,
     * normally the main thread.
     */
    private val mHandler = Handler()

    /**
     * Each run forwards one tick to onRunTick with this activity.
     */
    private val mRun = Runnable { onRunTick(this@ScenicGuideActivity) }


    /**
     * Forwards each AMap location callback to onLocationUpdate with this activity.
     */
    private var mListener = AMapLocationListener {  aMapLocation -> onLocationUpdate(this@ScenicGuideActivity, aMapLocation) }

    /**
     * Read on first access and then cached. Later changes to the stored user info are not seen
     * through this property.
     */
    private val mUserInfo by lazy { User.getUserInfo() }

    private var clickLocation = false
    private var serviceLinked = false
    //</editor-fold desc="定位相关配置">
    private var pSpotId = 0
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var mItemPos = 0
    private var currentLinePosition = 0
    /**
     * Created during construction with the activity as its argument, before onCreate has run.
     */
    private val routeListAdapter = RouteListAdapter(this@ScenicGuideActivity)
    private var currentTabPosition = 0//当前tab位置
    private var isRouteTab = false
    private var reverseOrder = false
    private var mClassDetailEntity: ClassDetailEntity? = null
    private var mScenicGuideDialog: ScenicGuideDialog? = null
    var shareInfoAll: ShareInfoAll? = null
    var buildingId: Int = 0
    /**
     * 主要是用来区分点击切换导览还是自动切换导览  true：自动切换导览  false：点击切换
     */
    private var is_auto_guide = false
    var sb_autoChecked = false
    var mGuideModePopupWindow: GuideModePopupWindow? = null
    private var mTripDetailData: TripDetailData? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null


    protected var mRoomId: Int = 0
    var id = ""
    var schedule_id = ""
    var source_type = 0
    protected var unlock = false
    protected var scenicPrice: String? = null
    protected var showPayDialog = false

    //<editor-fold desc="录音相关配置">
    private var recordManager: RecordControlManager? = null
    /**
     * java.util.Timer starts its worker thread as soon as it is constructed. That thread therefore
     * exists from activity creation on, even if no task is ever scheduled.
     */
    private var timer = Timer("计时器")
    private var baseTimer: Long = 0
    private var timerStarted = false
    var isPlaying = false // 是否正在播放
    var mScenicDetailBean: ScenicDetailBean? = null
    private var mRecordPermissionDialog: RecordPermissionDialog? = null
    private var mAWMp4ParserHelper: AWMp4ParserHelper? = null
    private var audioDialog: CustomAlertDialog? = null
    //</editor-fold desc="录音相关配置">


    private var mStartRecordBean: StartRecordBean? = null
    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread. Every
     * message must carry a String in msg.obj. Any other type throws inside the try and is only
     * printed, so the label keeps its previous text.
     */
    private val startTimehandler = object: Handler(){
        override fun handleMessage(msg: Message) {
            try {
                // The lookup can return null when the current layout has no tv_recording_text. In
                // that case the message is dropped.
                if (findViewById<TextView>(R.id.tv_recording_text) != null) {
                    val view: TextView = findViewById(R.id.tv_recording_text)
                    view.text = msg.obj as String
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Both are lateinit. Reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textH5Id: String
    private lateinit var textH5Status: String


    var courseware_id: String? = ""
    var fromGuideCenter = false

    private var showAllSpots = false

    var isFloating = false
    var payManager: PayManager? = null
    private var is_enter_floor: Boolean = false
    private var uploadVideoUrl: String? = null
    private var timerTask: TimerTask? = null
    var mUserSignBean: UserSignBean? = null
    private var mSignStatusEntity: SignStatusEntity? = null
    var isUnOfficial = false
    var isOfficial = false
    protected var mapView: MapView? = null
    var iNavigatePicture: INavigatePicture? = null
    protected var scenicDetailManager: ScenicDetailManager? = null
    protected var map_pic_dir: String = ""
    protected var map_pic_name: String = ""
    var mCanUndo = false
    var mCanRedo = false
    var mHistroyDataSyncCompleted = false
    var iv_close: ImageView? = null
    var layout_signin: LinearLayout? = null
    var layout_course_ware: LinearLayout? = null
    var layout_course_ware_container: FrameLayout? = null
    private var mTimerTask: Timer? = null
    /**
     * 是否是直播间请老师(房主)
     * @default false
     */
    private var isTeacherInHere = false
    private var mGuideMemberBean: GuideMemberBean? = null
    private var mMemberDialog: MemberListDialog? = null
    private var guiderBeans: List<GuiderBean>? = null


    var live_broadcast_view: LiveBroadcastView? = null

    /**
     *
     * 自动加入已开始的离线课堂
     */
    private var isAutoJoinOfflinClass = false

    var adapter: SpotsRvAdapter? = null
    lateinit var adapterTmp: SpotsRvAdapter
    var isFloor = false
    private var floorBeen: List<FloorBean>? = null
    private val floors = ArrayList<String>()
    private var currentFloor = 0

    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var downloadAnimation: DownloadAnimation? = null
    var smdownloadManager: SmdownloadManager? = null
    var downloadProcess = 0f

    /**
     * 悬浮窗
     */
    private var suppressFloating = false

    private var lastClickTime: Long = 0

    var mIMlogin = false

    /**
     * 课件是否可以随意点击，防止误触一直点的问题
     */
    private var classWareClick: Boolean = false

    var mBoard: TEduBoardController? = null
    var mBoardContainer: FrameLayout? = null
    private var mClassRoomCreated = false
    var boardview: View? = null

    private var tipPop: BasePopupView? = null
    private var isOnlineModel = true
    /**
     * Evaluated once while the activity is constructed. Property initializers run in declaration
     * order, so mRoomId still holds its initial 0 here, giving a path ending in "/scenic/0".
     * Assigning mRoomId later does not change this string.
     */
    private val recordRootPath = PathUtils.getExternalAppFilesPath() + "/scenic/" + mRoomId
    private var isAudioAvailable = true

    /**
     * Inflates the view binding from this activity's layoutInflater.
     */
    override fun getBinding(): ActivityScenicGuideBinding {
        return ActivityScenicGuideBinding.inflate(layoutInflater)
    }

}

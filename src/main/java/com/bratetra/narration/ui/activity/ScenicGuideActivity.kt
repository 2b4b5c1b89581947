/*
 * Runs the guided tour screen for one scenic schedule. It loads scenic data through
 * NarrationVIewModel, builds either an AMap view or a picture-based map through
 * NavigatePictureBuilder, and shares the user's location as IM messages. For a teacher it also
 * handles narration recording, sign-in counts, the member list and switching between online and
 * offline modes. Setup runs from initParam (intent extras) to initView and initData, which
 * register listeners and LiveData observers; onResume posts message 99 to call getData until a
 * scenic bean exists, and the getScenicGuide result leads on to scenicdataLoadFinish. Shared flags
 * such as isOnlineModel, suppressFloating, timerStarted and classWareClick decide which path runs:
 * the floating whiteboard service, the classroom activities or the offline recorder. Incoming
 * V2TIM text messages carry MessageStringBean JSON, and its type field picks the action.
 */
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
import android.Manifest
import android.content.Intent
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.common.EventLogEnum
import com.calberel.smy_basemodule.ui.activity.TakeCameraPhotoActivity
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.uiframework.utils.WindowStatusUtils
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.ex.isTeacher
import com.bratetra.narration.viewmodel.NarrationFactory
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.service.StopServiceEvent
import com.calberel.smy_basemodule.ui.dialog.SmyLowNetworkTipDialog
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.ex.gone
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.talnotro.tencent.tic.demo.activities.TICClassMainActivity
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.utils.SoundPlayerUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.JoinAudioCompleteEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.ex.showDialogTip
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.talnotro.tencent.tic.core.IMManager
import com.talnotro.tencent.tic.core.TICClassroomOption
import com.talnotro.tencent.tic.demo.activities.TICClassOfflineActivity
import me.samlss.lighter.Lighter
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.parameter.MarginOffset
import me.samlss.lighter.shape.CircleShape
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import com.calberel.smy_comlibrary.arch.Resource.Status.ERROR
import com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import java.util.Arrays
import java.util.Objects
import kotlin.concurrent.timer
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.ClassComponentBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import kotlinx.android.synthetic.main.activity_scenic_guide.*
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.calberel.smy_basemodule.base.BaseActivitysManager
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.ClasssSwitchEvent
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadPictureParams
import com.calberel.smy_basemodule.service.FloatingWhiteBoardDisplayService
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.LocationConverter
import com.bratetra.basecomponet.common.eventbean.AddComponentEvent
import com.bratetra.basecomponet.common.eventbean.CloseWhiteBoardEvent
import com.bratetra.basecomponet.common.eventbean.ExitClassEvent
import com.bratetra.basecomponet.common.utils.data.FileUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.net.Uri
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.view.widget.adapter.PoiNewAdapter
import com.bratetra.basecomponet.mmkv.UserMMKV
import android.content.Context
import android.location.LocationManager
import com.calberel.smy_basemodule.entity.LocalRecordBean
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.ex.toJsonLists
import com.bratetra.ex.toSmyColor
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import com.zlw.main.recorderlib.utils.Logger
import java.text.DecimalFormat
import me.jessyan.autosize.AutoSize
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.calberel.smy_basemodule.entity.WhiteBoardFullNoStartActivity
import com.calberel.smy_basemodule.eventbus.eventbean.NetworkChangeEvent
import com.bratetra.narration.bean.VideoUploadBean

/**
 *
 * Description:导览模块
 *
 */
@Route(path = "/narration/path/ScenicGuideActivity")
class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    val TAG = "ScenicGuideActivity"
    /**
     * Set by the members button before requesting the sign count. The userSignBeanList observer
     * opens the member dialog once and clears it, and the 10 s polling timer in initData skips its
     * request while it is set.
     */
    private var isClickMember = false
    private lateinit var popupWindowSpeed: SpeedPopupWindow
    /**
     * Filled in initWbListener from R.array.popup_speed_texts. onPopUpClick parses the text before
     * "X" as a Float, so every entry must hold a number followed by "X"; for example "1.5X" gives
     * 1.5.
     */
    lateinit var list_speed_text: Array<String>
    var tv_speed: TextView? = null
    var tv_guide_text: TextView? = null
    var rc_poi: RecyclerView? = null
    /**
     * Last playback speed picked in the speed popup, parsed from the chosen entry of
     * list_speed_text.
     */
    private var cur_speed = 1f
    /**
     * Changed only by switchMode. When true, the app bar and top layout are hidden and layout_back
     * is shown.
     */
    var isCleanMode = false
    /**
     * Set when map_type is 1 (the AMap branch of scenicdataLoadFinish). While false, the
     * first-entry share flag for this scenic id is changed from "-1" to "1".
     */
    private var mapAutoGuide = false
    /**
     * Holds the first scenic bean loaded and keeps it when later reloads (such as floor changes)
     * replace mScenicDetailBean. Spot lock checks, share info, the tour map picture and the
     * picture-map builder read it.
     */
    private var parentScenicDetailBean: ScenicDetailBean? = null
    /**
     * Parsed from the "owner_id" extra and stays 0 if the parse fails. It is the target id given
     * to sendCustomMessage and is passed to the floating whiteboard service as a string.
     */
    private var mOwnerId = 0
    /**
     * True from onResume until onPause. showLowNetworkTips and startWhiteBoardService return early
     * while it is false, so no tip or overlay service starts for a page that is not on screen.
     */
    private var isLook = true
    /**
     * Index into list_speed_text of the speed in use; it starts at 1. onPopUpClick ignores a
     * choice equal to it, so picking the current speed again does not reset playback.
     */
    private var current_index = 1
    /**
     * Shows the low-network tip right away on disconnect. On connect it also checks availability
     * asynchronously and shows the tip only if that check fails. It is registered in initView and
     * unregistered in onDestroy.
     */
    private val networkListener = object :NetworkUtils.OnNetworkStatusChangedListener{
        override fun onDisconnected() {
            showLowNetworkTips()
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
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
     * Created on first use. binderService registers its location listener, startLocation starts it
     * (only with fine-location permission and when the scenic is not an online museum) and
     * onDestroy stops it.
     */
    internal val locationService by lazy { SmyLocationService(this@ScenicGuideActivity, 60_000) }

    /**
     * 页面是否存活
     */
    protected var pageAlive = false
    /**
     * Lazily created MyHandler. Its message codes are 9999 (show map), 222 (reload for the new
     * floor), 66 (reload tile after download), 77 (restart location) and 99 (getData).
     */
    private  val handler by lazy {MyHandler() }
    /**
     * Used only to post mRun three seconds after a ClasssSwitchEvent; onDestroy removes that
     * callback so it cannot run after the page is gone.
     */
    private val mHandler = Handler()

    /**
     * Each run shows the offline-class tip (fristOfflineDialogTips).
     */
    private val mRun = Runnable { fristOfflineDialogTips() }


    /**
     * Forwards each AMap location callback to onLocationChange.
     */
    private var mListener = AMapLocationListener {  aMapLocation -> onLocationChange(aMapLocation) }

    private val mUserInfo by lazy { UserInfoProvider() }

    /**
     * Set true by the locate button and passed to iNavigatePicture.locationChange so the map can
     * tell a user request from a periodic fix. Message 77 clears it.
     */
    private var clickLocation = false
    private var serviceLinked = false
    //</editor-fold desc="定位相关配置">
    private var pSpotId = 0
    /**
     * Set in initWbListener. SNAP_TO_START aligns the scroll target with the top of the list.
     */
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var mItemPos = 0
    private var currentLinePosition = 0
    private val routeListAdapter = RouteListAdapter(this@ScenicGuideActivity)
    /**
     * Selected index in the POI tab list. The back button closes the page only at index 0, and
     * initPoiUI ignores clicks on the tab that is already selected.
     */
    private var currentTabPosition = 0//当前tab位置
    /**
     * True while the route tab (type 222) is shown. Clicking it again does not redraw the route;
     * switching to another tab clears it and the stored "isRouteTab" preference.
     */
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
    /**
     * Set true by the auto-navigate listener of MapNavigetePicture in the AMap branch of
     * scenicdataLoadFinish.
     */
    var sb_autoChecked = false
    var mGuideModePopupWindow: GuideModePopupWindow? = null
    private var mTripDetailData: TripDetailData? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null


    /**
     * Parsed from the "room_id" extra; a missing or non-numeric value leaves it at 0. It is the IM
     * classroom id, the key suffix of the stored record start time and part of the wav path used
     * after merging.
     */
    protected var mRoomId: Int = 0
    /**
     * Scenic id from the "id" extra, copied into id_2. scenicdataLoadFinish passes it to
     * Integer.parseInt, so it must be numeric by then.
     */
    var id = ""
    var schedule_id = ""
    var source_type = 0
    protected var unlock = false
    protected var scenicPrice: String? = null
    protected var showPayDialog = false

    //<editor-fold desc="录音相关配置">
    private var recordManager: RecordControlManager? = null
    /**
     * One shared Timer for startTimer's ticks. timerTask is scheduled on it, stopRecording cancels
     * only the task, and onDestroy cancels the whole Timer.
     */
    private var timer = Timer("计时器")
    /**
     * Epoch milliseconds at which recording began. startTimer restores it from ScenicMMKV key
     * "RecordTime_<roomId>", so elapsed time carries on after the activity is recreated.
     */
    private var baseTimer: Long = 0
    /**
     * Stops startTimer and startStudentTimer from scheduling twice. stopRecording clears it.
     * doPlay starts the offline recorder only while it is set, and onlineInit turns audio capture
     * back on only while it is set.
     */
    private var timerStarted = false
    var isPlaying = false // 是否正在播放
    var mScenicDetailBean: ScenicDetailBean? = null
    private var mRecordPermissionDialog: RecordPermissionDialog? = null
    private var mAWMp4ParserHelper: AWMp4ParserHelper? = null
    private var audioDialog: CustomAlertDialog? = null
    //</editor-fold desc="录音相关配置">


    private var mStartRecordBean: StartRecordBean? = null
    /**
     * Receives "HH:MM:SS" strings from timer threads and writes them into tv_recording_text on the
     * thread this handler was created on. Any lookup or cast failure is only printed.
     */
    private val startTimehandler = object: Handler(){
        override fun handleMessage(msg: Message) {
            try {
                if (findViewById<TextView>(R.id.tv_recording_text) != null) {
                    val view: TextView = findViewById(R.id.tv_recording_text)
                    view.text = msg.obj as String
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private lateinit var textH5Id: String
    private lateinit var textH5Status: String


    var courseware_id: String? = ""
    /**
     * From the "fromGuideCenter" extra. When true, the members, record and mode controls are
     * hidden, showLowNetworkTips and updateScenicUI return early, and classroom creation goes
     * straight to TICClassMainActivity instead of joinClass.
     */
    var fromGuideCenter = false

    private var showAllSpots = false

    var isFloating = false
    var payManager: PayManager? = null
    /**
     * Set when the scenic has enter_spot_id > 0. It makes the floor search take the first
     * building's first floor when buildingId is 0, and it closes the page once a matching floor is
     * found.
     */
    private var is_enter_floor: Boolean = false
    private var uploadVideoUrl: String? = null
    /**
     * Tick task of the recording timer. stopRecording cancels it and sets it to null; the next
     * startTimer makes a new one.
     */
    private var timerTask: TimerTask? = null
    /**
     * IM user signature from get_user_sign. onLoginClick returns while it is null, and the
     * classroom launchers pass its sign as "USER_SIG".
     */
    var mUserSignBean: UserSignBean? = null
    /**
     * Time window from getSignStatus. can_start_time and explain_end_time are multiplied by 1000
     * before comparing with System.currentTimeMillis, so they are in seconds; for example
     * 1700000000 becomes 1700000000000 ms.
     */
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
    /**
     * Polling timer for the sign count, created in initData for teachers only and cancelled in
     * onDestroy.
     */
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
    /**
     * From the "isFloor" extra. It makes scenicdataLoadFinish reload the guide once a floor
     * matches, and it is needed before the floor wheel is shown.
     */
    var isFloor = false
    /**
     * Floors of the building found in scenicdataLoadFinish. floors holds their names in the same
     * order, so a WheelView index also indexes this list.
     */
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

    /**
     * Time of the last ACTION_UP on the animation indicator, used to detect a second tap within
     * 300 ms.
     */
    private var lastClickTime: Long = 0

    /**
     * Set by the sign-in button when isTeacherInHere is true. While set, onlineInit skips getData.
     */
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
    /**
     * From the "smy_online" extra. initView overrides it for teachers with the stored
     * "smy_online_status", and it changes only through onlineInit and offlineInit. Offline mode
     * switches off member lists, IM classroom entry and online audio capture, and enables the MP3
     * recorder.
     */
    private var isOnlineModel = true
    private val recordRootPath = PathUtils.getExternalAppFilesPath() + "/scenic/" + mRoomId
    private var isAudioAvailable = true
    private var mMsgListener: V2TIMAdvancedMsgListener? = null

    override fun getBinding(): ActivityScenicGuideBinding {
        return ActivityScenicGuideBinding.inflate(layoutInflater)
    }


    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the
     * getViewModel() calls below and the viewModel property point at one model.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this,
                NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    /**
     * Wires the camera, locate, back, floor wheel, sign-in and courseware controls, creates the
     * hidden MapView and sets the top layout margin. initView calls it before any code that reads
     * mapView, rc_poi or layout_signin.
     */
    private fun initWbListener() {
        findViewById<FrameLayout>(R.id.cameraFl).setOnClickListener {
            // Only after CAMERA is granted: visitors get a log event, then TakeCameraPhotoActivity
            // opens with request code 3. onActivityResult reads its "photos" list and uploads it
            // to the album.
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback { isAllGranted, _, _, _ ->
                        if (isAllGranted) {
                            if (!isTeacher()){
                                viewModel.setGoldSayLog(EventLogEnum.EVENT_LOG_USER_CLICK_PHOTO.id, mRoomId.toString(), "游客${mUserInfo?.member_data?.nick_name?:"未知"}点击拍照")
                            }
                            val intent = Intent(this, TakeCameraPhotoActivity::class.java)
                            intent.putExtra("commitContent", "上传到我的相片")
                            startActivityForResult(intent, 3)
                        }
                    }
                    .request()
        }



        // Resets the static animating flag and the stored route-tab flag. A stale true flag would
        // block tab switches in initPoiUI.
        MapNavigetePicture.isPolylineAnimating = false
        SPUtils.getInstance().put("isRouteTab", false)
        smoothScroller = (object: LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        })
        // For APP_VEST 7 or 8, the back image shows only while activity_status is "1"; it is set
        // to INVISIBLE otherwise, so it keeps its layout space.
        if (BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 8) {
            if ("1" == BaseApplicationOld.activity_status) {
                findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
            } else{
                findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
            }
        }
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolBar), true)

        payManager = PayManager(this)
        // isOfficial is checked first, so when both extras are true only setOfficial is applied.
        if (isOfficial) {
            payManager!!.setOfficial(true)
        } else if (isUnOfficial) {
            payManager!!.setUnOfficial(true)
        }
        val list_speed_text = resources.getStringArray(R.array.popup_speed_texts)
        this.list_speed_text = list_speed_text

        // The MapView is built in code, given onCreate(null) and placed at index 0 of
        // mainContentWrapper so the other children draw above it. It stays hidden until
        // scenicdataLoadFinish picks the AMap branch (map_type 1).
        mapView = MapView(this)
        mapView?.onCreate(null)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.mainContentWrapper).addView(mapView, 0, params)
        mapView?.visibility = View.GONE


        // 地图加载完成后，地图可见时移动到景区中心
        mapView?.map?.setOnMapLoadedListener {
            LogUtils.i("地图加载完成")
            mapView?.let {
                // Recenters only when the map is visible and scenic data is present. The move is
                // repeated with another invalidate 100 ms after a post, so the camera is applied
                // again once the first draw has run.
                if (it.visibility == View.VISIBLE){
                    mScenicDetailBean?.let { scenicDetail ->
                        mapView?.let {
                            mapView?.map?.let { aMap ->
                                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                        LatLng(scenicDetail.lat, scenicDetail.lng), scenicDetail.zoom)
                                aMap.moveCamera(cameraUpdate)
                                mapView?.post {
                                    mapView?.invalidate()//刷新地图
                                    mapView?.postDelayed({ mapView?.invalidate()
                                        aMap.moveCamera(cameraUpdate)
                                    }, 100)
                                }
                            }
                        }
                    }

                }
            }
        }



        findViewById<FrameLayout>(R.id.layout_locate).setOnClickListener {
            // calculateLineDistance gives meters. Example: with location_radius 2000 the limit is
            // 5000 m, so a user 6000 m away gets the out-of-range toast and the map recenters,
            // while 4000 m sets clickLocate true. Either way clickLocation is set and
            // onLocationClick runs.
            if (mBDLocation != null && mScenicDetailBean != null) {
                val center = mScenicDetailBean!!.center_point
                val distance = AMapUtils.calculateLineDistance(LatLng(mBDLocation!!.latitude, mBDLocation!!.longitude),
                        LatLng(center.center_lat, center.center_lng))
                //用户位置和当前景区的中心点的距离大于中心点的定位半径加3000
                if (distance > center.location_radius + 3000) {
                    Constants.clickLocate = false
                    ToastUtils.showShort("您不在景区范围内")
                    iNavigatePicture?.moveScenicCenter()
                } else {
                    Constants.clickLocate = true
                }
            }
            clickLocation = true
            onLocationClick()
        }

        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener {
            // Index 0 is the first POI tab (the route tab when a tour route exists); only there
            // does back close the page.
            if (currentTabPosition == 0) {
                finish()
            } else {
                switchMode()
                // After 500 ms the tab is checked again and a second switch is made only if the
                // page is still in clean mode, so one press leaves clean mode without re-entering
                // it, and finishing waits for the next press.
                rc_poi?.postDelayed({
                    if (currentTabPosition == 0) {
                        finish()
                    } else {
                        if (isCleanMode) switchMode()
                    }
                }, 500)
            }
        }
        smdownloadManager = SmdownloadManager(this)
        rc_poi = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.rc_poi)
        findViewById<WheelView>(R.id.wheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun selecting(id: Int, text: String?) {

            }

            // A new floor index sets buildingId from floorBeen and sends message 222, which shows
            // the loading dialog and requests the guide again. Choosing the current floor only
            // resets the wheel. floorBeen is filled by scenicdataLoadFinish, which also fills the
            // wheel.
            override fun endSelect(id: Int, text: String?) {
                if (currentFloor != id) {
                    currentFloor = id
                    buildingId = floorBeen!![id].scenic_id
                    val msg = Message.obtain()
                    msg.what = 222
                    XLog.i("ycc", "gowlelsog==" + buildingId)
                    handler.sendMessageDelayed(msg, 0)
                } else {
                    findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
                }
            }
        })

        layout_signin = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_signin)
        layout_signin?.setOnClickListener{
            // When isTeacherInHere is set, the button only sets mIMlogin and does not sign in.
            if (isTeacherInHere){
                mIMlogin = true
            } else {
                onSignClick()
            }
        }

        layout_course_ware = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_course_ware)
        layout_course_ware_container = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_course_ware_container)
        live_broadcast_view = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.live_broadcast_view)

        // Clears the courseware click flag 3 s after setup. A long press or any touch also clears
        // it. Because the touch listener returns false, the click listener still runs after the
        // touch and sets the flag to true, so only a completed click leaves it set.
        layout_course_ware?.postDelayed({
            classWareClick = false
        },3000)
        layout_course_ware?.setOnClickListener{
            classWareClick = true
        }
        layout_course_ware?.setOnLongClickListener {
            classWareClick = false
            true
        }
        layout_course_ware?.setOnTouchListener { v, event ->
            classWareClick = false
            false
        }

        audioDialog = CustomAlertDialog(this)
        audioDialog?.setCanceledOnTouchOutside(false)

        // Top margin is the measured app bar height plus the status bar. If the app bar height is
        // 0, it uses 44 dp on tablets or 56 dp on phones; for example 56 dp at density 3 is 168
        // px, plus a 72 px status bar gives 240 px.
        val p:ConstraintLayout.LayoutParams = findViewById<LinearLayout>(R.id.top_layout).layoutParams  as ConstraintLayout.LayoutParams
        if (findViewById<AppBarLayout>(R.id.layout_appbar).height !=0){
            p.topMargin = findViewById<AppBarLayout>(R.id.layout_appbar).height + WindowStatusUtils.getStatusBarHeight2(this)
        } else {
            if (DeviceUtils.isTablet()){
                LogUtils.i("isTablet:  ----------")
                p.topMargin = DisplayUtil.dip2px(this, 44f) +WindowStatusUtils.getStatusBarHeight2(this)
            } else {
                p.topMargin = DisplayUtil.dip2px(this, 56f) +WindowStatusUtils.getStatusBarHeight2(this)
            }
        }
        layout_course_ware?.visibility = View.VISIBLE

        // Toggles between online and offline: online mode goes through fristOfflineDialogTips, and
        // offline mode goes to onlineInit.
        findViewById<ConstraintLayout>(R.id.cl_model).setOnClickListener { onModelSwitchClick() }
    }

    fun getNetworkListener(): NetworkUtils.OnNetworkStatusChangedListener = networkListener

    /**
     * Shows the tip only for a teacher in online mode, not from the guide center, while the page
     * is visible, and only when SP key "LowNetwork<schedule_id>" is not true. Confirming goes
     * through fristOfflineDialogTips into offline mode.
     */
    fun showLowNetworkTips() {
        if (!isOnlineModel) {
            return
        }
        if (!isTeacher()) {
            return
        }
        if (fromGuideCenter) {
            return
        }
        if (!isLook) {
            return
        }
        if (SPUtils.getInstance().getBoolean("LowNetwork$schedule_id", false)) {
            XLog.i("showLowNetworkTips", "本次行程不在提示")
            return
        }

        val smyLowNetworkTipDialog =
            SmyLowNetworkTipDialog(this, schedule_id, null, "切换", "暂不切换")
        smyLowNetworkTipDialog.onConfirm = {
            fristOfflineDialogTips()
        }
        smyLowNetworkTipDialog.show()
    }

    /**
     * Order matters. The network listener and Constants.isTeacher come first, because
     * initWbListener and the role branches read the role. initRecord runs before initObserver. A
     * teacher's stored online flag is then restored, and the IM listener is registered last.
     */
    override fun initView() {

        //网络监听
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)

        try {
            // Constants.isTeacher is a shared static read by the role branches here, by
            // fristOfflineTips, onClassWareEntered, onlineInit and offlineInit. If isTeacher()
            // throws, it keeps its earlier value.
            Constants.isTeacher = isTeacher()
        } catch (e: Exception) {
        }

        // 初始化白板监听
        initWbListener()

        if (Constants.isTeacher) {
            layout_signin?.visibility = View.GONE

            findViewById<FrameLayout>(R.id.layout_members).visiable()

            findViewById<FrameLayout>(R.id.layout_record).visiable()

            findViewById<TextView>(R.id.tv_status_guide).visiable()

            //导游进来才显示上下线那套
            findViewById<ConstraintLayout>(R.id.cl_model).visiable()
            //隐藏摄像头
            findViewById<FrameLayout>(R.id.cameraFl).gone()

        } else {
            //统计学生进入
            viewModel.setGoldSayLog(
                EventLogEnum.EVENT_LOG_JOIN_SHOW_SPACE.id,
                mRoomId.toString(),
                "游客${mUserInfo?.member_data?.nick_name ?: "未知"}进入演示空间"
            )
            //隐藏上下线切换
            findViewById<ConstraintLayout>(R.id.cl_model).gone()
            //隐藏人数头像
            findViewById<FrameLayout>(R.id.layout_members).gone()
            //隐藏校内语音
            findViewById<FrameLayout>(R.id.layout_record).gone()

            findViewById<TextView>(R.id.tv_status_guide).gone()

        }

        findViewById<FrameLayout>(R.id.layout_record)?.setOnClickListener(View.OnClickListener {
            // Needs RECORD_AUDIO, then mSignStatusEntity; without either nothing records. Before
            // can_start_time the "not yet" dialog shows. While the status reads "进行中", a press
            // shows a stop dialog, chosen by whether explain_end_time has passed; otherwise
            // doRecord starts or stops.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showRecordPermissionDialog()
                return@OnClickListener
            }
            val statusEntity = mSignStatusEntity
            statusEntity?.let {
                val currentTime = System.currentTimeMillis()

                if (currentTime >= it.can_start_time.toLong() * 1000) {
                    if ("进行中".equals(findViewById<TextView>(R.id.tv_status_guide)?.text?.toString())) {
                        if (currentTime < it.explain_end_time * 1000) {
                            showNoTimeEndYetDialog(it.explain_hour)
                        } else {
                            showYesTimeEndYetDialog("")
                        }
                        return@OnClickListener
                    }
                    doRecord()
                } else {
                    showNoTimeYetDialog(it.txt_ahead_time)
                }
            }
        })

        // initRecord sets up the offline recorder and the record icon before any record click or a
        // getSignStatus result can call doRecord.
        initRecord()

        if (fromGuideCenter) {
            findViewById<FrameLayout>(R.id.layout_members).visibility = View.GONE
            findViewById<FrameLayout>(R.id.layout_record)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_model).gone()
        }

        initObserver()
        if (Constants.isTeacher) {
            // A teacher's last mode is kept in SP "smy_online_status", so offline mode survives a
            // restart and goes straight to offlineInit. In online mode, a disconnected network or
            // a failed availability check shows the low-network tip.
            isOnlineModel = SPUtils.getInstance().getBoolean("smy_online_status", true)
            if (!isOnlineModel) {
                //离线状态直接进入离线模式
                offlineInit()
            } else {
                if (NetworkUtils.isConnected()) {
                    NetworkUtils.isAvailableAsync {
                        if (!it) {
                            //网络异常也进行一个提示
                            showLowNetworkTips()
                        }
                    }
                } else {
                    //网络异常也进行一个提示
                    showLowNetworkTips()
                }
            }
        }

        //消息监听
        mMsgListener = object : V2TIMAdvancedMsgListener() {
            // Only text elements are read. Their text is parsed as MessageStringBean JSON, and any
            // parse or handling exception is swallowed, so an unrelated text message does nothing.
            // Image, sound, video, file and custom elements are ignored.
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                msg?.let {
                    Log.i("onRecvNewMessage", "data=${it.toJson()}")
                    Log.i("onRecvNewMessage", "it.elemType=${it.elemType}")
                    when (it.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            try {
                                val dataString = it.textElem.text
                                Log.i("onTICRecvGroupText", "dataString=$dataString")

                                val messageContent = Gson().fromJson(
                                    dataString,
                                    MessageStringBean::class.java
                                )
                                //根据内容展示在地图上
                                when {
                                    // Student positions sent through sendLocation become map
                                    // markers only on the teacher's device.
                                    messageContent.type == "location" -> {
                                        if (isTeacher()) {
                                            iNavigatePicture?.addStudentMarker(messageContent)
                                        }
                                    }
                                    // Adds one to the local sign count on each "signIn" message,
                                    // then shows the new count. The count changes only when the
                                    // member list is already loaded.
                                    messageContent.type == "signIn" -> {
                                        mGuideMemberBean?.list?.member?.let { person ->
                                            person.is_sign_count = mGuideMemberBean?.list?.member?.is_sign_count!! + 1
                                        }
                                        findViewById<TextView>(R.id.signPeopleSizeTv).text =
                                            mGuideMemberBean?.list?.member?.is_sign_count.toString()
                                    }
                                    // Re-posts the component as RefreshOrientationEvent.
                                    // Constants.isVideoComponent is set by whether the raw text
                                    // contains "board-video".
                                    messageContent.type == "orientation" -> {
                                        EventBus.getDefault().post(
                                            RefreshOrientationEvent().apply {
                                                bean = messageContent.bean
                                            })
                                        com.calberel.smy_basemodule.common.Constants.isVideoComponent =
                                            dataString?.contains("board-video")!!
                                    }
                                    // On API 23+ it starts the floating whiteboard service unless
                                    // TICClassMainActivity reports its whiteboard already started;
                                    // startWhiteBoardService has further guards.
                                    messageContent.type == "whiteBoard" -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                            if (!TICClassMainActivity.whiteStarted) {
                                                startWhiteBoardService()
                                            }
                                        }
                                    }
                                    messageContent.type == "closeWhiteBoard" -> {
                                        EventBus.getDefault().post(StopServiceEvent())
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            //图片不作处理
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            //语音不作处理
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                            //视频不做处理
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                            //文件不做处理
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        }
                    }
                }
            }
        }
        // Removed again in onDestroy with the same listener object.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener)
    }

    private fun clickFirstPoi() {
        // Clicks the first child view attached to rc_poi, not the first item of the adapter.
        rc_poi?.getChildAt(0)?.performClick()
    }

    private fun onSignClick() {
        // Does nothing until sign status has loaded. The request goes out only after
        // can_start_time; the result is handled by the sign observer in initData.
        mSignStatusEntity?.let {
            if (System.currentTimeMillis() >= it.can_start_time.toLong() * 1000) {
                viewModel.sign(schedule_id)
                return
            }
            showNoTimeYetDialog(it.txt_ahead_time)
        }
    }

    private fun onClassWareEntered() {
        // Offline: opens the local classroom only if the H5 files exist. Otherwise it requests the
        // resource list, and the mGoldSayLocalDto observer downloads the first type-2 entry.
        // Online: a connection is required.
        if (!isOnlineModel) {
            if (DownloadUtils.isExistLocalH5()) {
                suppressFloating = true
                offlineClassRoom()
                EventBus.getDefault().post(StopServiceEvent())
            } else {
                showToast("缺少离线文件")
                viewModel.getGoldSayDownloadResources()
            }
            return
        }

        if (!NetUtils.isConnected()) {
            showToast("网络已断开")
            return
        }

        try {
            if (Constants.isTeacher) {
                viewModel.setGoldSayLog(1, schedule_id)
            } else {
                viewModel.setGoldSayLog(
                    EventLogEnum.EVENT_LOG_USER_CLICK_COURSE.id,
                    mRoomId.toString(),
                    "游客${mUserInfo?.member_data?.nick_name ?: "未知"}点击课件"
                )
                // Visitors may open courseware only inside [can_start_time, explain_end_time],
                // both seconds times 1000. Outside that window it shows a toast and returns.
                mSignStatusEntity?.let {
                    val currentTime = System.currentTimeMillis()
                    //在直播后才允许点击
                    if (currentTime < it.can_start_time.toLong() * 1000 || currentTime > it.explain_end_time.toLong() * 1000) {
                        ToastUtils.showLong("导游老师开始讲解了，课件才会同步给您一起鉴赏")
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //online Is true
        suppressFloating = true
        EventBus.getDefault().post(StopServiceEvent())
        onClassWareClick()

    }

    private fun startLiveAndWhiteBoard() {
        // 开启直播动画
        startLiveBroadcastAnimation()

        // 开启白板服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startWhiteBoardService()
        }
    }

    // 长按切换直播动画
    private fun onAnimationIndicatorLongClick(): Boolean {
        // The toast reflects the state after toggling, so it reads "on" when the animation has
        // just started.
        toggleLiveBroadcastAnimation()
        val message = if (isLiveBroadcastAnimating()) {
            "直播动画已开启"
        } else {
            "直播动画已关闭"
        }
        showToast(message)
        return true
    }

    // 按下时触发点击，抬起时检测双击并测试动画
    private fun onAnimationIndicatorTouch(view: View, event: MotionEvent): Boolean {
        // Returns false so other handlers still get the event. ACTION_DOWN fires performClick. Two
        // ACTION_UPs less than 300 ms apart, for example 250 ms, count as a double tap and run the
        // 5-second test animation.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.performClick()
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    // 双击事件，测试动画
                    testLiveBroadcastAnimation()
                    showToast("测试直播动画效果")
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        return false
    }

    //上下线切换
    private fun onModelSwitchClick() {
        if (isOnlineModel) {
            fristOfflineDialogTips()
        } else {
            onlineInit()
        }
    }

    fun getMMemberDialog(): MemberListDialog? {
        return mMemberDialog
    }

    fun setMMemberDialog(mMemberDialog: MemberListDialog?) {
        this.mMemberDialog = mMemberDialog
    }

    private fun initObserver() {
        // Code 1 from the album upload request is treated as success.
        viewModel.user_photo_add2.observe(this, { it ->
            when (it.code) {
                1 -> {
                    ToastUtils.showShort("相片上传成功")
                }
            }
        })

        viewModel.userSignBeanList.observe(this, {
            // A SUCCESS result needs data to be present. It updates the member bean's sign count,
            // opens the member dialog once if the members button asked for it, and reloads the
            // member list when the count is above zero. The visible count is updated even before
            // the member bean has loaded.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val it = it.data
                    val sign_count = it!!.sign_count
                    val guideMemberBean = mGuideMemberBean
                    if (guideMemberBean != null) {
                        guideMemberBean.list?.member?.is_sign_count = sign_count
                        if(isClickMember){
                            if(getMMemberDialog()==null){
                                setMMemberDialog(MemberListDialog(this@ScenicGuideActivity,guideMemberBean))
                            }
                            //呈现图层
                            XPopup.Builder(this@ScenicGuideActivity)
                                .asCustom(
                                    getMMemberDialog())
                                .show()
                            isClickMember = false
                        }
                        if(sign_count>0){
                            viewModel.get_tour_member_list(schedule_id)
                        }
                        if(getMMemberDialog()?.isShow == true){
                            getMMemberDialog()?.refreshMember(guideMemberBean)
                        }
                    }

                    val tv_signPeopleSize = findViewById<TextView>(R.id.signPeopleSizeTv)
                    tv_signPeopleSize.text = sign_count!!.toString()
                }
                else -> {}
            }
        })
    }

    fun uploadAudioFile(
        pathList: List<String>?,
        output: String
    ) {
        // The merged output is deleted first because jointAudio appends, so an old file would be
        // prefixed. An empty or null list uploads nothing, one segment is uploaded as is, and more
        // than one is merged on a background thread.
        try {
            val file: File = File(output)
            if (file.exists()) file.delete()
            if (pathList == null || pathList.isEmpty()) {
                return
            }
            // 只有一段录音时直接上传，多段时先拼接
            if (pathList.size == 1) {
                uploadAudio(pathList.get(0))
                return
            }
            jointAudioClick(output, pathList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadAudioFile(path: String) {
        // Does nothing if the file is not there; upload and caching rules are in uploadAudio.
        try {
            if (File(path).exists()) {
                uploadAudio(path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun jointAudioClick(mergePath: String?, audioList: List<String>) {
        // Merges on a worker thread in list order, then posts JoinAudioCompleteEvent with
        // mergePath; the main-thread subscriber uploads it. If any segment throws, the loop stops
        // and no event is posted.
        object : Thread() {
            override fun run() {
                try {
                    for (i in audioList) {
                        XLog.i("jointAudioClick", "audioPath=$i")
                        jointAudio(i, mergePath)
                    }
                    val joinAudioCompleteEvent: JoinAudioCompleteEvent = JoinAudioCompleteEvent()
                    joinAudioCompleteEvent.setPath(mergePath)
                    EventBus.getDefault().post(joinAudioCompleteEvent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    @Throws(Exception::class)
    open fun jointAudio(audioPath: String?, mergePath: String?) {
        // Copies raw bytes in 4 KB chunks onto the end of mergePath, then deletes the source
        // segment. No header is rewritten, so the result is only the segments' bytes placed end to
        // end. A failure to delete the source is ignored.
        val file1 = File(audioPath)
        val file2 = File(mergePath)
        // 获取输入流和追加写入的输出流
        val fls1: FileInputStream = FileInputStream(file1)
        val fos2: FileOutputStream = FileOutputStream(file2, true)
        val byteArray = ByteArray(1024 * 4)
        // len 为每次实际读取的长度
        var len: Int
        while (fls1.read(byteArray).also { len = it } != -1) {
            fos2.write(byteArray, 0, len)
        }
        // 关闭流
        fls1.close()
        fos2.close()
        // 当文件第一个文件复制到第二个之后删掉第一个 只剩下合并的第二个
        try {
            file1.delete()
        }catch (e:Exception){
        }


    }

    override fun postToast(msg: String?, isReal: Boolean) {
        // Also logs the message so toasts can be followed in XLog.
        super.postToast(msg, isReal)
        XLog.i("postToast", "msg=$msg")
    }

    open fun onJoinClsssroomClick() {
        // Opens the live classroom activity and resets classWareClick, so a later classroom
        // creation that did not come from courseware calls joinClass.
        launcherClassroomLiveActivity()
        postToast("正在进入课堂，请稍等。。。", true)
        classWareClick = false
    }

    fun offlineClassRoom(smy_id:Int =0) {
        // Offline classroom: user id, signature, room id, role and smy_id (0 by default) are
        // passed to TICClassOfflineActivity, along with course detail when it has loaded. No IM
        // classroom is created.
        val userId: String = SharedPreference.getUserInfo().uid
        val userSig: String? = mUserSignBean?.sign
        //不需要创建课堂，但要把相应的数据传递过去
        val intent = Intent(this, TICClassOfflineActivity::class.java)
        intent.putExtra("USER_ID", userId)
        intent.putExtra("USER_SIG", userSig)
        intent.putExtra("USER_ROOM", mRoomId)
        intent.putExtra("isTeacher", isTeacher())
        intent.putExtra("smy_id", smy_id)
        mClassDetailEntity?.let {
            intent.putExtra("mClassDetailEntity",it)
        }
        startActivity(intent)
    }

    fun launcherClassroomLiveActivity() {
        // Launches TICClassMainActivity with the IM identity and room, then asks for course detail
        // again; the get_course_detail observer refreshes mClassDetailEntity for the next launch.
        val userId: String = SharedPreference.getUserInfo().uid
        val userSig: String? = mUserSignBean?.sign

        //不需要创建课堂，但要把相应的数据传递过去
        val intent = Intent(this, TICClassMainActivity::class.java)
        intent.putExtra("USER_ID", userId)
        intent.putExtra("USER_SIG", userSig)
        intent.putExtra("USER_ROOM", mRoomId)
        intent.putExtra("schedule_id", schedule_id)
        intent.putExtra("isTeacher", isTeacher())
        mClassDetailEntity?.let {
            intent.putExtra("mClassDetailEntity",it)
        }
        startActivity(intent)
        viewModel.get_course_detail(courseware_id,schedule_id)
    }

    open fun onCreateClsssroomClick() {
        // Codes 10021 and 10025 are treated like 0, as a classroom that already exists. All three
        // then open the live activity when the entry came from courseware, a floating window or
        // the guide center, and call joinClass otherwise. Any other code shows a dialog: confirm
        // retries, cancel closes the page.
        IMManager.getInstance().createIMGroup(mRoomId.toString()) { code, msg ->
            when (code) {
                0 -> {
                    mClassRoomCreated = true
                    postToast("创建课堂 成功, 房间号：$mRoomId", true)
                    if (classWareClick || isFloating || fromGuideCenter) { //是否是课件点进来的，课件点进来不join课堂
                        onJoinClsssroomClick()
                    } else {
                        joinClass()
                    }
                }
                10021 -> {
                    postToast("该课堂已被他人创建，请\"加入课堂\"", true)
                    mClassRoomCreated = true
                    if (classWareClick || isFloating || fromGuideCenter) {//是否是课件点进来的，课件点进来不join课堂
                        onJoinClsssroomClick()
                    } else {
                        joinClass()
                    }
                }
                10025 -> {
                    postToast("该课堂已创建，请\"加入课堂\"", true)
                    mClassRoomCreated = true
                    if (classWareClick || isFloating || fromGuideCenter) {//是否是课件点进来的，课件点进来不join课堂
                        onJoinClsssroomClick()
                    } else {
                        joinClass()
                    }
                }
                else -> {
                    postToast("创建课堂失败, 房间号：" + mRoomId + " err:" + code + " msg:" + msg, true)
                    mClassRoomCreated = false
                    showDialogTip(
                        title = "提示",
                        message = "创建课堂失败, 房间号：" + mRoomId + " err:" + code + " msg:" + msg,
                        confirmText = "确定",
                        onCancel = { finish() },
                        onConfirm = { onCreateClsssroomClick() }
                    )
                }
            }
        }
    }

    /**
     * Joins the IM classroom for mRoomId with a red brush, no smoothing, formula editing and
     * pinch-zoom enabled. On failure a dialog offers a retry through joinClass or closes the page;
     * code 10015 also toasts that the classroom does not exist.
     */
    fun joinClass() {
        postToast("开始进入课堂joinClass")
        val param = TEduBoardController.TEduBoardInitParam()
        param.brushColor =
            TEduBoardController.TEduBoardColor(255, 0, 0, 255) //初始画笔默认颜色（画笔颜色可选红、绿、蓝等），默认红色
        param.smoothLevel = 0f //smoothlevel 笔迹平滑等级，可选值[0 - 1]，默认不平滑
        param.formulaEnable = true //formulaEnable控制是否打开在线公式编辑功能
        param.pinchToZoomEnable = true //pinchToZoomEnable控制是否打开双指缩放功能
        // 构造更详细的课堂配置项
        val option = TICClassroomOption()
        option.classId = mRoomId
        option.boardCallback = null
        // 以下是白板的高级选项
        option.boardInitPara = param
        IMManager.getInstance().joinClassroom(option) { code, msg ->
            if (code != 0) {
                postToast("进入课堂失败:" + mRoomId + " err:" + code + " msg:" + msg, true)
                //告警失败 课堂不存在
                if (code == 10015) {
                    postToast("课堂不存在:" + mRoomId + " err:" + code + " msg:" + msg)
                }
                showDialogTip(
                    title = "提示",
                    message = "进入课堂失败, 房间号：" + mRoomId + " err:" + code + " msg:" + msg,
                    confirmText = "确定",
                    onCancel = { finish() },
                    onConfirm = { joinClass() }
                )
            }
        }
    }

    open fun addBoardView() {
        // Needs mBoard to be set before it is called, because it reads mBoard's boardRenderView
        // directly. The render view is placed in board_view_container to fill it, on a black
        // background.
        mBoardContainer = findViewById<View>(R.id.board_view_container) as FrameLayout
        boardview = mBoard!!.boardRenderView
        val color1 = TEduBoardController.TEduBoardColor(0)
        mBoard?.setBackgroundColor(color1)
        mBoard?.setGlobalBackgroundColor(color1)
        boardview?.setBackgroundColor(Color.BLACK)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mBoard!!.addBoardViewToContainer(mBoardContainer, boardview, params)
        postToast("正在使用白板：" + TEduBoardController.getVersion(), true)
    }

    fun onClassWareClick() {
        // Marks the entry as coming from courseware, so a successful login and classroom creation
        // open the live activity instead of joinClass.
        classWareClick = true
        onLoginClick()
    }

    open fun onLoginClick() {
        // Returns without a call when the signature, uid or sign is missing. The get_user_sign
        // observer also calls this, so each signature fetch logs in again and creates the
        // classroom. A login error plays the disconnect sound.
        if (mUserSignBean == null) {
            return
        }
        val userId = SharedPreference.getUserInfo().uid
        val userSig: String? = mUserSignBean!!.sign
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            return
        }

        TUILogin.login(
            this,
            Commons.TIC_TENCENT_APP_ID,
            userId,
            userSig,
            object : TUICallback() {
                override fun onSuccess() {
                    postToast("$userId:登录成功", true)
                    onCreateClsssroomClick()
                }

                override fun onError(code: Int, msg: String?) {
                    postToast(userId.toString() + ":登录失败, err:" + code + "  msg: " + msg, true)
                    SoundPlayerUtils.getInstance()
                        .play(this@ScenicGuideActivity, R.raw.smy_trtc_disconnect,fromGuideCenter,isOnlineModel);
                }
            })

    }

    private fun fristOfflineDialogTips() {
        // The explanation shows until the user confirms it once, which sets SP
        // "offline_dialog_tip"; later calls go straight to offlineInit.
        val play = SPUtils.getInstance().getBoolean("offline_dialog_tip",false)
        if(!play){
            showDialogTip(
                title = "离线模式",
                message = "离线模式下，只能是您单向给观众展示课件内容，课件信息无法同步给观众。",
                confirmText = "我知道了",
                showCancel = false,
                onConfirm = {
                    SPUtils.getInstance().put("offline_dialog_tip",true)
                    offlineInit()
                }
            )
        }else{
            offlineInit()
        }
    }

    private fun fristOfflineTips() {
        // Teacher-only and never from the guide center. The Lighter overlay highlights
        // tv_switch_line once, and SP "offline_tip" is set as soon as it shows.
        if(!Constants.isTeacher){
            return
        }
        if(fromGuideCenter){
            return
        }
        val play = SPUtils.getInstance().getBoolean("offline_tip",false)
        if(!play){
            val tipView = LayoutInflater.from(this).inflate(R.layout.mark_offline_tips,null,false)
            Lighter.with(this)
                .setBackgroundColor(Color.parseColor("#b3000000"))
                .addHighlight(
                    LighterParameter.Builder()
                        .setHighlightedViewId(R.id.tv_switch_line)
                        .setTipView(tipView)
                        .setLighterShape(CircleShape())
                        .setTipViewRelativeDirection(3)
                        .setTipViewRelativeOffset(MarginOffset(0,0,0,0))
                        .build()
                )
                .show()
            SPUtils.getInstance().put("offline_tip",true)
        }
    }

    /**
     * Copy of id. It is used as ScenicDetailManager's id (toInt, so it must be numeric), as the
     * audio speed key, in the local map picture paths and as the floating service's scenic_id.
     */
    private var id_2: String = ""

    fun popup(view: View) {
        // A new SpeedPopupWindow is built on each call with the current index marked; picking an
        // item closes it and applies the speed.
        val name = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this, view, view,
            name, { position ->
                popupWindowSpeed?.dismiss()
                onPopUpClick(position)
            }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    private fun onPopUpClick(position: Int) {
        if (current_index == position) {
            return
        }
        current_index = position
        // Example: "1.5X" gives substring "1.5", so playback and the speed saved under id_2 are
        // both 1.5.
        val text = list_speed_text[position]
        tv_speed?.text = text
        val cur1 = text.substring(0, text.indexOf("X"))
        cur_speed = cur1.toFloat()

        AudioPlayManager.setSpeed(this, cur1.toFloat(), id_2)
        AudioSpeedUtil.saveSpeed(id_2 + "", cur1.toFloat())
    }

    override fun initData() {
        // The guide callback runs the setup for loaded data in order: store the bean,
        // scenicdataLoadFinish, POI tabs, first route, share info, title. A tour route is drawn
        // after 500 ms, and the offline tip is queued after the current layout pass.
        scenicDetailManager = ScenicDetailManager(this,id_2.toInt())
        scenicDetailManager?.setiDealDATAGuide { scenicDetailBean ->
            mScenicDetailBean = scenicDetailBean
            Log.i("ScenicGuideActivity", "lng=${scenicDetailBean.lng}-----lat=${scenicDetailBean.lat}")
            Log.i("ScenicGuideActivity", "lng1=${mScenicDetailBean?.lng}-----lat1=${mScenicDetailBean?.lat}")
            scenicdataLoadFinish()

            initPoiUI()
            initRoute()
            shareInfoAll = parentScenicDetailBean?.share_info
            refreshTopUI()

            val tour_route = scenicDetailBean.tour_route
            if (tour_route != null) {

                rc_poi?.postDelayed({ drawRoute(tour_route) },500)
                rc_poi?.post {
                    //离线弹窗提示
                    fristOfflineTips()
                }
            }
        }

        viewModel.getScenicGuide.observe(this@ScenicGuideActivity) {
            when (Objects.requireNonNull(it).status) {
                // On SUCCESS it stores the entity and bean, passes the bean to
                // ScenicDetailManager.dealDataGuide and starts location. A null scenic bean leaves
                // the screen unchanged.
                SUCCESS -> {
                    XLog.e("SUCCESS---DATA", "SUCCESS---DATA" + unlock)
                    mScenicDetailEntity = it?.data
                    mScenicDetailBean = it?.data?.scenic
                    if (mScenicDetailBean != null) {
                        scenicDetailManager?.dealDataGuide(mScenicDetailBean!!)

                        startLocation()
                    }
                }
                else -> {}
            }
        }

        viewModel.get_travel_detail.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mTripDetailData = it?.data
                    try {
                        val travel_detail_status = mTripDetailData?.travel_detail_status
                        // Statuses 1 and 2 show the sign-in button to visitors; 3 and 4 hide it
                        // for everyone. Any other value leaves it as it is.
                        when (travel_detail_status) {
                            1 -> {
                                if (!isTeacher()) {
                                    layout_signin?.setVisibility(View.VISIBLE)
                                }
                            }
                            2 -> {
                                if (!isTeacher()) {
                                    layout_signin?.setVisibility(View.VISIBLE)
                                }
                            }
                            3 -> {
                                layout_signin?.setVisibility(View.GONE)
                            }
                            4 -> {
                                layout_signin?.setVisibility(View.GONE)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }

        viewModel.get_user_sign.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    // Each new signature starts a new IM login through onLoginClick.
                    mUserSignBean = it?.data
                    onLoginClick()
                }
                else -> {}
            }
        }

        viewModel.get_course_detail.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mClassDetailEntity = it?.data
                }
                else -> {}
            }
        }

        viewModel.getSignStatus.observe(this@ScenicGuideActivity) {
            when (it.status){
                SUCCESS -> {
                    mSignStatusEntity = it?.data
                    mSignStatusEntity?.let {
                        val travel_detail_status = it?.travel_detail_status
                        // Statuses 4 and 5 press the record button in code, so the same permission
                        // and time checks run before updateScenicUI.
                        if (travel_detail_status == 4 || travel_detail_status ==5) {
                            //去自动录音
                            findViewById<FrameLayout>(R.id.layout_record).performClick()
                        }
                    }
                    updateScenicUI()
                }
                ERROR -> {
                    // An ERROR with code 1 is not shown to the user.
                    if (it.code != 1) {
                        ToastUtil.showLongToast(it.message)
                    }
                }
                else -> {}
            }
        }

        viewModel.sign.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    ToastUtil.showLongToast("签到成功")
                    layout_signin?.setVisibility(View.GONE)
                }
                ERROR -> {
                    ToastUtil.showLongToast(it.message)
                }
                else -> {
                }
            }

            // Runs outside the status branch, so any result with code 1 broadcasts a "signIn"
            // message to the room.
            if (it.code == 1) {
                sendSignIn()
            }
        }


        viewModel.startRecord.observe(this@ScenicGuideActivity) {
            when (it.status) {
                SUCCESS -> {
                    mStartRecordBean = it?.data
                }
                else -> {
                }
            }
        }

        viewModel.saveAudio.observe(this@ScenicGuideActivity) {
            when (it.status) {
                ERROR -> {
                    val code = it.code
                }
                else -> {
                }
            }
        }

        viewModel.mGoldSayLocalDto.observe(this){
            // Downloads only the first entry of type 2 and then leaves the observer.
            if (it?.data !=null) {
                val data = it.data ?: return@observe
                data.list.forEach { goldSayLocalData ->
                    if (goldSayLocalData.type ==2) {
                        DownloadUtils.downloadLocalH5Files(goldSayLocalData)
                        return@observe
                    }
                }
            }
        }

        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }

        if (isTeacher()) {
            // Teacher-only: loads the member list once now, refreshes the open member dialog on
            // each result, and starts a polling timer that requests the sign count every 10 s
            // after a 5 s delay.
            viewModel.get_tour_member_list(schedule_id)
            viewModel.get_tour_member_list.observe(this) {
                when (it.status) {
                    SUCCESS -> {
                        mGuideMemberBean = it.data as GuideMemberBean
                        findViewById<TextView>(R.id.signPeopleSizeTv).text =
                            mGuideMemberBean?.list?.member?.is_sign_count.toString()
                        try {
                            if (mMemberDialog != null) {
                                if (mMemberDialog!!.isShow) {
                                    mMemberDialog!!.refreshMember(mGuideMemberBean!!)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                    else -> {}
                }
            }

            // Polls the sign-in count every 10 s after a 5 s delay until the member list is opened
            mTimerTask = timer("", false, 5000, 10000) {
                if (!isClickMember) viewModel.obtainSignCount(schedule_id)
            }
        }

        findViewById<FrameLayout>(R.id.layout_members)
            .setOnClickListener {
                // Members are blocked in offline mode. Otherwise the flag asks the
                // userSignBeanList observer to open the dialog with a fresh count.
                if (!isOnlineModel) {
                    showToast("离线模式下功能不可用")
                    return@setOnClickListener
                }
                isClickMember = true
                viewModel.obtainSignCount(schedule_id)
            }
    }

    private fun updateScenicUI() {

        Log.i("showRecordStartState", "updateScenicUI ");

        // Only teachers outside the guide center, after sign status has loaded. Without mic
        // permission a dialog appears, and refusing it or denying the request closes the page.
        if (!isTeacher()) return

        if (fromGuideCenter) return

        Log.i("showRecordStartState", "updateScenicUI mSignStatusEntity=$mSignStatusEntity");

        if (mSignStatusEntity != null) {
            val hasPermission = XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)
            if (hasPermission) {
                showRecordStartState()
            } else {
                val dialog = RecordPermissionDialog(this)
                dialog.setCancelable(false)
                dialog.setDialogInterface(object : RecordPermissionDialog.DialogInterface {
                    override fun confirm() {
                        XPermission.requestPermissions(
                            this@ScenicGuideActivity,
                            100,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            object : XPermission.OnPermissionCallback{
                                override fun onGranted() {
                                    showRecordStartState()
                                }
                                override fun onDenied() {
                                    finish()
                                }
                            }
                        )

                    }
                    override fun cancel() {
                        finish()
                    }
                })
                dialog.show()
            }
        }
    }

    fun showRecordStartState() {
        val timeNow = System.currentTimeMillis()
        // Before can_start_time the record button stays hidden. After it, a saved start time
        // resumes the recording UI, and without one doRecord toggles recording; schedule_id is
        // stored under "scenic_say".
        if (timeNow >= mSignStatusEntity!!.can_start_time * 1000) {
            layout_record.visiable()
            val startTime = ScenicMMKV.get().getObject("RecordTime_$mRoomId") as Long?
            goStartRecord(startTime != null)
            SPUtils.getInstance().put("scenic_say", schedule_id)
        } else {
            layout_record.gone()
        }
    }

    fun goStartRecord(isRestoreRecord: Boolean = false) {
        // Resuming starts the timer first (baseTimer comes from the saved time) and then
        // startRecording; startTimer's guard prevents a second schedule.
        if (isRestoreRecord) {
            layout_recording.visibility = View.VISIBLE
            startTimer()
            tv_status_guide.text = "进行中"
            tv_status_guide.setTextColor(resources.getColor(R.color.colorPrimary))
            iv_record_state.setImageResource(R.mipmap.icon_stop_record)
            startRecording()
        } else {
            doRecord()
        }
    }

    fun getData() {
        // Sends five requests; each result is handled by its LiveData observer registered in
        // initData.
        viewModel.getSignStatus(schedule_id)
        viewModel.getScenicGuide(schedule_id, id, source_type)
        viewModel.get_course_detail(courseware_id, schedule_id)
        viewModel.get_travel_detail(schedule_id)
        viewModel.get_user_sign()
    }

    fun onMydataRefresh() {
        viewModel.getScenicGuide(schedule_id, id, source_type)
    }

    override fun initParam() {
        // Reads the launch extras. room_id and owner_id stay 0 when missing or not numeric. A
        // "smy_offline_bean" extra switches to offline mode at once and opens the offline
        // classroom for that component's id.
        if (intent != null) {
            fromGuideCenter = intent.getBooleanExtra("fromGuideCenter", false)
            isFloating = intent.getBooleanExtra("isFloating", false)
            isOnlineModel = intent.getBooleanExtra("smy_online", true)
            source_type = intent.getIntExtra("source_type", 0)
            id = intent?.let { intent.getStringExtra("id") } ?: ""
            id_2 = id
            schedule_id = intent.getStringExtra("schedule_id") ?: ""
            if (schedule_id == null) {
                schedule_id = ""
            }

            Log.i("initParam", "schedule_id=$schedule_id");

            courseware_id = intent.getStringExtra("courseware_id")
            try {
                mRoomId = Integer.valueOf(intent.getStringExtra("room_id"))
                mOwnerId = Integer.valueOf(intent.getStringExtra("owner_id"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.logI("订单页面id:$id")

            buildingId = intent?.getIntExtra("buildingId", 0) ?: 0
            isFloor = intent.getBooleanExtra("isFloor", false)
            isOfficial = intent.getBooleanExtra("isOfficial", false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial", false)

            val offlineBean =
                intent.getSerializableExtra("smy_offline_bean") as ClassComponentBean?
            offlineBean?.let {
                suppressFloating = true
                offlineInit()
                offlineClassRoom(offlineBean.id)
            }
        }
    }

    fun refreshTopUI() {
        // Title order: th_name, then name, then the plain title. An online museum
        // (is_museum_online "1") hides the locate button.
        mScenicDetailBean?.let { scenicBean ->
            if (scenicBean.getTh_name().isNullOrEmpty()) {
                if (scenicBean.getName().isNullOrEmpty()) {
                    tv_title.text = "金牌说移动课堂"
                } else {
                    tv_title.text = "金牌说移动课堂-${scenicBean.getName()}"
                }
            } else {
                tv_title.text = "金牌说移动课堂-${scenicBean.getTh_name()}"
            }

            if (scenicBean.is_museum_online != null && scenicBean.is_museum_online == "1") {
                layout_locate.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageAlive = true
        isLook = true
        // Message 99 runs getData from the main loop. It is sent on each resume until a scenic
        // bean exists, so a screen that has not loaded retries when it returns to the front.
        if (mScenicDetailBean == null) {
            val msg = Message.obtain()
            msg.what = 99
            handler.sendMessageDelayed(msg, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        isLook = false

    }

    private fun scenicdataLoadFinish() {
        // Does nothing after onDestroy, and shows an error toast when no entity has loaded. The
        // first bean becomes parentScenicDetailBean, then floor detection, map selection, tile
        // loading and the floor wheel follow in that order.
        if (!pageAlive) return
        if (mScenicDetailEntity == null) {
            ToastUtil.showLongToast(this, R.string.load_data_error)
            return
        }
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = mScenicDetailBean
        }
        LoadingDialog.DDismiss()
        scenicPrice = mScenicDetailBean?.price
        if (scenicPrice != "0" && scenicPrice == "0.00") {
        }
        val routes = mScenicDetailBean!!.routes
        var hasFloor = false
        routes.size
        var in_s_id = 0
        if (mScenicDetailBean!!.enter_spot_id > 0) {
            is_enter_floor = true
        }
        // Scans spots that have inside floors. Each such spot replaces floorBeen and floors, and
        // the scan stops at the first one whose floors contain buildingId. Example: buildingId 42
        // and floors [40, 41, 42] give currentFloor 2. With no match, the last building scanned
        // remains.
        for (spot in mScenicDetailBean!!.markers!!.spots) {
            if (spot.inside_scenic != null && spot.inside_scenic.size > 0) {
                if (buildingId == 0 && is_enter_floor) {
                    buildingId = spot.inside_scenic[0].scenic_id
                }
                floorBeen = spot.inside_scenic
                floors.clear()
                // index of the floor within this building's floor list
                in_s_id = 0
                for (floorBean in spot.inside_scenic) {
                    if (floorBean.scenic_id == buildingId) {
                        hasFloor = true
                        currentFloor = in_s_id
                    }
                    floors.add(floorBean.name)
                    in_s_id++
                }
                if (hasFloor) {
                    break
                }
            }
        }

        if (hasFloor) {
            XLog.i("ycc", "gjoaollalalhp==111")
            // A floor page with a matching floor requests the guide again for that floor and skips
            // map setup.
            if (isFloor) {

                viewModel.getScenicGuide(schedule_id, id, source_type);
                return
            }
            // finish() does not return, so setup below still runs for the page that is closing.
            if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")

                finish()
            }
            var guangCheck = true
            // With a building selected, the floor page opens only if the spot whose id equals
            // pSpotId is not locked; opening is done by posting an ActivityEvent for
            // FloorDetailActivity.
            if (buildingId > 0) {
                for (spot in parentScenicDetailBean?.markers?.spots!!) {
                    if (spot.id == pSpotId && spot.isLocked) {
                        guangCheck = false
                    }
                }
            }
            if (guangCheck) {
                val eventTest = ActivityEvent("open", "FloorDetailActivity")
                eventTest.param1 = id
                eventTest.param2= "${buildingId}"
                eventTest.param7 = true
                EventBus.getDefault().post(eventTest)
            }
        }
        // map_type 1 uses the AMap view with auto guide on. A map tap toggles clean mode, and the
        // view is invalidated again 200 ms after showing.
        if (mScenicDetailBean?.map_type == 1) {
            is_auto_guide = true
            XLog.i("ycc", "gagaaassssiefo==333")
            mapAutoGuide = true
            this.iNavigatePicture = NavigatePictureBuilder.getObj2(
                this,
                Integer.parseInt(id), buildingId, mapView, mScenicDetailBean, unlock,
                scenicPrice
            )
            iNavigatePicture?.setIsTeacher(isTeacher())
            this.iNavigatePicture?.setFromScenicGuide(true)
            (iNavigatePicture as MapNavigetePicture).setAutoNavigateListener{
                sb_autoChecked = true
            }
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })

            mapView?.visibility = View.VISIBLE
            mapView?.post {
                mapView?.invalidate()
                mapView?.postDelayed({
                    mapView?.invalidate()
                }, 200)

            }

            val msg = Message.obtain()
            msg.what = 88
            handler.sendMessageDelayed(msg, 20000)
        } else {
            mapView?.visibility = View.GONE
            XLog.i("ycc", "gagaaassssiefo==444")
            // The picture map gets buildingId only for floor pages or when it is 0 or less.
            // Example: isFloor false with buildingId 42 gives 0, the whole scenic; isFloor true
            // gives 42.
            var inBuildId = if (isFloor || buildingId <= 0) buildingId else 0
            this.iNavigatePicture = NavigatePictureBuilder.getObj3(
                this,
                Integer.parseInt(id),
                inBuildId,
                mainContentWrapper,
                floorBeen,
                unlock,
                scenicPrice,
                parentScenicDetailBean,
                viewModel
            )
            this.iNavigatePicture?.setFromScenicGuide(true)
            iNavigatePicture?.setTourGuideMap(parentScenicDetailBean?.tour_map_pic)
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })
            // Auto navigation for the picture map turns on is_auto_guide.
            if (mScenicDetailBean?.getIs_auto_nav() === 1) {
                is_auto_guide = true
                val msg = Message.obtain()
                msg.what = 88
                handler.sendMessageDelayed(msg, 13000)
            }
        }
        // Message 9999 calls iNavigatePicture.show(unlock) after the current message finishes, so
        // the map appears after the tiles and the floor wheel below are set.
        val msg = Message.obtain()
        msg.what = 9999
        handler.sendMessageDelayed(msg, 0)
        fillUI()

        if (!mapAutoGuide && SharedPreferencesUtil.getScenicShareFirstIn("$id").equals("-1")) {
            SharedPreferencesUtil.setScenicShareFirstIn("$id", "1")
        }
        // The floor wheel appears only on floor pages with more than one floor.
        if (isFloor && floors.size > 1) {
            wv_wrapper.visibility = View.VISIBLE
            wheelView.setData(floors)
            wheelView.setDefault(currentFloor)
        }

        binderService()
    }

    private fun scenicdataLoadFinishLambda() {
        // Redraws the map and moves the camera to the scenic's lat, lng and zoom.
        mapView?.invalidate()
        mScenicDetailBean?.let {
            mapView?.map?.let { map ->
                val latLng = LatLng(it.lat, it.lng)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, it.zoom))
            }
        }
    }

    fun switchMode() {
        // Each call flips clean mode, so two calls leave the UI unchanged.
        isCleanMode = !isCleanMode
        if (isCleanMode) {
            findViewById<AppBarLayout>(R.id.layout_appbar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.top_layout).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.layout_back).setVisibility(View.VISIBLE)
        } else {
            findViewById<AppBarLayout>(R.id.layout_appbar).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.top_layout).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.layout_back).setVisibility(View.GONE)
        }
    }

    open fun binderService() {
        // Each raw fix is converted to GCJ-02, the coordinate system AMap uses, before it is
        // wrapped as an AMapLocation and handled like any other location update.
        locationService.registerListener {
            val location = it.location
            if (location != null) {
                val gcjPos = LocationConverter.convertToGCJ02(
                    this@ScenicGuideActivity,
                    location.latitude,
                    location.longitude
                )
                location.latitude = gcjPos.latitude
                location.longitude = gcjPos.longitude
                onLocationChange(AMapLocation(location))
            }
        }
    }

    open fun startLocation(isMusuemOnline: Boolean = false) {
        // Without fine-location permission it shows an explanation; mustShow is used when the call
        // comes from the locate button (true). Confirm requests coarse, fine and phone-state
        // permissions, and a denial offers app settings. A grant does nothing here, so location
        // starts on a later call.
        if (!XPermission.checkPermission(this@ScenicGuideActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {

            val permissArray = arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )

            val mPermissTipDialog = SmyPermissTipDialog(
                BaseActivitysManager.getInstance().currentActivity ?: this,
                "是否允许APP获取您的以下权限？\n•定位权限：用于定位当前城市景区、地图导览、景区打卡功能",
                "ermiss_location",
                true
            ).apply {
                if (isMusuemOnline){
                    mustShow()
                }else{
                    show()
                }
            }
            mPermissTipDialog.onConfirm = {
                XPermission.requestPermissions(
                    this@ScenicGuideActivity, 120, permissArray.toTypedArray(), object : XPermission.PermissionCallback {
                        override fun onPermissionApplySuccess(apply: Int) {

                        }

                        override fun onPermissionApplyFail(apply: Int) {
                            val xpermissionTipDialog = SmyPermissTipDialog(
                                BaseActivitysManager.getInstance().currentActivity ?: this@ScenicGuideActivity,
                                "您拒绝了必须的权限请授予。\n否则将无法使用当前功能。",
                                "xceptions_xpermission",
                                false
                            ).apply {
                                onConfirm = {
                                    XPermission.startAppSettings(this@ScenicGuideActivity)
                                }
                            }

                            xpermissionTipDialog.show()

                        }
                    })
            }
        } else {

            // With permission: does nothing for online museums or before scenic data exists.
            mScenicDetailBean?.let {
                XLog.i("ScenicGuide", "startLocation it.is_museum_online=${it.is_museum_online}")
                if (it.is_museum_online != null && it.is_museum_online == "1"){
                    return
                }
                XLog.i("ScenicGuide", "startLocation locationService=${locationService}")
                locationService.start()
            }
        }
        XLog.i("ScenicGuide", "startLocation")


    }

    open fun fillUI() {
        // A null map_pic is replaced so the name extraction below always has a string to work on.
        if (mScenicDetailBean?.map_pic == null) {
            mScenicDetailBean?.map_pic = "/nulll"
        }
        mScenicDetailBean?.let {
            // The name is the text after the last "/" and before a "?" that follows it. Example:
            // "/a/map.png?v=2" gives "map.png"; without "?" the whole tail is used. The image is
            // downloaded only when no local tile file is found and the network is connected.
            var index_file = it.map_pic.lastIndexOf("/") + 1
            var index_params = it.map_pic.lastIndexOf("?")
            map_pic_name = it.map_pic.substring(index_file)
            if (index_params > index_file) map_pic_name = it.map_pic.substring(index_file, index_params)
            XLog.i("ycc", "mappppp==${map_pic_name}")
            XLog.i("ycc", "PPPXXX==111")
            val loadTileRtn = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            if (!loadTileRtn && com.bratetra.basecomponet.common.utils.NetUtils.isConnected()) {
                XLog.i("ycc", "PPPXXX==333")
                imageDownload(it.map_pic)
            }
        }


    }

    /**
     * 图片下载线程
     *
     */
    open fun imageDownload(imgUrl: String) {
        // Downloads on a worker thread. If the file then exists, message 66 runs loadTile on the
        // main thread 100 ms later; exceptions are ignored.
        Thread {
            try {
                FileUtil.download(imgUrl, map_pic_dir, map_pic_name)
                if (File(map_pic_dir + map_pic_name).exists()) {
                    val msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: Exception) {

            }
        }.start()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClasssSwitchEvent) {
        XLog.i("ClasssSwitchEvent", "pos=${event.pos}")
        isAutoJoinOfflinClass = true;
        mItemPos = event.pos
        mHandler.postDelayed(mRun, 3 * 1000L)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the overlay-permission screen: once granted, the floating whiteboard service
        // starts with the same static fields as startWhiteBoardService. Code 3 uploads the photos
        // from TakeCameraPhotoActivity when the result is OK.
        when (requestCode) {
            1 -> {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show()
                    FloatingWhiteBoardDisplayService.mRoomId = mRoomId
                    FloatingWhiteBoardDisplayService.schedule_id = schedule_id
                    FloatingWhiteBoardDisplayService.courseware_id = courseware_id
                    FloatingWhiteBoardDisplayService.scenic_id = id_2
                    FloatingWhiteBoardDisplayService.owner_id = "" + mOwnerId
                    FloatingWhiteBoardDisplayService.source_type = source_type
                    val intent = Intent(this, FloatingWhiteBoardDisplayService::class.java)
                    intent.putExtra("smy_data", isOnlineModel)
                    startService(intent)
                }
            }
            3 -> if (resultCode == Activity.RESULT_OK) {
                uploadPhotoToAlbum(data?.getStringArrayListExtra("photos"))
            }
            else -> Unit
        }

    }

    /**
     * 上传照片到相册
     *
     * @param selected
     */
    private fun uploadPhotoToAlbum(selected: ArrayList<String>?) {
        (viewModel as BaseViewModel).uploadFileHasProgress(selected, 8, object : BaseViewModel.OnUploadBigFileListener {

            // After the upload, each saved name becomes a Picture with size 0 under schedule_id as
            // the tour card id and source_type 1, and the list is sent with user_photo_add2; its
            // result is toasted by the observer in initObserver. An ERROR status shows its
            // message.
            override fun onResponseResult(result: Resource<List<UploadImage>>?) {
                super.onResponseResult(result)
                val str = Gson().toJson(result)
                LogUtils.i("上传 -> onResponseResult :$str")

                if (result?.status == Resource.Status.SUCCESS) {
                    val paramsUpload = UploadPictureParams()
                    paramsUpload.source_type = 1
                    var tour_card_id = schedule_id
                    paramsUpload.tour_card_id = tour_card_id
                    val picturesList = ArrayList<UploadPictureParams.Picture>()
                    result.data.forEach {
                        val picture = UploadPictureParams.Picture()
                        picture.url = it.save_name
                        picture.size = 0
                        picturesList.add(picture)
                        paramsUpload.url_params = picturesList
                    }
                    (viewModel as BaseViewModel).user_photo_add2(paramsUpload);
                } else if (result?.status == Resource.Status.ERROR) {
                    ToastUtils.showLong(result.message)
                }
            }

            override fun onError(error: String?) {
            }

            override fun onProgress(totalCount: Long?, progress: Long?) {
            }

            override fun onResult(result: String?) {
            }
        })
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.M)
    fun onEventMainThread(event: ExitClassEvent?) {
        // Leaving a classroom lifts the suppression and brings back the floating whiteboard.
        suppressFloating = false
        startWhiteBoardService()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: JoinAudioCompleteEvent?) {
        // A merged path ending in "mp3" uploads output.mp3 in the recorder directory; any other
        // path uploads record<roomId>.wav under scenic/<roomId>.
        event?.let {
            if (it.path != null && it.path.endsWith("mp3")) {
                uploadAudio(recordManager?.getRecordDir() + "output.mp3")
            } else {
                uploadAudio(
                    "${PathUtils.getExternalAppFilesPath()}/scenic/${mRoomId}/record${mRoomId}.wav"
                )
            }
        }

    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddComponentEvent?) {
        sendCurComponent(event?.bean)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseWhiteBoardEvent?) {
        sendCloseWhiteBoard()
    }

    fun initPoiUI() {
        // Builds the tabs: an optional route tab first (type 222, selected), then the scenic POIs.
        // A click on a new tab redraws the route only if it is not already shown. Other tabs are
        // blocked while the route animates; otherwise gestures come back on and the route is
        // cleared. Types other than 222 and -1 toggle clean mode.
        mScenicDetailBean?.run {

            rc_poi?.visibility = View.VISIBLE
            val todoScenicPois = ArrayList<MarkersBean.ScenicPoint>()

            if (this.tour_route != null) {
                isRouteTab = true
                this.tour_route.run {
                    val scenicPoint = MarkersBean.ScenicPoint()
                    scenicPoint.name = "参观路线"
                    scenicPoint.isSelected = true
                    // 222 为路线tab
                    scenicPoint.type = 222
                    todoScenicPois.add(scenicPoint)
                }
            }
            this.markers?.run {
                pois?.run {
                    todoScenicPois.addAll(this)
                }
            }
            val poiAdapter = PoiNewAdapter(this@ScenicGuideActivity)
            rc_poi?.adapter =poiAdapter
            poiAdapter.setNewData(todoScenicPois)
            poiAdapter.setOnItemClickListener { adapter, view, position ->
                if (currentTabPosition == position) {
                    return@setOnItemClickListener
                }
                currentTabPosition = position
                //是否是线路
                if (todoScenicPois[position].type==222) {
                    if (!isRouteTab) {
                        this.tour_route?.let { drawRoute(it) }
                        isRouteTab=true
                    }else{
                        return@setOnItemClickListener
                    }
                } else {
                        //路线动画进行中时不切换
                        if (MapNavigetePicture.isPolylineAnimating) {
                            // Leaving the route tab in the middle of the polyline animation is
                            // refused, and currentTabPosition has already moved to the clicked
                            // tab.
                            return@setOnItemClickListener
                        }

                            mapView?.map?.uiSettings?.isScrollGesturesEnabled=true
                            mapView?.map?.uiSettings?.isZoomGesturesEnabled=true
                            iNavigatePicture?.resetRouteMarker()

                        showAllSpots=false
                        reverseOrder=false
                        //路线tab
                        SPUtils.getInstance().put("isRouteTab", false)
                        isRouteTab = false
                        clearRoute()
                }
                iNavigatePicture?.cutSpots(todoScenicPois[position].type)
                if (todoScenicPois[position].type != 222 && todoScenicPois[position].type != -1) {
                    switchMode()
                }


                // Marks only the clicked tab as selected, then redraws the whole list.
                val size = todoScenicPois.size
                if (size > 0) {
                    for (i in 0 until size) {
                        todoScenicPois[i].isSelected = i == position
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun initRoute() {
        mScenicDetailBean?.run {
            // Marks the first route as selected and passes it on; routes that are null or empty
            // are skipped.
            if (this.routes != null && this.routes.size > 0) {
                (this.routes[0] as com.bratetra.basecomponet.common.bean.Route).isSelected = true
                val route = this.routes[0]
                setRouteAudioList(route as com.bratetra.basecomponet.common.bean.Route)
            }
        }
    }

    fun drawRoute(route: com.bratetra.basecomponet.common.bean.Route) {
        // The old route is removed at once, and the new one, with animation on, is added 1 s later
        // on the UI thread.
        currentRoute = route
        iNavigatePicture?.removeRoute()
        route.setAllowAnimate(true)
        // 延时后再绘制路线
        ThreadUtils.runOnUiThreadDelayed({
            iNavigatePicture?.addRoute(route)
        }, 1000L)
    }

    protected open fun loadTile(): Boolean {
        // Lookup order: map_pic_dir plus name, then <scenics
        // dir>/scenic/<id_2>/scenic/<id_2>/map/<name>, then the existence of <scenics
        // dir>/scenic/<id_2>/ itself, which only adds the small overlay. Example with id_2 "12":
        // the second path is .../scenic/12/scenic/12/map/map.png. It returns false only when none
        // of these exists.
        var map_pic_path = map_pic_dir + map_pic_name

        //景区默认离线图
        var PPATH = getExternalFilesDir("scenics").toString() + "/scenic/" + id_2 + "/"
        val filepah2 = "${PPATH}scenic/$id_2/map/$map_pic_name"
        var file1 = File(map_pic_path)
        var file4 = File(PPATH)
        var file5 = File(filepah2)


        if (file1.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11$map_pic_path")
            addBigOverlay(map_pic_path)
            return true
        }

        else if (file5.exists()) {
            XLog.i("ycc", "PPATH==222EEE==$filepah2")
            addBigOverlay(filepah2)
            return true
        }

        else if (file4.exists()) {
            addSmallOverlay()
            return true
        }

        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    open fun startWhiteBoardService() {
        if (!isLook)return
        if (isAutoJoinOfflinClass) return
        if (suppressFloating) {
            LogUtils.i("White Board Service : suppressed")
            return
        }
        LogUtils.i("White Board Service : startWhiteBoardService")
        if (FloatingWhiteBoardDisplayService.isStarted) {
            return
        }
        if(!Settings.canDrawOverlays(this)){
            val noAuthorizePop: CommonSimpleDialog = CommonSimpleDialog(this)
            noAuthorizePop.setMsgText("温馨提示", "课件空间需要您开启浮窗授权才能正常使用，请先开启授权", "取消", "去开启")
            noAuthorizePop.setOnItemClickListener(object : CommonSimpleDialog.OnItemClickListener {
                override fun onYes() {
                    tipPop?.dismiss()
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")), 1)
                }
                override fun onNo() {
                }
            })
            tipPop= XPopup.Builder(this)
                .asCustom(noAuthorizePop)
            tipPop?.show()
        }else{
            // The service reads these static fields rather than intent extras, so they must be set
            // before startService; only the online flag travels as "smy_data".
            FloatingWhiteBoardDisplayService.mRoomId=mRoomId
            FloatingWhiteBoardDisplayService.schedule_id=schedule_id
            FloatingWhiteBoardDisplayService.courseware_id=courseware_id
            FloatingWhiteBoardDisplayService.scenic_id=id_2
            FloatingWhiteBoardDisplayService.owner_id=""+mOwnerId
            FloatingWhiteBoardDisplayService.source_type=source_type
            val service: Intent = Intent(this, FloatingWhiteBoardDisplayService::class.java)
            service.putExtra("smy_data",isOnlineModel);
            startService(service)
        }
    }

    private fun onLocationChange(location: AMapLocation?) {
        XLog.i("ScenicGuide", "startLocation onLocationChange")
        mBDLocation = location
        val is_museum_online = mScenicDetailBean?.is_museum_online
        // Online museums (is_museum_online "1") skip all of this. The map follows the fix only
        // after a locate press inside the allowed range has set clickLocate.
        if (is_museum_online == null || is_museum_online != "1") {//离线讲解
            XLog.i("ScenicGuide", "startLocation  locationType=" + location?.locationType + "--latitude=" + location?.latitude + "--longitude=" + location?.longitude)
            if (Constants.clickLocate) {
                iNavigatePicture?.locationChange(location,clickLocation)
            }
            System.gc()
            val bean = MessageStringBean()
            bean.type = "location"
            bean.lat = location?.latitude!!
            bean.lng = location.longitude
            bean.avatar = (UserMMKV.get().getObject("UserCenterDto") as UserCenterDto).member_data.head_img
            // The teacher draws their own marker and broadcasts to the group; a visitor draws
            // their own marker and sends a custom message that only the teacher's listener turns
            // into a marker.
            if (isTeacher()) {
                iNavigatePicture?.addTeacherMarker(bean,true)
                sendTeacherLocation(location)
            } else {
                iNavigatePicture?.addStudentMarker(bean)
                sendLocation(location)
            }
        }
    }

    /**
     * 发送定位信息
     *
     * @param location
     */
    fun sendLocation(location: AMapLocation?) {
        // The avatar is read from the UserCenterDto saved in UserMMKV. Any failure, such as a
        // missing profile, is only printed.
        if (location == null) return
        try {
            val bean = MessageStringBean()
            bean.type = "location"
            bean.lat = location.latitude
            bean.lng = location.longitude
            bean.avatar = (UserMMKV.get().getObject("UserCenterDto") as UserCenterDto).member_data.head_img
            val s = Gson().toJson(bean)
            sendCustomMessage(mOwnerId.toString(), s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendSignIn() {
        // The teacher's IM listener adds one to its sign count for each of these messages.
        try {
            val bean = MessageStringBean()
            bean.type = "signIn"
            val s = Gson().toJson(bean)
            sendCustomMessage(mOwnerId.toString(), s)
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        // Visitors log their exit first. Then the delayed offline tip, both timers and the IM
        // listener are removed, and the sound player and map are released. The network listener,
        // location service and manager callbacks are cleaned up last, and handler messages are
        // dropped so none reach a destroyed page.
        super.onDestroy()
        if(!isTeacher()){
            viewModel.setGoldSayLog(EventLogEnum.EVENT_LOG_EXIT_SHOW_SPACE.id, mRoomId.toString(), "游客" + (mUserInfo?.member_data?.nick_name?:"未知") + "退出演示空间")
        }

        mHandler.removeCallbacks(mRun)
        mTimerTask?.cancel()
        timer.cancel()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener)

        SoundPlayerUtils.getInstance().release()
        iNavigatePicture?.onDestory()
        AMapManager.AutoGuide_by_user = -1

        pageAlive=false

        try {
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener)) {
                NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
            }
            locationService.stop()
            iNavigatePicture?.let { iNavigatePicture = null }
            XLog.i("ycc", "goqogooaointen==scenicDetailManager=null==111")
            scenicDetailManager?.setListenerNull()
            scenicDetailManager = null

            System.gc()
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun clearRoute(){
        // Clears the route nodes and then the drawn route line.
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute() //一旦规划了路线就删规划路线的轨迹
    }

    fun decryptSpots(spots: List<ScenicSpotsBean>){
        scenicDetailManager?.decryptSpots(spots)
    }

    protected open fun onLocationClick() {
        // With GPS off, a dialog offers location settings; cancel still starts location from
        // network sources. With GPS on it calls startLocation(true), which makes the permission
        // explanation show.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断GPS模块是否开启，如果没有则开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val alertDialog = CustomAlertDialog(this)
            alertDialog.setAlertContentText(R.string.open_gps)
            alertDialog.setConfirmText("确认")
            alertDialog.setCancelText("取消")
            alertDialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0x1010) //此为设置完成后返回到获取界面
                }

                override fun clickCancel() {
                    startLocation(true)
                }
            })
            alertDialog.show()
            return
        }
        startLocation(true)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // A login event without an access token is ignored. While WebActivity is active the page
        // only closes; otherwise it restarts with its own intent so data reloads under the new
        // account.
        bean?.let {
            if (bean.access_token == null) {
                return@let
            }
            if (WebActivity.isActivity) {
                this.finish()
                return@let
            }
            val intent = getIntent()
            finish()
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Any new intent replaces this page with a fresh instance that uses the new extras,
        // instead of updating it in place.
        super.onNewIntent(intent)
        XLog.e("onNewIntent===", "onNewIntent")
        this.finish()
        startActivity(intent)
    }

    /*
     * 历史消息同步完成
     */
    fun onTEBHistroyDataSyncCompleted() {
        // Records that whiteboard history has finished syncing and shows a quiet toast.
        mHistroyDataSyncCompleted = true
        postToast("历史数据同步完成", false)
    }

    /*
     * 发送自定义消息
     */
    fun sendCustomMessage(usrid: String, msg: String) {
        // Sends through the IM classroom channel; errors are swallowed, so a failed send is
        // silent.
        try {
            IMManager.getInstance().sendCustomMsg(msg)
        } catch (e: Exception) {

        }

    }

    fun sendTeacherLocation(mCurrentLocation: AMapLocation?) {

        try {

            // Same payload as sendLocation, but sent as group text to the whole room.
            if (mCurrentLocation != null) {
                val messageStringBean = MessageStringBean()
                messageStringBean.type = "location"
                messageStringBean.lat = mCurrentLocation.latitude
                messageStringBean.lng = mCurrentLocation.longitude
                val userMMKV = UserMMKV.get()
                val userCenterDto = userMMKV.getObject("UserCenterDto") as UserCenterDto
                messageStringBean.avatar = userCenterDto.member_data.head_img
                val s = Gson().toJson(messageStringBean)
                sendGroupMessage(s)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * 发送群文字消息
     */
    fun sendGroupMessage(msg: String) {
        // Used for location, orientation and closeWhiteBoard payloads; other clients read these in
        // onRecvNewMessage.
        try {
            IMManager.getInstance().sendGroupTextMsg(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun startTimer() {
        // Ticks once a second from now. Elapsed seconds are split as h = s/3600, m = s%3600/60,
        // sec = s%60; for example 3725 s shows "01:02:05". A saved start time is reused, otherwise
        // now is saved, so the count continues after recreation.
        if (timerStarted) return
        timerStarted = true
        timerTask = object : TimerTask() {
            override fun run() {
                val diffTime = (System.currentTimeMillis() - baseTimer) / 1000
                val hours = DecimalFormat("00").format(diffTime / 3600)
                val minutes = DecimalFormat("00").format(diffTime % 3600 / 60)
                val seconds = DecimalFormat("00").format(diffTime % 60)
                val str = "$hours:$minutes:$seconds"
                val msg = Message()
                msg.obj = str
                startTimehandler.sendMessage(msg)

            }
        }
        var recordTime = ScenicMMKV.get().getObject("RecordTime_$mRoomId") as Long?
        if (recordTime != null) baseTimer = recordTime else {
            baseTimer = System.currentTimeMillis()
            ScenicMMKV.get().saveObject("RecordTime_$mRoomId", System.currentTimeMillis())
        }
        timerTask?.let { timer?.scheduleAtFixedRate(it, 0, 1000) }
    }

    fun startStudentTimer(base: Long?) {

        // Uses a new Timer on each call with an optional base time; it has the same guard and
        // output as startTimer.
        if (timerStarted) return
        timerStarted = true
        if (base != null) baseTimer = base
        Timer("计时器").scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val diffTime = (System.currentTimeMillis() - baseTimer) / 1000
                val hours = DecimalFormat("00").format(diffTime / 3600)
                val minutes = DecimalFormat("00").format(diffTime % 3600 / 60)
                val seconds = DecimalFormat("00").format(diffTime % 60)
                val str = "$hours:$minutes:$seconds"

                val msg = Message()
                msg.obj = str
                startTimehandler.sendMessage(msg)

            }
        }, 0, 1000)
    }

    /**
     * 开录前必先调用
     */
    fun initRecord() {
        // Must run before recording starts. It sets up the offline recorder and shows the stop
        // icon if RecordHelper's static state is already RECORDING.
        initRecordOffline()
        if (RecordHelper.cur_state == RecordHelper.RecordState.RECORDING) {
            findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_stop_record)
        } else {
            findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_start_record)
        }
        if (mAWMp4ParserHelper == null) {
            mAWMp4ParserHelper = AWMp4ParserHelper()
        }
    }

    private fun initRecordOffline(){
        // Offline only. The manager is created once, then set to MP3 at 8000 Hz with encoding
        // config 3. On FINISH every "record*" segment is merged into output.mp3 and uploaded.
        if (isOnlineModel) return
        if (recordManager == null) {
            recordManager = RecordControlManager(this, mRoomId)
        }
        recordManager?.recordManager?.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager?.recordManager?.changeRecordConfig(
            recordManager?.recordManager?.recordConfig?.setSampleRate(8000)
        )
        recordManager?.recordManager?.changeRecordConfig(
            recordManager?.recordManager?.recordConfig?.setEncodingConfig(3)
        )
        recordManager?.recordManager?.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                Log.i("initRecord", "onStateChange =" + state.name)
                when (state) {
                    RecordHelper.RecordState.FINISH -> {
                        val path = recordManager?.getRecordDir() + "output" + ".mp3"
                        uploadAudioFile(getAllDataFileName(), path)
                    }

                    else -> {
                    }
                }
            }

            override fun onError(error: String) {

                Logger.i("Recorder------", "onError %s", error)

            }
        })
    }

    fun doRecord() {
        // Chooses by the recorder's static state, not by the UI, so a recording left running from
        // an earlier screen is stopped on the next press.
        if (RecordHelper.cur_state == RecordHelper.RecordState.RECORDING) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    fun startRecording() {
        //埋点
        if (isTeacher()) {
            // Teachers log event 2 on start; stopRecording logs 3.
            viewModel.setGoldSayLog(2, schedule_id)
        }
        if (isOnlineModel){
            enableAudioCapture(true)
        }
        // Recomputes screen density for a 375 dp design width before the recording views change.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        // doPlay runs before startTimer here, so it starts the offline recorder only when a timer
        // is already running, as in a resumed session or after offlineInit.
        doPlay()
        recordManager?.setStart(true)
        findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_stop_record)
        findViewById<ConstraintLayout>(R.id.layout_recording).visibility = View.VISIBLE
        startTimer()
        findViewById<TextView>(R.id.tv_status_guide).text = "进行中"
        findViewById<TextView>(R.id.tv_status_guide).toSmyColor( this,R.color.colorPrimary)
    }

    fun stopRecording() {

        // Clears the timer state and stops the recorder; in offline mode the FINISH state then
        // merges and uploads. Clearing the saved start time means the next start does not resume,
        // and a closeWhiteBoard message is broadcast.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        timerStarted = false
        timerTask?.cancel()
        timerTask = null
        doStop()
        recordManager?.setStart(false)
        findViewById<FrameLayout>(R.id.layout_record).gone()
        findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_start_record)
        findViewById<ConstraintLayout>(R.id.layout_recording).visibility = View.INVISIBLE
        ScenicMMKV.get().saveObject("RecordTime_$mRoomId", null)
        findViewById<TextView>(R.id.tv_status_guide).text = "未开始"
        findViewById<TextView>(R.id.tv_status_guide).toSmyColor( this,R.color.color_yellow_new)
        enableAudioCapture(false)
        sendCloseWhiteBoard()
        if (isTeacher()){
            viewModel.setGoldSayLog(3, schedule_id)
        }
        BaseApplicationOld.isStartVoice = false
        stopLiveBroadcastAnimation()
    }

    fun doPlay() {
        // Offline only, and only while the timer is running.
        if (isOnlineModel) return
        if (timerStarted) {
            recordManager?.recordManager?.start()
        }
    }

    fun doStop() {
        // Stops the offline recorder only while it is recording, so a call at any other time does
        // nothing.
        if (RecordHelper.cur_state == RecordHelper.RecordState.RECORDING) {
            recordManager?.recordManager?.stop()
        }
    }

    open fun getAllDataFileName(): List<String> {
        // Collects every file in the record directory whose name starts with "record". The order
        // is whatever File.listFiles returns, and jointAudio appends in that order.
        val path: String? = recordManager?.getRecordDir()
        val list = ArrayList<String>()
        val fileArr = ArrayList<File>()
        val file = File(path!!)
        val files = file.listFiles()
        for (i in files.indices) {
            if (files[i].isFile) {
                println("文     件：" + files[i].name)
                if (files[i].name.startsWith("record")) {
                    list.add(files[i].absolutePath)
                    fileArr.add(files[i])
                }
            }
        }
        return list
    }

    private fun addRecordCache(path: String) {
        // Appends the path, room and schedule to the JSON list in SP "record_path"; uploadAudio
        // uses it when offline or after an upload error.
        val string = SPUtils.getInstance().getString("record_path")
        val localRecordBean = LocalRecordBean()
        localRecordBean.path = path
        localRecordBean.roomid = mRoomId
        localRecordBean.uploadid = schedule_id
        if (TextUtils.isEmpty(string)) {
            val list = ArrayList<LocalRecordBean>()
            list.add(localRecordBean)
            SPUtils.getInstance().put("record_path", list.toJson())
        } else {
            val list = string.toJsonLists() as MutableList<LocalRecordBean>
            list.add(localRecordBean)
            SPUtils.getInstance().put("record_path", list.toJson())
        }
    }

  /**
   * 显示未到课讲解时间提示弹框
   */
  fun showNoTimeYetDialog(timeString: String) {
    // Type 0 dialog showing the time before narration may start; both buttons only close it.
    mScenicGuideDialog = ScenicGuideDialog(this, 0, timeString)
    mScenicGuideDialog?.setCancelable(false)
    mScenicGuideDialog?.setDialogInterface(object : ScenicGuideDialog.DialogInterface {

      override fun confirm() {
      }

      override fun cancel() {
      }
    })

    mScenicGuideDialog?.show()
  }

  /**
   * 显示没有到结束时间，弹起提示弹框
   */
  fun showNoTimeEndYetDialog(timeString: String) {
    // Type 1 dialog for stopping before explain_end_time; confirm stops recording, cancel keeps it
    // going.
    mScenicGuideDialog = ScenicGuideDialog(this, 1, timeString)
    mScenicGuideDialog?.setCancelable(false)
    mScenicGuideDialog?.setDialogInterface(object : ScenicGuideDialog.DialogInterface {

      //停止录制
      override fun confirm() {
        stopRecording()
      }

      //继续录制
      override fun cancel() {
      }
    })

    mScenicGuideDialog?.show()
  }

  /**
   * 显示已经到结束时间弹框
   */
  fun showYesTimeEndYetDialog(timeString: String) {
    // Type 2 dialog once the end time has passed; confirm stops recording, cancel keeps it going.
    mScenicGuideDialog = ScenicGuideDialog(this, 2, timeString)
    mScenicGuideDialog?.setCancelable(false)
    mScenicGuideDialog?.setDialogInterface(object : ScenicGuideDialog.DialogInterface {

      //停止录制
      override fun confirm() {
        stopRecording()
      }

      //继续录制
      override fun cancel() {
      }
    })

    mScenicGuideDialog?.show()
  }

  /**
   * 发送当前 互动课件组件
   */
  fun sendCurComponent(bean: ClassComponentBean?) {
    try {
      // Broadcasts the component as an "orientation" message only in online mode; receivers
      // re-post it as RefreshOrientationEvent.
      if (isOnlineModel) {
        var messageStrBean = MessageStringBean()
        messageStrBean.setType("orientation")
        messageStrBean.setBean(bean)
        val msg = com.google.gson.Gson().toJson(messageStrBean)
        sendGroupMessage(msg)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: WhiteBoardFullNoStartActivity?) {
    // Suppresses the floating overlay first. Offline needs the local H5 files to open the offline
    // classroom; online goes through the courseware login path.
    suppressFloating = true
    if (!isOnlineModel) {
      //离线
      if (DownloadUtils.isExistLocalH5()) {
        EventBus.getDefault().post(StopServiceEvent())
        offlineClassRoom(event?.bean?.id ?: 0)
      } else {
        showToast("缺少离线文件")
      }

    } else {
      //在线
      onClassWareClick()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The keep-screen-on flag is set before super.onCreate, so it applies from the first frame.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    super.onCreate(savedInstanceState)
  }

  private fun onlineInit() {
    // Teacher-only. getData is skipped when mIMlogin is set. doStop ends any offline recording,
    // and in offline mode its FINISH state merges and uploads the segments. Audio capture resumes
    // only while the timer runs.
    if (Constants.isTeacher) {
      isOnlineModel = true
      XLog.i("onlineInit", "mIMlogin=" + mIMlogin)
      if (!mIMlogin) {
        getData()
      }
      doStop()
      SPUtils.getInstance().put("smy_online_status", true)
      if (timerStarted)
        enableAudioCapture(true)
      EventBus.getDefault().post(StopServiceEvent())//停止离线服务
      findViewById<TextView>(R.id.tv_switch_line).text = "切换离线"
      findViewById<LinearLayout>(R.id.ll_offline_tip).gone()
      showToast("切换到在线模式")
      if (NetworkUtils.isConnected()) {
        getViewModel().setGoldSayLog(7, schedule_id, "切换到在线模式")
      }
      findViewById<ImageView>(R.id.iv_member).setImageResource(R.mipmap.icon_members_small)
      findViewById<TextView>(R.id.tv_member).toSmyColor(this, R.color.color_333333)
      findViewById<TextView>(R.id.tv_mirc).toSmyColor(this, R.color.color_333333)
      findViewById<LinearLayout>(R.id.layout_ll_members).setBackgroundResource(R.drawable.bg_white_oval_22)
    }
  }

  private fun offlineInit() {
    if (Constants.isTeacher) {
      // Teacher-only. The mode is saved, visitors are told to close the whiteboard, and the MP3
      // recorder is set up; it resumes when the recording bar is visible. A pending offline
      // auto-join then opens the classroom at mItemPos and clears the flag.
      SPUtils.getInstance().put("smy_online_status", false)
      isOnlineModel = false
      sendCloseWhiteBoard()
      initRecordOffline()
      if (findViewById<ConstraintLayout>(R.id.layout_recording).visibility == View.VISIBLE) doPlay()
      findViewById<TextView>(R.id.tv_switch_line).text = "切换在线"
      findViewById<LinearLayout>(R.id.ll_offline_tip).visiable()
      showToast("切换到离线模式")
      if (NetworkUtils.isConnected()) {
        getViewModel().setGoldSayLog(6, schedule_id, "切换到离线模式")
      }
      findViewById<ImageView>(R.id.iv_member).setImageResource(R.mipmap.icon_members_gray)
      findViewById<TextView>(R.id.tv_member).toSmyColor(this, R.color.color_999999)
      findViewById<TextView>(R.id.tv_mirc).toSmyColor(this, R.color.color_999999)
      findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_gray)
      findViewById<LinearLayout>(R.id.layout_ll_members).setBackgroundResource(R.drawable.bg_e8e8e8_oval_22)
      if (isAutoJoinOfflinClass) {
        suppressFloating = true
        offlineClassRoom(mItemPos)
        mItemPos = 0
        isAutoJoinOfflinClass = false
      }
    }
  }

  protected open fun checkMicPermission() {
    // Requests RECORD_AUDIO with request code 1 on API 23+ only when it is missing.
    if (Build.VERSION.SDK_INT < 23) {
      return
    }
    val perms: MutableList<String> = ArrayList()
    if (!checkPermissionAudioRecorder()) {
      perms.add(Manifest.permission.RECORD_AUDIO)
    }
    if (perms.size < 1) {
      return
    } else {
      val permsArray = perms.toTypedArray()
      ActivityCompat.requestPermissions(this, permsArray, 1)
    }
  }

  fun checkPermissionAudioRecorder(): Boolean {
    // 0 is PackageManager.PERMISSION_GRANTED.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0
  }

  fun showRecordPermissionDialog() {
    // Reuses one dialog instance. Confirm asks for the mic permission; cancel closes the page.
    if (mRecordPermissionDialog == null) {
      mRecordPermissionDialog = RecordPermissionDialog(this)
    }
    if (mRecordPermissionDialog != null) {
      mRecordPermissionDialog?.setCancelable(false)
      mRecordPermissionDialog?.setDialogInterface(object : RecordPermissionDialog.DialogInterface {
        override fun confirm() {
          this@ScenicGuideActivity?.checkMicPermission()
        }

        override fun cancel() {
          finish()
        }
      })
      mRecordPermissionDialog?.show()
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<out String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (requestCode == 1) {
      if (grantResults == null || grantResults.size == 0) {
        return
      }
      for (i in grantResults.indices) {
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        } else {
          if (permissions[i] == Manifest.permission.RECORD_AUDIO.toString()) {
          }
        }
      }
    }
  }

  fun sendCloseWhiteBoard() {
    // Sent in both modes; receivers post StopServiceEvent to close their whiteboard service.
    try {
      var messageStrBean = MessageStringBean()
      messageStrBean.setType("closeWhiteBoard")
      val msg = com.google.gson.Gson().toJson(messageStrBean)
      sendGroupMessage(msg)
    } catch (e: Exception) {
    }
  }

  /**
   * 开始直播动画效果
   */
  fun startLiveBroadcastAnimation() {
    // Shows the view and starts its animation; does nothing if the view was not found.
    live_broadcast_view?.let {
      it.visibility = View.VISIBLE
      it.startAnimation()
    }
  }

  /**
   * 停止直播动画效果
   */
  fun stopLiveBroadcastAnimation() {
    // Stops before hiding so the animation does not keep running while the view is gone.
    live_broadcast_view?.let {
      it.stopAnimation()
      it.visibility = View.GONE
    }
  }

  /**
   * 判断直播动画是否正在播放
   */
  fun isLiveBroadcastAnimating(): Boolean {
    // False when the view is missing.
    return live_broadcast_view?.isAnimating ?: false
  }

  /**
   * 切换直播动画状态（开始/停止）
   */
  fun toggleLiveBroadcastAnimation() {
    if (isLiveBroadcastAnimating()) {
      stopLiveBroadcastAnimation()
    } else {
      startLiveBroadcastAnimation()
    }
  }

  /**
   * 测试方法：5秒后自动停止动画
   */
  fun testLiveBroadcastAnimation() {
    // Starts the animation and stops it 5 s later through a main-looper handler.
    startLiveBroadcastAnimation()

    // 5秒后自动停止
    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
      stopLiveBroadcastAnimation()
    }, 5000)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(messageEvent: NetworkChangeEvent) {
  }

  private inner class MyHandler: Handler() {
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      // Codes: 9999 shows the map, 222 reloads the selected floor with the loading dialog, 66
      // loads the downloaded tile, 77 resets the locate flag and restarts location, and 99 fetches
      // all data.
      when (msg.what) {
        9999 -> {
          iNavigatePicture?.show(unlock)
        }
        222 -> {
          LoadingDialog.DShow(this@ScenicGuideActivity)
          getViewModel().getScenicGuide(schedule_id, id, source_type)
        }
        66 -> loadTile()
        77 -> {
          clickLocation = false
          try {
            startLocation()
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        99 -> getData()
      }
    }
  }

  fun uploadAudio(path: String) {
    XLog.e("uploadAudio", path)
    val file: File = File(path)
    // A missing file is skipped. Without a connection the path is cached for later. Otherwise it
    // uploads as mp3 or wav by suffix. errorCode 1 saves the first returned URL for the room and
    // deletes the local file; other codes show a toast, and transport errors cache the path.
    if (!file.exists()) return
    if (!NetworkUtils.isConnected()) {
      addRecordCache(path)
      return
    }
    val mUrls: MutableList<String> = mutableListOf()
    mUrls.add(path)
    getViewModel().uploadBigFile(mUrls, 1, if (path.endsWith("mp3")) "mp3" else "wav",
        object : BaseViewModel.OnUploadBigFileListener {

          override fun onResult(s: String?) {
            Log.i("uploadAudio", "上传结果：$s")
            val bean = Gson().fromJson(s, VideoUploadBean::class.java)
            if (bean.errorCode == 1) {
              uploadVideoUrl = bean?.result?.get(0)?.url
              getViewModel().saveAudio(this@ScenicGuideActivity.mRoomId.toString(), uploadVideoUrl)
              try {
                Log.i("MainActivity", "uploadAudio 上传成功")
                val file: File = File(path)
                if (file.exists()) file.delete()
              } catch (e: Exception) {

              }
            } else {
              ToastUtils.showShort("上传失败")
            }
          }

          override fun onError(p0: String?) {
            Log.i("uploadAudio", "上传失败：$p0")
            addRecordCache(path)
          }

          override fun onProgress(p0: Long?, p1: Long?) {
          }
        })

  }

  /**
   * Empty hooks that loadTile calls when a tile file or scenic folder exists; subclasses draw the
   * overlay.
   */
  protected open fun addBigOverlay(url: String) {}

  protected open fun addSmallOverlay() {}

  /**
   * Empty here; startRecording, stopRecording and onlineInit call it to switch live audio capture.
   */
  fun enableAudioCapture(isStartCapture: Boolean) {}

  fun initTrtc(){}

  override fun initVariableId(): Int {
    return 0
  }

  fun setRouteAudioList(route: com.bratetra.basecomponet.common.bean.Route) {
  }

  override fun isEventBusOn(): Boolean {
    return true
  }
}

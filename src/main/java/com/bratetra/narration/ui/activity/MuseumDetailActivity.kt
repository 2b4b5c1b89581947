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

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "USELESS_CAST")
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity :
    BaseActivityEx<ActivityMuseumDetailBinding,NarrationVIewModel>(){
    var id: String = ""

    private val HIDE_THRESHOLD = 10
    private var controlsVisible: Boolean = true
    /**
     * Read once on first access and cached for the activity's lifetime. It is false when the extra
     * is absent.
     */
    private val fromDownloadPage by lazy {
        intent.getBooleanExtra("smy_from_download",false)
    }
    override fun getBinding() = ActivityMuseumDetailBinding.inflate(layoutInflater)
    override fun getViewModel() = ViewModelProvider(this,NarrationFactory.get(mContext)).get(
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

    var isFreeScenic = false
    protected var scenicPrice: String? = null
    var payManager: PayManager? = null
    var manager: MuseumManager? = null

    var spotCounts: IntArray? = null
    var emptyView: ViewBinding? = null



    var downloadAnimation: DownloadAnimation? = null
    var codeAnimation: DownloadAnimation? = null
    var downloadProcess = 0f
    var smdownloadManager: SmdownloadManager? = null
    var trial_spots: InsideScenicBean? = null

    internal var baos: List<BroadCastPointBean>? = null


    private val mMyHandler = MyHandler()

    /**
     * Lazy, so the location service is only built on first use, after the activity has a context.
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
     * Forwards every location fix to onListenerLocation. The work stays in that method so this
     * listener can remain a fixed field instance.
     */
    private var mListener: AMapLocationListener =
        AMapLocationListener {
            onListenerLocation(it)
        }

    /**
     * Cached on first access like fromDownloadPage. A missing extra yields false.
     */
    private val fromLogin by lazy {
        intent.getBooleanExtra("smy_from",false)
    }
    protected var unlock = false
    var isUnlockScenic = false

    private val broadCastPointBeans_all: MutableList<BroadCastPointBean> = ArrayList()

    private val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList()

    var is_ai_open = 0
    private var aiDownloadStatus = -1



    internal var historys: List<Coupon>? = null
    internal var questions: List<Coupon>? = null
    var layoutManager: GridLayoutManager? = null
    lateinit var adapter: HallSelectNewAdapter
    var adapter_spots: SpotEntityAdapter? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    private var isMustListenOn = false
    private var questionOk = false
    private var isZk = false

    lateinit var list_speed_text: Array<String>
    var cur_speed = 1f
    private var popupWindowSpeed: SpeedPopupWindow? = null

    var current_index = 2

    var isTab = false
    var cur_id = 0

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

    var sbSerialPlayDetailChecked = false

    private var noOfflineZip = false

    private var mShareUnlockDialog: SmyDanmuDialog? = null
    private var  codeDialog: CodeDialog? = null
    private var editTextPopupWindow: EditTextPopupWindowTow? = null

    private var shareInfoAll: ShareInfoAll? = null

    /**
     * Runs on the main thread because it hides a view. Because it is not sticky, an event posted
     * before this activity registers is never delivered.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        binding.tvKeepPlay.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the download permission request re-checks the download hint dialog. Every other
        // result is handled by super alone.
        if (requestCode == XPermission.DOWNLOAD_REQUEST_CODE) {
            checkShowHintDownDialog()
        }
    }



    private var autoShowAiPopup: Boolean = false

    /**
     * True if the navigation picture reports the user inside. Otherwise true only when a detail
     * bean is loaded and the stored coordinates pass inScenic. A null navigation picture or null
     * bean never counts as inside.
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

    private fun showAiPopup(
        autoShow: Boolean = false,
        source: String? = null
    ) {
        // Users who are not logged in are sent to the login screen and the AI screen is not
        // opened. The caller has to invoke this again after login.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(this)
            return
        }
        AiNorriTecActivity.open(this,mScenicDetailBean,true,source)

    }

    /**
     * Only acts while the shared player is playing, so calling this when nothing plays, or before
     * any player exists, never fires the audio button action.
     */
    internal fun aiTtsToStopSmyPlay() {
        AudioService.mMediaPlayer?.let {
            if (it.isPlaying) {
                onAudioButtonClick()
            }
        }
    }

    internal fun removeBehavior() {
        // Writing the params back through layoutParams makes the view request a new layout, so the
        // CoordinatorLayout drops the behavior. Changing the params object alone does not trigger
        // that.
        val playParams = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        playParams.behavior = null
        binding.playActions.layoutParams = playParams

        val rightParams = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        rightParams.behavior = null
        binding.rightActions.layoutParams = rightParams
    }

    /**
     * Counterpart of removeBehavior. It installs a new behavior instance on each call rather than
     * restoring the one that was removed.
     */
    internal fun addBehavior() {
        val playParams = binding.playActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        playParams.behavior = SmyPlayBehavior()
        binding.playActions.layoutParams = playParams

        val rightParams = binding.rightActions.getLayoutParams() as CoordinatorLayout.LayoutParams
        rightParams.behavior = SmyDeBtnBehavior()
        binding.rightActions.layoutParams = rightParams
        // toggle the bottom sheet between states 4 and 6
        bsBehavior?.let {
            // Any state other than these two is left unchanged. A null bsBehavior skips the
            // toggle, while the layout behaviors above are still reattached.
            if (it.state == 4) {
                it.state = 6
            } else if (it.state == 6) {
                it.state = 4
            }
        }
    }




    var bsBehavior: SmyBottomSheetBehavior<LinearLayout>? = null




}

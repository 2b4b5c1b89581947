/*
 * Runs the elder-mode main screen: a three-tab FragmentTabHost, a floating play button, and
 * handlers for EventBus messages, network changes and app-foreground events. initView runs the
 * startup order. It requests my-data and registers listeners, then builds tabs at once if menu
 * titles are cached, otherwise when init_app emits. It then checks version and location, handles
 * the deep link, prunes expired offline packages, starts guide downloads, wires observers and
 * starts a network timer. Cached feedback, comments and error reports in MainMMKV are replayed by
 * submitCache, and some observers then forward or clear them. onDestroy releases the timer,
 * listeners and EventUtils instance set up in initView.
 */
package com.calberel.project.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TabHost
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.calberel.project.R
import com.calberel.project.databinding.ActivityMainElderBinding
import com.calberel.project.event.CloseEvent
import com.calberel.project.event.EventUtils
import com.calberel.project.ui.MyApplication
import com.calberel.project.viewmodel.MainFactory
import com.calberel.project.viewmodel.MainVIewModel
import com.calberel.smy_basemodule.base.AppActivityManager
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseActivitysManager
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.common.TripEndEvent
import com.calberel.smy_basemodule.entity.ErrorFeedbackBean
import com.calberel.smy_basemodule.entity.FeedbackCacheBean
import com.calberel.smy_basemodule.entity.LocalRecordBean
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning
import com.calberel.smy_basemodule.eventbus.eventbean.CopyTextEvent
import com.calberel.smy_basemodule.eventbus.eventbean.NetworkChangeEvent
import com.calberel.smy_basemodule.im.ImPushFacade
import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.NearbyScenicManager
import com.calberel.smy_basemodule.manager.PlayManager
import com.calberel.smy_basemodule.manager.RedPacketManager
import com.calberel.smy_basemodule.manager.SMYActivityManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.dialog.SmyCouponDialog
import com.calberel.smy_basemodule.ui.dialog.SmyNotNetworkTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.CustomPopWindow
import com.calberel.smy_basemodule.widght.ItemViewTouchListener
import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog
import com.calberel.smy_basemodule.widght.floatbutton.FloatShareButtonRelativeLayout
import com.calberel.smy_basemodule.widght.floatbutton.FloatingShareButton
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_comlibrary.utils.StringUtils
import com.calberel.smy_homepage.mmkv.HomeMMKV
import com.calberel.smy_homepage.ui.fragment.NULLFragment
import com.calberel.smy_homepage.ui.fragment.elder.ElderHomeNewRefreshFragment
import com.calberel.smy_user.presenter.manager.VersionManager
import com.calberel.smy_user.ui.fragment.ElderMyFragment
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ActivateInfoBean
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean
import com.bratetra.basecomponet.common.bean.TagEvent
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.ExitEvent
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.DownloadService
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.download.bean.ScenicZipInfo
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.basecomponet.download.zip.ZipUtil
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.checkRejoinCrash
import com.bratetra.ex.dp
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showToast
import com.bratetra.ex.startDownloadCourseFile
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable

import java.io.File
import java.util.ArrayList
import java.util.Timer

import kotlin.concurrent.fixedRateTimer
import kotlin.jvm.internal.Ref

import me.jessyan.autosize.AutoSizeConfig

import net.lingala.zip4j.exception.ZipException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path so it can be opened by path string. The class is also
 * the click listener for the play button and the network status listener registered in initView.
 */
@Route(path = "/main/path/MainElderActivity")
class MainElderActivity : BaseActivityEx<ActivityMainElderBinding, MainVIewModel>()
    , View.OnClickListener, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * The first tab's view, icon and label, captured in getHomeTabItem for index 0, so checkTop
     * can swap the icon and text later.
     */
    var img_top: ImageView? = null
    var tv_top: TextView? = null
    var view_top: View? = null
    /**
     * Last values passed to checkTop. key_top is also public, while isTop is only written here.
     */
    private var isTop = false
    var key_top: String? = null
    /**
     * Holds the five-minute network check timer so showTips and onDestroy can cancel it.
     */
    private var mTimer: Timer? = null
    /**
     * Created in initData. Until then gotoNearbyScenic's safe call skips checkActivity.
     */
    private var smyActivityManager: SMYActivityManager? = null
    /**
     * Number of cached menu titles read in initView. Zero means the tabs are built later by the
     * init_app observer.
     */
    private var titleSize: Int = 0
    /**
     * Set from vipForeverResults: true only when is_forever_vip equals 1.
     */
    private var isForeverVip = false
    /**
     * Kept so showTips can dismiss the previous dialog before it creates a new one.
     */
    private var mSmyNotNetworkTipDialog: SmyNotNetworkTipDialog? = null
    /**
     * Created hidden in floatView. While it is null, the safe calls in getRedPackage do nothing.
     */
    private var floatShareButton: FloatingShareButton? = null
    /**
     * Created on the first gotoNearbyScenic. Later calls reuse it and restart location through
     * startLocatNew with the current permission state.
     */
    var mNearbyScenicManager: NearbyScenicManager? = null
    /**
     * Guard so initTabHost runs once, whether it is reached from initView or from the init_app
     * observer.
     */
    private var initTabed = false
    /**
     * Container added to the window manager by floatView. showTaskView toggles it, and it stays
     * null until floatView runs.
     */
    private var taskView: RelativeLayout? = null
    /**
     * Kept so onDestroy can unregister the same listener instance it registered.
     */
    private var appStatusListener: Utils.OnAppStatusChangedListener? = null
    /**
     * homeTabIcons, homeTabTexts and mFragment are index-aligned. initTabHost walks
     * homeTabIcons.indices and reads mFragment[i] and homeTabTexts[i], so all three need the same
     * length. The middle slot has icon 0, an empty title and NULLFragment.
     */
    private val homeTabIcons = intArrayOf(
        R.drawable.ic_home,
        0,
        R.drawable.ic_more
    )

    /**
     * Resolved once when the activity is constructed. checkTop restores index 0 from here when the
     * top state ends.
     */
    private val homeTabTexts = arrayOf(
        StringUtils.getString(R.string.title_home),
        "",
        StringUtils.getString(R.string.title_my)
    )

    private val mFragment = arrayOf(
        ElderHomeNewRefreshFragment::class.java,
        NULLFragment::class.java,
        ElderMyFragment::class.java
    )

    /**
     * Added only to the permission list built in onActivityResult after the GPS settings screen
     * returns.
     */
    private val BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION"

    /**
     * No-op while taskView is null.
     */
    fun showTaskView(visible: Boolean) {
        taskView?.visiable(visible)
    }

    /**
     * Runs the same onCopyText that the app-foreground listener calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(copyTextEvent: CopyTextEvent?) {
        onCopyText()
    }

    /**
     * MainActivity is started in this activity's place: this one finishes, so one main screen stays.
     */
    private fun switchAppMode() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The order matters here. activity_status must be set before anything reaches
     * gotoNearbyScenic, and titleSize before the init_app observer can decide whether to build
     * tabs.
     */
    override fun initView() {
        super.initView()

        // Posted before any other setup step. None of the handlers shown in this class subscribe
        // to CloseEvent.
        EventBus.getDefault().post(CloseEvent())

        // isGoldSayGoGoldSayActivity and isAITencent read this cached status to decide whether
        // location and activity checks run.
        BaseApplication.activity_status = MainMMKV.get().getactivity_status()
        // First my-data fetch. RefreshVIPEvent and AccountInfoBean later request overlapping
        // subsets of these types.
        mViewModel?.getMyData(
            MyDataType.vip_info,
            MyDataType.forever_vip,
            MyDataType.draw_talk_unlock,
            MyDataType.everyday_treasure_unlock,
            MyDataType.tour_product_guider_favorite
        )

        // 设置自定义 Fragment 自动适配方案
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // Only the foreground transition does anything, by re-running onCopyText. Background is
        // ignored.
        appStatusListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                onCopyText()
            }

            override fun onBackground(activity: Activity) {

            }
        }
        // The !! cannot fail, since the field was assigned just above. onDestroy unregisters this
        // same instance.
        AppUtils.registerAppStatusChangedListener(appStatusListener!!)
        NetworkUtils.registerNetworkStatusChangedListener(this)

        SPUtil.saveUserInformationStartCount(this, 1)
        CopyListion = true
        // The static field is cleared right before init is given this activity and its tabhost.
        // onDestroy later calls destroy on the instance.
        EventUtils.eventUtils = null
        EventUtils.init(this, binding.tabhost)

        //init TabHost
        titleSize = H5URLMMKV.get().getApp_menu_title()?.size ?: 0

        // Example: with three cached titles, titleSize is 3, so the tabs are built now and
        // initTabed is true. When init_app later emits, its branch is skipped. With no cached
        // titles, the observer builds the tabs instead.
        if (titleSize > 0) {
            initTabed = true
            initTabHost()
        }

        // The play button's clicks go to onClick, which hands them to PlayManager.
        binding?.let {
            it.ivPlayGreen.setOnClickListener(this)
        }

        // The version check comes first. Its listener then runs checkSmyPermission without a
        // dialog.
        checkUpdateAndLocation()
        // Handles a deep link in the launching intent. onNewIntent repeats this for later intents.
        processData()
        dealOfflineData()
        localH5download()
        initObserver()
        initNetworkCheck()
        // Only logged-in users start the automatic scenic package download, with all optional
        // arguments left empty.
        if (SmuserManager.isLogin()) {
            mSmdownloadManager.startAutoDownloadScenicZip(false, "", "", "", "")
        }
        setLastPlayAudio()
        // Requested once at startup. No observer in this class consumes it.
        viewModel.user_center()

        // IM 激活
        ImPushFacade.ensureConnected(this)
    }

    /**
     * Builds a floating overlay window holding the share button and adds it straight to the window
     * manager, outside the activity layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun floatView() {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.floating_share_button, null)
        val token_params = WindowManager.LayoutParams()
        token_params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        token_params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        token_params.format = PixelFormat.RGBA_8888
        // Example: on a 1080-pixel-wide screen where 70f.dp is 210 and 12f.dp is 36, x = 540 − 105
        // − 36 = 399.
        token_params.x = ScreenUtils.getScreenWidth() / 2 - 70f.dp / 2 - 12f.dp
        // Same pattern for height. On a 2340-pixel-high screen where 98f.dp is 294 and 115f.dp is
        // 345, y = 1170 − 147 − 345 = 678.
        token_params.y = ScreenUtils.getScreenHeight() / 2 - 98f.dp / 2 - 115f.dp
        // FLAG_NOT_FOCUSABLE keeps key input with the activity. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the overlay reach the windows behind it.
        token_params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        taskView = contentView.findViewById<View>(R.id.floating_share_button_rl) as RelativeLayout

        //创建悬浮分享按钮
        val mCircleShareButton =
            contentView.findViewById<FloatShareButtonRelativeLayout>(R.id.player_audio_btn)
        // The button starts hidden. getRedPackage shows it once red-packet data arrives.
        floatShareButton = FloatingShareButton(this, taskView, mCircleShareButton)
        floatShareButton?.hide()
        // Touch handling goes to ItemViewTouchListener, which gets the same layout params and
        // window manager. On finger up it calls floatingActionUp.
        taskView?.setOnTouchListener(
            ItemViewTouchListener(
                token_params,
                windowManager
            ).apply {
                onActionUp = {
                    floatShareButton?.floatingActionUp()
                }
            }
        )
        windowManager.addView(taskView, token_params)
    }

    /**
     * Only for logged-in users. When connected, it starts the download service if wifi_download is
     * set, or if wifi_download_auto (default true) is set and Wi-Fi is up; otherwise it pauses.
     * Cached submissions are sent whenever there is a connection. Example: wifi_download false,
     * auto true, mobile data only: downloads pause, but submitCache still runs.
     */
    private fun scenicDownload() {
        if (!SmuserManager.isLogin()) return
        val wifiDownload = SPUtils.getInstance().getBoolean("wifi_download", false)
        if (NetUtils.isConnected()) {
            if (wifiDownload) {
                val intent = Intent(this, DownloadService::class.java)
                // The same service action is used in the Wi-Fi branch below and in onConnected.
                intent.action = "9"
                startService(intent)
            } else {
                if (SPUtils.getInstance().getBoolean("wifi_download_auto", true) &&
                    NetworkUtils.isWifiConnected()
                ) {
                    val intent = Intent(this, DownloadService::class.java)
                    intent.action = "9"
                    startService(intent)
                } else {
                    pauseScenicDownload()
                }

            }
            submitCache()
        } else {
            pauseScenicDownload()
        }
    }


    /**
     * Time of the last back press that showed the exit toast. 0 means the first press always shows
     * the toast.
     */
    private var mLastExitTime: Long = 0

    /**
     * Example: a press at t shows the toast and stores t. A press at t+2000 ms finishes every
     * activity. A press at t+4000 ms is over 3000 ms away, so it shows the toast again and
     * restarts the window.
     */
    private fun doubleClickExitApp() {
        if (System.currentTimeMillis() - mLastExitTime > 3000) {
            showToast(this, "再返回一次退出星途")
            mLastExitTime = System.currentTimeMillis()
        } else {
            AppActivityManager.getInstance().finishAllActivity()
            val runtime = Runtime.getRuntime()
            runtime.gc()
        }
    }

    /**
     * cannel sets whether the dialog has a cancel button. With isTip false no dialog is shown and
     * the flow continues straight to gotoNearbyScenic, though the handlers are still attached to
     * the unshown dialog.
     */
    private fun checkSmyPermission(
        cannel: Boolean = false,
        isTip: Boolean = true
    ) {
        val hasL: Boolean =
            XPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val hasP: Boolean = XPermission.checkPermission(this, Manifest.permission.READ_PHONE_STATE)
        val isOpenGps = XPermission.checkGPSIsOpen(this)
        Log.i("checkSmyPermission", "hasL=$hasL--hasP=$hasP--isOpenGps=$isOpenGps")
        // Fine location, phone state and GPS all present: nothing to ask, so go straight on.
        if (hasL && hasP && isOpenGps) {
            gotoNearbyScenic()
        } else {
            val permissArray: MutableList<String> =
                ArrayList()
            var sp = "permiss_location_phone"
            var content = ""
            // GPS off: all three permissions are requested whatever is already granted, under the
            // ermiss_location key.
            if (!isOpenGps) {
                permissArray.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissArray.add(Manifest.permission.READ_PHONE_STATE)
                sp = "ermiss_location"
                content =
                    "是否允许APP开启GPS权限？\n• 定位权限：用于定位当前城市景区、地图导览、景区打卡功能"
            } else {
                // The final else covers the one remaining case: location granted but phone state
                // missing, so only READ_PHONE_STATE is asked.
                if (!hasL && !hasP) {
                    permissArray.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissArray.add(Manifest.permission.READ_PHONE_STATE)
                    sp = "permiss_location_phone"
                    content =
                        "是否允许APP获取您的以下权限？\n• 获取通话状态与移动网络信息：用于获取设备唯一ID信息及网络状态等\n• 定位权限：用于定位当前城市景区、地图导览、景区打卡功能"
                } else  if (!hasL && hasP) {
                    permissArray.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissArray.add(Manifest.permission.READ_PHONE_STATE)
                    sp = "ermiss_location"
                    content =
                        "是否允许APP获取您的以下权限？\n• 定位权限：用于定位当前城市景区、地图导览、景区打卡功能"
                } else {
                    permissArray.add(Manifest.permission.READ_PHONE_STATE)
                    sp = "permiss_phone"
                    content =
                        "是否允许APP获取您的以下权限？\n• 获取通话状态与移动网络信息：用于获取设备唯一ID信息及网络状态等"
                }

            }
            // Shown on the current top activity when the manager knows one, otherwise on this
            // activity.
            val d = SmyPermissTipDialog(
                BaseActivitysManager.getInstance().getCurrentActivity() ?: this@MainElderActivity,
                content,
                sp, showCancel = cannel
            )
            // The version-check path passes isTip false, so startup moves on without asking.
            if (isTip) {
                d.show()
            } else {
                gotoNearbyScenic()
            }

            // Confirm gets a handler holding a copy of permissArray and the preference key. Cancel
            // proceeds without any new grant.
            d.onConfirm =
                checkSmyPermissionConfirm(
                    isOpenGps, this@MainElderActivity, permissArray, sp
                )
            d.onCancel = { gotoNearbyScenic() }
        }
    }

    /**
     * Location starts unless the app is in the 2222 vest with activity_status 0. The activity
     * check and red packet are skipped in that case and also for vest 111 with status 0.
     */
    internal fun gotoNearbyScenic() {
        Log.i("gotoNearbyScenic", "gotoNearbyScenic gotoNearbyScenic")
        if (!isGoldSayGoGoldSayActivity()) {
            val hasL = XPermission.checkPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            Log.i("gotoNearbyScenic", "gotoNearbyScenic hasLocation=$hasL")
            // The first call creates the manager with the current fine-location state. Later calls
            // reuse it through startLocatNew.
            if (mNearbyScenicManager == null) mNearbyScenicManager =
                NearbyScenicManager(this, hasL, true)
            else mNearbyScenicManager!!.startLocatNew(hasL)
        }
        if (!isGoldSayGoGoldSayActivity() && !isAITencent()) {
            smyActivityManager?.checkActivity()
            getRedPackage()
        }
    }

    /**
     * Looks up scenic rows in ScenicZipDao. Each row whose download status is 4 is rewritten to
     * status 3. A null result does nothing.
     */
    private fun pauseScenicDownload() {
        val type_scenic = "scenic"
        ScenicZipDao.getInstance().queryFile(type_scenic,object: ScenicZipDao.ScenicZipCallback{
            override fun callback(list: List<ScenicZipInfo?>?) {
                if (list == null) return
                for (info in list) {
                    if (info!!.getDownloadStatus() == 4) {
                        ScenicZipDao.getInstance().updateStatusPrivate(
                            type_scenic,
                            info.getScenicId(),
                            3
                        )
                    }
                }
            }
        })
    }


    /**
     * Each cached item is handled on its own. A missing key is skipped, and an object of a
     * different class under a key would fail its cast.
     */
    private fun submitCache() {
        // 判断是否登录账号
        if (!SmuserManager.isLogin())
            return
        var feedbackText = MainMMKV.get().getObject("feedback_text")
        if (feedbackText != null) {
            // Text-only feedback is sent directly. Nothing here removes feedback_text afterwards.
            feedbackText = feedbackText as FeedbackCacheBean
            viewModel.feedback(feedbackText.feedbackType, feedbackText.feedbackContent, feedbackText.title)
        }
        //有图片，先上传图片，得到地址再去请求有图片接口
        var feedbackTextImg = MainMMKV.get().getObject("feedback_text_img")
        val scenicComment = MainMMKV.get().getObject("scenic_comment")
        if (feedbackTextImg != null) {
            feedbackTextImg = feedbackTextImg as FeedbackCacheBean
            // Images are uploaded first. When the uploadImage observer sees success, it reads
            // feedback_text_img again and submits the feedback with the returned URLs.
            viewModel.uploadImageCache(feedbackTextImg.pics, 2)
        }
        //景区评价
        if (scenicComment != null) {
            scenicComment as FeedbackCacheBean
            viewModel.addCourseComment(
                scenicComment.id,
                scenicComment.feedbackType,
                scenicComment.feedbackContent,
                "",
                "",
                null
            )
        }
        val scenicCommentImg = MainMMKV.get().getObject("scenic_comment_img")
        if (scenicCommentImg != null) {
            scenicCommentImg as FeedbackCacheBean
            // The upload runs only when the cached comment has at least one picture. A comment
            // with no pictures is left untouched.
            if (!scenicCommentImg.pics.isNullOrEmpty()) {
                viewModel?.uploadImage(
                    scenicCommentImg.pics, 0, scenicCommentImg.id, scenicCommentImg.feedbackType,
                    scenicCommentImg.feedbackContent, "", ""
                )
            }
        }

        val scenicImg = MainMMKV.get().getObject("scenic_img")
        if (scenicImg != null) {
            scenicImg as FeedbackCacheBean
            if (!scenicImg.pics.isNullOrEmpty()) {
                // After the uploadImageSay observer reports success it calls commitScenicPicture.
                // The addPictures observer then clears scenic_img.
                viewModel.uploadSayImageCache(scenicImg.pics, 4)
            }
        }


        val errorFeedback = MainMMKV.get().getObject("feedback_error")
        if (errorFeedback != null) {
            errorFeedback as ErrorFeedbackBean
            errorCorrectionManager.postErrorCorrectionMsg(
                errorFeedback.source,
                errorFeedback.spot,
                errorFeedback.tips,
                errorFeedback.selectedSpotIds,
                errorFeedback.errors,
                errorFeedback.detail,
                errorFeedback.scenicid,
                errorFeedback.scenicname,
                errorFeedback.phone,
                errorFeedback.imgs,
                errorFeedback.audio,
                errorFeedback.exhibiton_num,
                errorFeedback.lat,
                errorFeedback.lng
            )

            // feedback_error is cleared only when loadSuccess is reported. Otherwise it stays
            // cached and is sent again on the next submitCache.
            errorCorrectionManager.setSubListener(object : ErrorCorrectionManager.SubListener {
                override fun loadSuccess() {
                    MainMMKV.get().saveObject("feedback_error", null)
                }
            })
        }

    }

    /**
     * Built on first use, which only happens when a cached error report exists.
     */
    private val errorCorrectionManager by lazy {
        ErrorCorrectionManager(this)
    }

    /**
     * A non-daemon timer first fires after 10 ms, then every 300000 ms (5 minutes). It runs on its
     * own thread, which is why showTips moves to the UI thread.
     */
    private fun initNetworkCheck() {
        mTimer = fixedRateTimer("network", false, 10, 1000 * 60 * 5) {
            if (NetworkUtils.isConnected()) {
                if (!NetworkUtils.isAvailable()) {
                    showTips()
                }
            } else {
                showTips()
            }
        }
    }

    private var isShowTips = true
    /**
     * With low-network tips disabled, the timer is cancelled for good. When scenic_say is
     * non-zero, the first call only clears isShowTips and returns. From the second call on, the
     * dialog appears as usual.
     */
    private fun showTips() {
        if (!SmyConfig.isTipsLowNetWork()) {
            mTimer?.cancel()
            return
        }
        val scenic_say = SPUtils.getInstance().getString("scenic_say", "0")
        if (scenic_say.toInt() != 0 && isShowTips) {//如果APP开启听景区讲解，则只弹窗一次
            isShowTips = false
            return
        }
        this.runOnUiThread {
            // The setting is checked again on the UI thread, since it may change between the timer
            // tick and this runnable.
            if (!SmyConfig.isTipsLowNetWork()) return@runOnUiThread
            if (mSmyNotNetworkTipDialog?.isShowing == true) {
                mSmyNotNetworkTipDialog?.dismiss()
                mSmyNotNetworkTipDialog = null
            }
                // A fresh dialog is built each time, on the top activity if known. Its confirm
                // action comes from showTipsConfirmListener.
                mSmyNotNetworkTipDialog = SmyNotNetworkTipDialog (
                    BaseActivitysManager.getInstance().getCurrentActivity() ?: this,
                    "当前网络环境不佳，是否去听已下载的景区讲解", "确定", "取消"
                )
                mSmyNotNetworkTipDialog?.onConfirm = showTipsConfirmListener(this)
                if (mSmyNotNetworkTipDialog?.isShowing == true) {
                    mSmyNotNetworkTipDialog?.dismiss()
                }
                mSmyNotNetworkTipDialog?.show()
        }
    }


    /**
     * checkUpdate is started first. The listener set afterwards runs the silent permission check.
     */
    private fun checkUpdateAndLocation() {
        VersionManager(this@MainElderActivity).apply {
            checkUpdate(this@MainElderActivity, true)
            setListener { checkSmyPermission(isTip = false) }
        }
    }

    override fun getBinding(): ActivityMainElderBinding {
        return ActivityMainElderBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mCommonLoginStatusChange: CommonLoginStatusChange?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(response: Reverse_GeoResponse?) {
    }

    /**
     * Every observer is tied to this activity's lifecycle, so no callbacks arrive after it is
     * destroyed.
     */
    private fun initObserver() {
        mViewModel?.let {
            it.mGoldSayLocalDto.observe(this) { rs ->
                rs?.let {
                    // rs.data!! throws if a response arrives without data.
                    startDownloadCourseFile(
                        this@MainElderActivity, rs.data!!.list
                    )
                }

            }
            it.mGoldSayCouponDto.observe(this) { rs ->
                XLog.i("mGoldSayCouponDto", "优惠券=${rs.data.is_get}")
                // The coupon dialog appears only when is_get is exactly 1.
                if (rs.data.is_get == 1) {
                    SmyCouponDialog(this).show()
                }
            }
            // The payload is ignored. The emission only triggers a late tab build when no titles
            // were cached at startup.
            it.init_app.observe(this@MainElderActivity) { rs ->
                if (!initTabed) {
                    initTabed = true
                    if (titleSize == 0) initTabHost()
                }
            }
            it.vipForeverResults.observe(this) {
                it?.let {
                    isForeverVip = it.is_forever_vip == 1
                }
            }
            it.uploadImage.observe(this@MainElderActivity) {
                it?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Example: two uploaded items give a two-element list of their URLs,
                            // in response order. That list is sent with the type, content and
                            // title from feedback_text_img.
                            val dd: MutableList<String> = ArrayList()

                            for (i in it.data) {
                                val url: String = i.url
                                dd.add(url)
                            }
                            val feedbackTextImg = MainMMKV.get().getObject("feedback_text_img") as FeedbackCacheBean?
                            feedbackTextImg?.let { oj ->
                                viewModel.feedbackHasPicture(
                                    oj.feedbackType,
                                    oj.feedbackContent,
                                    oj.title,
                                    dd
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            it.uploadImageSay.observe(this@MainElderActivity) {
                it?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            XLog.i("submitCache", "讲解点scenicImg=SUCCESS")
                            val dd: MutableList<String> = ArrayList()

                            for (i in it.data) {
                                val url: String = i.url
                                dd.add(url)
                            }
                            // feedbackType is stored as a string and converted to Int here.
                            val scenicImg = MainMMKV.get().getObject("scenic_img") as FeedbackCacheBean?
                            scenicImg?.let { oj ->
                                viewModel.commitScenicPicture(
                                    oj.feedbackType.toInt(),
                                    oj.id,
                                    oj.comment_id,
                                    dd,
                                    oj.feedbackContent
                                )
                            }
                        }

                        Resource.Status.ERROR -> {
                            XLog.i("submitCache", "讲解点scenicImg=ERROR")
                        }

                        else -> {
                        }
                    }
                }

            }
            it.addPictures.observe(this@MainElderActivity) {
                it?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Only success clears the cached scenic_img. A failure keeps it for
                            // the next submitCache.
                            MainMMKV.get().saveObject("scenic_img", null)
                        }

                        else -> {
                        }
                    }
                }

            }
        }

    }

    private val mSmdownloadManager: SmdownloadManager by lazy {
        SmdownloadManager(this)
    }

    /**
     * Runs only for logged-in users who pass isTeacher. The work is delayed by 1000 ms, and the
     * connection is checked again when it fires.
     */
    private fun localH5download() {
        if (!SmuserManager.isLogin()) {
            return
        }
        if (!isTeacher(this)) {
            XLog.i("localH5download", "你不是导游哦")
            return
        }
        // Handler() binds to the looper of the calling thread, here the main thread, since
        // initView calls this.
        Handler().postDelayed({
            XLog.i("localH5download", "导游启动自动下载")
            if (NetworkUtils.isConnected()) {
                scenicDownload()
                mViewModel?.getGoldSayDownloadResources()
            }
        }, 1000)
    }

    /**
     * Records are uploaded one at a time from the head of the JSON list stored under record_path.
     * Example: for [a (file missing), b], a is dropped, [b] is saved back, and the recursive call
     * uploads b.
     */
    private fun uploadLocalRecord() {
        val recordDatas = SPUtils.getInstance().getString("record_path")
        if (TextUtils.isEmpty(recordDatas)) {
            return
        }
        val records: ArrayList<LocalRecordBean> = GsonUtil.fromJson(
            recordDatas,
            object : TypeToken<ArrayList<LocalRecordBean?>?>() {}.type
        )
        if (records.isNotEmpty()) {
            val uploadLocalRecordBean: LocalRecordBean = records[0]
            val file = File(uploadLocalRecordBean.path)
            try {
                if (!file.exists()) {
                    records.removeAt(0)
                    SPUtils.getInstance().put("record_path", records.toJson())
                    if (records.isNotEmpty()) {
                        uploadLocalRecord()
                    }
                    return
                }
            } catch (e: Exception) {
            }
            val paths: MutableList<String> = ArrayList()
            paths.add(uploadLocalRecordBean.path)
            mViewModel?.uploadBigFile(
                paths,
                1,
                if (!uploadLocalRecordBean.path.endsWith("mp3")) "wav" else "mp3"
                , UploadLocalRecordListener(uploadLocalRecordBean, this, file, records)
            )
        }
    }

    /**
     * Both vest checks require activity_status to be the string "0" as cached in initView.
     */
    private fun isGoldSayGoGoldSayActivity(): Boolean {
        return BaseApplicationOld.APP_VEST == 2222 && "0" == BaseApplication.activity_status
    }

    private fun isAITencent(): Boolean {
        return BaseApplicationOld.APP_VEST == 111 && "0" == BaseApplication.activity_status
    }

    /**
     * smyActivityManager is created here, so gotoNearbyScenic can run its activity check once this
     * has run.
     */
    override fun initData() {
        smyActivityManager = SMYActivityManager(this)
        mViewModel?.init_app_h5()
    }

    private fun getRedPackage() {
        val mRedPacketManager = RedPacketManager(this)
        // Nothing happens unless result and pic_url are both non-null. The other values are copied
        // into RedPacketDialog's static fields only when present.
        mRedPacketManager.setRedPacketInterface { bean ->
            if (bean.result != null && bean.result.pic_url != null) {
                val pic_url = bean.result.pic_url
                if (pic_url != null) {
                    RedPacketDialog.imgUrl = pic_url
                }
                val share_url = bean.result.share_url
                if (share_url != null) {
                    RedPacketDialog.share_url = share_url
                }
                val open_url = bean.result.open_url
                if (open_url != null) {
                    RedPacketDialog.open_url = open_url
                }
                val share_menu = bean.result.share_menu
                if (share_menu != null) {
                    RedPacketDialog.share_menu = share_menu
                }
                if (bean.result.share_menu != null) {
                    RedPacketDialog.bean = bean.result
                }
                // The icon image is shown only for error code "1". The button is made visible
                // either way.
                if (bean.errorCode == "1") {
                    FloatingShareButton.FloatShareIcon = bean.result.icon
                    floatShareButton?.showImage()
                }

                RedPacketDialog.isNeedWindow = bean.result.isNeedWindow
                ShareUtil.userName = bean.result.app_id
                floatShareButton?.show()
            }
        }
        // Read after the callback is attached, so the result can reach it.
        mRedPacketManager.redPacket
    }

    /**
     * Results go to every top-level fragment first. Then the GPS settings request code is handled:
     * if GPS is now on but fine location is missing, a dialog asks for four permissions, including
     * background location. If GPS is still off, nothing more happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("MainActivity", "requestCode=" + requestCode + "---resultCode=" + resultCode)
        if (supportFragmentManager.fragments.size > 0) {
            //外层fm
            for (fragment in supportFragmentManager.fragments) {
                //传递到fragment onActivityResult
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == XPermission.GPS_REQUEST_CODE) {

            val isOpenGps: Boolean = XPermission.checkGPSIsOpen(this)
            val hasLocation =
                XPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            if (isOpenGps) {
                if (!hasLocation) {
                    val permissArray: MutableList<String> =
                        ArrayList()
                    permissArray.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissArray.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissArray.add(Manifest.permission.READ_PHONE_STATE)
                    permissArray.add(BACK_LOCATION_PERMISSION)
                    val sp = "ermiss_location"
                    val content =
                        "是否允许APP获取您的以下权限？\n• 定位权限：用于定位当前城市景区、地图导览、景区打卡功能"
                    val d = SmyPermissTipDialog(
                        BaseActivitysManager.getInstance().getCurrentActivity()
                            ?: this@MainElderActivity,
                        content,
                        sp, showCancel = true
                    )
                    d.show()
                    // Confirm requests the permissions with code 120. The result goes to the
                    // callback built from the preference key.
                    d.onConfirm = {
                        XPermission.requestPermissions(
                            this@MainElderActivity,
                            120,
                            permissArray.toTypedArray(),
                            onActivityResultPermissionCallback(sp, this@MainElderActivity)
                        )
                    }
                    d.onCancel = { gotoNearbyScenic() }
                } else {
                    gotoNearbyScenic()
                }
            }
        }
    }

    /**
     * Teardown runs in reverse of initView: the timer, then the tabs, then the network and
     * app-status listeners, then EventUtils, and only then super.onDestroy. An exception is
     * printed and not rethrown.
     */
    override fun onDestroy() {
        try {
            mTimer?.apply {
                cancel()
                mTimer = null
            }
            binding.tabhost.removeAllViews()
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
                NetworkUtils.unregisterNetworkStatusChangedListener(this)
            }
            appStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
            appStatusListener = null
            EventUtils.getInstance().destroy()
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTabHost() {
        //创建TabHost
        binding.tabhost.apply {
            // The tab content lives in android.R.id.tabcontent and is managed by this activity's
            // fragment manager.
            setup(this@MainElderActivity, supportFragmentManager, android.R.id.tabcontent)
            getTabWidget()?.setDividerDrawable(null)
            //初始化TabHost
            for (i in homeTabIcons.indices) {
                // Tab tags are the indices "0", "1" and "2". TabClickEvent selects tab 0 by index.
                val tabSpec: TabHost.TabSpec = newTabSpec("$i").setIndicator(getHomeTabItem(i))
                addTab(tabSpec, mFragment[i], null)
            }
            viewTreeObserver.removeOnTouchModeChangeListener(binding.tabhost)
        }
    }

    /**
     * Each indicator is inflated without a parent. Only the view for index 0 is stored in fields,
     * for checkTop.
     */
    private fun getHomeTabItem(i: Int): View {
        val tabItem: View =
            layoutInflater.inflate(R.layout.home_tab_item_elder, null)
        val tabPic: ImageView = tabItem.findViewById<ImageView>(R.id.img_tab_pic)
        tabPic.setImageResource(homeTabIcons[i])
        val tabTitle: TextView = tabItem.findViewById<TextView>(R.id.img_tab_text)
        tabTitle.text = homeTabTexts[i]
        when (i) {
            0 -> {
                view_top = tabItem
                img_top = tabPic
                tv_top = tabTitle
            }
        }
        return tabItem
    }

    /**
     * Created through MainFactory's provider, so the same ViewModel is returned while the activity
     * lives.
     */
    override fun getViewModel(): MainVIewModel =
        ViewModelProvider(this, MainFactory.get(mContext)).get(MainVIewModel::class.java)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Each denied permission gets its own long toast with a short label, matched by the
            // first substring that fits. Example: denied CAMERA and ACCESS_FINE_LOCATION give two
            // toasts. A name matching none keeps its full text.
            27 -> {
                if (grantResults.isNotEmpty()) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            var str = permissions[i]
                            if (str.contains("CAMERA")) {
                                str = "相机"
                            } else if (str.contains("LOCATION")) {
                                str = "定位"
                            } else if (str.contains("STORAGE")) {
                                str = "读写"
                            } else if (str.contains("PHONE")) {
                                str = "电话"
                            }
                            ToastUtil.showLongToast(str + "权限被拒绝，请在设置中打开权限，以免影响正常使用。")
                        }
                    }
                }
            }
            222 -> {
                // If nothing was granted, or the first result is a denial, the unknown-app-sources
                // settings page opens for this package with request code 333.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    var packageURI = Uri.parse("package:" + mContext.packageName)
                    var intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    startActivityForResult(intent, 333)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_play_green -> {
                PlayManager.onMiddleButtonClick(this)
            }
        }
    }

    /**
     * Dispatches on eventId. For 10012, the content is the key and the object must be a Boolean.
     * Any exception, including a failed cast, is dropped silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        try {
            XLog.e("checkTop", "MessageEvent event.eventId=" + event.eventId)
            if (event.eventId == 10012) {
                val key_top = event.content
                val top = event.`object` as Boolean
                checkTop(key_top, top)
            } else if (event.eventId == 10014) {
                SmuserManager.logOut()
            } else if (event.eventId == 50002) {
                checkSmyPermission(true, true)
            } else if (event.eventId == 10017) {
                //切换普通版/素质版
                switchAppMode()
            } else if (event.eventId == 10019) {
                finish()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * A true value changes the icon and label only if tab 0 is selected, though isTop is stored
     * either way. A false value always restores the original icon and title.
     */
    private fun checkTop(key_top: String?, top: Boolean) {
        this.key_top = key_top
        isTop = top
        if (top) {
            if (binding.tabhost.getCurrentTab() == 0) {
                img_top?.setImageResource(R.mipmap.icon_main_top)
                tv_top?.setText("置顶")
            }
        } else {
            img_top?.setImageResource(homeTabIcons[0])
            tv_top?.setText(homeTabTexts[0])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ClearMyDataEvent?) {
        try {
            // A new manager is created for every event to clear the cache.
            val mMyDataManager = MyDataManager(this)
            mMyDataManager.clearMyDataCache()
        } catch (e: Exception) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(running: CheckWebServerRunning?) {
        XLog.e("ClearMyDataEvent", "received")
        MyApplication.checkWebServer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AudioEvent) {
        try {
            // Free-listen course audio leaves the button unchanged. Every other event updates it
            // with the player's current position and duration.
            if (event.explainAudioBean.type == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) return
            binding.ivPlayGreen.update(
                event.code,
                event.explainAudioBean.iconUrl,
                AudioService.mMediaPlayer.currentPosition, AudioService.mMediaPlayer.duration
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 上一次播放的讲解
    private fun setLastPlayAudio() {
        // A negative saved position is shown as 0. The update is posted to the button's message
        // queue, so it runs after the current setup pass. With no saved audio, checkRejoinCrash
        // runs instead.
        try {
            val audio: ExplainAudioBean? = SharedPreference.getLastPlayedVoice()
            audio?.let {
                Constants.firstPlayBtnInit = true
                if (audio.position < 0) {
                    audio.position = 0
                }
                binding.ivPlayGreen.post {
                    binding.ivPlayGreen.updateView(
                        AudioEvent.PLAY_PAUSE,
                        audio.iconUrl, audio.position, audio.duration
                    )
                }
            } ?: checkRejoinCrash(this, "测试")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * After 1000 ms, a popup is shown 52dp above the play button. A null courseName keeps the
     * layout's own text, and tapping the text closes the popup.
     */
    fun showAudioFlag(courseName: String?) {
        binding.ivPlayGreen.postDelayed({
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.home_popview_audio, null)
            val tv_content = contentView.findViewById<TextView>(R.id.tv_play_flag)
            courseName?.let {
                tv_content.text = "继续播：$courseName"
            }
            val mWindow = CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAsDropDown(
                    binding.ivPlayGreen,
                    0, -52f.dp,
                    Gravity.TOP
                )
            tv_content.setOnClickListener {
                mWindow.dissmiss()
            }

        }, 1000)
    }


    /** 权限提示框"确定"：按 GPS 状态申请权限或去开 GPS */
    private fun checkSmyPermissionConfirm(
        isOpenGps: Boolean, activity: MainElderActivity, permissArray: MutableList<String>, sp: String
    ) = CheckSmyPermissionTipHandler(isOpenGps, activity,
        Ref.ObjectRef<ArrayList<String>>().apply { element = ArrayList(permissArray) },
        Ref.ObjectRef<String>().apply { element = sp })

    /**
     * Builds the confirm action for the low-network dialog from this activity.
     */
    private fun showTipsConfirmListener(activity: MainElderActivity) = ShowTipsDownloadHandler(activity)

    /**
     * Builds the permission-result callback for the GPS-return dialog, bound to its preference
     * key.
     */
    private fun onActivityResultPermissionCallback(sp: String, activity: MainElderActivity) =
        OnActivityResultPermissionListener(sp, activity)

    companion object {}

    /**
     * Subscribers get NetworkChangeEvent(false) before the low-network dialog check runs.
     */
    override fun onDisconnected() {
        //无网络
        showToast(this, "网络已断开")
        EventBus.getDefault().post(NetworkChangeEvent(false))
        showTips()
    }

    /**
     * Cached submissions are sent on any reconnect. On Wi-Fi the download service starts 3000 ms
     * later, with action "9" as in scenicDownload.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        //有网络
        submitCache()
        if (NetUtils.isConnected() && NetworkUtils.isWifiConnected()) {
            mHandler.postDelayed({
                LogUtil.logI("网络监测 onConnected")
                val intent = Intent(this, DownloadService::class.java)
                intent.setAction("9")
                startService(intent)
            }, 3000)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TabClickEvent) {
        // Only type 4 acts. Tab 0 is selected after 100 ms.
        if (event.type == 4) {
            binding.tabhost.postDelayed({ binding.tabhost.currentTab = 0 }, 100)
        }
    }

    override fun isDarkFont() = true
    override fun isEventBusOn() = true
    override fun initVariableId(): Int  = 0
    /**
     * setIntent comes first, so processData reads the new intent rather than the one that created
     * the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processData()
    }

    private fun processData() {
        try {
            val ext = intent.getStringExtra("extInfo")
            XLog.e("xxxxx", ext)
            ext?.apply {
                EventUtils.getInstance().jumpSmy("", Uri.parse(Uri.decode(ext)))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            intent.data?.apply {
                EventUtils.getInstance().jumpSmy("", Uri.parse(Uri.decode(toString())))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Every resume hints a garbage collection and posts a new TagEvent.
     */
    override fun onResume() {
        super.onResume()
        System.gc()
        EventBus.getDefault().post(TagEvent())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back press is always consumed here, so the default back handling never runs from
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            doubleClickExitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExitEvent?) {
        // After 1000 ms, it clears HomeMMKV, finishes all activities, kills this process and exits
        // the VM.
        binding?.tabhost?.postDelayed({
            HomeMMKV.get().clearAll()
            AppActivityManager.getInstance().finishAllActivity()
            Process.killProcess(Process.myPid())
            System.exit(0)
        }, 1000)

    }

    /**
     * Bound to the main looper, so the delayed download start in onConnected runs on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Deletes offline packages whose order has expired. valid_end_date is read as seconds and
     * compared in milliseconds. Example: 100 becomes 100000 ms. A parse failure is printed and
     * only skips that entry.
     */
    fun dealOfflineData() {
        val sc_o =
            MyDataMMKV.get().getObject(MyDataMMKV.scenic_order) as List<ScenicMyDataBean>? ?: return
        for (bean in sc_o) {
            if (bean.valid_end_date != null && bean.valid_end_date != "") {
                try {
                    val time = System.currentTimeMillis()
                    if (time > bean.valid_end_date.toLong() * 1000) {
                        val scenic_id = bean.scenic_id
                        // The package is deleted only when FileUtil reports a local file for that
                        // scenic id.
                        if (FileUtil.checkFile(scenic_id.toInt())) {
                            val scenic_ids = arrayListOf<Int>()
                            scenic_ids.add(scenic_id.toInt())
                            DownloadService.deleteScenic(this, scenic_ids)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        try {
            // kudan downloads are ignored. Only status 5 for the scenic type triggers anything.
            if (event.fileType == "kudan") {
                return
            }
            val status: Int = event.status
            val id: Int = event.id
            if (status == 5 && event.fileType == "scenic") {
                viewModel.getScenicDetail(id.toString() + "", 0, null)
                try {
                    // Example: for id 12, the archive is <external scenics
                    // dir>/scenic/12/secret.zip and it unpacks into scenic/12/secret.
                    val zippath =
                        this.getExternalFilesDir("scenics").toString() + "/scenic/" + id + "/secret.zip"
                    val unzippath =
                        this.getExternalFilesDir("scenics").toString() + "/scenic/" + id + "/secret"
                    // Unzipping runs on a new thread. The password is the id joined with
                    // Commons.getZipPwd().
                    Thread {
                        ZipUtil.unzip(
                            zippath,
                            unzippath,
                            (id.toString() + Commons.getZipPwd()).toString(),
                            id
                        )
                    }.start()
                } catch (e: ZipException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TripEndEvent?) {
        exitTrtc()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: CourseOrderBean?) {
        XLog.i("MainActivity", "CourseOrderBean=" + bean?.toJson())
        bean?.apply {
            // An order starts an automatic download unless its product_no contains "global" or
            // obj_type is 2.
            if (!product_no.contains("global") && obj_type != 2) {
                mSmdownloadManager.startAutoDownloadScenicZip(true,obj_type.toString(),product_no,out_trade_no,null)
            }
        }

    }

    /**
     * Both sticky subscribers only log, so a sticky event posted before registration is logged
     * once the activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: ScenicZipInfo?) {
        XLog.i("MainActivity", "ScenicZipInfo=" + info?.toJson())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(zip: ScenicZip?) {
        XLog.i("MainActivity", "ScenicZip=" + zip?.toJson())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: ActivateInfoBean?) {
        XLog.i("MainActivity", "ActivateInfoBean=" + bean?.toJson())
        bean?.let {
            // Only scenic activations with at least one id act. The first id is used to load the
            // scenic home and a comment page of size 1.
            if (it.obj_type == "scenic" && it.obj_ids != null && it.obj_ids.isNotEmpty()) {
                try {
                    viewModel.getScenicHome(it.obj_ids[0])
                    viewModel.getScenicCommentList_Count3(it.obj_ids[0], 1, 1)

                } catch (e: Exception) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        event?.let {
            // Only the unlock and VIP types are refreshed, not the whole startup list.
            viewModel.getMyData(
                MyDataType.draw_talk_unlock, MyDataType.vip_info,
                MyDataType.everyday_treasure_unlock,  //每天解锁机会
            )
        }
    }

    /**
     * A non-null bean without a token stops at the guard. A null bean passes the guard, but the
     * apply block skips it. Only a bean with a token refreshes eight data types and, when logged
     * in, requests the coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // 登录后调用
        if (bean != null && bean.access_token == null) return
        try {
            bean?.apply {
                viewModel.getMyData(
                    /* 显示订单  */
                    MyDataType.scenic_order,
                    /* 会员信息 是否开通vip*/
                    MyDataType.vip_info,
                    /* 终身会员*/
                    MyDataType.forever_vip,
                    /* 唇齿问答解锁*/
                    MyDataType.draw_talk_unlock,
                    /* 每天解锁机会*/
                    MyDataType.everyday_treasure_unlock,
                    /* 收藏  */
                    MyDataType.tour_product_guider_favorite,
                    /* 点赞  */
                    MyDataType.article_like,
                    MyDataType.article_favourite
                )

                if (SmuserManager.isLogin()) {
                    mViewModel?.getGoldSayCoupon()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

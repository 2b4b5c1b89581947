/*
 * Shows the spot list of one scenic area, chosen by a numeric id, with controls for unlocking or
 * paying, offline download, playback speed and continuous play. initData asks the view model for
 * the scenic detail, and a success passes the bean to ScenicDetailManager, whose callback runs
 * updateData. updateData builds broadCastPoints, rebuilds the SpotsRvAdapter, paints the header
 * and lock UI, and then calls refData. refData works out the lock state from the view model's
 * scenic-order map and the price, and may run checkTrailUI and initList again, so what the list
 * shows depends on that order of calls. EventBus handlers keep the play bar, speed label, download
 * wave and unzip loading dialog in step with the audio player and SmdownloadManager, and login,
 * payment or a finished download close or restart the activity.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.widght.LinearTopSmoothScroller
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.SpeedEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.utils.BlurUtil
import com.bratetra.ex.clearRejoinCrash
import com.bratetra.ex.gone
import com.bratetra.ex.isOpenShareUnlock
import com.bratetra.ex.putListenAllSize
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityListGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.io.IOException

import me.itangqi.waveloadingview.WaveLoadingView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ListGuideActivity")
class ListGuideActivity : BaseActivityEx<ActivityListGuideBinding, NarrationVIewModel>() {
    /**
     * Speed labels from R.array.popup_speed_texts. onPopUpClick reads the number before "X" in an
     * entry, and initSpeed looks entries up by the text speed + "X", so every entry must keep that
     * shape.
     */
    lateinit var list_speed_text: Array<String>

    var bottom_play_button: AudioPlayButton? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    private var guiderBeans: List<GuiderBean>? = null
    /**
     * Set once HintDownloadDialog reports empty(). From then on showDownload hides the whole
     * download area, whatever it is asked to do.
     */
    private var noOfflineZip = false
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    var shareInfoAll: ShareInfoAll? = null
    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var smdownloadManager: SmdownloadManager? = null
    var payManager: PayManager? = null
    var adapter: SpotsRvAdapter? = null
    /**
     * Must-listen subset of broadCastPoints, refilled at the end of each initList. It backs tab 1
     * and the load-more branch for that tab, and checkTrailUI hides the tab when it is empty.
     */
    val broadCastPointBeans_mustlisten: ArrayList<BroadCastPointBean> = ArrayList()
    private var hintDownloadDialog: HintDownloadDialog? = null
    /**
     * Scenic id from the intent extra "id". Nearly every method calls id.toInt(), so the extra
     * must be a decimal integer; the empty default would make those calls throw
     * NumberFormatException.
     */
    var id: String = ""
    /**
     * True while no scenic order exists for id and the price is not zero; only refData recomputes
     * it. It decides whether the intro is added as a trial, the adapter's lock mode, whether the
     * download entry appears and whether serial play is shown.
     */
    var is_lock = true
    var mSignStatusEntity: SignStatusEntity? = null
    /**
     * Unlike is_lock, this is true only when an order exists, so a free scenic is unlocked but not
     * isUnlockScenic. refreshUnlockUI uses it to choose between the gift styling and the unlock
     * styling.
     */
    var isUnlockScenic = false
    var mScenicDetailEntity: ScenicDetailEntity? = null
    var isFreeScenic = false
    /**
     * Full spot list for tab 0. initAudioList clears and refills it, addIntroAudioTrial and
     * addIntroAudioAll may insert the intro point at index 0, and initList publishes it as allData
     * without copying it.
     */
    private val broadCastPoints: ArrayList<BroadCastPointBean> = ArrayList()
    private val trial_broadCastPoints: ArrayList<BroadCastPointBean> = ArrayList()

    /**
     * Spot name to scroll to once the list is built; initList compares it with each bean's name or
     * en_name.
     */
    private val playTitle by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * True when the activity was restarted after login (see the AccountInfoBean handler). getData
     * then loads the user's scenic orders first.
     */
    private val fromLogin by lazy { intent.getBooleanExtra("smy_from", false) }
    /**
     * With isFloor set, detail requests send buildingId instead of 0, and gotoPay prefers the
     * numeric id as the business id.
     */
    private val isFloor by lazy { intent.getBooleanExtra("isFloor", false) }
    private val buildingId by lazy { intent.getIntExtra("buildingId", 0) }
    var cur_speed = 1.0f

    var isLoaded = false
    /**
     * Index into list_speed_text of the shown speed. It is passed to SpeedPopupWindow as the
     * marked entry, and onPopUpClick compares against it to ignore picking the same entry again.
     * initSpeed sets it to -1 when the stored speed's label is not in the array.
     */
    var current_index = 2
    var tv_audio_title: TextView? = null
    var tv_guide_text: TextView? = null
    var tv_speed: TextView? = null
    var layout_speed: FrameLayout? = null
    /**
     * When true, the next ScenicDetailManager callback only stores the bean and skips updateData,
     * then clears the flag.
     */
    private var isCache = false
    var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Last progress received for this scenic. It is replayed into the progress dialog when the
     * user reopens it from the wave view.
     */
    var downloadProcess = 0f
    var manager: ScenicDetailManager? = null
    var scenicDetailManager: ScenicDetailManager? = null
    /**
     * Load-more page counter. Tab switches reset it to 1, and the load-more listener advances it.
     * mSize is the page size, so page p covers indices (p-1)*20 to p*20-1.
     */
    private var mPage = 1
    private var mSize = 20
    override fun getBinding(): ActivityListGuideBinding = ActivityListGuideBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Only wires up views and click handlers; the data arrives later through initData.
     */
    override fun initView() {
        // Load-more requests go to mLoadMoreListener. After each rebuild, showData tells the view
        // whether more pages remain.
        binding.rvAll.useDefaultLoadMore()
        binding.rvAll.setLoadMoreListener(mLoadMoreListener)


        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)

        payManager = PayManager(this)
        findViewById<TextView>(R.id.tv_unlock).setOnClickListener { showPayDialog() }

        audioPlayButton = findViewById<AudioPlayButton>(R.id.audioPlayButton)
        audioPlayButton?.setOnClickListener {
            onAudioButtonClick()
        }
        // The header button and the bottom-bar button both go through onAudioButtonClick, and
        // initPlayTool sets up both together.
        tv_guide_text = findViewById<View>(R.id.layout_bottom).findViewById<TextView>(R.id.tv_guide_text)
        bottom_play_button = findViewById<View>(R.id.layout_bottom).findViewById<AudioPlayButton>(R.id.iv_play_green)
        bottom_play_button?.setOnClickListener { onAudioButtonClick() }
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

        }

        tv_speed = findViewById<View>(R.id.layout_bottom).findViewById<TextView>(R.id.tv_speed)
        layout_speed = findViewById<View>(R.id.layout_bottom).findViewById<FrameLayout>(R.id.layout_speed)
        layout_speed?.setOnClickListener {
            popup(it)
        }
        tv_audio_title = findViewById<View>(R.id.layout_bottom).findViewById<TextView>(R.id.tv_audio_title)
        // initSpeed reads tv_speed and list_speed_text, so it must run after both are assigned.
        initSpeed(true)
        findViewById<SwitchButton>(R.id.sb_serial_play).setOnCheckedChangeListener { _, _ ->
            onSerialPlayChange()
        }

        // Tapping the bottom bar opens the SpotPlayActivity route for this scenic; the guide-text
        // link below sends the same request plus to_guide_text = 1.
        findViewById<ConstraintLayout>(R.id.bottom_play_bar).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).withBoolean("close", true).navigation(this@ListGuideActivity)
        }

        tv_guide_text?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).withBoolean("close", true).withInt("to_guide_text", 1).navigation(this@ListGuideActivity)
        }
        findViewById<TextView>(R.id.tv_keep_play).setOnClickListener {
            // The SPUtils key "scenic_<id>" holds the list index of the last played spot, or -1
            // when there is none. The scroll is requested before the bounds check, but playback
            // only starts for an index inside the current beans; index 5 with 3 beans plays
            // nothing.
            val i = SPUtils.getInstance().getInt("scenic_${id}", -1)
            scrollItemToTop(i)

            if (i > -1 && i < (adapter?.getBeans()?.size ?: 0)) {
                val bean = adapter?.getBeans()?.get(i)
                bean?.let {
                    // The keep-play prompt is hidden once playback starts from it.
                    AudioPlayManager.play(this, "toggle", 0, id.toInt(), 0, bean.scenic_name, bean)
                    findViewById<TextView>(R.id.tv_keep_play).gone()
                }
            }
        }
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        initHintDialog()
        // The download icon and the wave share one slot. While the icon is visible, a tap starts
        // the zip download and swaps the icon for the wave. Otherwise a download is under way, and
        // the tap reopens the progress dialog at the last known percentage.
        findViewById<WaveLoadingView>(R.id.waveLoadingView).setOnClickListener {
            if (binding.ivDownload?.visibility == View.VISIBLE) {
                smdownloadManager?.getZipData("download", 0, id.toInt())
                showDownload(false)
                binding.waveLoadingView.visibility = View.VISIBLE
            } else {
                mDownLoadProgressDialog?.show()
                mDownLoadProgressDialog?.setProgress(downloadProcess)
            }
        }
        binding.ivDownload?.setOnClickListener {
            // If an offline file already exists for this id, the tap ends with a toast before any
            // download state is checked.
            if (FileUtil.checkFile(id.toInt())) {
                ToastUtil.showLongToast(this, R.string.downloaded)
                return@setOnClickListener
            }
            if (binding.ivDownload?.visibility == View.VISIBLE) {
                smdownloadManager?.getZipData("download", 0, id.toInt())
                binding.waveLoadingView.visibility = View.VISIBLE
            } else {
                mDownLoadProgressDialog?.show()
                mDownLoadProgressDialog?.setProgress(downloadProcess)
            }
        }

        // Tab 0 (all spots) and tab 1 (must listen) share one adapter. Each tab sets mTagType,
        // restarts paging at page 1 and rebuilds the first page through showData.
        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener {

            binding.tvAllSpot.setTextColor(resources.getColor(R.color.color_333333))
            binding.tabAllSpot.cardElevation = ConvertUtils.dp2px(1f).toFloat()
            binding.tvMustListen.setTextColor(resources.getColor(R.color.color_99))
            binding.tabMustListen.cardElevation = 0F
            binding.viewAll.visiable()
            binding.viewMust.gone()
            mTagType = 0
            mPage = 1
            showData()
        }
        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener {

            binding.tvMustListen.setTextColor(resources.getColor(R.color.color_333333))
            binding.tabMustListen.cardElevation = ConvertUtils.dp2px(1f).toFloat()
            binding.tvAllSpot.setTextColor(resources.getColor(R.color.color_99))
            binding.tabAllSpot.cardElevation = 0F
            binding.viewAll.gone()
            binding.viewMust.visiable()
            mTagType = 1
            mPage = 1
            showData()
        }
    }

    /**
     * The dialog's callback calls SmdownloadManager again with "toggle" for this scenic; what
     * toggling does is left to the manager.
     */
    fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface {
            smdownloadManager?.getZipData("toggle", 0, id.toInt())
        }
    }

    /**
     * Does nothing until updateData has copied share_info from the scenic detail.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(this, 301, getString(com.bratetra.course.R.string.course_share_title), "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Once noOfflineZip is set, this hides the download area whatever show says, so later calls
     * cannot bring it back.
     */
    private fun showDownload(show: Boolean) {
        if (noOfflineZip) {
            hideDownloadAreaNoOfflineZip()
            return
        }
        binding.layoutDownload.visiable(show)
        binding.ivDownload?.visiable(show)
        binding.viewPoint.visiable(show)
    }

    /**
     * Only empty() acts: it marks the scenic as having no offline package and hides the download
     * area. confirm and cancel leave the state alone.
     */
    private fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this, 0, id.toInt())
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {
            override fun empty() {
                noOfflineZip = true
                hideDownloadAreaNoOfflineZip()
            }

            override fun confirm() {

            }

            override fun cancel() {

            }
        })
    }

    /**
     * The hint is offered only when the offline file is absent and the scenic is unlocked, whether
     * bought or free; checkShow decides the rest.
     */
    private fun checkShowHintDownDialog() {
        if (FileUtil.checkFile(id.toInt())) {
            return
        }
        if (!is_lock)
            hintDownloadDialog?.checkShow()

    }

    private fun hideDownloadAreaNoOfflineZip() {
        Log.i("ListGuideActivity", "没有离线包")
        binding.layoutDownload.gone()
    }

    /**
     * Flips the per-scenic continuous-play flag stored by SPUtil and tells AudioService through an
     * intent extra. From API 26 on, the service is started with startForegroundService. Turning
     * the flag on first stores the current adapter's playable list as JSON under "smy_audio_list"
     * and sends refresh = true, so the service can pick up the new queue.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, id.toInt())
            val intent = Intent(this, AudioService::class.java)
            intent.putExtra("continuous", false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(intent)
            else
                startService(intent)
        } else {
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true, id.toInt())
            val intent = Intent(this, AudioService::class.java)
            try {
                val list = java.util.ArrayList<Any?>()
                // Any failure here is swallowed, including a null adapter before the list is
                // built. The service is still started with refresh set, and it then finds whatever
                // list was stored earlier.
                list.addAll(AudioPlayManager.getScenicAudioList(adapter!!.getBeans()!!, id.toInt(), buildingId, "", 0))
                MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(list))

            } catch (e: Exception) {
            }
            intent.putExtra("refresh", true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(intent)
            else
                startService(intent)
        }
    }

    /**
     * Each call builds a new popup that marks current_index. Picking an entry dismisses the popup
     * and goes to onPopUpClick.
     */
    fun popup(etView: View) {
        val list = list_speed_text.toList()
        popupWindowSpeed = SpeedPopupWindow(this, etView, etView, list, { index ->
            popupWindowSpeed?.dismiss()
            onPopUpClick(index)
        }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SPOT_DETAIL)
    }

    /**
     * Turns the chosen label into a float by cutting it at "X": "1.25X" gives "1.25", then 1.25f.
     * The speed is applied to the player for this scenic and saved under the scenic id, so
     * initSpeed can restore it.
     */
    private fun onPopUpClick(index: Int) {
        if (current_index == index) {
            return
        }
        current_index = index
        val text = list_speed_text[current_index]
        tv_speed!!.text = text
        val speed_Str = text.substring(0, text.indexOf("X"))
        val speed = speed_Str.toFloat()
        cur_speed = speed
        AudioPlayManager.setSpeed(this, cur_speed, "${id}")
        AudioSpeedUtil.saveSpeed("$id", cur_speed)

    }

    /**
     * Builds the label from the saved speed (1.0f gives "1.0X") and looks it up in
     * list_speed_text. If the label is not in the array, current_index becomes -1, but the text is
     * still shown. With setSpeed false, the SpeedEvent handler only syncs the label and fields and
     * does not send the speed back to the player.
     */
    private fun initSpeed(setSpeed: Boolean) {

        val speed = AudioSpeedUtil.getSpeed("$id")
        val text = "" + speed + "X"

        current_index = list_speed_text.toList().indexOf(text)
        tv_speed!!.text = text
        cur_speed = speed
        if (setSpeed) {
            AudioPlayManager.setSpeed(this, speed, "${id}")
        }
    }

    /**
     * Resumes the last audio of this scenic from AudioPlayManager, or shows a toast when none has
     * been played. Both buttons show loading before playback starts. parentId is set to id so that
     * AudioEvent updates for this audio pass the filter in the AudioEvent handler.
     */
    fun onAudioButtonClick() {
        mScenicDetailBean?.let {
            val bean = AudioPlayManager.getPreAudio(id.toInt(), buildingId, mScenicDetailBean, mScenicDetailBean)
            if (bean == null) {
                ToastUtil.showLongToast(this, "请先选讲解点播放")
                return@let
            }
            audioPlayButton.update(AudioEvent.PLAY_LOADING, "", 0, 0)
            bottom_play_button?.update(AudioEvent.PLAY_LOADING, "", 0, 0)

            bean.parentId = id.toInt()
            bean.buildingId = buildingId
            mScenicDetailBean?.short_name?.let { name ->
                bean.scenic_name = name
            }
            AudioPlayManager.playAudio(this, bean, "toggle")
        }
    }

    /**
     * Runs after each scenic detail arrives, and the order matters. initAudioList builds
     * broadCastPoints; initList turns it into the adapter and the must-listen list; checkTrailUI
     * (through initTrialList) reads that list to hide an empty tab; refData runs last, recomputes
     * the lock state and may rebuild the list.
     */
    private fun updateData() {
        LoadingDialog.DDismiss()
        shareInfoAll = mScenicDetailBean?.share_info
        findViewById<TextView>(R.id.tv_unlock_text).text = "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
        val info = mScenicDetailBean?.product_info

        if (info != null) {
            val sell_price = info.sell_price
            findViewById<TextView>(R.id.tv_price)?.text = sell_price ?: ""
        }
        initAudioList()

        initList()
        initTrialList()
        refreshGuiderUI()
        refreshAudioUI()
        refData()
        checkShowHintDownDialog()
    }

    /**
     * Two ScenicDetailManager instances are created. scenicDetailManager receives detail beans and
     * calls back into updateData; manager is only stored. The loading dialog shown below is closed
     * by updateData or by the failure branch in the observer.
     */
    override fun initData() {
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        scenicDetailManager?.setiDealDATA {
            mScenicDetailBean = it
            if (isCache) {
                isCache = false
                return@setiDealDATA
            }
            updateData()
        }
        manager = ScenicDetailManager(this, id.toInt())
        // On success, the bean goes through scenicDetailManager.dealData, whose setiDealDATA
        // callback above stores it and calls updateData.
        viewModel.getScenicDetail.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                mScenicDetailEntity = it.data
                mScenicDetailBean = mScenicDetailEntity?.scenic
                guiderBeans = mScenicDetailEntity?.guider_list
                mScenicDetailBean?.let { it1 ->
                    scenicDetailManager?.dealData(it1)
                }
            }
            // A refused request or an answer without a scenic never reaches updateData, which
            // closes the loading dialog.
            if (it.status != Resource.Status.SUCCESS || mScenicDetailBean == null) {
                LoadingDialog.DDismiss()
            }
        }
        // A getMyData call from getData ends here. Refreshing my data recomputes the lock state
        // and then fetches the scenic detail.
        viewModel.setiRefreshMydata {
            onMydataRefresh()
        }
        LoadingDialog.DShow(this);
        getData()
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(true, false)
        } else {
            findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(false, false)
        }

        // Share-unlock flow started by showPayDialog. A missing status, no remaining share count,
        // or a scenic_share_status other than 1 goes straight to payment; otherwise the unlock
        // records are fetched.
        viewModel.shareStatusResults.observe(this) {
            mSignStatusEntity = it
            if (it == null) {
                LoadingDialog.DDismiss();
                gotoPay()
            } else {
                if (it.has_share_count == 0 || it.scenic_share_status != 1) {
                    LoadingDialog.DDismiss();
                    gotoPay()
                } else {
                    viewModel.getShareUnlocks()
                }
            }
        }
        // The loading dialog is always closed here. When both a result and a stored status exist,
        // any open dialog is replaced by a fresh one showing the share count, price and unlock
        // items, whose actions either share the scenic or open payment.
        viewModel.shareUnlockResults.observe(this) {
            LoadingDialog.DDismiss()
            if (it != null && mSignStatusEntity != null) {
                mShareUnlockDialog?.dismiss()
                mShareUnlockDialog = SmyDanmuDialog(this, mSignStatusEntity!!.has_share_count, mScenicDetailBean?.price
                        ?: "", it.items)
                mShareUnlockDialog?.show()
                mShareUnlockDialog?.onShareAction = { share() }
                mShareUnlockDialog?.onPayAction = { gotoPay() }
            }
        }

    }

    var mShareUnlockDialog: SmyDanmuDialog? = null

    /**
     * Guests fetch the detail at once. A logged-in user restarted after login first loads the
     * scenic orders, whose refresh callback then calls onMydataRefresh; any other logged-in user
     * goes to onMydataRefresh straight away.
     */
    fun getData() {
        val isLogin = SmuserManager.isLogin()
        if (!isLogin) {
            viewModel.getScenicDetail(id, if (isFloor) buildingId else 0, null)
        } else {
            if (fromLogin) {
                viewModel.getMyData(MyDataType.scenic_order)
            } else {
                onMydataRefresh()
            }
        }
    }

    /**
     * Calling refData before the request updates the lock UI from the current orders. updateData
     * calls refData again once the detail, and so the price, is known.
     */
    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        refData()
        viewModel.getScenicDetail(id, if (isFloor) buildingId else 0, null)
    }

    /**
     * Needs the detail bean. Fills in the title, the blurred background, the guider block and the
     * three stat lines. Without a guider the block becomes INVISIBLE, so it keeps its space in the
     * layout.
     */
    fun refreshGuiderUI() {
        if (mScenicDetailBean == null) {
            return
        }
        val guider_info = mScenicDetailBean?.guider_info
        initTopBgGSMH(mScenicDetailBean!!)
        findViewById<TextView>(R.id.tv_title).text = mScenicDetailBean?.name
        if (guider_info != null) {
            findViewById<LinearLayout>(R.id.llGuider).visiable()
            findViewById<TextView>(R.id.tv_author_name).text = guider_info.nickname
            findViewById<TextView>(R.id.tv_slogan).text = guider_info.guider_slogan
            findViewById<TextView>(R.id.tv_slogan).visiable((guider_info.guider_slogan ?: "").isNotEmpty())

            guider_info?.let {
                GlideWrapper.loadRoundImage(it.avatar_url, findViewById<ImageView>(R.id.iv_icon))
            }
        } else {
            findViewById<LinearLayout>(R.id.llGuider).visibility = View.INVISIBLE
        }
        // Each stat is a white value span followed by a fixed label. The click span is set with a
        // null listener, so it only supplies the colour.
        SpanUtils.with(findViewById<TextView>(R.id.tv_spot_count)).append("${mScenicDetailBean?.bpots_cnt}个").setClickSpan(Color.parseColor("#ffffff"), false, null).append("讲解点").create()

        SpanUtils.with(findViewById<TextView>(R.id.tv_play_time)).append(mScenicDetailBean?.recommend_play_time ?: "").setClickSpan(Color.parseColor("#ffffff"), false, null).append("游玩时间").create()
        SpanUtils.with(findViewById<TextView>(R.id.tv_play_count)).append(mScenicDetailBean?.listen_cnt ?: "").setClickSpan(Color.parseColor("#ffffff"), false, null).append("播放量").create()

    }

    /**
     * Downloads the intro picture as a file at original size, decodes it, blurs it and shows the
     * result as the header background. The source bitmap is recycled once the blurred copy exists.
     * A decode or blur failure is logged and leaves the background unchanged.
     */
    private fun initTopBgGSMH(scenicDetailBean: ScenicDetailBean) {
        try {
            Glide.with(this).load(scenicDetailBean.intro_pic_id).downloadOnly(object : ProgressTarget<String, File>(scenicDetailBean.intro_pic_id, null) {
                override fun onProgress(bytesRead: Long, expectedLength: Long) {
                }

                override fun getSize(cb: SizeReadyCallback) {
                    // original image size
                    cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
                }

                override fun onResourceReady(resource: File, glideAnimation: Transition<in File>?) {
                    super.onResourceReady(resource, glideAnimation)
                    try {
                        var bitmap = BitmapFactory.decodeFile(resource!!.path)
                        val bitmapBlur = BlurUtil.doBlur(bitmap, 10, 10)
                        bitmap.recycle()
                        binding.ivBg.setImageBitmap(bitmapBlur)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores a crash-rejoin record with this route and id. onDestroy clears it, and checkTrailUI
     * writes it again with the scenic name.
     */
    override fun initParam() {
        if (intent != null) {
            this.id = intent.getStringExtra("id") ?: ""
            MainMMKV.get().saveObject("crash_rejoin", CrashRejoinBean("/narration/path/ListGuideActivity", 5, id))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        clearRejoinCrash()
    }

    /**
     * Locked means there is no scenic order for id; a price of 0 overrides that and marks the
     * scenic as free. For example, no order and price "0" give is_lock false, isUnlockScenic false
     * and isFreeScenic true. The UI work goes through runOnUiThread, which runs it at once when
     * already on the main thread. Once the scenic is unlocked and a list exists, checkTrailUI and
     * then initList rebuild it, so the intro point and the unlocked adapter appear.
     */
    fun refData() {

        is_lock = viewModel.getMap_scenic_order(id) == null
        isUnlockScenic = viewModel.getMap_scenic_order(id) != null
        mScenicDetailBean?.let {
            if (it.price.toFloat() == 0f) {
                is_lock = false
                isFreeScenic = true
            }
        }

        runOnUiThread({
            refreshUnlockUI()
            if (!is_lock) {
                if (isLoaded) {
                    checkTrailUI()
                    initList()
                }
                checkShowHintDownDialog()
            }
        })
    }

    /**
     * A free scenic hides the unlock card. Otherwise an owned scenic gets the gift colours, text
     * and background, and an unowned one the unlock set. Serial play is offered only when the
     * scenic is not locked.
     */
    fun refreshUnlockUI() {

        if (isFreeScenic) {
            findViewById<ShadowLayout>(R.id.slLock).visibility = View.GONE
        } else {
            findViewById<ShadowLayout>(R.id.slLock).visibility = View.VISIBLE

            if (isUnlockScenic) {
                binding.tvPriceFlag.setTextColor(Color.parseColor("#8F5124"))
                binding.tvPrice.setTextColor(Color.parseColor("#8F5124"))
                binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
                binding.tvUnlockText.text = "赠送好友全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
                binding.tvUnlock.text = "马上赠送"
                binding.layoutUnlock.setBackgroundResource(R.mipmap.sm_unlock_bg_2)
            } else {
                binding.tvPriceFlag.setTextColor(Color.parseColor("#F58100"))
                binding.tvPrice.setTextColor(Color.parseColor("#F58100"))
                binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
                binding.tvUnlockText.text = "永久解锁全部${mScenicDetailBean?.bpots_cnt ?: 0}个讲解点"
                binding.tvUnlock.text = "马上解锁"
                binding.layoutUnlock.setBackgroundResource(R.mipmap.sm_unlock_bg)
            }
        }

        if (is_lock) {
            findViewById<TextView>(R.id.tv_serial_play).visibility = View.GONE
            findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_serial_play).visibility = View.VISIBLE
            findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.VISIBLE
        }

    }

    fun initTrialList() {
        checkTrailUI()
        return
    }

    /**
     * Used while locked. If the intro broadcast point's first audio has a URL, the point is put at
     * index 0 of broadCastPoints, converted to its local form by scenicDetailManager when that
     * returns a value.
     */
    fun addIntroAudioTrial() {
        try {
            var broadCastPointBean = mScenicDetailBean?.intro_broadcast_point
            if (broadCastPointBean != null) {
                if (broadCastPointBean.audios != null && broadCastPointBean.audios.isNotEmpty()) {
                    val audio_url = broadCastPointBean.audios[0].audio_url
                    if (audio_url != null && audio_url.isNotEmpty()) {
                        broadCastPointBean = scenicDetailManager?.cutNetDataToLocalData(broadCastPointBean) ?: broadCastPointBean
                        broadCastPoints.add(0, broadCastPointBean)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant used when unlocked. It is skipped on floor pages, and also when index 0 already
     * carries an intro name, so repeated checkTrailUI calls add the intro only once. On an empty
     * broadCastPoints the index access throws, and the catch leaves the list unchanged.
     */
    fun addIntroAudioAll() {
        try {
            val broadCastPointBean = mScenicDetailBean?.intro_broadcast_point
            if (broadCastPointBean != null) {
                if (!isFloor && broadCastPointBean != null) {
                    if (broadCastPointBean.audios != null && broadCastPointBean.audios.isNotEmpty()) {
                        val audio_url = broadCastPointBean.audios[0].audio_url
                        if (audio_url != null && audio_url.isNotEmpty()) {
                            if (broadCastPoints[0].name.contains("简介") || broadCastPoints[0].name.contains("Introduction")) {
                                return
                            }

                            broadCastPoints.add(0, broadCastPointBean)


                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First refreshes the crash-rejoin record with the scenic name, then the download entry:
     * hidden while locked or when there is no offline package, shown when unlocked and the file is
     * missing. The unlocked branch also calls addIntroAudioAll. Tab captions and must-listen
     * visibility are set only while noOfflineZip is false.
     */
    fun checkTrailUI() {
        if (mScenicDetailBean == null) {
            return
        }
        MainMMKV.get().saveObject("crash_rejoin", CrashRejoinBean("/narration/path/ListGuideActivity", 5, id, mScenicDetailBean!!.name))

        if (noOfflineZip) {
            showDownload(false)
        } else {
            if (is_lock) {
                showDownload(false)
            } else {
                if (!FileUtil.checkFile(id.toInt())) {
                    showDownload(true)
                }

                addIntroAudioAll()
            }

            findViewById<TextView>(R.id.tv_all_spot).text = "全部 ${mScenicDetailBean?.spots_count ?: ""}"
            findViewById<TextView>(R.id.tv_must_listen).text = "必听 ${mScenicDetailBean?.must_listen_cnt}"
            if (broadCastPointBeans_mustlisten.size == 0) {
                binding.tabMustListen.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Rebuilds broadCastPoints from markers.spots. Each point is tagged with its spot's
     * inside_type and must-listen flag, and for inside_type 2 with the first inside_scenic entry's
     * scenic_id, or 0 when that is absent. Missing markers leave both lists untouched.
     */
    fun initAudioList() {
        if (mScenicDetailBean?.markers?.spots == null) {
            return
        }
        broadCastPoints.clear()
        trial_broadCastPoints.clear()
        if (is_lock) {
            addIntroAudioTrial()
        }
        val spots = mScenicDetailBean!!.markers.spots
        spots.forEach {
            val broadcast_points = it.broadcast_points
            if (it.must_listen == 1) {
                broadcast_points.forEach { bean ->
                    bean.inside_type = it.inside_type
                    bean.isMustLis = true
                    if (it.inside_type == 2) {
                        bean.inside_scenic_id = it.inside_scenic?.get(0)?.scenic_id ?: 0
                    }
                }
            } else {
                broadcast_points.forEach { bean ->
                    bean.inside_type = it.inside_type
                    if (it.inside_type == 2) {
                        bean.inside_scenic_id = it.inside_scenic?.get(0)?.scenic_id ?: 0
                    }
                }
            }
            broadCastPoints.addAll(broadcast_points)

        }
    }

    /**
     * Creates a new adapter on each call with the current lock mode, so a change in lock state
     * only shows once this runs again. allData points at broadCastPoints itself, so later inserts
     * into it show up in load-more paging.
     */
    fun initList() {
        if (mScenicDetailBean != null) {
            isLoaded = true
            Log.i("ListGuideActivity", "is_lock2222222222222=" + is_lock)
            adapter = SpotsRvAdapter(this, is_lock, id.toInt(), mScenicDetailBean!!.short_name)
            adapter?.setFrom(SpotsRvAdapter.FROM_LIST_GUIDE)
            allData = broadCastPoints
            putListenAllSize(this@ListGuideActivity, id.toInt(), broadCastPoints.size)

            showData()
            Log.i("initList", "playTitle=${playTitle}")
            // Scrolls to the first bean whose name or en_name equals the title extra. Only the
            // first page is in the adapter at this point, so a match beyond it is not found.
            if (playTitle.isNotEmpty()) {
                adapter?.getBeans()?.run {
                    var i = 0
                    while (i <= size - 1) {
                        Log.i("initList", "it[num].name=" + get(i).name + "---it[num].en_name=" + get(i).en_name)
                        if (get(i).name.equals(playTitle) || get(i).en_name.equals(playTitle)) {
                            scrollItemToTop(i)
                            break
                        }
                        i++;
                    }
                }
            }
        }
        // Runs even without a detail bean; the must-listen list is rebuilt from the current points
        // every time.
        var filterList = broadCastPoints?.filter { it.isMustLis }
        broadCastPointBeans_mustlisten.clear()
        broadCastPointBeans_mustlisten.addAll(filterList!!)
        findViewById<TextView>(R.id.tv_keep_play).gone()
        val lastPlayedVoice = SharedPreference.getLastPlayedVoice();
        // The keep-play prompt names this scenic's last played spot when no player exists, when
        // the player is paused, or when it is playing a different name. A saved index 3 while
        // another spot plays shows the prompt; the same name playing does not.
        val last_play_index = SPUtils.getInstance().getInt("scenic_${id}", -1)
        if (last_play_index > -1 && last_play_index < (adapter?.getBeans()?.size ?: 0)) {
            if (AudioService.mMediaPlayer == null) {
                findViewById<TextView>(R.id.tv_keep_play).visiable()
                findViewById<TextView>(R.id.tv_keep_play).text = "继续播放｜${adapter?.getBeans()?.get(last_play_index)?.name ?: ""}"
            } else {
                if (!AudioService.mMediaPlayer.isPlaying) {
                    findViewById<TextView>(R.id.tv_keep_play).visiable()
                    findViewById<TextView>(R.id.tv_keep_play).text = "继续播放｜${adapter?.getBeans()?.get(last_play_index)?.name ?: ""}"
                } else {
                    if (lastPlayedVoice.name != adapter?.getBeans()?.get(last_play_index)?.name) {
                        findViewById<TextView>(R.id.tv_keep_play).visiable()
                        findViewById<TextView>(R.id.tv_keep_play).text = "继续播放｜${adapter?.getBeans()?.get(last_play_index)?.name ?: ""}"
                    }
                }
            }
            // The list scrolls to the saved index whether or not the prompt is shown.
            scrollItemToTop(last_play_index)
        }

    }

    /**
     * Index 0 is skipped because the list already starts there. The scroll is posted 200 ms later
     * on a Handler bound to the current looper, so it runs after any adapter set in the same pass.
     */
    fun scrollItemToTop(i: Int) {
        if (i > 0) {
            Handler().postDelayed({
                val linearSmoothScroller = LinearTopSmoothScroller(mContext, true)
                linearSmoothScroller.setTargetPosition(i)
                val layoutManager = binding.rvAll.layoutManager as LinearLayoutManager?
                layoutManager?.startSmoothScroll(linearSmoothScroller)
            }, 200)


        }
    }

    /**
     * Shows page 1 of the selected tab as a copy of its first mSize items, so load-more appends to
     * the copy and not to the source. With 45 points, 20 beans are shown and more pages are
     * reported; with 12 points, all 12 are shown and no more are reported.
     */
    private fun showData() {
        if (mTagType == 0) {
            val data = broadCastPoints
            adapter?.setBeans(ArrayList(data.take(mSize)))
            binding.rvAll.adapter = adapter
            if (data.size > mSize) {
                binding.rvAll.loadMoreFinish(false, true)
            } else {
                binding.rvAll.loadMoreFinish(false, false)
            }
        } else {
            val data = broadCastPointBeans_mustlisten
            adapter?.setBeans(ArrayList(data.take(mSize)))
            binding.rvAll.adapter = adapter
            if (data.size > mSize) {
                binding.rvAll.loadMoreFinish(false, true)
            } else {
                binding.rvAll.loadMoreFinish(false, false)
            }
        }
    }

    /**
     * A speed change made elsewhere for this scenic only resyncs the label here; the speed is not
     * sent back to the player.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventInfo: SpeedEvent) {
        if (eventInfo.id.equals(id) && eventInfo.speed != cur_speed) {
            initSpeed(false)
        }
    }

    override fun isEventBusOn() = true

    /**
     * Only the visible instance answers, so copies further down the back stack do not open payment
     * as well.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventInfo: LockSpotClickEvent) {
        if (window.decorView.visibility == View.VISIBLE) {
            showPayDialog()
        }
    }

    /**
     * Guests go to login. When share-unlock is switched on and is_guider_available is 0, the share
     * status is fetched first (see the observers in initData); otherwise payment opens directly.
     */
    fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        if (mScenicDetailBean == null) {
            return
        }
        if (isOpenShareUnlock(this) && mScenicDetailBean!!.is_guider_available == 0) {
            LoadingDialog.DShow(this)
            viewModel.getShareStatus(id.toInt());
        } else {
            gotoPay()
        }
    }

    /**
     * The business id is the scenic bean's id, except on floor pages, where a positive numeric id
     * wins. With isFloor, id "57" gives 57, while id "0" keeps the bean's id.
     */
    fun gotoPay() {
        if (mScenicDetailBean == null) return
        var bundinessId = mScenicDetailBean!!.id
        if (isFloor) {
            var bundinessId2 = id.toIntOrNull() ?: 0
            if (bundinessId2 > 0) {
                bundinessId = bundinessId2
            }
        }
        AppRouter.getInstance().build("/User/path/PaymentExplainActivity").withInt("smy_type", mScenicDetailBean!!.is_open_settlement).withInt("SMY_SCENIC_ID", bundinessId).withSerializable("smy_data", mScenicDetailBean!!.new_goods).navigation(this, LoginNavigationCallbackImpl());
    }


    private fun refreshAudioUI() {
        if (mScenicDetailBean != null) {
            initPlayTool(AudioEvent.PLAY_PAUSE)
        }
    }

    /**
     * Fills both play buttons and the title from the last audio of this scenic, using the given
     * state. When no audio is available, the failure is caught and logged, and the controls stay
     * as they were.
     */
    fun initPlayTool(code: Int) {
        try {
            val audio = AudioPlayManager.getPreAudio(id.toInt(), 0, mScenicDetailBean, mScenicDetailBean)
            if (audioPlayButton != null) {
                audioPlayButton?.initPlaying(3, audio.iconUrl)
                audioPlayButton?.update(code, audio.iconUrl, audio.position, audio.duration)
                bottom_play_button?.initPlaying(3, audio.iconUrl)
                bottom_play_button?.update(code, audio.iconUrl, audio.position, audio.duration)
                tv_audio_title?.text = audio.name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Events for other scenics are ignored by comparing parentId, which onAudioButtonClick sets.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val parentId = audioEvent.explainAudioBean.parentId
        if (mScenicDetailBean != null && parentId == id.toInt()) {
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
        }
    }

    /**
     * A completed payment closes this screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        if (payBean.pay) finish()
    }

    /**
     * A playing state hides the keep-play prompt. When scenic_name is set, the title gets it in
     * brackets: name "Gate" and scenic_name "Park" give "Gate(Park)". Button states are not
     * changed here.
     */
    fun updatePlayTool(code: Int, explainAudioBean: ExplainAudioBean) {

        if (code == AudioEvent.PLAY_PLAYING)
            findViewById<TextView>(R.id.tv_keep_play).gone()

        if (audioPlayButton != null) {
            Log.i("ListGuideActivity", "explainAudioBean.iconUrl=${explainAudioBean.iconUrl}")
            var tvTitle = explainAudioBean.name
            if (explainAudioBean.scenic_name != null && !explainAudioBean.scenic_name.equals("")) {
                tvTitle = tvTitle + "(" + explainAudioBean.scenic_name + ")"
            }
            tv_audio_title?.text = tvTitle
        }

    }

    /**
     * Login result. A token restarts this activity with smy_from set to true, so getData loads
     * orders first, unless a WebActivity is open, in which case this screen just closes.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: AccountInfoBean?) {
        if (payBean == null || payBean.access_token == null) return
        if (WebActivity.isActivity) {
            finish()
            return
        }
        val intent = intent
        intent.putExtra("smy_from", true)
        finish()
        startActivity(intent)
    }

    private var mTagType = 0
    var allData: ArrayList<BroadCastPointBean>? = null

    /**
     * 加载更多回调
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {

        // 加载更多请求数据。
        Log.i("rv_all", "setLoadMoreListener mPage=${++mPage}")
        // allData is only set by initList, so tab 0 cannot page before the first list is built.
        if (mTagType == 0) {
            if (adapter?.beans != null && adapter!!.beans!!.size < (allData?.size ?: 0) && allData != null) {
                val data = allData!!.filterIndexed { i, _ -> i >= (mPage - 1) * mSize && i < mPage * mSize }
                adapter?.beans?.addAll(data)
                adapter?.notifyDataSetChanged()
                binding.rvAll.loadMoreFinish(false, true)
            } else {
                binding.rvAll.loadMoreFinish(false, false)
            }
        } else {
            if (adapter?.beans != null && adapter!!.beans!!.size < broadCastPointBeans_mustlisten.size) {
                val data = broadCastPointBeans_mustlisten.filterIndexed { i, _ -> i >= (mPage - 1) * mSize && i < mPage * mSize }
                adapter?.beans?.addAll(data)
                adapter?.notifyDataSetChanged()
                binding.rvAll.loadMoreFinish(false, true)
            } else
                binding.rvAll.loadMoreFinish(false, false)
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEvent(musicPlayCompleteEvent: MusicPlayCompleteEvent) {

    }

    fun showNarrationPopup() {
    }

    /**
     * Download progress from SmdownloadManager. Events of file type "kudan" are ignored, and
     * status 7 shows an error toast whatever the scenic. For this scenic with progress above 0,
     * the wave replaces the icon and an open dialog receives the updates; at 100 the wave is
     * hidden and a loading dialog with the processing text is shown.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventInfo: DownloadEvent) {
        if (eventInfo.fileType == "kudan") return
        val status = eventInfo.status
        val scenicId = eventInfo.id
        val progress = eventInfo.progress
        if (eventInfo.status == 7) {
            ToastUtil.showLongToast(this, eventInfo.scenicName + "-下载异常-" + eventInfo.errorCode)
            return
        }

        if (scenicId == id.toInt() && progress > 0) {
            this.downloadProcess = progress
            showDownload(false)
            binding.waveLoadingView.visibility = View.VISIBLE
            if (mDownLoadProgressDialog != null) {
                if (mDownLoadProgressDialog!!.isShowing) {
                    XLog.i("ycc", "gaosldkdkd==333==")
                    if (status == 4) {
                        XLog.i("ycc", "gaosldkdkd==444==")
                        mDownLoadProgressDialog!!.setProgress(progress)
                        XLog.i("ycc", "gaosldkdkd==555==")
                    }
                    if (status == 5) {
                        mDownLoadProgressDialog!!.downloadComplete()
                    }
                    XLog.i("ycc", "gaosldkdkd==666==")
                }
            }

            if (progress == 100f) {
                binding.waveLoadingView.visibility = View.GONE
                LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                LoadingDialog.DShow(this)
            }
            setRoundProgress(progress)

        }

        // Status 5 finishes and restarts this activity whatever the event's id, so initData runs
        // again.
        if (status == 5) {
            val restartIntent = intent
            finish()
            startActivity(restartIntent)
            return
        }
    }

    /**
     * Rounds to one decimal, then the wave shows the integer part: 45.67 becomes 457 / 10 = 45.7
     * and is shown as 45%.
     */
    fun setRoundProgress(progress: Float) {
        try {
            val prices_progress = Math.round(progress * 10) / 10.0f
            binding.waveLoadingView.visibility = View.VISIBLE
            binding.waveLoadingView.progressValue = prices_progress.toInt()
            binding.waveLoadingView.centerTitle = binding.waveLoadingView.progressValue.toString() + "%"
            binding.layoutDownload.visiable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the first unzip event close the loading dialog only once, even if the dialog is shown
     * again later.
     */
    private var myclose = false

    /**
     * Sticky, so the last posted unzip event is delivered when this instance registers, for
     * example after the restart at the end of a download. Events for this scenic show
     * current/total, reopening the dialog while current is below total and closing it when the two
     * match.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(unzipBean: UnzipBean) {

        if (LoadingDialog.pd != null && LoadingDialog.pd!!.isShowing()) {
            if (!myclose) {
                myclose = true
                LoadingDialog.DDismiss()
            }
        }
        XLog.e("unzip", "${unzipBean.current}:${unzipBean.total}")

        if (unzipBean.scenicId == id.toInt()) {
            LoadingDialog.setContentText(resources.getString(R.string.dodata) + "(" + unzipBean.current + "/" + unzipBean.total + ")...")

            if (unzipBean.current < unzipBean.total) {
                LoadingDialog.DShow(this)
            }

            if (unzipBean.current == unzipBean.total) {
                LoadingDialog.DDismiss()
            }
        }
    }
}

/*
 * Shows one museum's narration screen: a header with price, counts and a blurred cover, a hall
 * strip, a sectioned list of exhibit narration points, an audio bar with speed control, an unlock
 * banner and an offline-package download area. getData loads the detail through the view model,
 * and MuseumManager.dealData then hands the processed ScenicDetailBean back through setiDealDATA,
 * which stores it and runs refreshUI. refreshUI rebuilds the list, the trial section, the spot
 * counts and the hall strip, in that order. The unlock state (unlock, isUnlockScenic,
 * isFreeScenic) decides which points are shown as locked, what the banner says and whether
 * download is offered. EventBus events drive playback state, download progress, login, payment and
 * marker clicks.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PointF
import android.os.Build
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.model.HideAduioTipEvent
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyDanmuDialog
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityListMuseumAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.common.view.widget.adapter.HallMuseumNewAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.utils.BlurUtil
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isOpenShareUnlock
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityListGuideMuseumNewBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through this ARouter path; initParam expects the scenic id as the string extra "id", and
 * many methods call id.toInt(), so the id must be numeric.
 */
@Route(path = "/narration/path/ListGuideMuseumActivity")
class ListGuideMuseumActivity : BaseActivityEx<ActivityListGuideMuseumNewBinding, NarrationVIewModel>() {
    /**
     * One-column grid whose span lookup is supplied by SectionedSpanSizeLookup, so each hall
     * header and each point takes its own row.
     */
    var layoutManager: GridLayoutManager? = null
    var id: String = ""
    /**
     * Number of visible points per list section, in list order. When a trial section exists it is
     * element 0 and the halls follow, so the scroll listener can map an adapter position back to a
     * section.
     */
    var spotCounts: IntArray? = null
    var adapter_spots: SpotEntityListMuseumAdapter? = null
    lateinit var adapter: HallMuseumNewAdapter
    /**
     * Scroll distance added up since the last change of controlsVisible; reset to 0 each time
     * controlsVisible changes.
     */
    private var scrolledDistance = 0
    var payManager: PayManager? = null
    private val HIDE_THRESHOLD = 10
    var isUnlockScenic: Boolean = false
    var isFreeScenic: Boolean = false
    protected var scenicPrice: String? = null
    protected var unlock: Boolean = false
    /**
     * Read lazily from the launch intent. After a login the screen restarts itself with this extra
     * set to true, so getData first reloads the user's orders.
     */
    private val fromLogin: Boolean by lazy { intent.getBooleanExtra("smy_from", false) }
    var mScenicDetailBean: ScenicDetailBean? = null
    /**
     * Filled only while dealSpotData runs with isFetch true. Its size decides whether the
     * must-listen tab is shown.
     */
    val broadCastPointBeans_mustlisten: MutableList<BroadCastPointBean> = mutableListOf()
    /**
     * Flat copy of every point currently shown across all halls, cleared and rebuilt on each
     * dealSpotData call.
     */
    val broadCastPointBeans_all: MutableList<BroadCastPointBean> = mutableListOf()
    val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = mutableListOf()
    /**
     * Extra section called "试听", holding the free trial points. It is built only for an unpaid,
     * locked museum and sits ahead of the halls in the list and in spotCounts.
     */
    var trial_spots: InsideScenicBean? = null
    /**
     * Filter state set by the two tabs; getSpotData keeps only must-listen points while it is
     * true.
     */
    private var isMustListenOn = false
    var manager: MuseumManager? = null
    private var editTextPopupWindow: EditTextPopupWindowTow? = null
    var smdownloadManager: SmdownloadManager? = null
    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    /**
     * Last download progress for this museum, 0 to 100. A value of 0 means no download is running,
     * so a tap on the progress ring starts one instead of opening the progress dialog.
     */
    var downloadProcess = 0f
    /**
     * Id of the hall currently highlighted. onTagClick returns early for the same id, which stops
     * scroll callbacks from re-selecting the same hall over and over.
     */
    var cur_id = 0
    var downloadAnimation: DownloadAnimation? = null
    /**
     * Set when the hint dialog finds no offline package. From then on refreshUnlockUI hides the
     * download area instead of choosing by unlock state.
     */
    private var noOfflineZip = false
    var mShareUnlockDialog : SmyDanmuDialog? = null
    var mSignStatusEntity: SignStatusEntity? = null
    private var controlsVisible: Boolean = true // 控制控件可见性
    /**
     * Makes sure the unzip event closes the loading dialog only once for this screen instance.
     */
    private var myclose = false
    /**
     * Display state of the continuous-play switch. onResume reloads it from SPUtil, so the stored
     * flag stays the source of truth.
     */
    var sbSerialPlayDetailChecked = false
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    lateinit var list_speed_text :Array<String>
    var popupWindowSpeed: SpeedPopupWindow? = null
    lateinit var bottom_play_button: AudioPlayButton
    lateinit var tv_audio_title: TextView
    lateinit var tv_speed: TextView
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Museum ids whose download hint has been shown. It lives only as long as this instance, so a
     * restarted screen can show the hint again.
     */
    var showedScenicList : ArrayList<Int> = arrayListOf()
    override fun getBinding(): ActivityListGuideMuseumNewBinding =
        ActivityListGuideMuseumNewBinding.inflate(layoutInflater)
    /**
     * View model scoped to this activity and built by NarrationFactory, so LiveData observers
     * registered in initData live as long as the screen.
     */
    override fun getViewModel(): com.bratetra.narration.viewmodel.NarrationVIewModel =  ViewModelProvider(
        this,
        NarrationFactory.get(mContext)
    ).get(NarrationVIewModel::class.java)
    override fun initVariableId(): Int = 0
    /**
     * Index into popup_speed_texts of the selected speed. initView overwrites it with the position
     * of the saved speed text, which is -1 if that text is not in the array.
     */
    private var current_index = 2
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: HideAduioTipEvent) {
        binding.tvKeepPlay.gone()
    }
    override fun initView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Scroller that lines its target up with the top edge when it is used.
        smoothScroller = object : LinearSmoothScroller(this) {
            override protected fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        payManager = PayManager(this)
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init()
        list_speed_text  = resources.getStringArray(R.array.popup_speed_texts)
        // The bar's play button, title and speed are not in the bar's binding.
        bottom_play_button = binding.layoutBottom.root.findViewById(R.id.iv_play_green)
        bottom_play_button.setOnClickListener { onAudioButtonClick() }
        binding.audioPlayButton.setOnClickListener { onAudioButtonClick() }
        tv_audio_title = binding.layoutBottom.root.findViewById(R.id.tv_audio_title)
        tv_speed = binding.layoutBottom.root.findViewById(R.id.tv_speed)
        binding.layoutBottom.root.findViewById<View>(R.id.layout_speed).setOnClickListener { popup(it) }
        // Speed is stored per museum id. It is written as "<speed>X", for example "1.25X", so it
        // matches the popup texts and the label agrees with the speed set on the player.
        val speed = AudioSpeedUtil.getSpeed(id)
        current_index = list_speed_text.indexOf("${speed}X")
        tv_speed.text = "${speed}X"
        AudioPlayManager.setSpeed(this, speed, id)
        // Switches to all points: swaps the tab colours, indicators and shadows, clears the
        // must-listen filter and rebuilds each hall's points with isFetch false, so the
        // must-listen list is left alone.
        binding.tabAllSpot.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_333333.toSmyColor(this))
            binding.tvMustListen.setTextColor(R.color.color_999999.toSmyColor(this))
            binding.viewAll.visiable()
            binding.viewMust.gone()
            binding.tabAllSpot.setShadowHidden(false)
            binding.tabMustListen.setShadowHidden(true)
            isMustListenOn = false
            dealSpotData(false)
            adapter_spots?.notifyDataSetChanged()

        }
        // Switches to the must-listen filter. Each hall then keeps only points whose isMustLis is
        // true, and the sectioned adapter is refreshed.
        binding.tabMustListen.setOnClickListener {
            binding.tvAllSpot.setTextColor(R.color.color_999999.toSmyColor(this))
            binding.tvMustListen.setTextColor(R.color.color_333333.toSmyColor(this))
            binding.viewAll.gone()
            binding.viewMust.visiable()
            binding.tabAllSpot.setShadowHidden(true)
            binding.tabMustListen.setShadowHidden(false)
            binding.tabMustListen.setShadowColor(Color.parseColor("#2a000000"))
            binding.tabMustListen.setShadowLimit(5f.dp)
            isMustListenOn = true
            dealSpotData(false)
            adapter_spots?.notifyDataSetChanged()
        }
        binding.tvUnlock.setOnClickListener {
            showPayDialog()
        }

        // The download manager must exist before initDownloadProgress, because the dialog's toggle
        // callback calls it.
        smdownloadManager = SmdownloadManager(this@ListGuideMuseumActivity)
        initDownloadProgress()
        // Progress ring tap: with no progress yet it asks for the "download" action for this id;
        // otherwise it reopens the progress dialog at the last known percentage.
        binding.llwrapRoundProcess.setOnClickListener {
            if (downloadProcess==0f){
                smdownloadManager?.getZipData("download", 0, id.toInt())
                binding.downloadFl.visiable()
                binding.llwrapRoundProcess.visiable()
            }else{
                mDownLoadProgressDialog?.show()
                mDownLoadProgressDialog?.setProgress(downloadProcess)
            }

        }

        binding.downloadFl.setOnClickListener {
            // An offline file that already exists ends the tap with a toast; otherwise locked
            // museums go to the pay flow and unlocked ones start or show the download.
            if (FileUtil.checkFile(id.toInt())) {
                ToastUtil.showLongToast(this, R.string.downloaded)
                return@setOnClickListener
            }
            if (unlock) {
                if (binding.downloadFl.visibility==View.VISIBLE) {
                    smdownloadManager?.getZipData("download", 0, id.toInt())
                    binding.ivDownload.gone()
                    binding.llwrapRoundProcess.visiable()
                }else{
                    mDownLoadProgressDialog?.show()
                    mDownLoadProgressDialog?.setProgress(downloadProcess)
                }
            } else {
                showPayDialog()
            }
        }

        // The flag is flipped and the icon updated first, then onSerialPlayChange reads the stored
        // setting and inverts that, so the icon and the store move together.
        binding.sbSerialPlayDetail.setOnClickListener {
            sbSerialPlayDetailChecked = !sbSerialPlayDetailChecked
            updateListSwitchButton()//修改图标样式
            onSerialPlayChange()
        }

        binding.tvKeepPlay.setOnClickListener {
            // Section index and point index of the last played point, saved by the AudioEvent
            // handler; -1 means nothing has been saved yet.
            var i = SPUtils.getInstance().getInt("museum_"+id+"_1",-1)
            var j = SPUtils.getInstance().getInt("museum_"+id+"_2",-1)
            if (i>-1 && j>-1) {
                // Looks up the saved point in the adapter's current sections, scrolls near it,
                // plays it through AudioPlayManager with this museum id and hides the banner.
                var spot = adapter_spots?.beens?.get(i)?.broadCastPointBeans?.get(j)
                smoothScrollWithOffsetTo(binding.recyclerView, i + j)
                spot?.let { it1 ->
                    AudioPlayManager.play(this, "play", 0, id.toInt(), 0, it1.scenic_name, it1)
                }
                binding.tvKeepPlay.gone()
            }
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 jumps with no animation and puts the target row at
     * the top of the visible list.
     */
    private fun smoothScrollWithOffsetTo(recyclerView: RecyclerView, targetPosition: Int) {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.scrollToPositionWithOffset (targetPosition, 0)
    }


    /**
     * Resyncs the switch icon with the stored continuous-play flag each time the screen comes
     * back, since the flag can be changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) {
            this.sbSerialPlayDetailChecked = true
            updateListSwitchButton()
        }else{
            this.sbSerialPlayDetailChecked = false
            updateListSwitchButton()
        }
    }

    /**
     * Inverts the stored continuous-play flag for this museum. Turning it off only tells
     * AudioService with "continuous" false. Turning it on also builds a new playlist and starts
     * the service with "refresh" true. From Android O (API 26) on, startForegroundService is used
     * instead of startService.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, id.toInt())
            val intent =  Intent(this, AudioService::class.java)
            intent.putExtra("continuous",false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }else{
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true, id.toInt())

            //保存音频列表
            adapter_spots?.beens?.let {
                val mediaItems = mutableListOf<Any?>()
                val spots = mutableListOf<BroadCastPointBean>()
                // Unlocked museums queue every point of every section; locked ones skip points
                // whose isLock is true. For example, a section with points A, B (locked) and C
                // adds only A and C.
                it.forEach {
                    if (unlock) {
                        spots.addAll(it.broadCastPointBeans)
                    }else{
                        it.broadCastPointBeans.forEach {
                            if (!it.isLock){
                                spots.add(it)
                            }
                        }
                    }
                }
                // The points are turned into audio items for this museum, with the museum name or
                // "" when there is no detail yet.
                mediaItems.addAll(AudioPlayManager.getScenicAudioList(ArrayList(spots), id.toInt(),
                    0, mScenicDetailBean?.name?:"", 0))
                val intent =  Intent(this, AudioService::class.java)
                // The playlist goes into MMKV as JSON under "smy_audio_list" before the service is
                // started with "refresh", so the service can read the new list.
                MainMMKV.get().saveObject("smy_audio_list",GsonUtils.toJson(mediaItems))
                intent.putExtra("refresh",true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        }
    }

    private fun updateListSwitchButton() {
        if (sbSerialPlayDetailChecked) {
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_on)
        }else{
            binding.sbSerialPlayDetail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * A missing extra leaves id as "", and the later id.toInt() calls would throw on it.
     */
    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id") ?: ""
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
        // The manager turns server data into list data. Its callback is where the bean is stored
        // and the whole UI is rebuilt, so refreshUI runs only after dealData has finished
        // processing.
        manager = MuseumManager(this, id.toInt())
        manager?.setiDealDATA {
            this.mScenicDetailBean = it
            this.refreshUI()
            shareInfoAll = it?.share_info
        }
        // On success the loading dialog closes and the raw detail goes to the manager. The UI
        // refresh then happens in the setiDealDATA callback rather than here.
        viewModel.getScenicDetail.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    this.mScenicDetailBean = it.data?.scenic
                    this.mScenicDetailBean?.let { mScenicDetailBean ->
                        if (mScenicDetailBean.smy_test == "test") {
                            Message.obtain().what = 0
                        }
                        manager?.dealData(mScenicDetailBean)
                    }

                }
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }

        // The view model calls onMydataRefresh through this callback, which ties the order data
        // reload to a new detail request.
        viewModel.setiRefreshMydata { onMydataRefresh() }
        // Result of the share-unlock status check. With no result, no share count left or a share
        // status other than 1, the user goes straight to payment; otherwise the unlock records are
        // fetched for the share dialog.
        viewModel.shareStatusResults.observe(this) { result->
            mSignStatusEntity = result
            if (result == null) {
                LoadingDialog.DDismiss()
                gotoPay()
            }else{
                if(result.has_share_count == 0 || result.scenic_share_status!=1) {
                    LoadingDialog.DDismiss()
                    gotoPay()
                }else {
                    viewModel.getShareUnlocks()
                }
            }
        }

        // Replaces any open share dialog with a new one built from the remaining share count, the
        // price and the unlock records. The share action opens the share sheet and the pay action
        // goes to payment.
        viewModel.shareUnlockResults.observe(this) {
            LoadingDialog.DDismiss()
            if (it!=null && mSignStatusEntity!=null) {
                mShareUnlockDialog?.dismiss()
                mShareUnlockDialog = SmyDanmuDialog(
                        this,
                        mSignStatusEntity!!.has_share_count,
                        mScenicDetailBean?.price?:"",
                        it!!.items!!
                    )

                mShareUnlockDialog?.show()
                mShareUnlockDialog?.onShareAction = { share() }
                mShareUnlockDialog?.onPayAction = { gotoPay() }

            }
        }

        // The loading dialog is shown before the first load and closed by the detail observer on
        // success or error.
        LoadingDialog.DShow(this)
        getData()
    }

    /**
     * Guests fetch the detail directly. A user who just logged in reloads the order list first.
     * Any other logged-in user recomputes unlock state, then fetches the detail.
     */
    fun getData() {
        if (!SmuserManager.isLogin()) {
            viewModel.getScenicDetail(id, 0, null)
        } else if (fromLogin) {
            viewModel.getMyData(MyDataType.scenic_order)
        } else {
            onMydataRefresh()
        }
    }


    /**
     * Marks only the item at position as selected and redraws the hall strip; a position outside
     * the list leaves every item unselected.
     */
    private fun setRVHallPosition(list: MutableList<InsideScenicBean>, position: Int) {
        for (i in 0..list.size - 1) {
            list[i].setSelected(i == position)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the hall strip from inside_scenics, adding an extra first entry "全部" that starts out
     * selected. A tap both highlights the hall and scrolls the list to it.
     */
    fun initHallUI() {
        if (mScenicDetailBean != null) {
            adapter = HallMuseumNewAdapter(this)
            binding.rvHall?.setAdapter(adapter)
            val list = mScenicDetailBean?.inside_scenics
            if (list != null) {
                val scenicHallEntity = InsideScenicBean()
                scenicHallEntity.setSelected(true)
                scenicHallEntity.setName("全部")
                // The entry is added to the list that inside_scenics returns, and the same list is
                // passed to the adapter and later read by onTagClick and the scroll listener.
                list.add(0, scenicHallEntity)
                adapter.setNewData(list)
                adapter.setOnItemClickListener { adapter, view, position ->
                    setRVHallPosition(list, position)
                    onTagClick(list[position].id, position, true)
                }
            }
        }
    }

    /**
     * refData first recomputes unlock from the cached orders, then a new detail request leads to a
     * full refreshUI.
     */
    fun onMydataRefresh() {
        Log.i("getMyData", "onMydataRefresh")
        refData()
        viewModel.getScenicDetail(id, 0, null)

    }

    /**
     * Highlights hall position in the strip and scrolls the strip to it. The main list is scrolled
     * only for real taps (isClick), so selection driven by list scrolling does not scroll the list
     * again. Exceptions are caught and dropped.
     */
    private fun onTagClick(id: Int, position: Int, isClick: Boolean) {
        try {
            XLog.e("onTagClick", position.toString() + "")
            if (cur_id == id) return
            XLog.e("onTagClick", cur_id.toString() + "onTagClick" + id)
            cur_id = id
            try {
                val list = mScenicDetailBean?.inside_scenics
                setRVHallPosition(list!!,position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.rvHall.scrollToPosition(position)
            if (!isClick) return
            try {
                scrollToPositon(position)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.toString()
        }
    }


    fun refData() {
        runOnUiThread {
            // Unlock comes from the view model's order map: any order for this id counts as
            // bought. A price that parses to 0, for example "0" or "0.00", also marks the museum
            // free and unlocked.
            unlock = (viewModel.getMap_scenic_order(id) != null)
            isUnlockScenic = (viewModel.getMap_scenic_order(id) != null)
            if (scenicPrice?.toFloat() == 0f) {
                isFreeScenic = true;
                unlock = true;
            }
            refreshUnlockUI()
            if (unlock) {
                // Only turns the manager's unlock on, never off, so a later refresh cannot lock it
                // again.
                manager?.unLock = true
            }
        }
    }

    /**
     * Free museums hide the lock banner. Bought ones show the brown gift style with the point
     * count; others show the orange unlock style. The download area is shown while locked, or when
     * unlocked and no offline file exists, and is hidden altogether once no package is known to
     * exist.
     */
    fun refreshUnlockUI() {
        if (isFreeScenic) {
            binding.slLock.visibility = View.GONE
        } else {
            binding.slLock.visibility = View.VISIBLE
            if (isUnlockScenic) {
                binding.tvPriceFlag.setTextColor(Color.parseColor("#8F5124"))
                binding.tvPrice.setTextColor(Color.parseColor("#8F5124"))
                binding.tvUnlockText.setTextColor(Color.parseColor("#8F5124"))
                binding.tvUnlockText.setText("赠送好友全部" + (mScenicDetailBean?.bpots_cnt?:0) + "个讲解点")
                binding.tvUnlock.setText("马上赠送")
                binding.layoutUnlock.setBackgroundResource(R.mipmap.sm_unlock_bg_2)
            } else {
                binding.tvPriceFlag.setTextColor(Color.parseColor("#F58100"))
                binding.tvPrice.setTextColor(Color.parseColor("#F58100"))
                binding.tvUnlockText.setTextColor(Color.parseColor("#F58100"))
                binding.tvUnlockText.setText("永久解锁全部" +(mScenicDetailBean?.bpots_cnt?:0) + "个讲解点")
                binding.tvUnlock.setText("马上解锁")
                binding.layoutUnlock.setBackgroundResource(R.mipmap.sm_unlock_bg)

            }
        }
        if (noOfflineZip) {
            hideDownloadAreaNoOfflineZip()
        } else {
            if (!unlock) {
                // 锁住，显示下载
                binding.downloadFl.visibility = View.VISIBLE
            } else {
                //已经解锁
                if (FileUtil.checkFile(id.toInt())) {
                    // 文件存在，隐藏下载
                    binding.downloadFl.visibility = View.GONE
                } else {
                    // 文件不存在，显示下载
                    binding.downloadFl.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Hides both the download icon area and the progress ring.
     */
    private fun hideDownloadAreaNoOfflineZip() {
        Log.i("ListGuideMuseumActivity", "没有离线包")
        binding.downloadFl.gone()
        binding.llwrapRoundProcess.gone()

    }

    /**
     * Fills the header from the detail. refreshPlanePicUI runs first, so price and unlock state
     * are set before the audio bar and banner are drawn.
     */
    fun refreshDetailUI() {
        mScenicDetailBean?.apply {
            refreshPlanePicUI()
            binding.tvPrice.text = "${this.price?:""}"
            binding.tvAllSpot.text = "全部 ${this.bpots_cnt}"
            initPlayTool(AudioEvent.PLAY_PAUSE)

            initTopBgGSMH(this)
            val bean = this.guider_info
            bean?.apply {
                binding.tvAuthorName.text = this.nickname
                binding.tvSlogan.text = this.guider_slogan
                GlideWrapper.loadRoundImage(this.avatar_url, binding.ivIcon)
            }
            binding.tvTitle.text = "${this.name?:""}"

            // Each stat line shows a white number followed by a label; empty fields show only the
            // label.
            SpanUtils.with(binding.tvSpotCount)
                .append("${this.bpots_cnt}" + "个")
                .setClickSpan(
                    Color.parseColor("#ffffff"),
                    false, null
                )
                .append("讲解点")
                .create()

            SpanUtils.with(binding.tvPlayTime)
                .append(this.recommend_play_time?:"")
                .setClickSpan(
                    Color.parseColor("#ffffff"),
                    false, null
                )
                .append("游玩时间")
                .create()
            SpanUtils.with(binding.tvPlayCount)
                .append(this.listen_cnt?:"")
                .setClickSpan(
                    Color.parseColor("#ffffff"),
                    false, null
                )
                .append("播放量")
                .create()
            }
    }

    /**
     * Downloads the cover at its original size, decodes it, blurs it and shows the blurred copy as
     * the header background. The source bitmap is recycled once the blurred one is made. Decode
     * and blur errors are caught so the header still loads.
     */
    private fun initTopBgGSMH(bean :ScenicDetailBean) {
        try {
            GlideWrapper.getGlide().load(bean.intro_pic_id).downloadOnly(object : ProgressTarget<String?, File?>(bean.intro_pic_id, null) {

                override fun getSize(cb: SizeReadyCallback) {
                    cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                }

                override fun onResourceReady(resource: File, glideAnimation: Transition<in File?>?) {
                    super.onResourceReady(resource, glideAnimation)
                    try {
                        val bitmap = BitmapFactory.decodeFile(resource?.path)
                        //模糊处理
                        val bitmap_blur = BlurUtil.doBlur(bitmap, 10, 10)
                        bitmap.recycle()
                        binding.ivBg.setImageBitmap(bitmap_blur)
                    } catch (e: Exception) {
                         e.printStackTrace()
                    }
                }

                override fun onProgress(now: Long, max: Long) {

                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the price and marks free museums unlocked before refData recomputes the full unlock
     * state and redraws the banner.
     */
    private fun refreshPlanePicUI() {
        mScenicDetailBean?.apply {
            scenicPrice = this.price
            if (scenicPrice?.toFloat() == 0f) {
                unlock = true
                isFreeScenic = true
            }
            refData()
        }
    }

    /**
     * Pans the map view to the marker's point over 180 ms, but only once the view has loaded.
     */
    private fun play(view: SubsamplingScaleImageView, marker: OutDoorSpotMarker) {
        Random()
        if (view.isReady) {
            view.animateCenter(PointF(marker.x, marker.y)).withDuration(180).start()
        }
    }

    /**
     * 加载列表类型
     */
    private fun initRecyclerView(bean: ScenicDetailBean) {
        // The adapter gets the unlock state at creation time, so an adapter built before unlock is
        // known keeps the old value until the list is built again.
        bean.scenic_name = bean.short_name
        adapter_spots = SpotEntityListMuseumAdapter(this, bean)
        adapter_spots?.setUnlock(unlock)
        layoutManager = GridLayoutManager(this, 1)
        layoutManager?.setSpanSizeLookup(SectionedSpanSizeLookup(adapter_spots, layoutManager))
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter_spots)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 根据累计滚动距离切换 controlsVisible 状态
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }
                // Distance is added only in the direction that would change state. With dy of 6 on
                // each callback while visible, the totals go 6, then 12, and the third callback
                // sees 12 > 10 and hides. The check runs before the add, so the change comes one
                // callback late.
                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                    scrolledDistance += dy
                }
            }

            // When scrolling settles, the first visible row is mapped to a section and that hall
            // is highlighted without scrolling the list.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    // 根据当前滑动位置，判断得出当前对应的主列表位置，并初始化选中item
                    val scenicSpotData = layoutManager!!.findFirstVisibleItemPosition()
                    var count = 0
                    var index = 0

                    // A search result section, if present, comes first in the list, so its size is
                    // counted before the halls.
                    if (broadCastPointBeans_search_result.size > 0) {
                        count = broadCastPointBeans_search_result.size
                    }
                    // Each section takes its point count plus one header row. For spotCounts [3,
                    // 5] and first visible row 4: the first total is 4 and 4 < 4 fails, the second
                    // is 10 and 4 < 10 holds, so index 1.
                    if (spotCounts != null && spotCounts!!.isNotEmpty()) {
                        for (i in 0..spotCounts!!.size - 1) {
                            count += spotCounts!![i] + 1
                            if (scenicSpotData < count) {
                                index = i
                                break
                            }
                        }
                    }
                    mScenicDetailBean?:return
                    try {
                        // When the trial section is element 0 of spotCounts, one is subtracted so
                        // the index lines up with inside_scenics. A failed lookup is caught and
                        // nothing is selected.
                        if (trial_spots != null) {
                            index = index - 1
                        }
                        val bean = mScenicDetailBean?.inside_scenics?.get(index)
                        // The strip position is index + 1 to step past the extra "全部" entry at the
                        // front of the strip.
                        onTagClick(bean?.id!!, index + 1, false)
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        })
    }

    /**
     * Rebuilds each hall's visible points with the current filter and records their counts in
     * spotCounts, with the trial section in slot 0 when present. For example, a trial of 2 and
     * halls of 3 and 4 give [2, 3, 4]. With isFetch true it also fills the must-listen list and
     * sets up that tab.
     */
    private fun dealSpotData(isFetch: Boolean) {
        mScenicDetailBean?.apply {
            val insideScenics = this.inside_scenics
            val size = insideScenics.size
            var offest = 0
            if (this@ListGuideMuseumActivity.trial_spots != null) {
                spotCounts = IntArray(size + 1)
                spotCounts!![0] = this@ListGuideMuseumActivity.trial_spots!!.broadCastPointBeans.size
                offest = 1
            } else {
                spotCounts = IntArray(size)
            }
            // The flat list is rebuilt from scratch on every call, so it always matches the
            // current filter.
            broadCastPointBeans_all.clear()
            if (size > 0) {
                for (i in 0..size - 1) {
                    insideScenics[i].broadCastPointBeans = getSpotData(insideScenics[i], isFetch)
                    spotCounts!![i + offest] = insideScenics[i].broadCastPointBeans.size
                    // 将 broadCastPointBeans 中的所有元素添加到 broadCastPointBeans_all
                    try{
                        broadCastPointBeans_all.addAll(insideScenics[i].broadCastPointBeans)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            // The must-listen tab is set up only on a full fetch. It is hidden when no point is
            // must-listen; otherwise its label shows the server's must_listen_cnt.
            if(isFetch) {
                if (broadCastPointBeans_mustlisten.size == 0) {
                    binding.tabMustListen.visibility = View.GONE
                } else {
                    binding.tvMustListen.setText("必听 ${this.must_listen_cnt}")
                }
            }
        }
    }

    /**
     * 从厅中筛选出 必听点位
     */
    fun getSpotData(bean: InsideScenicBean, isFetch: Boolean): MutableList<BroadCastPointBean> {
        // Returns an empty list when the hall has no points. Otherwise it copies
        // broadCastPointBeans_all through the must-listen filter, and on a fetch also appends
        // every must-listen point to the screen-level list.
        bean.broadCastPointBeans_all ?: return mutableListOf()
        val broadCastPointBeans = mutableListOf<BroadCastPointBean>()
        for (spot in bean.broadCastPointBeans_all) {
            if (isMustListenOn) {
                if (spot.isMustLis) {
                    broadCastPointBeans.add(spot)
                }
            } else {
                broadCastPointBeans.add(spot)
            }
            if (isFetch) {
                if (spot.isMustLis) broadCastPointBeans_mustlisten.add(spot)
            }
        }

        return broadCastPointBeans
    }

    /**
     * Clears the trial section on each refresh and rebuilds it only when has_pay is not 1 and the
     * museum is still locked. It prefers the server's trial list and falls back to the points in
     * the halls marked can_listen 1.
     */
    private fun dealTrialData() {
        trial_spots = null
        mScenicDetailBean?.apply {
            if (this.has_pay != 1 && !unlock) {
                val list = if (this.trial_spots.isNullOrEmpty()) {
                    getTrialSpotsFromHalls(this)
                } else {
                    this.trial_spots
                }
                this@ListGuideMuseumActivity.trial_spots = createTrialHall(list, this)
            }
        }
    }

    /**
     * Collects every hall point with can_listen == 1, in hall order and point order; halls or
     * point lists that are null are skipped.
     */
    private fun getTrialSpotsFromHalls(scenic: ScenicDetailBean): List<ScenicSpotsBean> {
        val allTrialSpots = mutableListOf<ScenicSpotsBean>()
        scenic.inside_scenics?.forEach { hall ->
            hall.spots?.forEach { spot ->
                if (spot.can_listen == 1) {
                    allTrialSpots.add(spot)
                }
            }
        }
        return allTrialSpots
    }

    private fun createTrialHall(trialSpots: List<ScenicSpotsBean>?, scenic: ScenicDetailBean): InsideScenicBean? {
        if (trialSpots.isNullOrEmpty()) return null

        // Every trial point is marked listenable, including ones taken from the server's trial
        // list.
        trialSpots.forEach { it.can_listen = 1 }

        val bean = InsideScenicBean().apply {
            name = "试听"
            isTrialHall = true
            spots = trialSpots
        }

        // The manager turns the trial points into narration points. No manager or no resulting
        // points means no trial section.
        val broadCastPoints = manager?.getSpotData(bean, scenic) ?: emptyList()
        if (broadCastPoints.isEmpty()) return null

        bean.broadCastPointBeans = broadCastPoints
        bean.broadCastPointBeans_all = broadCastPoints

        return bean
    }

    /**
     * Feeds the adapter the trial section (if any) followed by the halls. It then checks the saved
     * last-played position and, when that point is not the one playing now, shows a banner to
     * resume it, scrolls to its section and flags it with isKeep.
     */
    private fun refreshNaviBarUI() {
        mScenicDetailBean?.apply {
            val list = ArrayList<InsideScenicBean>()
            list.addAll(this.inside_scenics)
            if (this@ListGuideMuseumActivity.trial_spots != null) {
                list.add(0, this@ListGuideMuseumActivity.trial_spots!!)
            }
            adapter_spots?.setData(list)
            adapter_spots?.notifyDataSetChanged()
            binding.tvKeepPlay.gone()
            // Last played voice from shared preferences, compared by name with the saved point to
            // decide whether the banner is needed.
            var explainAudioBean = SharedPreference.getLastPlayedVoice()

            val scenicId = this@ListGuideMuseumActivity.id
            var i = SPUtils.getInstance().getInt("museum_"+scenicId+"_1",-1)
            var j = SPUtils.getInstance().getInt("museum_"+scenicId+"_2",-1)
            if (i>-1 && j>-1) {
                val name = adapter_spots?.beens?.get(i)?.broadCastPointBeans?.get(j)?.name?:""
                // The banner shows when there is no player, when the player is paused, or when a
                // different point (by name) is playing.
                if(AudioService.mMediaPlayer==null){
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${name}"
                } else if (!AudioService.mMediaPlayer!!.isPlaying) {
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${name}"
                }else if(explainAudioBean.name != name){
                    binding.tvKeepPlay.visiable()
                    binding.tvKeepPlay.text = "继续播放｜${name}"
                }
                smoothScrollWithOffsetTo(binding.recyclerView, i)
                adapter_spots?.beens?.get(i)?.broadCastPointBeans?.get(j)?.isKeep = true
                adapter_spots?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The order matters: the list and adapter come first, then the trial section, spot counts,
     * header, list data and hall strip, and finally the download hint. Any exception ends the
     * refresh and is only printed.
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
                /**下载发生的事件相关*/
                initHintDialog()
                checkShowHintDownDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guests are sent to the login screen first. When share-unlock is on and is_guider_available
     * is 0, the share status is checked before payment; otherwise payment opens right away.
     */
    fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        mScenicDetailBean?.apply {
            if (isOpenShareUnlock(this@ListGuideMuseumActivity) && this.is_guider_available == 0) {
                LoadingDialog.DShow(this@ListGuideMuseumActivity)
                viewModel.getShareStatus(this@ListGuideMuseumActivity.id.toInt())
            } else {
                gotoPay()
            }
        }
    }

    /**
     * Opens the payment screen with the settlement type, museum id and goods. The login-checking
     * navigation callback handles the case where no user is logged in.
     */
    fun gotoPay() {
        mScenicDetailBean?.apply {
            AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                .withInt("smy_type", this.is_open_settlement)
                .withInt("SMY_SCENIC_ID", this.id)
                .withSerializable("smy_data", this.new_goods)
                .navigation(this@ListGuideMuseumActivity, LoginNavigationCallbackImpl())

        }
    }

    /**
     * On a login that carries an access token, this screen either just closes when
     * WebActivity.isActivity is set, or restarts itself with smy_from set to true so the new
     * instance reloads the orders.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean != null && null != bean.access_token) {
            if (WebActivity.isActivity) {
                finish()
            } else {
                val intent = getIntent()
                intent.putExtra("smy_from", true)
                startActivity(intent)
                finish()
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        // Unzipping starts when progress reaches 100, and the first unzip event then closes the
        // loading dialog opened at that point.
        if (null != LoadingDialog.pd && LoadingDialog.pd.isShowing && !myclose) {
            myclose = true
            LoadingDialog.DDismiss()
        }
        XLog.e("unzip",event.current.toString()+":"+event.total.toString())
    }

    /**
     * 下载事件监听
     *
     * @param event
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // Events with fileType "kudan" are skipped here. Status 7 is a download error and shows a
        // toast with the museum name and error code.
        if(event.fileType=="kudan"){
            return
        }
        val status = event.status
        val id = event.id
        val process = event.progress
        if (event.status == 7) {
            ToastUtil.showLongToast(
                this,
                "${event.scenicName}-下载异常" + "-" + event.errorCode
            )
            return
        }
        XLog.i("ycc","gaosldkdkd==111=="+ Gson().toJson(event))
        // Only progress for this museum above 0 updates the ring, the hint dialog and the open
        // progress dialog. Status 4 updates the dialog's percentage and status 5 marks it
        // complete.
        if (id == this.id.toInt() && process > 0) {
            binding.downloadFl.visiable()
            binding.llwrapRoundProcess.visiable()
            downloadProcess = process
            hintDownloadDialog?.setZipProgress(process)
            XLog.i("ycc","gaosldkdkd==222==")
            if (mDownLoadProgressDialog != null) {
                if (mDownLoadProgressDialog!!.isShowing) {
                    XLog.i("ycc","gaosldkdkd==333==")
                    if (status == 4) {
                        XLog.i("ycc","gaosldkdkd==444==")
                        mDownLoadProgressDialog!!.setProgress(process)
                        XLog.i("ycc","gaosldkdkd==555==")
                    }
                    if (status == 5) {
                        mDownLoadProgressDialog!!.downloadComplete()
                    }
                    XLog.i("ycc","gaosldkdkd==666==")
                }
            }
            XLog.i("ycc","gaosldkdkd==777==")
            // At 100% the ring is hidden and a blocking loading dialog appears while the package
            // is processed.
            if (process == 100f) {
                binding.llwrapRoundProcess?.visibility = View.GONE
                LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                LoadingDialog.DShow(this)
            }
            setRoundProgress(process)
        }
        // Status 5 is checked outside the id test: the screen finishes and starts again with the
        // same intent, so it reloads with the new offline file.
        if (status == 5) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }

    fun setRoundProgress(process: Float) {
        try {
            XLog.i("ycc","asdfadafd=="+process)
            binding.downloadFl.visiable()
            binding.llwrapRoundProcess.visiable()
            // Rounds to one decimal place: 45.67 becomes 456.7, rounds to 457, and gives 45.7. The
            // ring value is then 45 and the title "45.7%".
            val iProcess = Math.round(process*10)/10f;
            binding.llwrapRoundProcess.setProgressValue(iProcess.toInt())
            binding.llwrapRoundProcess.setCenterTitle("${iProcess}%")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the hint dialog for this museum id. Confirm and cancel both start the download
     * animation with their own type; empty marks the museum as having no offline package and hides
     * the download area.
     */
    fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this,0,id.toInt())
        hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface{
            override fun confirm() {
                downloadAnimation!!.startAnimation()
                downloadAnimation!!.setDownloadType(DownloadAnimation.DOWNLOAD_NOW)
            }

            override fun cancel() {
                downloadAnimation!!.startAnimation()
                downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
            }
            override fun empty() {
                noOfflineZip = true
                hideDownloadAreaNoOfflineZip()
            }
        })
    }

    /**
     * Nothing happens once the offline file exists. For an unlocked museum the hint dialog is
     * checked the first time per screen instance; after that only the progress ring is shown.
     */
    fun checkShowHintDownDialog(){
        if(FileUtil.checkFile(id.toInt())){
             return
        }
        if(unlock){
            var shown = false
            for (i in showedScenicList) {
                if (i == id.toInt()) {
                    shown = true
                    break
                }
            }
            if (!shown) {
                showedScenicList.add(id.toInt())
                hintDownloadDialog?.checkShow()
                return
            }
            binding.llwrapRoundProcess.visibility = (View.VISIBLE)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Events from other museums, or events that arrive before the detail is loaded, are
        // ignored.
        val pid: Int = audioEvent.explainAudioBean.parentId
        if(mScenicDetailBean==null|| pid != id.toInt()){
            return
        }

        val code = audioEvent.code
        val bean = audioEvent.explainAudioBean
        updatePlayTool(code, bean)

        // A background thread looks for the section and point with this broadcast id in the
        // adapter's data and saves their indexes; the first match ends the search. These keys are
        // what the continue-playing banner reads.
        val audioBroadcastId = audioEvent.explainAudioBean.broadcastId
        // 记录当前播放点在列表中的位置
        Thread {
        adapter_spots?.beens?.let {
            for (pos in 0..it.size-1) {
                XLog.i("MuseumDetailActivity", "audioBroadcastId=$audioBroadcastId--it[pos].id=" + it.get(pos).id)
                for (pos1 in 0..it.get(pos).broadCastPointBeans.size-1) {
                    if (audioBroadcastId == it.get(pos).broadCastPointBeans.get(pos1).id) {
                        SPUtils.getInstance().put("museum_"+id+"_1",  pos)
                        SPUtils.getInstance().put("museum_"+id+"_2",  pos1)
                        return@Thread
                    }
                }
            }
        }
         }.start()
    }

    /**
     * A successful payment closes the screen; an event with pay false is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay: Boolean = payBean.pay
        if (pay) {
            finish()
        }
    }

    /**
     * Sets both play buttons and the title from the audio that AudioPlayManager picks as the one
     * to resume for this museum, using the intro point as a fallback. Errors are caught so the
     * header still draws.
     */
    fun initPlayTool(state: Int) {
        try {
            val audio = AudioPlayManager.getPreAudio_Museum(id.toInt(), 0, mScenicDetailBean?.intro_broadcast_point, mScenicDetailBean)
            for (button in listOf(binding.audioPlayButton, bottom_play_button)) {
                button.initPlaying(3, audio.iconUrl)
                button.update(state, audio.iconUrl, audio.position, audio.duration)
            }
            tv_audio_title.text = audio.name
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles playback of the audio AudioPlayManager picks for this museum. The bottom button goes
     * to its loading state first, and the bean is tagged with this museum id so the AudioEvent
     * handler accepts its events.
     */
    fun onAudioButtonClick() {
        mScenicDetailBean?.let {
            val bean = AudioPlayManager.getPreAudio_Museum(id.toInt(), 0, it.intro_broadcast_point, it)
            // Nothing played yet and no intro: the user is asked to pick an exhibit first.
            if (bean == null) {
                ToastUtil.showLongToast(this, "请先选讲解点播放")
                return@let
            }
            bottom_play_button.update(AudioEvent.PLAY_LOADING, "", 0, 0)
            bean.parentId = id.toInt()
            it.short_name?.let { name -> bean.scenic_name = name }
            AudioPlayManager.playAudio(this, bean, "toggle")
        }
    }

    /**
     * Opens the speed list at the current selection; choosing an item closes the popup before the
     * choice is applied.
     */
    fun popup(view: View) {
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list_speed_text.toList(), { index ->
            popupWindowSpeed?.dismiss()
            onPopUpClick(index)
        }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SPOT_DETAIL)
    }

    /**
     * Picking the current speed again does nothing. Otherwise the label changes, the number before
     * "X" is parsed, and the speed is applied to the player and saved for this museum id.
     */
    private fun onPopUpClick(index: Int) {
        if (current_index == index) return
        current_index = index
        val text = list_speed_text[index]
        tv_speed.text = text
        // "1.5X" gives 1.5.
        val speed = text.substring(0, text.indexOf("X")).toFloat()
        AudioPlayManager.setSpeed(this, speed, id)
        AudioSpeedUtil.saveSpeed(id, speed)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
    fun updatePlayTool(state: Int, bean: ExplainAudioBean) {
        binding.audioPlayButton.update(state, bean.iconUrl, bean.position, bean.duration)
        bottom_play_button.update(state, bean.iconUrl, bean.position, bean.duration)
        // The title shows "name(scenic name)" when the bean carries a scenic name; otherwise just
        // the name.
        tv_audio_title.text = if (bean.scenic_name.isNullOrEmpty()) bean.name else "${bean.name}(${bean.scenic_name})"
    }

    /**
     * 初始化下载进度条
     */
    fun initDownloadProgress() {
        // The dialog must be ready before any download event comes in, since the progress handler
        // writes to it when it is showing.
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        mDownLoadProgressDialog?.setDownloadInterface(object : DownloadProgressDialog.DownloadInterface {

            override fun toggleDownload() {
                // The dialog button toggles the download with the "toggle" request for the same id.
                smdownloadManager?.getZipData("toggle", 0, id.toInt());
            }
        })
    }

    fun getCurrent_index(): Int {
        return current_index
    }

    fun setCurrent_index(current_index: Int) {
        this.current_index = current_index
    }

    /**
     * 上锁的点点击事件回调
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LockSpotClickEvent?) {
        //只有当前界面处于可见状态才弹出支付
        val window: Window = getWindow()
        // The pay dialog opens only when the window's decor view is VISIBLE, so hidden screens
        // ignore locked-point taps.
        val view: View = window.decorView
        val  visibility = view.getVisibility()

        if (visibility== View.VISIBLE.toInt()) {
            showPayDialog()
        }
    }
    /**
     * Scrolls the list so hall position sits at the top. A negative position goes to the top; 0
     * goes past the trial section; any other position adds a header row plus the points for each
     * earlier entry of inside_scenics, then the trial and search sections. For example, halls of 3
     * and 4 points with position 2 give 4 + 5 = 9, and a 2-point trial adds 3 for 12.
     */
    private fun scrollToPositon(position: Int) {
        try {
            if (position < 0) {
                layoutManager?.scrollToPositionWithOffset(0, 0)
            } else if (position > 0) {
                val insideScenics = mScenicDetailBean!!.inside_scenics
                var all = 0
                if (position > 0) {
                    for (i in 0..position - 1) {
                        if (insideScenics.get(i).broadCastPointBeans != null) all += insideScenics.get(
                            i
                        ).broadCastPointBeans.size + 1
                    }
                }
                if (trial_spots != null) all += trial_spots!!.broadCastPointBeans.size + 1
                // A first section named "搜索结果" holds search results; it adds its size plus a
                // header row, or a single row when it is empty.
                val search_result = adapter_spots?.beens?.get(0)?.name
                if (search_result.equals("搜索结果")) {
                    if (broadCastPointBeans_search_result.size > 0) all += broadCastPointBeans_search_result.size + 1 else all += 1
                }
                layoutManager?.scrollToPositionWithOffset ( all, 0)
            } else {
                var all: Int = 0
                if (trial_spots != null) all += trial_spots!!.broadCastPointBeans.size + 1

                layoutManager?.scrollToPositionWithOffset(all, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * A map marker tap selects and scrolls to the marker's hall, the same as a tap in the hall
     * strip.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MarkerClickEvent) {
        val position = event.position
        onTagClick(event.scenicSpotsBean.id, position, true)
    }

    /**
     * Opens the share sheet only when the detail provided share info; otherwise nothing happens.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val title = getString(com.bratetra.course.R.string.course_share_title)
            val shareDialog = ShareDialog(this, 301, title, "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll!!)
            shareDialog.show()
        }
    }

    fun getEditTextPopupWindow(): EditTextPopupWindowTow? {
        return editTextPopupWindow
    }

    fun setEditTextPopupWindow(editTextPopupWindow: EditTextPopupWindowTow?) {
        this.editTextPopupWindow = editTextPopupWindow
    }

    /**
     * mContext must be an Activity, since the cast throws otherwise; changing the window alpha
     * dims or restores the whole screen.
     */
    fun setBackgroundAlpha(alpha: Float, mContext: Context) {
        val lp = (mContext as Activity).window.attributes
        lp.alpha = alpha
        mContext.window.attributes = lp
    }

    /**
     * For the two APP_VEST values checked, and when activity_status is not "1", a back press goes
     * to AppUtil.canExit: if that refuses, the press is consumed; otherwise the whole app exits.
     * All other keys and cases use the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (BaseApplicationOld.APP_VEST == 21 || BaseApplicationOld.APP_VEST == 2225) {
                    if (BaseApplicationOld.activity_status != "1") {
                        if (!AppUtil.canExit(this)) {
                            return true
                        }
                        exit()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
    /**
     * Finishes every activity in the application's list, then ends the process with status 0.
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }
}

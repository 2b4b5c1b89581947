package com.bratetra.narration.ui.activity

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.view.widget.adapter.PoiNewAdapter
import com.bratetra.basecomponet.download.database.ScenicZipDao
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.isOpenShareUnlock
import com.bratetra.ex.visiable
import com.bratetra.ex.visiable_has
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
    AMap.OnMyLocationChangeListener, LocationService.Callback {

    var parentScenicDetailBean: ScenicDetailBean? = null
    private var buildingId: Int = 0
    var isFreeScenic: Boolean = false
    var isUnlockScenic: Boolean = false
    var currentTabPosition = 0
    protected var unlock = false
    var id: String = ""
    var adapter: SpotsRvAdapter? = null
    var downloadAnimation: DownloadAnimation? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    private var mScenicDetailBean: ScenicDetailBean? = null

    private var showPayDialog = false
    private var autoShowAiPopup = false


    fun onAudioButtonClick() {
        refreshPlayIv()
        // id must hold a numeric scenic id before this runs; every toInt() on it throws otherwise.
        val vod = AudioPlayManager.getPreAudio(this.id.toInt(), this.buildingId, this.parentScenicDetailBean, mScenicDetailBean)
        binding.audioPlayButtonThumb.update(AudioEvent.PLAY_LOADING, "", 0, 0)
        if (vod == null) return
        vod.parentId = this.id.toInt()
        vod.buildingId = this.buildingId
        mScenicDetailBean?.short_name?.let { vod.scenic_name = it }
        // Continuous play is stored per scenic id; when it is off, only this single track is
        // toggled.
        if (!SPUtil.getContinuouslyPlay(this, this.id.toInt())) {
            AudioPlayManager.playAudio(this, vod, "toggle")
        } else {  //连播
            // If the player already holds this exact URL, it toggles the current track instead of
            // rebuilding and restarting the queue.
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.url != null && AudioService.mMediaPlayer.url == vod.audioUrl) {
                AudioPlayManager.playAudio(this, vod, "toggle", true)
            } else {
                val scenicAudioList =
                    AudioPlayManager.getScenicAudioList(mScenicDetailBean, this.id.toInt(), this.buildingId)
                // The tapped audio goes in at index 0 so it plays first and the rest of the scenic
                // list follows it.
                scenicAudioList.add(0, vod)
                AudioPlayManager.playScenicAudioList(this, scenicAudioList)
            }
        }
    }


    fun refreshUnlockUI(){
        Log.i("refreshUnlockUI","refreshUnlockUI unlock=${unlock}")
        // Free scenics never show the pay bars, and downloading depends only on whether the
        // package is already on disk.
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
            binding.layoutPayBar.visibility = View.VISIBLE //底部支付条
            binding.layoutPayBar1.visibility = View.VISIBLE
            updateLockBg(isUnlockScenic)
            // A paid scenic that is still locked hides continuous play and download; the pay bars
            // stay visible.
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
        hintDownloadDialog = HintDownloadDialog(this,0,id.toInt())
        hintDownloadDialog?.setMapType(1)
        hintDownloadDialog?.setDialogInterface(object :
            HintDownloadDialog.DialogInterface {
            override fun confirm() {
                // Both buttons start the download animation only when unlocked; they differ only
                // in the download type passed to it.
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

            // No offline package exists for this scenic, so the whole download area is removed.
            override fun empty() {
                Log.i("ScenicDetailActivity", "没有离线包")
                binding.layoutDownload.gone()
            }
        })
    }
    private var is_enter_floor = false

    private fun showAutoAiPopup() {
        checkShowHintDownDialog()
        // The flag is cleared before the click so the AI popup opens at most once per flag set.
        if (autoShowAiPopup) {
            autoShowAiPopup = false
            binding.rlContentWrapper.ivRobot.performClick()
        }
    }

    fun checkShowHintDownDialog() {
        // Nothing to prompt when the package is already local, the scenic is locked, or floor mode
        // was entered.
        if (FileUtil.checkFile(id.toInt())) return
        if (!unlock || is_enter_floor) return
        try {
            Thread {
                // The database lookup runs off the main thread; its result is moved back to the UI
                // thread before touching views.
                ScenicZipDao.getInstance().queryByFileId("scenic", id.toInt()) {
                    Log.i(
                        "checkShowHintDownDialog",
                        "id=$id---downloadStatus=${it?.downloadStatus}"
                    )
                    ThreadUtils.runOnUiThread {
                        // No download record yet means the hint dialog may be offered; an existing
                        // record only restores its progress ring.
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

    private var isFloor = false
    var isUnOfficial = false
    var isOfficial = false
    var isRouteTab = false


    private val mPoiAdapter: PoiNewAdapter by lazy {
        PoiNewAdapter()
    }

    fun refData(){

        runOnUiThread {
            val scenicInfo = viewModel.getMap_scenic_order(id)
            // Having an order for this id counts as unlocked; a zero price below then forces
            // unlock and marks the scenic free.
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

            // The UI refresh must come after unlock and isFreeScenic are settled, since it reads
            // both.
            refreshUnlockUI()

            // The manager is only ever told to unlock here, never to lock again.
            if (unlock){
                scenicDetailManager?.setUnLock(true)
            }
            Log.i("ScenicDetail","unlock=${unlock}---id=${id}")
        }
    }

    fun showPayDialog(){
        // Logged-out users are sent to login and nothing else happens on this tap.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        if (mScenicDetailBean == null) return
        if (!isUnlockScenic){
            // With share-unlock on and is_guider_available equal to 0, a share-status request is
            // sent instead of opening payment, and a loading dialog is shown.
            if (isOpenShareUnlock(this)){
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
        // The parent scenic is paid for when present, otherwise this scenic; with neither, nothing
        // happens.
        val bean = parentScenicDetailBean ?: mScenicDetailBean
        bean ?: return
        AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
            .withInt("smy_type", bean.is_open_settlement)
            .withInt("SMY_SCENIC_ID", bean.id)
            .withSerializable("smy_data", bean.new_goods)
            .navigation(this, LoginNavigationCallbackImpl())
        val map = HashMap<String, String>()
        map["name"] = "${bean.name}购买点击次数"
        // The click event is counted only for official or unofficial scenics; otherwise no event
        // is sent.
        if (isOfficial) {
            MobclickAgent.onEvent(this, "product_baobiao4", map)
        } else if (isUnOfficial) {
            MobclickAgent.onEvent(this, "product_baobiao5", map)
        }
    }


    fun initPoiUI() {
        mScenicDetailBean?.run {
            // The POI strip depends on POIs; the divider and route-mode switch depend only on
            // routes.
            binding.rlContentWrapper.flPoi.visiable_has(markers.pois.size > 0)
            binding.rlContentWrapper.viewLine.visiable(routes.size > 0)
            binding.rlContentWrapper.layoutRouteMode.visiable(routes.size > 0)
            if (markers.pois.size > 0) {
                // The list is held in an ObjectRef so the click handler gets the same mutable list
                // the adapter shows.
                val pois = Ref.ObjectRef<ArrayList<MarkersBean.ScenicPoint>>()
                // A synthetic "讲解" entry of type -1 sits at position 0, so adapter positions are
                // one ahead of markers.pois.
                pois.element = ArrayList()
                pois.element.add(
                    MarkersBean.ScenicPoint().apply {
                        name = "讲解"
                        selected = false
                        type = -1
                    }
                )
                markers?.pois?.let { pois.element.addAll(it) }

                binding.rlContentWrapper.rcPoi.adapter = mPoiAdapter

                // 默认选中第一条线路
                if (!routes.isNullOrEmpty()) {
                    routes[0].selected = true
                }

                mPoiAdapter.setNewData(pois.element)
                binding.rlContentWrapper.rcPoi.scrollToPosition(0)

                mPoiAdapter.setOnItemClickListener { adapter, view, position ->
                    initPoiUIOnItemClick(this@ScenicDetailActivity, pois, adapter, view, position)
                }
            }

        }

    }

}

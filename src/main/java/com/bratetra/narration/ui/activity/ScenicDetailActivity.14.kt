package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.popup.ScenicAiPopup
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.GuideModeScenicPopupWindow
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetail2Binding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetail2Binding, NarrationVIewModel>(),
  AMap.OnMyLocationChangeListener, LocationService.Callback {
  private var showPayDialog: Boolean = false
  var id: String = ""

  var adapter: SpotsRvAdapter? = null
  private var mScenicAiPopup: ScenicAiPopup? = null
  private var currentLocationSpotsBean: ScenicSpotsBean? = null

  var mScenicDetailBean: ScenicDetailBean? = null

  var parentScenicDetailBean: ScenicDetailBean? = null

  private var mDownLoadProgressDialog: DownloadProgressDialog? = null

  private var hintDownloadDialog: HintDownloadDialog? = null
  private var audioDialog: CustomAlertDialog? = null
  private var preTipSpotId: String = ""



  private var isRouteTab: Boolean = false

  private var downloadProcess: Float = 0.0f

  var buildingId =
    0//如果是具体展馆（楼栋）也要能收到下载消息，因为展馆（楼栋）也要切换到拾音器页面

  private var serviceLinked: Boolean = false
  var is_ai_open: Int = 0
  var iNavigatePicture: INavigatePicture?= null
  private val autoGuidePlayedSpot = arrayListOf<String>()


  @SuppressLint("WrongConstant")
  fun showGuideModePopup() {
    binding.rlContentWrapper.tvGuideMode.setTextColor(R.color.color_1bc76f.toSmyColor(this))
    mScenicDetailBean?.run {
      val types = arrayListOf<InsideScenicBean>()
      // Entries are added in the order the popup lists them; self-guided appears only when
      // map_type is 1.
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
      // The AR entry appears only when arBean is non-null.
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
        onPopupAction = GuideModePopupAction(this, this@ScenicDetailActivity)
      }.run {
        show()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(msg: AccountInfoBean?) {
    msg ?: return
    // Only a login carrying a token acts here. Under a WebActivity the page just closes; otherwise
    // it restarts flagged with smy_from.
    msg.access_token ?: return
    if (WebActivity.isActivity) {
      finish()
      return
    }
    binding.rlContentWrapper.ivRobot.visiable(is_ai_open == 1)
    intent.putExtra("smy_from", true)
    finish()
    startActivity(intent)
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  fun onEventMainThread(msg: UnzipBean) {
    Log.e("unzip", "${msg.current}:${msg.total}")

    // id must hold a decimal integer, since toInt() throws on anything else; only a finished unzip
    // counts, so both counts are nonzero and equal.
    if (msg.scenicId == id.toInt()
      && msg.run { current != 0 && total != 0 && current == total }) {
      if (null == msg.path) {
        return
      }
      // Only the secret.zip archive reloads the page; other archives finishing are ignored here.
      if (msg.path!!.endsWith("secret.zip") ) {
        LoadingDialog.DDismiss()
        // After a 1000 ms delay the activity finishes and starts again with the same intent, so it
        // reloads with the unzipped files.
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
    if (msg.fileType == "kudan") {
      return
    }
    // Status 7 is checked before the id match, so an error toast appears for a download of any
    // scenic.
    if (msg.status == 7) {
      ToastUtils.showLong("${msg.scenicName}-下载异常-${msg.errorCode}")
      return
    }
    val status = msg.status
    val scenicId = msg.id
    // Events for buildingId pass too, so a building page also follows its own download.
    if (scenicId == this.id.toInt() || scenicId == buildingId) {
      // Events with zero progress leave the UI untouched.
      if (msg.progress > 0) {
        Log.i(
          "flDownload_hide",
          "#09 DownloadEvent progress=${msg.progress} status=${status} scenicId=${scenicId}"
        )
        binding.flDownload?.gone()
        binding.llwrapRoundProcess?.visiable()
        downloadProcess = msg.progress
        hintDownloadDialog?.apply {
          zipProgress = msg.progress
        }
        binding.gifDling.visibility = View.GONE

        if (status == 4) {
          if (mDownLoadProgressDialog?.isShowing == true) {
            mDownLoadProgressDialog?.progress = msg.progress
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

    // Unlike the block above, this applies to any scenic's completed download while the AI popup
    // is shown.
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
      // Rounds to one decimal, e.g. 37.46 becomes 374.6, then 375, then 37.5.
      val p: Float = (progress * 10).roundToInt() / 10.0f
      binding.tvDownloadProgress.setText("$p" + "%")
      binding.progressBar.visibility = View.VISIBLE
      Log.i("flDownload_hide", "#10 setRoundProgress progress=${progress} scenicId=${id}")
      binding.flDownload?.gone()
      // The bar takes the truncated value, e.g. 37.9 gives 37.
      binding.progressBar.progress = progress.toInt()
      binding.waveLoadingView.setProgressValue(p.toInt())
      binding.waveLoadingView.setCenterTitle("$p" + "%")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  open fun onEventMainThread(event: ScenicSpotsBean) {
    // Location spots are ignored until the service is linked or a parent detail is set.
    if (!serviceLinked && parentScenicDetailBean == null){
      return
    }
    // While the prompt is open, newer spots are dropped rather than queued.
    if (audioDialog?.isShowing == true){
      return
    }
    currentLocationSpotsBean = event
    val spotId = "${event.id}"
    if (mScenicAiPopup?.isShow == true && is_ai_open == 1) {
      mScenicAiPopup?.spotsName = event.name
      viewModel.get_scenic_ai_question(mScenicDetailBean?.id?:0, event.id, 1)
    }
    if(isRouteTab){
      iNavigatePicture?.apply {
        drawGrayLine(spotId)
      }
    }
    // Auto-play happens once per spot and only when no media player exists. broadcast_points must
    // not be empty, since index 0 is read.
    if (spotId !in autoGuidePlayedSpot && AudioService.mMediaPlayer == null) {
      XLog.e("spotId_play:preTipSpotId_play", "$spotId:$preTipSpotId")
      // Recorded before playing so repeat events for this spot skip this branch.
      autoGuidePlayedSpot.add(spotId)
      BdTtsManager.getInstance().stopEngineBtnClicked()
      AudioPlayManager.play(this, "play", 0, id.toInt(), buildingId, mScenicDetailBean?.name,
        event.broadcast_points[0])
      adapter?.apply {
        // indexOf gives -1 when the point is not in the list, and then no scroll happens.
        val position = beans.indexOf(event.broadcast_points[0])
        Log.i("NewMarkerClickEvent", "position=$position")
        if (position >= 0) {
          // Posted so the scroll runs after the list's pending layout.
          binding.recyclerView.post {
            smoothScrollWithOffsetTo(binding.recyclerView, position)
          }
        }
      }
      return
    }
    // The listener is replaced on each event so that confirming plays the latest spot.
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
          // Cancelling also marks the spot, so it is not offered again.
          autoGuidePlayedSpot.add(spotId)
        }
      })
    }
    // preTipSpotId stops the same spot from being prompted twice in a row.
    if (preTipSpotId != spotId && spotId !in autoGuidePlayedSpot) {
      // audioDialog must be non-null here; vibration happens only when the prompt is not already
      // visible.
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
    // The pay dialog opens only while this window is visible.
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
    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
      // Only for these two APP_VEST values, and when activity_status is not "1", can back exit the
      // whole app.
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
    for (activity1 in BaseApplicationOld.activityList) {
      activity1.finish()
    }
    // Every tracked activity is finished first, then the process is ended.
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
}

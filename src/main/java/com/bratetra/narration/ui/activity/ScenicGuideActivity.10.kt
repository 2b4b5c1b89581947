package com.bratetra.narration.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.WhiteBoardFullNoStartActivity
import com.calberel.smy_basemodule.eventbus.eventbean.NetworkChangeEvent
import com.calberel.smy_basemodule.service.StopServiceEvent
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.dialog.RecordPermissionDialog
import com.calberel.smy_basemodule.widght.dialog.ScenicGuideDialog
import com.bratetra.basecomponet.common.bean.ClassComponentBean
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.bean.VideoUploadBean
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.ui.view.LiveBroadcastView
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
  var mScenicGuideDialog: ScenicGuideDialog? = null

  var mRecordPermissionDialog: RecordPermissionDialog? = null

  /**
   * 显示未到课讲解时间提示弹框
   */
  fun showNoTimeYetDialog(timeString: String) {
    // Each call replaces mScenicGuideDialog. The dialog cannot be cancelled, so one of the two
    // buttons must be pressed to dismiss it.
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
      // Sent only in online mode. Any exception while building or sending the message is printed
      // and not rethrown.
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
    // This is set before the branch, so it stays true even when the offline files are missing.
    suppressFloating = true
    if (!isOnlineModel) {
      //离线
      if (DownloadUtils.isExistLocalH5()) {
        // The offline service is stopped before the offline classroom opens.
        EventBus.getDefault().post(StopServiceEvent())
        // Falls back to id 0 when the event or its bean is null.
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
    // The screen stays on for as long as this window is shown. The flag is set before
    // super.onCreate, so it is already in place when the base class sets up the content.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    super.onCreate(savedInstanceState)
  }

  private fun onlineInit() {
    if (Constants.isTeacher) {
      // The flag is set first, so sendCurComponent and the other online-only paths see online mode
      // from here on.
      isOnlineModel = true
      XLog.i("onlineInit", "mIMlogin=" + mIMlogin)
      // Data is fetched only when the IM login has not happened yet.
      if (!mIMlogin) {
        getData()
      }
      doStop()
      SPUtils.getInstance().put("smy_online_status", true)
      // Audio capture is turned back on only if the timer had already started.
      if (timerStarted)
        enableAudioCapture(true)
      EventBus.getDefault().post(StopServiceEvent())//停止离线服务
      findViewById<TextView>(R.id.tv_switch_line).text = "切换离线"
      findViewById<LinearLayout>(R.id.ll_offline_tip).gone()
      showToast("切换到在线模式")
      // The mode-change log is sent only when connected. The switch itself happens either way.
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
      SPUtils.getInstance().put("smy_online_status", false)
      // isOnlineModel is cleared before the close message is sent. sendCloseWhiteBoard does not
      // check that flag, so the close message still goes out.
      isOnlineModel = false
      sendCloseWhiteBoard()
      initRecordOffline()
      // Playback resumes only when the recording layout is visible.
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
      // The auto-join uses mItemPos once, then resets it to 0 and clears the flag, so a later
      // switch to offline does not join again.
      if (isAutoJoinOfflinClass) {
        suppressFloating = true
        offlineClassRoom(mItemPos)
        mItemPos = 0
        isAutoJoinOfflinClass = false
      }
    }
  }

  protected open fun checkMicPermission() {
    // Runtime permission requests exist only from API 23. Below that, permissions are granted at
    // install.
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
      // Request code 1 must match the check in onRequestPermissionsResult.
      ActivityCompat.requestPermissions(this, permsArray, 1)
    }
  }

  fun checkPermissionAudioRecorder(): Boolean {
    // A result of 0 equals PackageManager.PERMISSION_GRANTED.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0
  }

  fun showRecordPermissionDialog() {
    // The dialog is created once and reused, and its listener is set again on every show.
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
          // Declining the permission prompt closes the activity.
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
      // Empty result arrays are returned when the request is interrupted, so there is nothing to
      // inspect.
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
    // Any failure to build or send this message is ignored.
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
    live_broadcast_view?.let {
      it.visibility = View.VISIBLE
      it.startAnimation()
    }
  }

  /**
   * 停止直播动画效果
   */
  fun stopLiveBroadcastAnimation() {
    live_broadcast_view?.let {
      it.stopAnimation()
      it.visibility = View.GONE
    }
  }

  /**
   * 判断直播动画是否正在播放
   */
  fun isLiveBroadcastAnimating(): Boolean {
    // Reports false when the view is null.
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
    startLiveBroadcastAnimation()

    // 5秒后自动停止
    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
      stopLiveBroadcastAnimation()
    }, 5000)
  }

  private var live_broadcast_view: LiveBroadcastView? = null

  var iNavigatePicture: INavigatePicture? = null
  private var mItemPos = 0
  private var mIMlogin = false

  private var isAutoJoinOfflinClass = false

  /*是否在线模式*/
  private var isOnlineModel = false

  private var suppressFloating = false

  private var timerStarted = false

  var schedule_id: String = ""

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(messageEvent: NetworkChangeEvent) {
  }

  private inner class MyHandler: Handler() {
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      // Any msg.what not listed here is ignored after the base handling.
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
          setClickLocation(false)
          try {
            // A failure to start location is caught and printed, so the handler keeps processing
            // messages.
            startLocation()
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        99 -> getData()
      }
    }
  }

  private var uploadVideoUrl: String? = null
  fun uploadAudio(path: String) {
    XLog.e("uploadAudio", path)
    val file: File = File(path)
    // A missing file returns silently, with no toast and no cache entry.
    if (!file.exists()) return
    // With no connection the path is cached instead of uploaded, and nothing is sent to the view
    // model.
    if (!NetworkUtils.isConnected()) {
      addRecordCache(path)
      return
    }
    val mUrls: MutableList<String> = mutableListOf()
    mUrls.add(path)
    // The upload type comes only from the suffix. For example, "a.mp3" is sent as "mp3", while
    // "a.aac" or "a.wav" are both sent as "wav".
    getViewModel().uploadBigFile(mUrls, 1, if (path.endsWith("mp3")) "mp3" else "wav",
        object : BaseViewModel.OnUploadBigFileListener {

          override fun onResult(s: String?) {
            Log.i("uploadAudio", "上传结果：$s")
            val bean = Gson().fromJson(s, VideoUploadBean::class.java)
            // Only errorCode 1 counts as success. The saved URL is the first entry of the result
            // list, stored against mRoomId.
            if (bean.errorCode == 1) {
              uploadVideoUrl = bean?.result?.get(0)?.url
              getViewModel().saveAudio(this@ScenicGuideActivity.mRoomId.toString(), uploadVideoUrl)
              try {
                Log.i("MainActivity", "uploadAudio 上传成功")
                val file: File = File(path)
                // The local recording is deleted only after a successful upload, so a failed
                // upload leaves the file on disk.
                if (file.exists()) file.delete()
              } catch (e: Exception) {

              }
            } else {
              // A non-success code only shows a toast and does not cache the path. Only onError
              // adds it back to the record cache.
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

  protected open fun addBigOverlay(url: String) {}

  protected open fun addSmallOverlay() {}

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

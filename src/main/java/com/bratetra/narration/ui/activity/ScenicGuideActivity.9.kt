package com.bratetra.narration.ui.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.LocalRecordBean
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.sound.AWMp4ParserHelper
import com.calberel.smy_basemodule.widght.sound.RecordControlManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.gone
import com.bratetra.ex.isTeacher
import com.bratetra.ex.toJson
import com.bratetra.ex.toJsonLists
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.talnotro.tencent.tic.core.IMManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import com.zlw.main.recorderlib.utils.Logger
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {

    fun clearRoute(){
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute() //一旦规划了路线就删规划路线的轨迹
    }

    lateinit var adapterTmp: SpotsRvAdapter

    fun decryptSpots(spots: List<ScenicSpotsBean>){
        scenicDetailManager?.decryptSpots(spots)
    }
    protected open fun onLocationClick() {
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
                    // This request code identifies the return from the location settings screen.
                    startActivityForResult(intent, 0x1010) //此为设置完成后返回到获取界面
                }

                override fun clickCancel() {
                    // Cancelling still starts location with GPS off.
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
        bean?.let {
            // Events without an access token are ignored.
            if (bean.access_token == null) {
                return@let
            }
            // While WebActivity is open this screen just closes. Otherwise it restarts with its
            // own intent so it reloads under the new account.
            if (WebActivity.isActivity) {
                this.finish()
                return@let
            }
            val intent = getIntent()
            finish()
            startActivity(intent)
        }
    }
    /**
     * A new intent is not applied in place. The activity closes and starts again with that intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        XLog.e("onNewIntent===", "onNewIntent")
        this.finish()
        startActivity(intent)
    }

    /*
     * 历史消息同步完成
     */
    fun onTEBHistroyDataSyncCompleted() {
        mHistroyDataSyncCompleted = true
        postToast("历史数据同步完成", false)
    }

    /*
     * 发送自定义消息
     */
    fun sendCustomMessage(usrid: String, msg: String) {
        try {
            // Send failures are ignored without logging. usrid is not used.
            IMManager.getInstance().sendCustomMsg(msg)
        } catch (e: Exception) {

        }

    }

    fun sendTeacherLocation(mCurrentLocation: AMapLocation?) {

        try {

            if (mCurrentLocation != null) {
                val messageStringBean = MessageStringBean()
                messageStringBean.type = "location"
                messageStringBean.lat = mCurrentLocation.latitude
                messageStringBean.lng = mCurrentLocation.longitude
                val userMMKV = UserMMKV.get()
                // The cast throws if no UserCenterDto is stored. The catch below then drops the
                // location message.
                val userCenterDto = userMMKV.getObject<Any>("UserCenterDto") as UserCenterDto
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
        try {
            IMManager.getInstance().sendGroupTextMsg(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    var timer = Timer()
    var timerTask: TimerTask? = null
    var timerStarted = false

    fun startTimer() {
        // The guard keeps a second task from being scheduled on the same Timer while one is
        // already ticking. stopRecording clears the flag.
        if (timerStarted) return
        timerStarted = true
        timerTask = object : TimerTask() {
            override fun run() {
                // Elapsed whole seconds since baseTimer. For example, 3725 s gives hours 1,
                // minutes 62 % 60 = 2 and seconds 5, shown as "01:02:05". Hours are not wrapped at
                // 24, so 100 hours shows as "100".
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
        // The start time is stored per room, so reopening the screen during a session resumes the
        // count instead of restarting at zero. Only the first start of a session stores the
        // current time.
        var recordTime = ScenicMMKV.get().getObject("RecordTime_$mRoomId") as Long?
        if (recordTime != null) baseTimer = recordTime else {
            baseTimer = System.currentTimeMillis()
            ScenicMMKV.get().saveObject("RecordTime_$mRoomId", System.currentTimeMillis())
        }
        timerTask?.let { timer?.scheduleAtFixedRate(it, 0, 1000) }
    }

    fun startStudentTimer(base: Long?) {

        if (timerStarted) return
        timerStarted = true
        if (base != null) baseTimer = base
        // The base time is only replaced when one is given, so a null keeps the current baseTimer.
        // This uses a new Timer rather than the shared one.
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

    // 接收计时器发出的 时:分:秒 文本
    val startTimehandler: Handler = Handler(Looper.getMainLooper())

    var recordManager: RecordControlManager? = null

    /**
     * 开录前必先调用
     */
    fun initRecord() {
        initRecordOffline()
        // The record icon follows the shared recorder state, so it shows stop when a recording is
        // already running.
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
        // In online mode no local recorder is created, so the recordManager?. calls elsewhere do
        // nothing.
        if (isOnlineModel) return
        if (recordManager == null) {
            recordManager = RecordControlManager(this, mRoomId)
        }
        // The local recording is MP3 at 8000 Hz with encoding config 3. Each changeRecordConfig
        // call passes back the recorder's own config after one field is set.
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
                        // When recording finishes, the merged output.mp3 in the record directory
                        // is uploaded along with the list of "record"-prefixed files.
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
        // This toggles between start and stop based on the shared recorder state.
        if (RecordHelper.cur_state == RecordHelper.RecordState.RECORDING) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    fun startRecording() {
        //埋点
        if (isTeacher(this@ScenicGuideActivity)) {
            viewModel.setGoldSayLog(2, schedule_id)
        }
        if (isOnlineModel){
            enableAudioCapture(true)
        }
        // Screen density is recomputed against a 375-wide design before the views below are
        // changed.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        doPlay()
        recordManager?.setStart(true)
        findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_stop_record)
        findViewById<ConstraintLayout>(R.id.layout_recording).visibility = View.VISIBLE
        startTimer()
        findViewById<TextView>(R.id.tv_status_guide).text = "进行中"
        findViewById<TextView>(R.id.tv_status_guide).toSmyColor( this,R.color.colorPrimary)
    }

    fun stopRecording() {

        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        // Resetting the flag and dropping the task lets the next startTimer schedule a fresh task
        // on the same Timer.
        timerStarted = false
        timerTask?.cancel()
        timerTask = null
        doStop()
        recordManager?.setStart(false)
        findViewById<FrameLayout>(R.id.layout_record).gone()
        findViewById<ImageView>(R.id.iv_record_state).setImageResource(R.mipmap.icon_start_record)
        findViewById<ConstraintLayout>(R.id.layout_recording).visibility = View.INVISIBLE
        // Removing the stored start time makes the next session count from 00:00:00.
        ScenicMMKV.get().saveObject("RecordTime_$mRoomId", null)
        findViewById<TextView>(R.id.tv_status_guide).text = "未开始"
        findViewById<TextView>(R.id.tv_status_guide).toSmyColor( this,R.color.color_yellow_new)
        enableAudioCapture(false)
        sendCloseWhiteBoard()
        if (isTeacher(this)){
            viewModel.setGoldSayLog(3, schedule_id)
        }
        BaseApplicationOld.isStartVoice = false
        stopLiveBroadcastAnimation()
    }

    fun doPlay() {
        if (isOnlineModel) return
        // The offline recorder starts only while timerStarted is set. That flag is set by
        // startTimer or startStudentTimer.
        if (timerStarted) {
            recordManager?.recordManager?.start()
        }
    }

    fun doStop() {
        // stop is only issued while the shared recorder state is RECORDING, so calling this when
        // idle does nothing.
        if (RecordHelper.cur_state == RecordHelper.RecordState.RECORDING) {
            recordManager?.recordManager?.stop()
        }
    }


    open fun getAllDataFileName(): List<String> {
        val path: String? = recordManager?.getRecordDir()
        val list = ArrayList<String>()
        val fileArr = ArrayList<File>()
        // Requires recordManager to be set. Otherwise the path is null and path!! throws.
        val file = File(path!!)
        val files = file.listFiles()
        for (i in files.indices) {
            if (files[i].isFile) {
                println("文     件：" + files[i].name)
                // Only files whose names start with "record" are collected, as absolute paths.
                // Subdirectories are skipped.
                if (files[i].name.startsWith("record")) {
                    list.add(files[i].absolutePath)
                    fileArr.add(files[i])
                }
            }
        }
        return list
    }

    /**
     * Appends one entry to the JSON list stored under "record_path". A missing or empty value
     * starts a new one-element list.
     */
    private fun addRecordCache(path: String) {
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
}

package com.bratetra.narration.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.EventLogEnum
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.service.StopServiceEvent
import com.calberel.smy_basemodule.ui.dialog.SmyLowNetworkTipDialog
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.ex.gone
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.talnotro.tencent.tic.demo.activities.TICClassMainActivity
import org.greenrobot.eventbus.EventBus

@Route(path = "/narration/path/ScenicGuideActivity")
class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {


    var iNavigatePicture: INavigatePicture? = null //地图操作类

    private var lastClickTime: Long = 0
    protected var mRoomId: Int = 0
    private var layout_signin: LinearLayout? = null

    var mSignStatusEntity: SignStatusEntity? = null
    var mGuideMemberBean: GuideMemberBean? = null

    var schedule_id = ""
    private var fromGuideCenter = false

    private var isLook = false
    private var suppressFloating = false
    private val networkListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                //网络问题 要即刻提示
                showToast("网络异常")
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                XLog.i("onNetworkConnected", "无网络优化提示 onNetworkConnected")
                showLowNetworkTips()
            }
        }

    fun getNetworkListener(): NetworkUtils.OnNetworkStatusChangedListener = networkListener

    /**
     * The tip is shown only when every check passes: online mode, teacher, not opened from the
     * guide center, isLook set, and no stored opt-out for this schedule.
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
        // The opt-out flag is stored per trip, e.g. schedule_id "42" uses the key "LowNetwork42",
        // so declining on one trip does not silence others.
        if (SPUtils.getInstance().getBoolean("LowNetwork$schedule_id", false)) {
            XLog.i("showLowNetworkTips", "本次行程不在提示")
            return
        }

        val smyLowNetworkTipDialog =
            SmyLowNetworkTipDialog(this, schedule_id, null, "切换", "暂不切换")
        smyLowNetworkTipDialog.setOnConfirm {
            fristOfflineDialogTips()
        }
        smyLowNetworkTipDialog.show()
    }


    /**
     * Parsed once, on first access. A missing or unparsable entry gives null, and callers fall
     * back to "未知".
     */
    private val mUserInfo: UserCenterDto? by lazy {
        Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserCenterDto::class.java)
    }

    private var isOnlineModel = true

    override fun initView() {

        //网络监听
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)

        // Constants.isTeacher must be set before the branches below read it. If isTeacher()
        // throws, the previous value stays.
        try {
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
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showRecordPermissionDialog()
                return@OnClickListener
            }
            // With no sign status loaded yet, a click that passes the permission check does
            // nothing.
            val statusEntity = mSignStatusEntity
            statusEntity?.let {
                val currentTime = System.currentTimeMillis()

                // can_start_time is in seconds while currentTimeMillis is in milliseconds.
                // toLong() comes before the multiply so the product is computed as Long: an Int
                // holds only up to 2,147,483,647, so any seconds value above 2,147,483 would
                // overflow as Int * 1000.
                if (currentTime >= it.can_start_time.toLong() * 1000) {
                    // Recording is refused while the status label reads "进行中". Which dialog
                    // appears depends on whether explain_end_time has passed.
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

        initRecord()

        // This runs after the teacher branch, so a guide-center entry hides these views even for a
        // teacher.
        if (fromGuideCenter) {
            findViewById<FrameLayout>(R.id.layout_members).visibility = View.GONE
            findViewById<FrameLayout>(R.id.layout_record)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_model).gone()
        }

        initObserver()
        // The stored online/offline mode is read only for teachers and defaults to online.
        // Students keep isOnlineModel = true.
        if (Constants.isTeacher) {
            isOnlineModel = SPUtils.getInstance().getBoolean("smy_online_status", true)
            if (!isOnlineModel) {
                //离线状态直接进入离线模式
                offlineInit()
            } else {
                // Being connected does not prove the network is usable. The async availability
                // check also shows the tip when the link is up but unreachable, and its result
                // arrives later.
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
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                msg?.let {
                    Log.i("onRecvNewMessage", "data=${it.toJson()}")
                    Log.i("onRecvNewMessage", "it.elemType=${it.elemType}")
                    when (it.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            // Text messages are parsed as JSON MessageStringBean and routed by
                            // type. Any parse error or null inside a handler drops the message
                            // silently.
                            try {
                                val dataString = it.textElem.text
                                Log.i("onTICRecvGroupText", "dataString=$dataString")

                                val messageContent = Gson().fromJson(
                                    dataString,
                                    MessageStringBean::class.java
                                )
                                //根据内容展示在地图上
                                when {
                                    // Student locations are drawn only on the teacher's map.
                                    messageContent.type == "location" -> {
                                        if (isTeacher()) {
                                            iNavigatePicture?.addStudentMarker(messageContent)
                                        }
                                    }
                                    messageContent.type == "signIn" -> {
                                        // The sign-in count is incremented locally from the
                                        // message, with no reload from the server.
                                        mGuideMemberBean?.list?.member?.let { person ->
                                            person.is_sign_count = mGuideMemberBean?.list?.member?.is_sign_count!! + 1
                                        }
                                        findViewById<TextView>(R.id.signPeopleSizeTv).text =
                                            mGuideMemberBean?.list?.member?.is_sign_count.toString()
                                    }
                                    messageContent.type == "orientation" -> {
                                        EventBus.getDefault().post(
                                            RefreshOrientationEvent().apply {
                                                bean = messageContent.bean
                                            })
                                        // The video flag depends only on whether the raw text
                                        // contains "board-video".
                                        com.calberel.smy_basemodule.common.Constants.isVideoComponent =
                                            dataString?.contains("board-video")!!
                                    }
                                    messageContent.type == "whiteBoard" -> {
                                        // The whiteboard service starts only on API 23+ and only
                                        // when it is not already running.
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
        })
    }

    /**
     * Does nothing when the list is absent or has no children.
     */
    private fun clickFirstPoi() {
        rc_poi?.getChildAt(0)?.performClick()
    }

    private fun onSignClick() {
        mSignStatusEntity?.let {
            // Signing in is allowed only after can_start_time (seconds). With no status loaded,
            // nothing happens.
            if (System.currentTimeMillis() >= it.can_start_time.toLong() * 1000) {
                viewModel.sign(schedule_id)
                return
            }
            showNoTimeYetDialog(it.txt_ahead_time)
        }
    }

    private fun onClassWareEntered() {
        if (!isOnlineModel) {
            // Offline entry needs the local H5 package. Without it, a resource download is
            // requested instead.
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
                // Students may open the courseware only between can_start_time and
                // explain_end_time (seconds, scaled to ms). A null status lets them through.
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
        toggleLiveBroadcastAnimation()
        val message = if (isLiveBroadcastAnimating()) {
            "直播动画已开启"
        } else {
            "直播动画已关闭"
        }
        showToast(message)
        // Returning true consumes the long press so no click follows it.
        return true
    }

    // 按下时触发点击，抬起时检测双击并测试动画
    private fun onAnimationIndicatorTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.performClick()
            }
            MotionEvent.ACTION_UP -> {
                // A double tap is two ACTION_UP events less than 300 ms apart. lastClickTime
                // updates on every UP, so a third quick tap counts again.
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    // 双击事件，测试动画
                    testLiveBroadcastAnimation()
                    showToast("测试直播动画效果")
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        // Returning false leaves the touch unconsumed so other handlers still receive it.
        return false
    }

    //上下线切换
    private fun onModelSwitchClick() {
        // Switching to offline goes through the confirmation dialog first. Going back online does
        // not.
        if (isOnlineModel) {
            fristOfflineDialogTips()
        } else {
            onlineInit()
        }
    }

}

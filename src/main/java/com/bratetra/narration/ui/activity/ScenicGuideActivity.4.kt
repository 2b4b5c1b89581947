package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.SoundPlayerUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.ClassDetailEntity
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.UserSignBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.JoinAudioCompleteEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showDialogTip
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.MemberListDialog
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.teduboard.TEduBoardController
import com.talnotro.tencent.tic.core.IMManager
import com.talnotro.tencent.tic.core.TICClassroomOption
import com.talnotro.tencent.tic.demo.activities.TICClassMainActivity
import com.talnotro.tencent.tic.demo.activities.TICClassOfflineActivity
import me.samlss.lighter.Lighter
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.parameter.MarginOffset
import me.samlss.lighter.shape.CircleShape
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>() {
    var mGuideMemberBean: GuideMemberBean? =null
    private var mMemberDialog: MemberListDialog?=null
    private var mClassDetailEntity:ClassDetailEntity?=null

    fun getMMemberDialog(): MemberListDialog? {
        return mMemberDialog
    }

    fun setMMemberDialog(mMemberDialog: MemberListDialog?) {
        this.mMemberDialog = mMemberDialog
    }
    private var mUserSignBean: UserSignBean? = null
    private var boardview: View? = null
    private var isClickMember:Boolean = false
    private fun initObserver() {
        viewModel.user_photo_add2.observe(this, { it ->
            when (it.code) {
                1 -> {
                    ToastUtils.showShort("相片上传成功")
                }
            }
        })

        // sign_count is forced non-null twice below, so a SUCCESS result with null data or null
        // count throws here.
        viewModel.userSignBeanList.observe(this, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val it = it.data
                    val sign_count = it!!.sign_count
                    val guideMemberBean = mGuideMemberBean
                    if (guideMemberBean != null) {
                        guideMemberBean.list?.member?.is_sign_count = sign_count
                        // isClickMember makes this a one-shot popup. It is cleared after showing,
                        // so later sign updates only refresh the dialog.
                        if(isClickMember){
                            // The dialog is created once and reused, so it keeps the first
                            // guideMemberBean unless refreshMember is called.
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
                        // The member list is only requested when someone has signed in.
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
            }
        })
    }

    /**
     * Clears any old merged file before checking the list, so a later merge never appends onto
     * stale audio. An empty or null list only deletes the file and uploads nothing.
     */
    fun uploadAudioFile(
        pathList: List<String>?,
        output: String
    ) {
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
            // Merging runs on a background thread and returns at once. The merged file at output
            // is reported later through JoinAudioCompleteEvent, not uploaded here.
            jointAudioClick(output, pathList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadAudioFile(path: String) {
        try {
            if (File(path).exists()) {
                uploadAudio(path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Files are appended in list order, so the order of audioList is the playback order of the
     * result. If any file fails, the exception stops the loop and no completion event is posted,
     * leaving a partly merged file.
     */
    open fun jointAudioClick(mergePath: String?, audioList: List<String>) {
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
        val file1 = File(audioPath)
        val file2 = File(mergePath)
        // 获取输入流和追加写入的输出流
        val fls1: FileInputStream = FileInputStream(file1)
        val fos2: FileOutputStream = FileOutputStream(file2, true)
        // Copies in 4096-byte chunks; only len bytes of each read are written, so a short last
        // read adds no padding.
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
        super.postToast(msg, isReal)
        XLog.i("postToast", "msg=$msg")
    }

    open fun onJoinClsssroomClick() {
        launcherClassroomLiveActivity()
        postToast("正在进入课堂，请稍等。。。", true)
        classWareClick = false
    }

    /**
     * smy_id defaults to 0 when the caller has none. mClassDetailEntity is only added when
     * present.
     */
    fun offlineClassRoom(smy_id:Int =0) {
        val userId: String = SharedPreference.getUserInfo().uid
        val userSig: String? = mUserSignBean?.sign
        //不需要创建课堂，但要把相应的数据传递过去
        val intent = Intent(this, TICClassOfflineActivity::class.java)
        intent.putExtra("USER_ID", userId)
        intent.putExtra("USER_SIG", userSig)
        intent.putExtra("USER_ROOM", mRoomId)
        intent.putExtra("isTeacher", isTeacher(this))
        intent.putExtra("smy_id", smy_id)
        mClassDetailEntity?.let {
            intent.putExtra("mClassDetailEntity",it)
        }
        startActivity(intent)
    }

    /**
     * Unlike offlineClassRoom, this also passes schedule_id. It then requests the course detail
     * for the current courseware and schedule.
     */
    fun launcherClassroomLiveActivity() {
        val userId: String = SharedPreference.getUserInfo().uid
        val userSig: String? = mUserSignBean?.sign

        //不需要创建课堂，但要把相应的数据传递过去
        val intent = Intent(this, TICClassMainActivity::class.java)
        intent.putExtra("USER_ID", userId)
        intent.putExtra("USER_SIG", userSig)
        intent.putExtra("USER_ROOM", mRoomId)
        intent.putExtra("schedule_id", schedule_id)
        intent.putExtra("isTeacher", isTeacher(this))
        mClassDetailEntity?.let {
            intent.putExtra("mClassDetailEntity",it)
        }
        startActivity(intent)
        viewModel.get_course_detail(courseware_id,schedule_id)
    }

    open fun onCreateClsssroomClick() {
        // mRoomId is used as the IM group id. Codes 10021 and 10025 are treated like success: the
        // room exists, so the flow goes on to enter it.
        IMManager.getInstance().createIMGroup(mRoomId.toString()) { code, msg ->
            when (code) {
                0 -> {
                    mClassRoomCreated = true
                    postToast("创建课堂 成功, 房间号：$mRoomId", true)
                    // When entered from courseware, a floating window or the guide center, the
                    // class screen is launched instead of joining here.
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
                    // Cancel closes this screen; confirm retries creation with the same room id.
                    showDialogTip(
                        this, "提示",
                        "创建课堂失败, 房间号：" + mRoomId + " err:" + code + " msg:" + msg,
                        "确定",
                        cancelListener = { finish() },
                        confirmListener = { onCreateClsssroomClick() }
                    )
                }
            }
        }
    }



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
                // Confirm calls joinClass again with no limit on retries; cancel closes this
                // screen.
                showDialogTip(
                    this, "提示",
                    "进入课堂失败, 房间号：" + mRoomId + " err:" + code + " msg:" + msg,
                    "确定",
                    cancelListener = { finish() },
                    confirmListener = { joinClass() }
                )
            }
        }
    }

    /**
     * mBoard must already be set, or the forced unwrap throws. The same color value is applied to
     * the board background and the global background.
     */
    open fun addBoardView() {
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

    /**
     * classWareClick must be set before login so the create step launches the class screen instead
     * of joining. onJoinClsssroomClick clears it again.
     */
    fun onClassWareClick() {
        classWareClick = true
        onLoginClick()
    }

    /**
     * First step of login, then create room, then join or launch. It returns silently when there
     * is no signature bean, or when the user id or signature is empty.
     */
    open fun onLoginClick() {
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
    /**
     * The seen flag is written only in the confirm listener. On first use, offlineInit runs only
     * after confirm.
     */
    private fun fristOfflineDialogTips() {
        val play = SPUtils.getInstance().getBoolean("offline_dialog_tip",false)
        if(!play){
            showDialogTip(
                this,
                "离线模式",
                "离线模式下，只能是您单向给观众展示课件内容，课件信息无法同步给观众。",
                "我知道了",
                useCancel = false, enableClose = true,
                confirmListener = {
                    SPUtils.getInstance().put("offline_dialog_tip",true)
                    offlineInit()
                }
            )
        }else{
            offlineInit()
        }
    }
    /**
     * The highlight tip shows once, only for teachers and not when opened from the guide center.
     * The flag is saved right after show, whatever the user does with it.
     */
    private fun fristOfflineTips() {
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

    var classWareClick:Boolean = false

    private var mBoard: TEduBoardController? = null

    var fromGuideCenter = false
    var isFloating: Boolean = false
    private var mBoardContainer: FrameLayout? = null
    /**
     * Also passed to other screens as USER_ROOM and used as classId when joining.
     */
    protected var mRoomId: Int = 0
    var schedule_id: String = ""
    private var courseware_id: String = ""
    var cur_speed: Float = 0f
    private var isOnlineModel: Boolean = false

}

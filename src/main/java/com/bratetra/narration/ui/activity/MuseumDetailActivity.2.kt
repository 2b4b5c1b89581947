package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.databinding.EmptySearchLayoutBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Suppress("DEPRECATION", "UNCHECKED_CAST")
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {

    var mScenicDetailBean: ScenicDetailBean? = null
    private var downloadAnimation: DownloadAnimation? = null
    private var codeAnimation: DownloadAnimation? = null

    private var smdownloadManager: SmdownloadManager? = null

    private var payManager: PayManager? = null

    var autoShowAiPopup = false

    private var is_ai_open = 0//是否开启AI伴导

    val MILLISECONDS_PER_INCH = 0f

    var bsBehavior: SmyBottomSheetBehavior<LinearLayout>? = null
    private var emptyView: ViewBinding? = null


    override fun initView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        if (fromDownloadPage) {
            binding.layoutMore.visibility = View.VISIBLE
        } else {
            binding.layoutMore.visibility = View.GONE
        }
        emptyView = EmptySearchLayoutBinding.inflate(layoutInflater).also {
            it.tvEmptyText.text = "您搜索的展品暂未收录，看看其他的吧～"
        }
        GlideWrapper.loadImageGIF(R.mipmap.sm_play_arrow_top_gif, binding.ivArrow)
        GlideWrapper.loadImageGIF(R.mipmap.sm_guide_mode, binding.ivGuideMode)
        autoShowAiPopup = intent.getBooleanExtra("2022smy1", false)
        is_ai_open = SPUtils.getInstance().getInt("is_show_ai", 0)//是否开启了AI伴导
        bsBehavior = SmyBottomSheetBehavior.from(binding.layoutAudioList)
        // State 6 is the value the callback below treats as the middle position, so the audio list
        // opens half expanded rather than collapsed or full.
        bsBehavior?.state = 6
        // With SNAP_TO_START, smooth scrolls stop with the target item aligned to the top of the
        // list instead of just brought into view.
        setSmoothScroller(object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        })
        // Taps on the circle go through the arrow's listener, so both follow the same expand and
        // collapse cycle.
        binding.viewCircle.setOnClickListener {
            binding.ivArrow.performClick()
        }
        binding.layoutMore.setOnClickListener {
            AppRouter.getInstance()
                .build("/narration/path/ScenicHomeActivity2")
                .withString("id", id)
                .navigation()
        }
        // Fully expanded (3) and collapsed (4) both go to the middle (6), and the middle goes to
        // fully expanded. Dragging, settling and hidden states are ignored, so a tap during a drag
        // does nothing.
        binding.ivArrow.setOnClickListener {
            val state = bsBehavior?.state
            // 展开或折叠时回到中间位置，中间位置时完全展开
            when (state) {
                3 -> {
                    bsBehavior?.state = 6
                }
                4 -> {
                    bsBehavior?.state = 6
                }
                6 -> {
                    bsBehavior?.state = 3
                }
            }
        }
        bsBehavior?.setBottomSheetCallback(
            object : SmyBottomSheetBehavior.BottomSheetCallback() {
                @SuppressLint("WrongConstant")
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        1 -> {
                            //用户正在向上或者向下拖动
                            Log.e(TAG, "====111用户正在向上或者向下拖动")
                            // Any drag of the sheet closes the search keyboard, so the keyboard
                            // never stays open over a moving list.
                            if (KeyboardUtils.isSoftInputVisible(this@MuseumDetailActivity)) {
                                KeyboardUtils.hideSoftInput(this@MuseumDetailActivity)//隐藏键盘
                            }
                        }
                        2 ->
                            //视图从脱离手指自由滑动到最终停下的这一小段时间
                            Log.e(TAG, "====11视图从脱离手指自由滑动到最终停下的这一小段时间")
                        3 -> {
                            //处于完全展开的状态
                            Log.e(TAG, "====111处于完全展开的状态")
                            // The arrow is flipped to point down only when fully expanded. The
                            // collapsed and middle states reset it to 0.
                            binding.ivArrow.post { binding.ivArrow.rotation = 180f }
                        }
                        4 -> {
                            //默认的折叠状态
                            Log.e(TAG, "====11默认的折叠状态")
                            binding.ivArrow.post { binding.ivArrow.rotation = 0f }
                        }
                        5 ->
                            //下滑动完全隐藏
                            Log.e(TAG, "====11下滑动完全隐藏")
                        6 -> {
                            //中间位置
                            binding.ivArrow.post { binding.ivArrow.rotation = 0f }
                            Log.e(TAG, "====中间位置")
                        }
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.e(TAG, "===$slideOffset")
                }
            })//底部弹出列表滑动状态监听
        //创建PayManager实例
        payManager = PayManager(this)
        ImmersionBar
            .with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        binding.flShare.setOnClickListener { share() }
        //纠错
        binding.layoutCorrectErrors.setOnClickListener {
            if (!SmuserManager.isLogin()) {//去登录
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            } else {
                // Until the detail bean has loaded, a logged-in tap does nothing. The bean is put
                // on the static field before opening, so the correction page can read it.
                if(mScenicDetailBean!=null){
                    ErrorCorrectionActivity.bean = mScenicDetailBean
                    ErrorCorrectionActivity.open(
                        this,
                        mScenicDetailBean?.id.toString() + "",
                        mScenicDetailBean?.name,
                        "1", "",
                        true,
                        mScenicDetailBean,
                        mScenicDetailBean?.is_validate?:0)
                }
            }
        }
        val list_speed_text: Array<String> =
            resources.getStringArray(R.array.popup_speed_texts)//倍速的列表
        setList_speed_text(list_speed_text)
        binding.layoutBack.setOnClickListener {
            finish()
        }
        binding.audioPlayButtonThumb.setOnClickListener {
            onAudioButtonClick()
        }
        binding.audioPlayButtonCenter.setOnClickListener {
            onAudioButtonClick()
        }
        binding.tvGuideText.setOnClickListener {
            val mMediaPlayer: ExoAudioPlayer? = AudioService.mMediaPlayer
            // Playback is started only when there is no player or it is idle. If audio is already
            // playing, the text page opens without pressing the play button again.
            if (mMediaPlayer == null || !mMediaPlayer.isPlaying) {
                onAudioButtonClick()
            }
            AppRouter.getInstance()
                .build("/narration/path/SpotPlayActivity")
                .withString("id", id)
                .withBoolean("close", true)
                .withInt("to_guide_text", 1)
                .navigation(this)
        }
        binding.layoutSpeed.setOnClickListener { popup(it) }
        binding.tabAllSpot.setOnClickListener {
            it as TextView
            // Re-tapping the active tab does nothing. Otherwise the two tabs swap selection, and
            // the list is reloaded from page 1 with both load flags set.
            if (it.isSelected) {
                return@setOnClickListener
            }
            it.isSelected = true
            binding.tabMustListen.isSelected = false
            viewModel.isAllSelected = true
            viewModel.isMustHearSelected = false

            viewModel.pageNum = 1
            viewModel.isLoadSpotMeta = true
            viewModel.isLoadSpotSearch = true
            // An empty must-hear id asks for all spots. The must-listen tab passes the scenic's
            // must-listen id instead.
            viewModel.mustHearID = ""
            viewModel.getScenicDetail(id, true, viewModel.pageNum, viewModel.currentPlayID)
        }//全部导览
        binding.tabMustListen.setOnClickListener {
            it as TextView
            if (it.isSelected) {
                return@setOnClickListener
            }
            it.isSelected = true
            binding.tabAllSpot.isSelected = false
            viewModel.isAllSelected = false
            viewModel.isMustHearSelected = true

            viewModel.pageNum = 1
            viewModel.isLoadSpotMeta = true
            viewModel.isLoadSpotSearch = true
            viewModel.mustHearID = viewModel.scenicMustListenID
            viewModel.getScenicDetail(id, true, viewModel.pageNum, viewModel.currentPlayID)
        }//必听精选
        binding.tvUnlock.setOnClickListener {
            viewModel.onUnlockListenedNumberClick(it)
        }
        //创建DownloadManager实例
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        binding.numFl.setOnClickListener {
            // The countdown is paused while the confirm dialog is shown. The record is deleted
            // only when the sure button is chosen.
            viewModel.startSelfPlayTask("1", true, this, viewModel.scenicDetailBean)
            AppJumpCountDown.rootInstance().isPause = true
            DialogManager.instance.showDialog_2020(
                this@MuseumDetailActivity, "",
                "确定清除当前进度？",
                "取消", "确定",
                DialogSureAndCancelListener { index ->
                    if (index == DialogManager.BUTTON_SURE) {
                        viewModel.deleteRecord()
                    }
                })
        }
        binding.ivRobot.setOnClickListener {
            viewModel.onAICompanionRequest()
        }
        viewModel.get_scenic_ai_question_history_result.observe(this) { resource ->
            resource.data?.let {
                it.data.apply {
                    val info = Info(
                        viewModel.getToday(),
                        false,
                        null,
                        null,
                        AudioService.audioQuestionHistoryResult,
                        typeGuessData,
                        question_history
                    )
                    AiPopupHelper.showAICompanion(
                        mContext = this@MuseumDetailActivity,
                        list = ArrayList(viewModel.aiQuestionList),
                        questionDatas = commonsData?.recommend_question,
                        info = info,
                        title = mScenicDetailBean?.name ?: "",
                        memberStatus = viewModel.onGetMemberStatus(),
                        isPaid = viewModel.isTicketLocked(viewModel.scenicDetailBean),
                        onQuestionReplyPlayingOrPause = { isPlayMeta, content ->
                            viewModel.replaySentence(isPlayMeta, content)
                        },
                        onReplyCollected = { qesId, isPlayMeta, content ->
                            viewModel.onReplyCollected(qesId, isPlayMeta, content)
                        },
                        onQuestionPlayingOrPause = { question_id, content, audio_url  ->
                            guidePlayer.playAudioFile(
                                url = audio_url,
                                animRecyclerViewView = null,
                                animLayoutView = null,
                                audioType = AudioPlayUtils.AUDIO_DONGYI,
                                name = content,
                                guideSubDir = AudioService.guideSubDir,
                                typeFile = GuidePlayer.TYPE_FILE_AI_ANSWER
                            ) {
                                // The reply's question id is overwritten with the tapped question
                                // before recording. If there is no history result, nothing is
                                // posted.
                                guidePlayer.questionHistoryResult?.also {
                                    it.question_id = question_id
                                    postAiAudioListProbabilityObjectRecordingTask(aiAudioList = arrayListOf(it))
                                }
                            }
                        }
                    ) { question: String?, btn_text: String? ->
                        viewModel.getSendQuestion(question?:"", "", false)
                        // The counter is reset after every sent question, whether or not it came
                        // from a button.
                        viewModel.ai_spot_question_btn_number = 0 //埋点用
                        if (btn_text != null) {
                            viewModel.setAIClockingTaskRecording(aiText = btn_text)
                        }
                    }
                }
            }
        }
        viewModel.read_ai_guide_text_result.observe(this) { resource ->
            resource.data?.let {
                //data;1;语音讲解前是否需要、不需要展示弹幕
                // data：2；语音讲解前是否需要、需要展示弹幕(将语音讲解改为文字显示即可)
                //data：3；不错过讲解
                when (it.data) {
                    1 -> {//不需要展示弹幕
                        viewModel.onFloatingBarrageClickEvent()
                    }
                    2 -> {//需要文字弹幕AI欢迎词
                        FloatBarrageMenuPopup(this@MuseumDetailActivity).show()
                    }
                    3 -> {
                        // Without a loaded welcome text, option 3 plays nothing.
                        viewModel.ai_guide_text?.also {
                            guidePlayer.playAudioFile(
                                url = it.url,
                                animRecyclerViewView = null,
                                animLayoutView = null,
                                audioType = AudioPlayUtils.AUDIO_DONGYI,
                                name = it.description,
                                guideSubDir = AudioService.guideSubDir,
                                typeFile = GuidePlayer.TYPE_FILE_WELCOME
                            ){}
                        }
                    }
                    else -> {}
                }
            }
        }
        viewModel.add_clock_mood.observe(this) { resource ->
            resource.data?.let { mood_img_url_list ->
                DialogManager.instance.showDialog_2023_xiaohui(
                    this@MuseumDetailActivity,
                    mood_img_url_list
                )
            }
        }
        binding.llwrapRoundProcess.setOnClickListener {
            binding.downloadRoundProgress.let { pv ->
                if (pv.current == pv.total) {
                    EasyPopup(this)
                        .setContentView(R.layout.pop_float_window_download_complete)
                        .setFocusable(true) //是否获取焦点，默认为True
                        .setBackgroundDimEnable(true) //弹窗背景是否变暗
                        .setDimValue(0.5f) //设置背景暗下的值，从0.0f到1.0f，1.0f表全黑
                        .setWidth(-2)
                        .setHeight(-2)
                        .setAnimationStyle(R.style.PopupWindowAnimation2)
                        .createPopup()
                        .showAtLocation(it, Gravity.CENTER, 0, 0)
                } else {
                    // The countdown is paused while the progress popup is open.
                    AppJumpCountDown.rootInstance().isPause = true
                    PopupWindowCustomer(this)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setClipEnable(true)
                        .setWindowLayoutMode(0, 0)
                        .setContentView(R.layout.float_window_download_progress)
                        .setBackgroundAlpha(0.5f)
                        .setOutsideTouchable(false)
                        .setView { v ->
                            val tv_keep_download =
                                v.findViewById<TextView>(R.id.tv_keep_download)
                            val tv_loading_percent =
                                v.findViewById<TextView>(R.id.tv_loading_percent)
                            val tv_currnt_download_process_size =
                                v.findViewById<TextView>(R.id.tv_currnt_download_process_size)
                            val tv_total_download_size =
                                v.findViewById<TextView>(R.id.tv_total_download_size)
                            val progress_bar = v.findViewById<ProgressBar>(R.id.progress_bar)
                            tv_keep_download.setOnClickListener { v01 -> dismiss() }
                            // Values are copied once when the popup opens and do not update while
                            // it stays open. For example, total 200 and current 50 fill a quarter
                            // of the bar, while the percent text comes from progress separately.
                            tv_loading_percent.text = pv.progress.toString() + "%"
                            tv_currnt_download_process_size.text =
                                binding.tvCurrentSize.text
                            tv_total_download_size.text = binding.tvTotalSize.text
                            progress_bar.max = pv.total
                            progress_bar.progress = pv.current
                        }
                        .showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
        }
        binding.downloadFl.setOnClickListener { viewModel.displayDownloadListDialog() }
        binding.sbSerialPlayDetail.setOnClickListener { viewModel.onSerialPlayClick() }
        // The field becomes focusable only after it is touched. Returning false lets the EditText
        // still handle the touch and show the cursor.
        binding.autotext.setOnTouchListener { v, event ->
            binding.autotext.setFocusable(true)
            binding.autotext.setFocusableInTouchMode(true)
            false
        }
        binding.tvSearch.setOnClickListener {
            viewModel.onScenicSpotSearch(binding.autotext.text.toString())
        }
        binding.layoutGuideMode.setOnClickListener {
            viewModel.onClickEventItem(viewModel.guide_mode)
        }
        binding.ivDeleteSearch.setOnClickListener { binding.autotext.setText("") }
        binding.autotext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trim drops spaces and ASCII control characters. A query that is blank after
                // trimming does not reload the list.
                binding.autotext.text.toString().trim { it <= ' ' }.let {
                    if (it.isNotEmpty()) {
                        viewModel.pageNum = 1
                        viewModel.isLoadSpotMeta = true
                        viewModel.isLoadSpotSearch = true
                        viewModel.spotSearch = ""
                        viewModel.spotSearch = it
                        viewModel.getScenicDetail(
                            this.id,
                            true,
                            viewModel.pageNum,
                            viewModel.currentPlayID
                        )
                    }
                }
                // The AI lookup runs on every search action, even when the trimmed text is empty.
                viewModel.onAISemanticResults(text = binding.autotext.text.toString().trim { it <= ' ' })
            }
            // Returning false leaves the IME's default handling of the action in place.
            false
        }
        binding.autotext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The delete icon is shown only while there is text. Emptying the field, by typing
                // or by the delete icon, also clears the search results.
                binding.ivDeleteSearch.gone(s == null || s.isEmpty())
                if (s.isNullOrEmpty()) {
                    clearSearchResult()
                }
            }
        })
        downloadAnimation = DownloadAnimation(
            binding.downloadAnimationIV1,
            binding.downloadAnimationIV2,
            binding.downloadAnimationIV3,
            binding.downloadFl
        )
        // Starting the fly-in animation closes the progress popup. Its end reloads the download
        // list from the database.
        downloadAnimation?.setInterfaceFunc { s ->
            if (s == DownloadAnimation.ANIMATION_START) {
                viewModel.dismissDownloadProcessPopup()
            } else if (s == DownloadAnimation.ANIMATION_END) {
                viewModel.downloadListInDataBase()
            }
        }
        // This animation is built without a target view, unlike the one above that ends on
        // downloadFl.
        codeAnimation = DownloadAnimation(
            binding.downloadAnimationIV1Code,
            binding.downloadAnimationIV2Code,
            binding.downloadAnimationIV3Code
        )
        // The back image lookup is wrapped in a try, so a layout without img_back only logs the
        // exception instead of ending initView early.
        try {
            if (BaseApplicationOld.APP_VEST == 21||BaseApplicationOld.APP_VEST == 2225) {
                // The back image stays visible only when activity_status is "1". INVISIBLE keeps
                // its space in the layout.
                if (BaseApplicationOld.activity_status.equals("1")) {
                    findViewById<ImageView>(com.calberel.smy_basemodule.R.id.img_back).visibility = View.VISIBLE;
                } else {
                    findViewById<ImageView>(com.calberel.smy_basemodule.R.id.img_back).visibility = View.INVISIBLE;
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvKeepPlay.setOnClickListener {
            //从重新开始开启针对该景点导览语音播放的全局监听器
            viewModel.setPlayGuideListenerFromReboot(binding.tvLoadingProgress)
            // The continue flag is cleared after the listener is reset, so later playback is not
            // treated as resuming.
            viewModel.isContinuingToListen = false
        }
        playAudioLayoutParams()
        // The empty listener makes the thumb layout clickable, so taps on it are consumed and
        // never reach the views beneath.
        binding.layoutThumb.setOnClickListener { }
    }
}
